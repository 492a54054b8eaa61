package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.RepeatingTask;

class RetryFetchTask extends RepeatingTask
{
	private final PagedViewBase owner;
	
	int savedPosition_ = -1;
	
	public RetryFetchTask(final PagedViewBase o,final int t)
	{
		super(t);
		this.owner=o;
	}
	
	@Override
	public void doTask()
	{
		final PagedViewBase host=this.owner;
		final int initialPosition = host.savePosition();
		try
		{
			int startPosition;
			long fetchSize;
			if(this.savedPosition_==-1)
			{
				if(!host.table.lirePremier(host.column))
				{
					// La requête ne renvoie aucun résultat.
					host.loadedCount=0;
					host.cancelPendingTask();
					host.scrollTo(0);
					return;
				}
				host.loadedCount=1;
				startPosition = host.savePosition();
				host.table.move(host.column,true,false,1000L,0L);
				fetchSize = 1000L;
			}
			else
			{
				host.restorePosition(this.savedPosition_,true);
				startPosition = this.savedPosition_;
				fetchSize = (long)(Math.max(1000,host.loadedCount)*1.5);
				host.table.move(host.column,true,false,fetchSize,0L);
			}
			if(host.table.isEnDehors())
			{
				// Nous sommes en fin de requête
				host.restorePosition(startPosition,false);
				int fallbackCount=0;
				do
				{
					if(host.table.move(host.column,true,false,1L,0L))
					{
						++fallbackCount;
					}
				}while(!host.table.isEnDehors());
				host.cancelPendingTask();
				host.loadedCount+=fallbackCount;
			}
			else
			{				
				host.loadedCount=(int)(host.loadedCount+fetchSize);
				host.freePosition(this.savedPosition_);
				this.savedPosition_ = host.savePosition();
			}
			host.scrollTo(host.getContentHeight());
		}
		finally
		{
			if(initialPosition != -1)
			{
				host.restorePosition(initialPosition,false);
			}
		}
		
	}
	
	@Override
	protected void onFinish()
	{
		super.onFinish();
		final int savedPosition=this.savedPosition_;
		if(savedPosition>=0)
		{
			try
			{
				this.owner.freePosition(savedPosition);
			}
			catch(final WDException e)
			{
			}
		}
	}
}
