/*
 * Adapts a collection to the generic traversal base. The constructor passes the traversal
 * expressions to the superclass, with null in the fourth slot, and keeps the collection; the count
 * and element lookups then read that collection by zero-based index.
 */
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

/**
 * Parcours spécifique à une collection.
 */
public class CollectionTraversal extends Traversal
{

   /**
    * Set by the constructor and reset to null by release, so getCount and getElement are only
    * meaningful before release.
    */
   protected IWDCollection collection = null;

   /**
    * Renvoie l'objet source.
    */
   @Override
   public final WDObjet getSource()
   {
      return (WDObjet) collection;
   }

   public CollectionTraversal(IWDCollection c, WDObjet wdExpRepertoire, WDObjet wdExpFichier, WDObjet wdExpMasque, boolean parcoursDescendant, boolean bRepertoireFin)
   {
      super(wdExpRepertoire, wdExpFichier, wdExpMasque, null, parcoursDescendant, bRepertoireFin);
      collection = c;
   }

   /**
    * Mise a null des données.
    */
   @Override
   public void release()
   {
      super.release();
      collection = null;
   }

   @Override
   public int getCount()
   {
      return (int) collection.getNbElementTotal();
   }

   @Override
   public WDObjet getElement(int iIndice)
   {
      WDObjet wdResult = null;
      // Out-of-range indices give null without touching the collection: with 3 elements, -1 and 3
      // both return null.
      if (iIndice >= 0 && iIndice < getCount()) {
         wdResult = collection.getElementByIndice(iIndice);
      }
      return wdResult;
   }

}
