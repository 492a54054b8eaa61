/*
 * Collection of a contact's email-address records, built by querying the contact's data rows and
 * wrapping each cursor row in a WDContactAdresseEmail. The overrides give RecordCollection the
 * query, the per-row factory, the empty-element factory and the element class.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

public class ContactEmailAddressList extends
		RecordCollection<WDContact, WDContactAdresseEmail> {
	private static final String[] encodedNames = {
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars(""))
	};

	private static String decode(char[] chars) {
		for (int i = 0, m = chars.length; m > i; i++) {
			int mod = i % 5;
			chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 37 : 61 : 117 : 26 : 52));
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] = (char)('%' ^ chars[0]);
		}
		return chars;
	}

	@Override
	protected WDContactAdresseEmail createElement(Cursor cursor) {
		return new WDContactAdresseEmail(cursor);
	}

	@Override
	public WDObjet newElement() {
		return new WDContactAdresseEmail();
	}

	@Override
	protected Cursor queryCursor(WDContact contact_) {
		return WDContact.queryData(contact_, encodedNames[4], encodedNames[1], encodedNames[0], encodedNames[3],encodedNames[2]);
	}

	@Override
	public Class<WDContactAdresseEmail> getElementClass() {
		return WDContactAdresseEmail.class;
	}

	public ContactEmailAddressList(WDContact appelant_) {
		super(appelant_);
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

}
