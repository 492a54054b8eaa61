/*
 * RepeatingTask that polls the native record count of a query until it is final, updating
 * loadedCount and the control on every poll.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.utils.RepeatingTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class RowCountTask extends RepeatingTask
{
	private final PagedViewBase owner;
	
	public RowCountTask(final PagedViewBase owner,final int interval)
	{
		super(interval);
		this.owner=owner;
	}
	
	@Override
	public void doTask()
	{
		try
		{
			long result = this.owner.table.getAccesNatif().getCount(this.owner.table.getHandle());
			// A non-negative native result is replaced by the exact nbEnr count and stops polling;
			// a negative one is used by its absolute value, and the task repeats.
			if(result>=0)
			{
				result=this.owner.table.nbEnr();
				this.owner.cancelPendingTask();
			}
			this.owner.loadedCount=Math.abs((int)result);
			this.owner.scrollTo(this.owner.getContentHeight());
			// Loads the visible page when more records are known than the model holds and the
			// screen isn't full; otherwise it only notifies the control.
			if(this.owner.loadedCount>this.owner.control.getModelItemCount() && this.owner.control.getModelItemCount()<this.owner.getVisibleItemCount(false))
			{
				this.owner.loadItemsFrom(this.owner.getFirstVisibleIndex());
			}
			else
			{
				this.owner.control.notifyDataSetChanged();
			}
		}
		catch(final WDJNIException e)
		{
			WDHF_Manager.traiterExceptionJNI(e,this.owner.table.getAccesNatif());
		}
	}
}
