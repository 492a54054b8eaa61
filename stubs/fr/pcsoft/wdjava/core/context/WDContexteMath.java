// Stand-in for the missing runtime: the named matrices of the math functions.
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.math.Matrix;

public class WDContexteMath {
	private final Map<String, Matrix> matrices = new HashMap<>();

	/** The matrix of that name (any case); null when there is none, or a fatal error when it must exist. */
	public Matrix getMatrix(String nom, boolean doitExister) {
		Matrix m = matrices.get(nom.toLowerCase(Locale.ROOT));
		if (m == null && doitExister) {
			WDErreurManager.raiseError("Matrice inconnue : " + nom);
		}
		return m;
	}

	/** Adds the matrix, or replaces the one of its name. */
	public void addMatrix(Matrix m) {
		matrices.put(m.getName().toLowerCase(Locale.ROOT), m);
	}

	public void removeMatrix(String nom) {
		matrices.remove(nom.toLowerCase(Locale.ROOT));
	}
}
