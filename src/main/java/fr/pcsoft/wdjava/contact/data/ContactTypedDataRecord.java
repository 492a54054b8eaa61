/*
 * Adds a numeric type and a text label to a contact data record. Both are read from two cursor
 * columns, exposed as PROP_TYPE and PROP_LIBELLE, and appended to the insert and update builders.
 * A setter marks the record modified only when the value really changes, and only for a row that
 * is already stored. Subclasses choose through convertInt how a raw stored type number maps to
 * their own code.
 */
package fr.pcsoft.wdjava.contact.data;

import android.content.ContentProviderOperation;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

public abstract class ContactTypedDataRecord extends ContactDataRecord {
	private static final String[] encodedNames = {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
	};
	
	private static String decodeChars(char[] chars) {
		for (int i = 0, m = chars.length; m > i; i++) {
			int mod = i % 5;
			chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 89 : 49 : 124 : 8 : 42));
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] = (char)('Y' ^ chars[0]);
		}
		return chars;
	}

    /**
     * Type code after convertInt mapping; 0 for a fresh or reset record.
     */
    protected int intValue = 0;
    /**
     * Label text, empty rather than null until release clears it.
     */
    protected String stringValue = "";
    
	/**
	 * Applied both when loading from a cursor and when copying from another record.
	 */
	protected abstract int convertInt(int dataValue);

	/**
	 * Copies the base state first, then passes the original's type through convertInt again
	 * instead of taking it as it is.
	 */
	protected void copyFrom(ContactTypedDataRecord original) {
		super.copyFrom(original);
        intValue = convertInt(original.intValue);
        stringValue = original.stringValue;
	}

	/**
	 * The base constructor loads the common fields, then type and label are read from this
	 * record's two columns.
	 */
	public ContactTypedDataRecord(Cursor curseur_) {
		super(curseur_);
        intValue = convertInt(CursorUtils.getInt(curseur_, encodedNames[0]));
        stringValue = CursorUtils.getString(curseur_, encodedNames[1]);
	}
	
    private int getIntValue() {
    	return intValue;
    }

    private void setIntValue(int iType) {
        // modified is assigned, not OR-ed. For example rowId 5 gives true and rowId -1 gives
        // false, since buildInsert writes every field of a new row anyway.
        if( intValue != iType ) {
            this.intValue = iType;
            modified = rowId >= 0;
        }
    }

	private final void setStringValue( String stringVal_ ) {
		// Compares before assigning, so setting the same label again does not mark the record
		// modified.
		if( !stringValue.equals(stringVal_) ) {
	        this.stringValue = stringVal_;
	        modified = rowId >= 0;
		}
	}

	private final String getStringValue() {
		return stringValue;
	}

	@Override
	public void razVariable() {
		super.razVariable();
    	intValue = 0;
    	stringValue = "";
	}

	public ContactTypedDataRecord() {
	}

	@Override
	public void release() {
		stringValue = null;
	}

	@Override
	public ContentProviderOperation.Builder buildInsert(long ownerId) {
		// Appends type and label to the base insert, which already carries the owner id and data
		// value.
		return super.buildInsert(ownerId).withValue(encodedNames[0], intValue)
				.withValue(encodedNames[1], stringValue);
	}

	@Override
	public ContentProviderOperation.Builder buildUpdate() {
		// Appends type and label to the base update, which selects the row by its id.
		return super.buildUpdate().withValue(encodedNames[0], intValue)
				.withValue(encodedNames[1], stringValue);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete_) {
		switch(propriete_) {
    	case PROP_LIBELLE : return new WDChaine(getStringValue());
    	case PROP_TYPE : return new WDEntier4(getIntValue());
		}
		return super.getProp(propriete_);
	}

	@Override
	public void setProp(EWDPropriete propriete_, int val_) {
		switch(propriete_) {
    	case PROP_TYPE : setIntValue(val_);break;
			default : super.setProp(propriete_,val_);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete_, String val_) {
		switch(propriete_) {
    	case PROP_LIBELLE : setStringValue(val_);break;
			default : super.setProp(propriete_,val_);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete_, WDObjet val_) {
		switch (propriete_) {
		case PROP_LIBELLE:
			setStringValue(val_.getString());
			break;
		case PROP_TYPE:
			setIntValue(val_.getInt());
			break;
		default:
			super.setProp(propriete_, val_);
		}

	}
}
