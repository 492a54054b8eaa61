// Stand-in for the missing runtime: an instant-messaging address of a contact (a row of the contacts provider's data), with its type
// and label; the stand-in keeps the provider's type codes.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Im;

public class WDContactMessagerieInstantanee extends ContactTypedDataRecord {
	public WDContactMessagerieInstantanee() {
	}

	public WDContactMessagerieInstantanee(Cursor cursor) {
		super(cursor);
	}

	@Override
	protected String getDataValue() {
		return Im.CONTENT_ITEM_TYPE;
	}

	@Override
	protected int convertInt(int dataValue) {
		return dataValue;
	}
}
