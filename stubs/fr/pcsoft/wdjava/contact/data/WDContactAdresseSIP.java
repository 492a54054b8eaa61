// Stand-in for the missing runtime: a SIP address of a contact (a row of the contacts provider's data), with its type
// and label; the stand-in keeps the provider's type codes.
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.SipAddress;

public class WDContactAdresseSIP extends ContactTypedDataRecord {
	public WDContactAdresseSIP() {
	}

	public WDContactAdresseSIP(Cursor cursor) {
		super(cursor);
	}

	@Override
	protected String getDataValue() {
		return SipAddress.CONTENT_ITEM_TYPE;
	}

	@Override
	protected int convertInt(int dataValue) {
		return dataValue;
	}
}
