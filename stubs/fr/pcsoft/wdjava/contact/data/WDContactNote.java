// Stand-in for the missing runtime: a note of a contact (a row of the contacts provider's data): its text.
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Note;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

public class WDContactNote extends ContactDataRecord {
	private String note = "";

	public WDContactNote() {
	}

	public WDContactNote(Cursor cursor) {
		super(cursor);
		String text = CursorUtils.getString(cursor, Note.NOTE);
		note = text == null ? "" : text;
	}

	@Override
	protected String getDataValue() {
		return Note.CONTENT_ITEM_TYPE;
	}

	@Override
	public String getString() {
		return note;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		note = valeur.getString();
		modified = rowId >= 0;
	}

	@Override
	public ContentProviderOperation.Builder buildInsert(long ownerId) {
		return super.buildInsert(ownerId).withValue(Note.NOTE, note);
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		ContentProviderOperation.Builder update = super.buildUpdate();
		return update == null ? null : update.withValue(Note.NOTE, note);
	}
}
