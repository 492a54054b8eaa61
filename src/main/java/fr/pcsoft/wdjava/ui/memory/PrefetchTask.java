package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.utils.RepeatingTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class PrefetchTask extends RepeatingTask
{
	private final PagedViewBase owner;
		
	public PrefetchTask(final PagedViewBase o,final int t)
	{
		super(t);
		this.owner=o;
	}
		
	@Override
	public void doTask()
	{
		final PagedViewBase host=this.owner;
		final int lengthHint=Math.max(1000,host.loadedCount);
		try
		{
			long fetchedCount=host.table.getAccesNatif().prefetch(host.table.getHandle(),host.column.getNom(),(long)(lengthHint*1.5),0);
			if(fetchedCount<(long)(lengthHint*1.5))
			{
				host.cancelPendingTask();
			}		
			host.loadedCount+=(int)fetchedCount;
			host.scrollTo(host.getContentHeight());
			if(host.loadedCount>host.control.getRowCount() &&
			   host.control.getModelItemCount()<host.getVisibleItemCount(false))
			{
				host.loadItemsFrom(host.getFirstVisibleIndex());
			}
		}
		catch(final WDJNIException e)
		{
			WDHF_Manager.traiterExceptionJNI(e,host.table.getAccesNatif());
		}
	}
}
