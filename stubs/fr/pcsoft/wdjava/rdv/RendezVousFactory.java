// Stand-in for the missing runtime: makes the elements of an array of appointments.
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class RendezVousFactory implements IWDAllocateur {
	@Override
	public WDObjet creerInstance() {
		return new WDRendezVous();
	}

	@Override
	public Class getClasseWD() {
		return WDRendezVous.class;
	}

	@Override
	public int getTypeWL() {
		return 111;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}
}
