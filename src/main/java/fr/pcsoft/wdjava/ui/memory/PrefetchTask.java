/*
 * RepeatingTask that keeps prefetching records along the owner's browse column and grows
 * loadedCount until a batch comes back short.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.utils.RepeatingTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class PrefetchTask extends RepeatingTask
{
	private final PagedViewBase owner;
		
	public PrefetchTask(final PagedViewBase owner,final int interval)
	{
		super(interval);
		this.owner=owner;
	}
		
	@Override
	public void doTask()
	{
		// Asks for 1.5 times max(1000, loadedCount); for example, 4000 loaded asks for 6000.
		final int lengthHint=Math.max(1000,this.owner.loadedCount);
		try
		{
			long fetchedCount=this.owner.table.getAccesNatif().prefetch(this.owner.table.getHandle(),this.owner.column.getNom(),(long)(lengthHint*1.5),0);
			// A short batch means the end was reached, so the task cancels itself, but the batch
			// is still added.
			if(fetchedCount<(long)(lengthHint*1.5))
			{
				this.owner.cancelPendingTask();
			}		
			this.owner.loadedCount+=(int)fetchedCount;
			this.owner.scrollTo(this.owner.getContentHeight());
			// The visible page is loaded only when more records are known than the control has
			// rows and the model has fewer items than fit on screen.
			if(this.owner.loadedCount>this.owner.control.getRowCount() &&
			   this.owner.control.getModelItemCount()<this.owner.getVisibleItemCount(false))
			{
				this.owner.loadItemsFrom(this.owner.getFirstVisibleIndex());
			}
		}
		catch(final WDJNIException e)
		{
			WDHF_Manager.traiterExceptionJNI(e,this.owner.table.getAccesNatif());
		}
	}
}
