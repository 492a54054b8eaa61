/*
 * Exposes a contact's jobs as a record collection of WDContactEmploi. The base RecordCollection
 * passes the parent contact to queryCursor, which requests nine entries of STRINGS through
 * WDContact.queryData. createElement wraps each resulting cursor row. newElement creates an empty
 * job for insertion, and getTypeElement reports code 111.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

public class ContactJobTable extends RecordCollection<WDContact, WDContactEmploi>
{
	/**
   * Collection des emplois
   * @param p Contact parent
   */
	public ContactJobTable( WDContact p)
	{
	  super( p);
	}
	
  @Override
  public int getTypeElement()
  {
    return 111;
  }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<WDContactEmploi> getElementClass()
	{
		return WDContactEmploi.class;
	}

	@Override
  protected WDContactEmploi createElement(Cursor p)
	{
		return new WDContactEmploi(p);
	}
	
	@Override
  protected Cursor queryCursor(WDContact p)
	{
	  // All nine entries are used in the order 6, 5, 8, 7, 4, 3, 1, 2, 0, so the mapping to
	  // queryData parameters comes from this call, not from the array order.
	  return WDContact.queryData(p,STRINGS[6],STRINGS[5],STRINGS[8],STRINGS[7],STRINGS[4],STRINGS[3],STRINGS[1],STRINGS[2],STRINGS[0]);
	}

  @Override
  public WDObjet newElement()
  {
    return new WDContactEmploi();
  }

  private static String decode (char[] param)
  {
    int length=param.length;
    char[] coded=param;
    
    for (int i=0;i<length;i++) 
    {
      // For example, index 13 gives 13 % 5 = 3 and is XORed with 111; indices 4, 9, 14 take the
      // default key, 18.
      switch (i%5)
      {
        case 0 : coded[i]^=121; break;
        case 1 : coded[i]^=38; break;
        case 2 : coded[i]^=31; break;
        case 3 : coded[i]^=111; break;
        default: coded[i]^=18; break;
      }
    }
    // The array passed in is changed in place before it is turned into an interned String.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // A single char is XORed with the default key 18 before decode XORs the same position with
    // 121.
    if (chars.length<2) chars[0]^=18;
    return chars;
  }
  

  /**
   * Static and final, so the nine values are computed once per class load and shared by every
   * instance.
   */
  private final static String[] STRINGS = { decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")),
    decode( toChars("")), decode( toChars("")) };
}
