// Stand-in for the missing runtime: a web address of a contact (a row of the contacts provider's data), with its type
// and label; the stand-in keeps the provider's type codes.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Website;

public class WDContactAdresseWeb extends ContactTypedDataRecord {
	public WDContactAdresseWeb() {
	}

	public WDContactAdresseWeb(Cursor cursor) {
		super(cursor);
	}

	@Override
	protected String getDataValue() {
		return Website.CONTENT_ITEM_TYPE;
	}

	@Override
	protected int convertInt(int dataValue) {
		return dataValue;
	}
}
