// Stand-in for the missing runtime: a variable that holds an object (a colour, an HTTP request...): it acts as the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
	private final WDObjet objet;

	public WDInstance(Object objet) {
		this.objet = (WDObjet) objet;
	}

	@Override
	public WDObjet getValeur() {
		return objet;
	}
}
