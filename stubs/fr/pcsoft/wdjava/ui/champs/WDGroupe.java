// Stand-in for the missing runtime: a group of controls; a property set on the group is set on
// each of its controls, and read from the first.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDGroupe extends WDObjet {
	private String nom = "";
	private final List<WDChamp> champs = new ArrayList<>();

	public void init(String nom) {
		this.nom = nom;
	}

	void ajouterChamp(WDChamp champ) {
		champs.add(champ);
	}

	public List<WDChamp> getChamps() {
		return champs;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		if (p == EWDPropriete.PROP_NOM) {
			return new WDChaineU(nom);
		}
		return champs.isEmpty() ? super.getProp(p) : champs.get(0).getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		for (WDChamp c : champs) {
			c.setProp(p, v);
		}
	}

	@Override
	public boolean isNotNull() {
		return true;
	}
}
