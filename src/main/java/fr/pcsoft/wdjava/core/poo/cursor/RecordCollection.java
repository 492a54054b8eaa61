/*
 * Keeps records read from an Android Cursor as an in-memory list and queues deletions as provider
 * operations in a batch. The constructor stores the batch, then calls queryCursor and builds one
 * element per row with createElement. Both are abstract methods called from this constructor, so
 * they run before any subclass field initializers. Insert, swap, move, reverse and shuffle change
 * only the list, while deleteElement and clear also queue delete operations for records whose id
 * is not negative. Sorting and searching always raise an error.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollectionBase;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class RecordCollection<T extends OperationBatch, E extends CursorRecord> extends WDCollectionBase
{
   /**
    * Message formats read by index: 0 for unsupported sort and find and for insert type errors, 1
    * for swap and move index errors, 2 and 3 for deleteElement's too-large and negative indices.
    */
   private static final String[] astrMessage = {decode(toChars("")),
                                                decode(toChars("")),
                                                decode(toChars("")),
                                                decode(toChars(""))                   };

   /**
    * Null until a non-null cursor is loaded or the first insert, and null again after release or
    * clear; getNbElementTotal treats null as zero elements.
    */
   protected ArrayList<E> elements = null;
   /**
    * Receives the delete operations queued by deleteElement and clear; set once by the
    * constructor.
    */
   private T batch = null;

   @Override
   public boolean isEnabled()
   {
      return true;
   }

   @Override
   public void sortWithCallback(int options, WDCallback callback)
   {
      WDErreurManager.raiseError(MessageFormatter.format(astrMessage[0], getNomType()));
   }

   @Override
   public void insert(WDObjet wdObjet, WDObjet wdIndice, int iNouveau)
   {
      // When checkType returns null, the object is not of the element class and the error branch
      // runs instead of inserting.
      CursorRecord value = wdObjet.checkType(getElementClass());
      if (value != null) {
         if (elements == null) {
            elements = new ArrayList<E>();
         }
         // The caller's index is 1-based and is clamped into 0..size. With 3 elements, 10 becomes
         // 3 (append at the end), and 0 or -5 becomes 0 (insert at the front).
         long elemAvant = getNbElementTotal();
         long index = wdIndice.getInt() - 1;
         index = Math.min(index, elemAvant);
         index = Math.max(0, index);
         // Bit 1 : insertion de l'objet lui-même, sinon d'une copie.
         if ((iNouveau & 1) > 0) {
            elements.add((int) index, (E) value);
         } else {
            elements.add((int) index, (E) value.getClone());
         }
      } else {
         WDErreurManager.raiseError(MessageFormatter.format(astrMessage[0], wdObjet.getNomType()));
      }
   }

   @Override
   public int sortWithParameters(int niveau, WDObjet[] tabParams)
   {
      WDErreurManager.raiseError(MessageFormatter.format(astrMessage[0], getNomType()));
      return 0;
   }

   @Override
   public int append(WDObjet wdObjet, int iNouveau)
   {
      // Passing size + 1 makes insert clamp to the end. With an empty list, 1 becomes list index
      // 0.
      insert(wdObjet, new WDEntier4(getNbElementTotal() + 1), iNouveau);
      return 0;
   }

   @Override
   public int findWithCallback(WDCallback callback, int maxCount, int options, WDObjet[] tabParam)
   {
      WDErreurManager.raiseError(MessageFormatter.format(astrMessage[0], getNomType()));
      return 0;
   }

   @Override
   public void swap(int index1, int index2)
   {
      try {
         // convertIndex yields a list index or throws InvalidIndexException, whose index is
         // reported together with the current size.
         index1 = Base64Codec.convertIndex(index1);
         index2 = Base64Codec.convertIndex(index2);
         ListUtils.swap(elements, index1, index2);
      } catch (InvalidIndexException e) {
         WDErreurManager.raiseError(MessageFormatter.format(astrMessage[1], "", String.valueOf(getNbElementTotal()), String.valueOf(e.getIndex())));
      }
   }

   @Override
   public void reverse()
   {
      // Reorders the list in place and queues no provider operation, as do swap, move and shuffle.
      Collections.reverse(elements);
   }

   @Override
   public void move(int de, int vers)
   {
      try {
         de = Base64Codec.convertIndex(de);
         vers = Base64Codec.convertIndex(vers);
         ListUtils.move(elements, de, vers);
      } catch (InvalidIndexException e) {
         WDErreurManager.raiseError(MessageFormatter.format(astrMessage[1], "", String.valueOf(getNbElementTotal()), String.valueOf(e.getIndex())));
      }
   }

   /**
    * 
    * A partir d'un {@link OperationBatch} on obtient le {@link Cursor} correspondant.
    * 
    * @param cb
    *           Objet contenant l'ensemble des opérations à réaliser.
    */
   protected abstract Cursor queryCursor( T cb );

   protected RecordCollection( T cb )
   {
      // Stockage de l'objet représentant toutes les opérations en cours.
      batch = cb;
      // A null cursor from queryCursor skips loading and leaves elements null, so the collection
      // starts empty.
      loadFromCursor(queryCursor(cb));
   }

   protected abstract E createElement( Cursor curs );

   /**
    * A partir d'un {@link Cursor} on stocke tous les éléments (sous forme de {@link CursorRecord}) dans l'élément courant, puis on ferme le curseur.
    * 
    * @param curs
    *           Curseur à parser pour stocker les résultats dans la collection courante.
    */
   private final void loadFromCursor( Cursor curs )
   {
      if (curs != null) {
         try {
            // The list is presized to the row count. moveToFirst and the isAfterLast loop visit
            // each row once, and an empty cursor adds nothing.
            elements = new ArrayList<E>(curs.getCount());
            curs.moveToFirst();
            while (!curs.isAfterLast()) {
               this.elements.add(createElement(curs));
               curs.moveToNext();
            }
         } finally {
            // The finally block closes the cursor even when createElement throws partway through.
            CursorUtils.close(curs);
         }
      }
   }

   @Override
   public abstract Class<E> getElementClass();

   @Override
   public void shuffle()
   {
      // Uses the shared RandomUtils.random source, so results follow that generator's state.
      Collections.shuffle(this.elements, RandomUtils.random);
   }

   /**
    * Leaves both the records and the queued operations untouched.
    */
   @Override
   public void razVariable()
   {
   }

   @Override
   public WDObjet getByName(String nomAscii, boolean majusculeMinusculeEtAccent)
   {
      return get(Base64Codec.convertName(nomAscii));
   }

   public final Iterator<E> iterator()
   {
      // Returns null, not an empty iterator, when no list exists, so callers check before
      // iterating.
      Iterator<E> iterator = null;
      if (elements != null) {
         iterator = elements.iterator();
      }
      return iterator;
   }

   @Override
   public void release()
   {
      // Each record is released, but no delete is queued, unlike clear.
      if (elements != null) {
         for (E wdEntry : elements) {
            wdEntry.release();
         }
         this.elements.clear();
         this.elements = null;
      }
   }

   @Override
   public void clear()
   {
      if (elements != null) {
         // Walks from the end so each removal takes the tail element. Records with a negative id
         // queue nothing. The list is then set to null, so the count reads 0.
         for (int i = this.elements.size() - 1; i >= 0; i--) {
            CursorRecord wdEntry = this.elements.remove(i);
            if (wdEntry != null && wdEntry.getId() >= 0) {
               this.batch.getPendingOperations().add(wdEntry.buildDelete().build());
            }
         }
         this.elements = null;
      }
   }

   @Override
   public WDObjet getElementByIndice(long iIndice)
   {
      WDObjet elementAt = null;
      if (iIndice >= 0 && iIndice < getNbElementTotal()) {
         elementAt = elements.get((int) iIndice);
      }
      return elementAt;
   }

   @Override
   public int deleteElement(WDObjet wdIndice)
   {
      // The index is 1-based. With 3 elements, 1 removes list index 0, while 4 gives 3 ≥ 3 and
      // raises message 2 with the values 4 and 3.
      int iIndice = wdIndice.getInt() - 1;
      long elemAvant = getNbElementTotal();
      if (iIndice < 0) {
         WDErreurManager.raiseError(MessageFormatter.format(astrMessage[3], new String[]{}));
      }
      if (iIndice >= elemAvant) {
         WDErreurManager.raiseError(MessageFormatter.format(astrMessage[2], String.valueOf(iIndice + 1), String.valueOf(elemAvant)));
      }

      CursorRecord wdEntry = elements.remove(iIndice);
      // Follows the same rule as clear: a delete operation is queued only for a non-null record
      // with a non-negative id.
      if (wdEntry != null && wdEntry.getId() >= 0) {
         this.batch.getPendingOperations().add(wdEntry.buildDelete().build());
      }
      return 1;
   }

   @Override
   public long getNbElementTotal()
   {
      long lNbElement = 0;
      if (elements != null) {
         lNbElement = elements.size();
      }
      return lNbElement;
   }

   /**
    * Empties the list but keeps it non-null and queues no delete operations, unlike clear.
    */
   public void clearElements()
   {
      if (elements != null) {
         elements.clear();
      }
   }

   @Override
   public IWDParcours createTraversal(WDObjet wdExpRepertoire, WDObjet wdExpFichier, WDObjet wdExpMasque, WDObjet wdExpIgnoree, boolean parcoursDescendant, boolean bRepertoireFin)
   {
      // Passes this collection twice, once as the RecordCollection the traversal checks element
      // types against and once as the IWDCollection it reads elements from.
      return new RecordTraversal(this, this, wdExpRepertoire, wdExpFichier, wdExpMasque, parcoursDescendant, bRepertoireFin);
   }

   /**
    * Permet de décoder les chaines cryptées. L'algorithme est simple, c'est le XOR entre chaque caractères de la chaine par un mot défini.
    * 
    * @param tableauCaracteres
    *           Caractères cryptés.
    * @return Chaine obtenue après traitement du XOR.
    */
   private static String decode( char[] tableauCaracteres )
   {
      // The key repeats every five characters through i % 5, so the sixth character is XORed with
      // the first key value again.
      final int iMotDeCle[] = {0x48,0x69,0x4d,0x29,0x72};
      int i = 0;
      int max = tableauCaracteres.length;
      while (max > i) {
         tableauCaracteres[i] ^= iMotDeCle[i % iMotDeCle.length];
         i++;
      }
      return new String(tableauCaracteres).intern();
   }

   /**
    * Convertit la chaine en tableau de caractères ; une chaine de moins de deux caractères voit son premier caractère transformé.
    * 
    * @param chaine
    *           Chaine dans laquelle se trouve le caractère concerné.
    * @return Tableau de caractères correspondant à la chaine.
    */
   private static char[] toChars( String chaine )
   {
      char[] tableauCaracteres = chaine.toCharArray();
      if (2 > tableauCaracteres.length) {
         final int iDeltaCle = 0x72;
         tableauCaracteres[0] = (char) (tableauCaracteres[0] ^ iDeltaCle);
      }
      return tableauCaracteres;

   }

}
