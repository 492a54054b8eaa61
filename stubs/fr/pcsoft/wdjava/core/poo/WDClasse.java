// Stand-in for the missing runtime: the base of classes and structures: members reached by name and by index.
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDClasse extends WDObjet {
	/** What getMembreByIndex fills in for one member. */
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
		public int m_nOptCopie;
		public int m_nOptCopieEltTableau;
	}

	public WDProjet getProjet() {
		return null;
	}

	public IWDEnsembleElement getEnsemble() {
		return null;
	}

	public int getModeContexteHF() {
		return 0;
	}

	/** The member whose lowercase name is given, or null. */
	protected WDObjet getMembreByName(String nom) {
		return null;
	}

	/** Fills in the member at an index; false past the last one. */
	protected boolean getMembreByIndex(int indice, Membre membre) {
		return false;
	}

	protected WDPropriete getProprieteByName(String nom) {
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice) {
		return null;
	}

	/** The members in their declared order. */
	public List<Membre> getMembres() {
		List<Membre> membres = new ArrayList<>();
		for (int i = 0;; i++) {
			Membre m = new Membre();
			if (!getMembreByIndex(i, m)) {
				return membres;
			}
			membres.add(m);
		}
	}

	/** The member of that name, matched without case or accents, or null. */
	public WDObjet getMembre(String nom) {
		WDObjet m = getMembreByName(nom.toLowerCase(java.util.Locale.ROOT));
		if (m != null) {
			return m;
		}
		String n = WDConversion.normaliser(nom);
		for (Membre membre : getMembres()) {
			if (WDConversion.normaliser(membre.m_strNomMembreWL).equals(n)) {
				return membre.m_refMembre;
			}
		}
		return null;
	}

	@Override
	public WDObjet get(String nom) {
		WDObjet m = getMembre(nom);
		if (m == null) {
			throw new WDException("Membre inconnu : " + nom, 0);
		}
		return m;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}
}
