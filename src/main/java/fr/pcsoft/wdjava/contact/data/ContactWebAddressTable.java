/*
 * Exposes a contact's web addresses as a record collection of WDContactAdresseWeb. queryCursor
 * passes five entries of STRINGS to WDContact.queryData for the parent contact, and createElement
 * wraps each returned row. newElement gives an empty address to add, and getTypeElement returns
 * 111 like the other collections shown.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

public class ContactWebAddressTable extends RecordCollection<WDContact,WDContactAdresseWeb>
{
  /**
   * Computed once at class initialisation and read only by queryCursor.
   */
  private final static String[] STRINGS = { decode( toChars("")), decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")) };
  
	public ContactWebAddressTable( WDContact p)
	{
		super( p);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<WDContactAdresseWeb> getElementClass()
	{
		return WDContactAdresseWeb.class;
	}
	
	@Override
  protected WDContactAdresseWeb createElement( Cursor p)
	{
		return new WDContactAdresseWeb( p);
	}
	
	@Override
  protected Cursor queryCursor(WDContact p)
	{
    // The order 4, 1, 3, 2, 0 decides which string fills each queryData parameter.
    return WDContact.queryData(p,STRINGS[4],STRINGS[1],STRINGS[3],STRINGS[2],STRINGS[0]);
	}

  @Override
  public WDObjet newElement()
  {
    return new WDContactAdresseWeb();
  }
  
  @Override
  public int getTypeElement()
  {
    return 111;
  }

  private static String decode (char[] param)
  {
    int length=param.length;
    char[] coded=param;
    
    for (int i=0;i<length;i++) 
    {
      // Index 10 wraps to 10 % 5 = 0 and is XORed with 1, the same key as index 0.
      switch (i%5)
      {
        case 0 : coded[i]^=1; break;
        case 1 : coded[i]^=3; break;
        case 2 : coded[i]^=104; break;
        case 3 : coded[i]^=13; break;
        default: coded[i]^=93; break;
      }
    }
    // The input array is changed in place, and the interned String is returned.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // For one-char input, this XOR with 93 is combined with decode's XOR with 1.
    if (chars.length<2) chars[0]^=93;
    return chars;
  }
}
