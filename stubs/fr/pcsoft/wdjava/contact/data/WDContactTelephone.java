// Stand-in for the missing runtime: a phone number of a contact (a row of the contacts provider's data), with its type
// and label; the stand-in keeps the provider's type codes.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

public class WDContactTelephone extends ContactTypedDataRecord {
	public WDContactTelephone() {
	}

	public WDContactTelephone(Cursor cursor) {
		super(cursor);
	}

	@Override
	protected String getDataValue() {
		return Phone.CONTENT_ITEM_TYPE;
	}

	@Override
	protected int convertInt(int dataValue) {
		return dataValue;
	}
}
