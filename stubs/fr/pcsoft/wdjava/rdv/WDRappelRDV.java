// Stand-in for the missing runtime: a reminder of an appointment (a row of the calendar provider's reminders):
// how many minutes before the event, and how (alert, e-mail...).
package fr.pcsoft.wdjava.rdv;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.CalendarContract.Reminders;

import fr.pcsoft.wdjava.core.poo.cursor.CursorRecord;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

public class WDRappelRDV extends CursorRecord<WDRendezVous> {
	private int minutes = Reminders.MINUTES_DEFAULT;
	private int method = Reminders.METHOD_DEFAULT;

	public WDRappelRDV() {
	}

	public WDRappelRDV(Cursor cursor) {
		super(cursor);
		minutes = CursorUtils.getInt(cursor, Reminders.MINUTES);
		method = CursorUtils.getInt(cursor, Reminders.METHOD);
	}

	@Override
	public ContentProviderOperation.Builder buildInsert(long eventId) {
		return ContentProviderOperation.newInsert(Reminders.CONTENT_URI).withValue(Reminders.EVENT_ID, eventId)
				.withValue(Reminders.MINUTES, minutes).withValue(Reminders.METHOD, method);
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		return rowId < 0 ? null : ContentProviderOperation.newUpdate(Reminders.CONTENT_URI)
				.withSelection(Reminders._ID + "=?", new String[] {String.valueOf(rowId)})
				.withValue(Reminders.MINUTES, minutes).withValue(Reminders.METHOD, method);
	}

	@Override
	public ContentProviderOperation.Builder buildDelete() {
		return rowId < 0 ? null : ContentProviderOperation.newDelete(Reminders.CONTENT_URI)
				.withSelection(Reminders._ID + "=?", new String[] {String.valueOf(rowId)});
	}
}
