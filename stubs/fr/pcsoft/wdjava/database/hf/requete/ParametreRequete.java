// Stand-in for the missing runtime: a parameter of a query ({name} in its SQL): its value once it is given.
package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.Rubrique;

public class ParametreRequete extends Rubrique {
	private final String nom;
	private final WDObjet valeur = new WDChaineU();
	private boolean renseigne;

	public ParametreRequete(String nom, RequeteHF requete) {
		this.nom = nom;
	}

	@Override
	public String getNom() {
		return nom;
	}

	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	/** Giving the parameter a value marks it given. */
	@Override
	public void setValeur(WDObjet v) {
		valeur.setValeur(v);
		renseigne = true;
	}

	public boolean estRenseigne() {
		return renseigne;
	}

	/** The same parameter of another query, with this one's value. */
	public ParametreRequete cloner(RequeteHF autre) {
		ParametreRequete p = new ParametreRequete(nom, autre);
		if (renseigne) {
			p.setValeur(valeur);
		}
		return p;
	}
}
