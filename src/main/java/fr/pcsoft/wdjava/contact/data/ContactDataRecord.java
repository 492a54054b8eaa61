/*
 * Base record for one row of the Android contacts Data table, turning its state into
 * ContentProviderOperation builders for insert, update and delete. Subclasses supply the stored
 * value through getDataValue. The inherited rowId tells whether the row already exists.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.poo.cursor.CursorRecord;

public abstract class ContactDataRecord extends CursorRecord<WDContact> {
	private static final String[] encodedNames = {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars(""))
	};

	private static String decodeChars(char[] chars) {
		for (int i = 0, m = chars.length; m > i; i++) {
			int mod = i % 5;
			chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 4 : 38 : 114 : 24 : 66));
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] = (char)(4 ^ chars[0]);
		}
		return chars;
	}

	/**
	 * Value that buildInsert writes into the row's data column.
	 */
	protected abstract String getDataValue();

	@Override
	public ContentProviderOperation.Builder buildInsert(long ownerId) {
		return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValue(encodedNames[2], ownerId)
				.withValue(encodedNames[1], getDataValue());
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		if ( rowId < 0 ) {
			return null;
		}
		return ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
				.withSelection(encodedNames[0], new String[] { String.valueOf(rowId) });
	}

	/**
	 * Loads the common fields from the cursor's current row.
	 */
	public ContactDataRecord(Cursor curseur_) {
		super(curseur_);
	}

	public ContactDataRecord() {
	}

	@Override
	public ContentProviderOperation.Builder buildDelete() {
		if ( rowId < 0 ) {
			return null;
		}
		return ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
				.withSelection(encodedNames[0], new String[] { String.valueOf(rowId) });
	}

}
