/*
 * Exposes a contact's phone numbers as a record collection of WDContactTelephone. The base
 * RecordCollection calls queryCursor with the parent contact, which passes five entries of STRINGS
 * to WDContact.queryData. createElement wraps each cursor row, newElement provides an empty number
 * to add, and getTypeElement returns 111.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

public class ContactPhoneTable extends RecordCollection<WDContact, WDContactTelephone>
{
	public ContactPhoneTable( WDContact p)
	{
		super( p);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<WDContactTelephone> getElementClass()
	{
		return WDContactTelephone.class;
	}
	
	@Override
  protected Cursor queryCursor(WDContact p)
	{
	  // The order 4, 2, 3, 1, 0 decides which string fills each queryData argument.
	  return WDContact.queryData(p,STRINGS[4],STRINGS[2],STRINGS[3],STRINGS[1],STRINGS[0]);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
  protected WDContactTelephone createElement( Cursor p)
	{
		return new WDContactTelephone( p);
	}


  @Override
  public WDObjet newElement()
  {
    return new WDContactTelephone();
  }
  
  @Override
  public int getTypeElement()
  {
    return 111;
  }
  
  
  /**
   * Declared before decode and toChars, which is fine because they are static methods, not fields
   * read during initialisation.
   */
  private final static String[] STRINGS = { decode( toChars("")), decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")) };

  private static String decode (char[] param)
  {
    int length=param.length;
    char[] coded=param;
    
    for (int i=0;i<length;i++) 
    {
      // For example, index 8 gives 8 % 5 = 3 and is XORed with 97.
      switch (i%5)
      {
        case 0 : coded[i]^=12; break;
        case 1 : coded[i]^=32; break;
        case 2 : coded[i]^=93; break;
        case 3 : coded[i]^=97; break;
        default: coded[i]^=111; break;
      }
    }
    // The loop writes into the caller's array, and the returned String is interned.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // A lone char is XORed with 111 first, then with 12 by decode.
    if (chars.length<2) chars[0]^=111;
    return chars;
  }

}
