/*
 * Exposes a contact's notes as a record collection of WDContactNote. queryCursor fetches rows via
 * WDContact.queryData with three entries of STRINGS, and createElement wraps each row. Unlike its
 * sibling collections, insert accepts a plain value and wraps it in a new note before delegating
 * to the base class. createTraversal walks the notes with a CollectionTraversal.
 */
package fr.pcsoft.wdjava.contact.data;

import android.database.Cursor;

import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;

/**
 * Classe de gestion de la collection des notes
 */
public class ContactNoteTable extends RecordCollection<WDContact,WDContactNote>
{

  public ContactNoteTable(WDContact p)
  {
    super( p);
  }
  
  /**
   * Insère une valeur dans la collection en l'encapsulant dans une note.
   * @param pDonnee      Valeur à insérer
   * @param pClef        Clef d'insertion
   * @param iIndex       Position de l'insertion
   */
  @Override
  public void insert(WDObjet pDonnee,WDObjet pClef,int iIndex)
  {
    // La donnée reçue est une valeur et non un objet WDContactNote
    WDContactNote contactNote=new WDContactNote();
    // The value becomes the note's content, so callers adding notes pass text or another value,
    // not a WDContactNote.
    contactNote.setValeur(pDonnee);
    // Key and position are passed through unchanged; only the data argument is replaced by the
    // wrapper note.
    super.insert(contactNote,pClef,iIndex);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<WDContactNote> getElementClass()
  {
    return WDContactNote.class;
  }
  
  
  /**
   * Builds a CollectionTraversal over this collection with the position or key, read step,
   * condition and the two flags. pPasEcriture is not forwarded, so the write step has no effect on
   * the traversal created here.
   */
  @Override
  public IWDParcours createTraversal(final WDObjet pPos_ou_Clef,final WDObjet pPasLu,final WDObjet pCondition,WDObjet pPasEcriture,boolean pbEnGosub,boolean pbATraiter)
  {
    return new CollectionTraversal(this,pPos_ou_Clef,pPasLu,pCondition,pbEnGosub,pbATraiter);
  }
  
  @Override
  protected Cursor queryCursor(WDContact p)
  {
    // Three entries in the order 0, 2, 1 are the only columns requested for notes.
    return WDContact.queryData(p,STRINGS[0],STRINGS[2],STRINGS[1]);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected WDContactNote createElement( Cursor p)
  {
    return new WDContactNote( p);
  }

  @Override
  public WDObjet newElement()
  {
    return new WDContactNote();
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
      // Index 5 restarts the cycle, because 5 % 5 = 0, and is XORed with 110 again, like index 0.
      switch (i%5)
      {
        case 0 : coded[i]^=110; break;
        case 1 : coded[i]^=82; break;
        case 2 : coded[i]^=58; break;
        case 3 : coded[i]^=112; break;
        default: coded[i]^=92; break;
      }
    }
    // The array passed in is modified by the loop above before the interned String is built from
    // it.
    return (new String(coded).intern());
  }
  
  private static char[] toChars (String source)
  {
    char[] chars=source.toCharArray();
    // For one-character input, this XOR with 92 is combined with decode's XOR with 110 on the same
    // char.
    if (chars.length<2) chars[0]^=92;
    return chars;
  }

  private final static String[] STRINGS = { decode( toChars("")),
    decode( toChars("")), decode( toChars("")) };
}
