// Stand-in for the missing runtime: a postal address of a contact (a row of the contacts provider's data): its
// type and label, and its parts as properties (street, city, postcode, region, country, the whole address).
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

public class WDContactAdressePostale extends ContactTypedDataRecord {
	private static final Map<EWDPropriete, String> COLUMNS = new EnumMap<>(EWDPropriete.class);

	static {
		COLUMNS.put(EWDPropriete.PROP_RUE, StructuredPostal.STREET);
		COLUMNS.put(EWDPropriete.PROP_VILLE, StructuredPostal.CITY);
		COLUMNS.put(EWDPropriete.PROP_CODEPOSTAL, StructuredPostal.POSTCODE);
		COLUMNS.put(EWDPropriete.PROP_REGION, StructuredPostal.REGION);
		COLUMNS.put(EWDPropriete.PROP_PAYS, StructuredPostal.COUNTRY);
		COLUMNS.put(EWDPropriete.PROP_ETIQUETTE, StructuredPostal.FORMATTED_ADDRESS);
	}

	private final Map<EWDPropriete, String> parts = new EnumMap<>(EWDPropriete.class);

	public WDContactAdressePostale() {
	}

	public WDContactAdressePostale(Cursor cursor) {
		super(cursor);
		for (Map.Entry<EWDPropriete, String> c : COLUMNS.entrySet()) {
			String value = CursorUtils.getString(cursor, c.getValue());
			parts.put(c.getKey(), value == null ? "" : value);
		}
	}

	@Override
	protected String getDataValue() {
		return StructuredPostal.CONTENT_ITEM_TYPE;
	}

	@Override
	protected int convertInt(int dataValue) {
		return dataValue;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (COLUMNS.containsKey(propriete)) {
			String value = parts.get(propriete);
			return new WDChaineU(value == null ? "" : value);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		if (COLUMNS.containsKey(propriete)) {
			parts.put(propriete, valeur.getString());
			modified = rowId >= 0;
		} else {
			super.setProp(propriete, valeur);
		}
	}

	@Override
	public ContentProviderOperation.Builder buildInsert(long ownerId) {
		return withParts(super.buildInsert(ownerId));
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		ContentProviderOperation.Builder update = super.buildUpdate();
		return update == null ? null : withParts(update);
	}

	private ContentProviderOperation.Builder withParts(ContentProviderOperation.Builder builder) {
		for (Map.Entry<EWDPropriete, String> p : parts.entrySet()) {
			builder.withValue(COLUMNS.get(p.getKey()), p.getValue());
		}
		return builder;
	}
}
