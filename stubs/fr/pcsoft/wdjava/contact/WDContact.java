// Stand-in for the missing runtime: a contact of the device's contacts provider: its data rows, and the changes
// queued for the provider.
package fr.pcsoft.wdjava.contact;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.poo.cursor.OperationBatch;

public class WDContact extends OperationBatch {
	private final long contactId;

	public WDContact(long contactId) {
		this.contactId = contactId;
	}

	/** The contact's data rows of one kind (its MIME type), with the columns named. */
	public static Cursor queryData(WDContact contact, String mimeType, String... columns) {
		return AppContext.getInstance().getContentResolver().query(Data.CONTENT_URI, columns,
				Data.CONTACT_ID + "=? AND " + Data.MIMETYPE + "=?", new String[] {String.valueOf(contact.contactId), mimeType}, null);
	}

	/** Applies the queued changes to the contacts provider. */
	@Override
	protected void executeOperations() {
		try {
			AppContext.getInstance().getContentResolver().applyBatch(ContactsContract.AUTHORITY, getPendingOperations());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			clearPendingOperations();
		}
	}
}
