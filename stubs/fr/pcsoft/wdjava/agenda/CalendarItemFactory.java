// Stand-in for the missing runtime: makes the elements of an array of calendars.
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class CalendarItemFactory implements IWDAllocateur {
	@Override
	public WDObjet creerInstance() {
		return new WDAgenda();
	}

	@Override
	public Class getClasseWD() {
		return WDAgenda.class;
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
