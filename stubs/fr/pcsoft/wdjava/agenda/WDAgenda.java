// Stand-in for the missing runtime: one of the device's calendars, as a row of the calendar provider gives it.
package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.poo.WDObjetPOO;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

public class WDAgenda extends WDObjetPOO {
	private long id = -1;

	/** The calendar of the cursor's current row. */
	public static WDAgenda fromCursor(Cursor cursor) {
		WDAgenda agenda = new WDAgenda();
		agenda.id = CursorUtils.getLong(cursor, CalendarContract.Calendars._ID);
		return agenda;
	}

	/** True once read from the provider. */
	public boolean isValid() {
		return id >= 0;
	}

	public long getId() {
		return id;
	}
}
