// Stand-in for the missing runtime: the parameters of procedures. A parameter whose value already has the declared kind is the
// caller's own variable (passed by reference); another kind is converted into a new variable; an
// omitted one (null) gets the default of its type. Null itself stays Null.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Constructor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDTypeWL;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDParametre {
	private WDParametre() {
	}

	public static WDObjet traiterParametre(WDObjet parametre, int position, boolean local, int type) {
		if (parametre == null) {
			return WDTypeWL.creer(type);
		}
		if (parametre == WDObjet.NULL) {
			return parametre;
		}
		if (!local && WDTypeWL.compatible(parametre, type)) {
			return parametre;
		}
		WDObjet copie = WDTypeWL.creer(type);
		copie.setValeur(parametre);
		return copie;
	}

	public static WDObjet traiterParametreTableau(WDObjet parametre, int position, boolean local, int[] dimensions, int type, IWDAllocateur allocateur) {
		if (parametre == null) {
			return allocateur != null ? new WDTableauSimple(1, null, 0, allocateur) : new WDTableauSimple(1, null, 0, type);
		}
		return local ? parametre.getClone() : parametre;
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int position, boolean local, Class classe, int type) {
		if (parametre == WDObjet.NULL || parametre != null && !local) {
			return parametre;
		}
		try {
			Constructor c = classe.getDeclaredConstructor();
			c.setAccessible(true);
			WDObjet nouveau = (WDObjet) c.newInstance();
			if (parametre != null) {
				nouveau.setValeur(parametre);
			}
			return nouveau;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
