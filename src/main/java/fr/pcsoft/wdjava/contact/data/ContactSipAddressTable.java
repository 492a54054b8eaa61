/*
 * Exposes a contact's SIP addresses as a record collection of WDContactAdresseSIP. The base
 * RecordCollection passes the parent contact to queryCursor, which calls WDContact.queryData with
 * five entries of STRINGS. createElement wraps each cursor row. newElement provides an empty
 * address for additions, and getTypeElement reports 111.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

public class ContactSipAddressTable extends RecordCollection< WDContact, WDContactAdresseSIP>
{
  
  /**
   * Decoded at class load, before the constructor or queryCursor can run.
   */
  private final static String[] STRINGS = { decode( toChars("")),
    decode( toChars("")), decode( toChars("")),
    decode( toChars("")), decode( toChars("")) };
  
	public ContactSipAddressTable( WDContact p)
	{
		super( p);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<WDContactAdresseSIP> getElementClass()
	{
		return WDContactAdresseSIP.class;
	}
	
	@Override
  protected WDContactAdresseSIP createElement( Cursor p)
	{
		return new WDContactAdresseSIP( p);
	}
	
	@Override
  protected Cursor queryCursor(WDContact p)
	{
	  // Entries are passed in the order 1, 4, 2, 3, 0, so the array index does not match the
	  // argument position.
	  return WDContact.queryData(p,STRINGS[1],STRINGS[4],STRINGS[2],STRINGS[3],STRINGS[0]);
	}
	
  @Override
  public WDObjet newElement()
  {
    return new WDContactAdresseSIP();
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
      // For example, index 12 gives 12 % 5 = 2 and is XORed with 92.
      switch (i%5)
      {
        case 0 : coded[i]^=71; break;
        case 1 : coded[i]^=125; break;
        case 2 : coded[i]^=92; break;
        case 3 : coded[i]^=84; break;
        default: coded[i]^=77; break;
      }
    }
    // The result is interned, and the caller's array is left holding the decoded characters.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // A single char gets 77 here and then 71 in decode.
    if (chars.length<2) chars[0]^=77;
    return chars;
  }
}
