/*
 * Holds a lazily created list of Android ContentProviderOperation objects that subclasses add to
 * and apply in executeOperations. getPendingOperations creates the list on first use, and
 * razVariable and release empty it and drop it. getClone gives the clone a new list holding the
 * same operation objects, so adding to one batch's list leaves the other unchanged.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;

import java.util.ArrayList;

public abstract class OperationBatch extends WDObjetPOO
{
   private ArrayList<ContentProviderOperation> pendingOperations = null;

   protected abstract void executeOperations();

   public ArrayList<ContentProviderOperation> getPendingOperations()
   {
      // Because the list is recreated on demand, a batch can still gather operations after
      // clearPendingOperations or release.
      if (pendingOperations == null) {
         pendingOperations = new ArrayList<ContentProviderOperation>();
      }
      return pendingOperations;
   }

   @Override
   public void razVariable()
   {
      clearPendingOperations();
   }

   @Override
   public void release()
   {
      if (pendingOperations != null) {
         pendingOperations.clear();
         pendingOperations = null;
      }
   }

   protected final void clearPendingOperations()
   {
      if (pendingOperations != null) {
         pendingOperations.clear();
         pendingOperations = null;
      }
   }

   @Override
   public WDObjet getClone()
   {
      OperationBatch wdClone = (OperationBatch) super.getClone();
      if (pendingOperations != null) {
         wdClone.pendingOperations = new ArrayList<ContentProviderOperation>(pendingOperations);
      }
      return wdClone;
   }
}
