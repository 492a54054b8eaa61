// Stand-in for the missing runtime: a data file as the generated code names it; the file itself is DbTable,
// whose items here are of the generated code's item class (c).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.types.database.c;

public class hb extends DbTable {
	hb(String nom) {
		super(nom);
	}

	@Override
	public c getRubriqueSansCasseNiAccent(String nomRubrique) {
		return (c) super.getRubriqueSansCasseNiAccent(nomRubrique);
	}
}
