/*
 * Exposes a contact's instant messaging entries as a record collection. The base RecordCollection
 * uses the parent contact to call queryCursor, which hands six entries of STRINGS to
 * WDContact.queryData, then builds one WDContactMessagerieInstantanee per cursor row through
 * createElement. newElement gives a blank entry to add, and getTypeElement returns the shared
 * element code 111.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

/**
 * Classe de gestion de la collection des messageries instantan&eacute;es.
 */
public class ContactInstantMessageTable extends RecordCollection< WDContact, WDContactMessagerieInstantanee>
{
  public ContactInstantMessageTable( WDContact p)
  {
    super( p);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<WDContactMessagerieInstantanee> getElementClass()
  {
    return WDContactMessagerieInstantanee.class;
  }

  @Override
  protected Cursor queryCursor(WDContact p)
  {
    // STRINGS goes out in the order 0, 4, 1, 3, 2, 5, so the array position of a value does not
    // match its queryData parameter slot.
    return WDContact.queryData(p,STRINGS[0],STRINGS[4],STRINGS[1],STRINGS[3],STRINGS[2],STRINGS[5]);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected WDContactMessagerieInstantanee createElement( Cursor p)
  {
    return new WDContactMessagerieInstantanee( p);
  }

  @Override
  public WDObjet newElement()
  {
    return new WDContactMessagerieInstantanee();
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
      // Each index selects its key by i % 5; for example, index 9 gives 4, falls to default and is
      // XORed with 29.
      switch (i%5)
      {
        case 0 : coded[i]^=32; break;
        case 1 : coded[i]^=35; break;
        case 2 : coded[i]^=55; break;
        case 3 : coded[i]^=88; break;
        default: coded[i]^=29; break;
      }
    }
    // Decoding overwrites the caller's array; only the interned String that is returned is meant
    // to be used afterwards.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // For a single-character source, the first char is XORed with 29 here and then with 32 in
    // decode.
    if (chars.length<2) chars[0]^=29;
    return chars;
  }

  /**
   * Six entries, all decoded when the class is initialised; queryCursor uses every one of them.
   */
  private final static String[] STRINGS = { decode( toChars("")), decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")), decode( toChars("")) };
}
