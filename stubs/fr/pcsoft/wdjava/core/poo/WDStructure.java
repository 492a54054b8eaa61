// Stand-in for the missing runtime: the base of the project's structures. Assigning one structure to another copies the members
// that have the same name; a clone is a new structure of the same class with copies of the members.
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Constructor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDStructure extends WDClasse {
	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDClasse)) {
			throw new WDException("Une structure ne peut recevoir que une structure", 0);
		}
		for (Membre m : getMembres()) {
			WDObjet source = ((WDClasse) v).getMembre(m.m_strNomMembreWL);
			if (source != null) {
				m.m_refMembre.setValeur(source);
			}
		}
	}

	/** Gives the members, in their declared order, the values given. */
	public void setMembres(WDObjet... valeurs) {
		int i = 0;
		for (Membre m : getMembres()) {
			if (i >= valeurs.length) {
				break;
			}
			m.m_refMembre.setValeur(valeurs[i++]);
		}
	}

	@Override
	public WDObjet getClone() {
		try {
			Constructor<? extends WDStructure> c = getClass().getDeclaredConstructor();
			c.setAccessible(true);
			WDStructure copie = c.newInstance();
			copie.setValeur(this);
			return copie;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder();
		for (Membre m : getMembres()) {
			b.append(b.length() == 0 ? "" : "\t").append(m.m_refMembre.getString());
		}
		return b.toString();
	}
}
