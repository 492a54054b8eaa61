// Stand-in for the missing runtime: a job of a contact (a row of the contacts provider's data), with its type
// and label; the stand-in keeps the provider's type codes.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Organization;

public class WDContactEmploi extends ContactTypedDataRecord {
	public WDContactEmploi() {
	}

	public WDContactEmploi(Cursor cursor) {
		super(cursor);
	}

	@Override
	protected String getDataValue() {
		return Organization.CONTENT_ITEM_TYPE;
	}

	@Override
	protected int convertInt(int dataValue) {
		return dataValue;
	}
}
