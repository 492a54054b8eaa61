// Stand-in for the missing runtime: a list of values written in the code, as [a, b, c].
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
	private final WDObjet[] valeurs;

	public WDSerie(WDObjet[] valeurs) {
		this.valeurs = valeurs;
	}

	public int getNbElement() {
		return valeurs.length;
	}

	@Override
	public WDObjet get(int indice) {
		return valeurs[indice - 1];
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder();
		for (WDObjet v : valeurs) {
			b.append(b.length() == 0 ? "" : "\t").append(v.getString());
		}
		return b.toString();
	}

	@Override
	public boolean isNotNull() {
		return true;
	}
}
