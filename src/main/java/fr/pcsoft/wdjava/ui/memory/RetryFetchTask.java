/*
 * RepeatingTask that counts query records by moving along the browse column in growing steps, for
 * queries whose size can't be counted natively. A saved position marks how far counting has
 * reached. The caller's current record is restored after each step.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.RepeatingTask;

class RetryFetchTask extends RepeatingTask
{
	private final PagedViewBase owner;
	
	/**
	 * -1 until the first batch succeeds; after that it holds the saved position at the end of the
	 * records counted so far.
	 */
	int savedPosition_ = -1;
	
	public RetryFetchTask(final PagedViewBase owner,final int interval)
	{
		super(interval);
		this.owner=owner;
	}
	
	@Override
	public void doTask()
	{
		final int initialPosition = this.owner.savePosition();
		try
		{
			int startPosition;
			long fetchSize;
			if(this.savedPosition_==-1)
			{
				// On the first run, an empty query sets the count to 0, stops the task and scrolls
				// to the top.
				if(!this.owner.table.lirePremier(this.owner.column))
				{
					// La requête ne renvoie aucun résultat.
					this.owner.loadedCount=0;
					this.owner.cancelPendingTask();
					this.owner.scrollTo(0);
					return;
				}
				this.owner.loadedCount=1;
				startPosition = this.owner.savePosition();
				// The first step counts the first record plus a 1000-record jump, giving 1001.
				this.owner.table.move(this.owner.column,true,false,1000L,0L);
				fetchSize = 1000L;
			}
			else
			{
				this.owner.restorePosition(this.savedPosition_,true);
				startPosition = this.savedPosition_;
				// For example, loadedCount 1001 gives a step of 1501.
				fetchSize = (long)(Math.max(1000,this.owner.loadedCount)*1.5);
				this.owner.table.move(this.owner.column,true,false,fetchSize,0L);
			}
			if(this.owner.table.isEnDehors())
			{
				// Nous sommes en fin de requête
				this.owner.restorePosition(startPosition,false);
				int fallbackCount=0;
				do
				{
					if(this.owner.table.move(this.owner.column,true,false,1L,0L))
					{
						++fallbackCount;
					}
				}while(!this.owner.table.isEnDehors());
				this.owner.cancelPendingTask();
				this.owner.loadedCount+=fallbackCount;
			}
			else
			{				
				this.owner.loadedCount=(int)(this.owner.loadedCount+fetchSize);
				this.owner.freePosition(this.savedPosition_);
				// The old saved position is freed before the new end position is saved, so only
				// one is held at a time.
				this.savedPosition_ = this.owner.savePosition();
			}
			this.owner.scrollTo(this.owner.getContentHeight());
		}
		finally
		{
			// Restores the record that was current before this step, whichever path was taken.
			if(initialPosition != -1)
			{
				this.owner.restorePosition(initialPosition,false);
			}
		}
		
	}
	
	@Override
	protected void onFinish()
	{
		super.onFinish();
		// Frees the saved end position when the task finishes, ignoring WDException.
		if(this.savedPosition_>=0)
		{
			try
			{
				this.owner.freePosition(this.savedPosition_);
			}
			catch(final WDException e)
			{
			}
		}
	}
}
