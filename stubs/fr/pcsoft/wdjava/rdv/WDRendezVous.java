// Stand-in for the missing runtime: an appointment of the device's calendar (an event of the calendar provider):
// its title, its times and place, its participants, and the changes queued for the provider.
package fr.pcsoft.wdjava.rdv;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.poo.cursor.OperationBatch;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

public class WDRendezVous extends OperationBatch {
	/** What runs when a property of the appointment changes. */
	public interface ChangeHandler {
		void onChange(WDRendezVous rendezVous, EWDPropriete propriete, boolean fromWLangage);
	}

	private long eventId = -1;
	String title = null;
	ReminderInfo info = null;
	/** The participants' addresses (or names), one a line. */
	String participants = "";
	ChangeHandler changeHandler = null;

	/** The appointment of the cursor's current row (a row of the provider's instances or events). */
	public static WDRendezVous fromCursor(long eventId, Cursor cursor) {
		WDRendezVous rdv = new WDRendezVous();
		rdv.eventId = eventId;
		rdv.info = new ReminderInfo(cursor, true);
		rdv.title = rdv.info.title;
		return rdv;
	}

	public long getEventId() {
		return eventId;
	}

	/** The attendee rows of the participants, for the event of that id (none yet: -1). */
	static ContentValues[] getReminderValues(WDRendezVous rdv, long eventId) {
		String[] names = StringUtils.splitList(rdv.participants);
		ContentValues[] values = new ContentValues[names.length];
		for (int i = 0; i < names.length; i++) {
			values[i] = new ContentValues();
			values[i].put(names[i].contains("@") ? CalendarContract.Attendees.ATTENDEE_EMAIL : CalendarContract.Attendees.ATTENDEE_NAME, names[i]);
			if (eventId >= 0) {
				values[i].put(CalendarContract.Attendees.EVENT_ID, eventId);
			}
		}
		return values;
	}

	/** The id that the provider gives the next event it stores: one past the highest. */
	static long getNextEventId() {
		Cursor c = AppContext.getInstance().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
				new String[] {CalendarContract.Events._ID}, null, null, CalendarContract.Events._ID + " DESC");
		try {
			return c != null && c.moveToFirst() ? c.getLong(0) + 1 : 1;
		} finally {
			CursorUtils.close(c);
		}
	}

	/** True when the provider holds an event of that id. */
	static boolean isNextIdValid(long id) {
		Cursor c = AppContext.getInstance().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
				new String[] {CalendarContract.Events._ID}, CalendarContract.Events._ID + "=?", new String[] {String.valueOf(id)}, null);
		try {
			return c != null && c.getCount() > 0;
		} finally {
			CursorUtils.close(c);
		}
	}

	/** Applies the queued changes to the calendar provider. */
	@Override
	protected void executeOperations() {
		try {
			AppContext.getInstance().getContentResolver().applyBatch(CalendarContract.AUTHORITY, getPendingOperations());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			clearPendingOperations();
		}
	}
}
