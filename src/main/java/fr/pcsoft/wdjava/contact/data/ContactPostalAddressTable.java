/*
 * Exposes a contact's postal addresses as a record collection of WDContactAdressePostale and
 * converts between them and other postal address types. queryCursor asks WDContact.queryData for
 * nine column strings, and createElement wraps each row. get replaces a stored address with a copy
 * in a class named by a string, while insert turns any PostalAddress into a
 * WDContactAdressePostale. Both copy the same seven properties, so a property added in one must be
 * added in the other.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;
import fr.pcsoft.wdjava.geo.PostalAddress;

public class ContactPostalAddressTable extends RecordCollection<WDContact, WDContactAdressePostale>
{

  /**
   * Eleven entries: nine are query columns, one is a class name for get and one is an assertion
   * message.
   */
  private final static String[] STRINGS = { decode( toChars("")), decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")), decode( toChars("")),
    decode( toChars("")), decode( toChars("")), decode( toChars("")),
    decode( toChars("")),
    decode( toChars("")) };
    
	public ContactPostalAddressTable( WDContact p)
	{
		super( p);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Class<WDContactAdressePostale> getElementClass()
	{
		return WDContactAdressePostale.class;
	}
	
	@Override
  protected Cursor queryCursor(WDContact p)
	{
	  // Nine entries in the order 4, 1, 3, 8, 5, 7, 6, 0, 2; entries 9 and 10 are kept for get.
	  return WDContact.queryData(p,STRINGS[4],STRINGS[1],STRINGS[3],STRINGS[8],STRINGS[5],STRINGS[7],STRINGS[6],STRINGS[0],STRINGS[2]);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
  protected WDContactAdressePostale createElement( Cursor p)
	{
		return new WDContactAdressePostale( p);
	}
	
	@Override
	public WDObjet get(int iIndex)
	{
	  // The base element is returned unchanged unless checkType finds a WDContactAdressePostale in
	  // it.
	  WDObjet element = super.get( iIndex);
	  WDContactAdressePostale adressePostale=element.checkType(WDContactAdressePostale.class);
	  if( adressePostale!=null)
	  {
	    try
	    {
        // Copie vers une instance de la classe désignée par son nom
        WDObjet adressePostaleContact=(WDObjet)Class.forName(STRINGS[9]).newInstance();
        // Type, label, city, country, region, postal code and street are copied one by one; any
        // other property of the stored address is not carried over.
        adressePostaleContact.setProp(EWDPropriete.PROP_TYPE,adressePostale.getProp(EWDPropriete.PROP_TYPE));
        adressePostaleContact.setProp(EWDPropriete.PROP_ETIQUETTE,adressePostale.getProp(EWDPropriete.PROP_ETIQUETTE));
        adressePostaleContact.setProp(EWDPropriete.PROP_VILLE,adressePostale.getProp(EWDPropriete.PROP_VILLE));
  	    adressePostaleContact.setProp(EWDPropriete.PROP_PAYS,adressePostale.getProp(EWDPropriete.PROP_PAYS));
        adressePostaleContact.setProp(EWDPropriete.PROP_REGION,adressePostale.getProp(EWDPropriete.PROP_REGION));
        adressePostaleContact.setProp(EWDPropriete.PROP_CODEPOSTAL,adressePostale.getProp(EWDPropriete.PROP_CODEPOSTAL));
        adressePostaleContact.setProp(EWDPropriete.PROP_RUE,adressePostale.getProp(EWDPropriete.PROP_RUE));
        // The caller gets the copy, so changing it does not change the element held by the
        // collection.
        element=adressePostaleContact;
	    }catch( Exception e)
	    {
	      // On any failure, the assertion is reported and the original, uncopied element is still
	      // returned below.
	      Assertions.fail(STRINGS[10],e);
	    }
	  }
    return element;
	}

  @Override
  public void insert(WDObjet pDonnee,WDObjet pClef,int iIndex)
  {
    // Conversion d'une adresse postale quelconque en WDContactAdressePostale
    PostalAddress adressePostaleContact=pDonnee.checkType(PostalAddress.class);
    if( adressePostaleContact!=null)
    {
      // The PostalAddress is cast to WDObjet to read properties through getProp, so any
      // PostalAddress inserted here must also be a WDObjet.
      WDObjet adresseSource=(WDObjet)adressePostaleContact;
      WDContactAdressePostale adressePostale=new WDContactAdressePostale();
      adressePostale.setProp(EWDPropriete.PROP_TYPE,adresseSource.getProp(EWDPropriete.PROP_TYPE));
      adressePostale.setProp(EWDPropriete.PROP_ETIQUETTE,adresseSource.getProp(EWDPropriete.PROP_ETIQUETTE));
      adressePostale.setProp(EWDPropriete.PROP_VILLE,adresseSource.getProp(EWDPropriete.PROP_VILLE));
      adressePostale.setProp(EWDPropriete.PROP_PAYS,adresseSource.getProp(EWDPropriete.PROP_PAYS));
      adressePostale.setProp(EWDPropriete.PROP_REGION,adresseSource.getProp(EWDPropriete.PROP_REGION));
      adressePostale.setProp(EWDPropriete.PROP_CODEPOSTAL,adresseSource.getProp(EWDPropriete.PROP_CODEPOSTAL));
      adressePostale.setProp(EWDPropriete.PROP_RUE,adresseSource.getProp(EWDPropriete.PROP_RUE));
      // The same seven properties as in get are copied into a new contact address, which replaces
      // the data given to the base insert.
      pDonnee=adressePostale;
    }
    super.insert(pDonnee,pClef,iIndex);
  }

  @Override
  public WDObjet newElement()
  {
    return new WDContactAdressePostale();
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
      switch (i%5)
      {
        // Key for positions 0, 5, 10 and so on; index 6 gives 6 % 5 = 1 and uses 71.
        case 0 : coded[i]^=104; break;
        case 1 : coded[i]^=71; break;
        case 2 : coded[i]^=72; break;
        case 3 : coded[i]^=15; break;
        default: coded[i]^=4; break;
      }
    }
    // The array passed in is overwritten and the returned String is interned.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // A one-char source is XORed with 4 here and with 104 in decode.
    if (chars.length<2) chars[0]^=4;
    return chars;
  }
}
