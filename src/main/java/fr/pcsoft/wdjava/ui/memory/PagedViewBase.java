/*
 * Base for list data sources that page records from an HF table or query into a bindable list
 * control, and that map each list item to a record number through RecordBindingItem. countRecords
 * picks a counting strategy. When a full count is not available at once, it starts one background
 * RepeatingTask (RowCountTask, RetryFetchTask or PrefetchTask) that grows loadedCount, rescrolls
 * the control and loads the visible page. cancelPendingTask is the one place that stops that task,
 * and fetchRecordCount can pump events until it ends. Property setters re-bind the control and
 * reload it through handleCommand once the control's init code has run.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.RepeatingTask;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.HFBinding;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.ui.binding.BindingTarget;
import fr.pcsoft.wdjava.ui.binding.source.BindingSource;
import fr.pcsoft.wdjava.ui.champs.BindableListControl;
import fr.pcsoft.wdjava.ui.champs.BindingItem;
import fr.pcsoft.wdjava.ui.champs.RecordBindingItem;
import fr.pcsoft.wdjava.ui.utils.EventLoop;

public abstract class PagedViewBase extends BindingSource implements BindingTarget<HFBinding>
{
	protected static final int PAGE_SIZE = 100;
	/**
	 * 1 on Android and 0 elsewhere; it is added to the visible row count and subtracted again in
	 * the last-page test.
	 */
	protected static final int ANDROID_ROW_OFFSET = PlatformUtils.getPlatform()==Platform.ANDROID ? 1 : 0;
	 
	protected boolean refreshPending=false;
	/**
	 * At most one background task at a time; countRecords replaces it, and the tasks clear it by
	 * calling cancelPendingTask when they finish.
	 */
	private RepeatingTask pendingTask = null;
	protected BindableListControl control=null;
	
	public PagedViewBase(BindableListControl c)
	{
		super();
		this.control=c;
	}
	
	/**
	 * Clearing the reference, and not only stopping the task, is what ends the wait loop in
	 * fetchRecordCount.
	 */
	final void cancelPendingTask()
	{
		if(this.pendingTask!=null)
		{
			if(this.pendingTask.isRunning())
			{
				this.pendingTask.stop();
			}			
			this.pendingTask = null;
		}
	}

	protected abstract void resetView();
	protected abstract void refreshView();
	protected abstract void clearView();	
	protected abstract boolean isLastPageVisible();
	public abstract int getFirstVisibleIndex();
	public abstract int getVisibleRowCount();
	protected abstract void updateState();
	public abstract int loadItems(final boolean keepIndex,final boolean notify);
	protected abstract void setFocusState(final boolean b,final boolean notify);
	public abstract void scrollTo(final int pixels);
	
	/**
	 * Needs a non-zero items-per-row value, or the modulo throws; with 4 per row, 10 items gives 2
	 * and 8 items gives a full row of 4.
	 */
	protected int getLastRowItemCount()
	{
		final int rowItemCount=this.control.getMaxItemCountPerRow();
		final int rowCount=this.getItemCount()%rowItemCount;
		
		if(rowCount==0)
		{
			return rowItemCount;
		}
		return rowCount;
	}
	
	protected int getLastItemPosition()
	{	
		return this.getItemPosition(this.control.getModelItemCount()-1);
	}
	
	protected int getFirstItemPosition()
	{
		return this.getItemPosition(0);
	}
	
	public int getVisibleItemCount(final boolean partialLastRow)
	{
		final int rowItemCount=this.control.getMaxItemCountPerRow();
		// With 5 rows, 4 per row and 50 items: the partial form gives 4*4+2=18 and the full form
		// gives 20, and each is capped by the item count.
		return Math.min(partialLastRow ? (this.getVisibleRowCount()-1)*rowItemCount+this.getLastRowItemCount() : this.getVisibleRowCount()*rowItemCount,this.getItemCount());
	}
	
	@Override
	public boolean isVisible(final int index)
	{
		final int firstIndex=this.getFirstVisibleIndex();
		// Counts the last row as partial only when the last page is on screen.
		return index>=firstIndex && index<firstIndex+this.getVisibleItemCount(this.isLastPageVisible());
	}
	
	@Override
	public boolean removeItem(final int position,final int offset)
	{
		// Maps the list position to its record number and works only on a positive one.
		final int pos=this.getItemPosition(position);
		if(pos>0)
		{
			this.restorePosition(pos,false);
			if(offset!=0)
			{
				// Steps offset records along the browse column, forward when offset is positive.
				this.table.move(this.column,offset>0,true,Math.abs(offset),0L);
			}
			if(this.table.isTrouve())
			{
				ColumnDef old=this.table.getRubriqueParcours();
				// Deletes under this source's browse column and then restores the table's own
				// column, so later reads by other code keep their order.
				this.table.setRubriqueParcours(this.column);
				this.table.supprime();
				this.table.setRubriqueParcours(old);
				--this.loadedCount;
				return true;
			}
		}
		return false;
	}
	
	public int removeItems(final int size,final boolean fromStart)
	{
		final boolean oldChangeSourcePositionOnSelection=this.control.isSelectionParProgrammation();
		// Marks the removals as programmatic so they don't count as user selection changes;
		// finally restores the previous flag even if a removal throws.
		this.control.setSelectionParProgrammation(true);
		
		int count=0;
		try
		{
			for(int i=0;i<size;i++)
			{								
				if(this.control.getModelItemCount()>0)
				{
					int key = 0;
					if(!fromStart)
					{
						// Takes the last model item when removing from the end, and item 0 when
						// removing from the start.
						key = this.control.getModelItemCount()-1;
					}					
					final Integer indexToRemove=this.getItemPosition(key);
					if(indexToRemove>=0)
					{
						// The record number is read before the binding item goes, since it can't
						// be looked up afterwards.
						this.onItemRemoved(indexToRemove);	
					}
					this.control.removeBindingItemAt(key);
					count++;					
				}
				else
				{
					break;
				}
			}
		}
		finally
		{
			this.control.setSelectionParProgrammation(oldChangeSourcePositionOnSelection);
		}
		
		// Can be smaller than size if the model runs out of items first.
		return count;
	}
	
	@Override
	public int fetchRecordCount(final boolean checkCancel)
	{
		if(checkCancel && this.pendingTask!=null)
		{
			// Pumps UI events so the task's repeated doTask calls can run until it stops or
			// cancels itself.
			while(this.pendingTask!=null && this.pendingTask.isRunning())
			{
				EventLoop.processPendingEvents(-1);
			}
		}
		return this.getRecordCount();
	}
	
	@Override
	public boolean isRefreshPending()
	{
		return this.refreshPending;
	}
	
	@Override
	public void setRefreshPending(final boolean refreshPending)
	{
		this.refreshPending=refreshPending;
	}
	
	@Override
	protected long countRecords()
	{
		if(this.table==null)
		{
			return 0;
		}
		if(this.table.isOuvert())
		{
			// Any earlier background count is stopped and loadedCount is reset before a new
			// strategy starts.
			this.cancelPendingTask();
			this.loadedCount=0;
			try
			{
				if(this.table.isRequete())
				{
					if(this.table.getAccesNatif().canCount(this.table.getHandle()))
					{
						long count = this.table.getAccesNatif().getCount(this.table.getHandle());
						// A positive native count leads to an exact nbEnr count; otherwise
						// RowCountTask polls every 300 ms and the absolute value is returned for
						// now.
						if(count>0)
						{
							count = this.table.nbEnr();
							this.loadedCount = (int)count;
						}
						else
						{							
							this.pendingTask = new RowCountTask(this,300);
							this.pendingTask.startDelayed(300);
						}
						return Math.abs(count);
					}
					else
					{
						// Without native counting, RetryFetchTask starts at once and the count
						// reported is the just-reset 0; the task raises it later.
						this.pendingTask = new RetryFetchTask(this,100);
						this.pendingTask.start();
						return this.loadedCount;
					}					
				}
				else
				{
					if(this.table.getAccesNatif().canPrefetch(this.table.getHandle(),this.column.getNom()))
					{
						// Prefetches up to 1000 records along the browse column; a result under
						// 1000 is final. For 0, reading the first record decides between 0 and 1.
						// For 1000 or more, PrefetchTask keeps extending the count.
						long count = this.table.getAccesNatif().prefetch(this.table.getHandle(),this.column.getNom(),1000L,2);
						if(count<1000L)
						{
							if(count == 0)
							{
								this.table.lirePremier(this.column);
								return this.table.isEnDehors() ? 0 : 1;
							}
							return Math.max(0, count+1);
						}
						else
						{
							this.pendingTask = new PrefetchTask(this,300);
							this.pendingTask.startDelayed(300);
							return count+1;
						}
					}
					else
					{
						return this.table.nbEnr();
					}
				}	
			}
			catch(final WDJNIException e)
			{
				// After the JNI error is handled, control falls through to return 0.
				WDHF_Manager.traiterExceptionJNI(e, this.table.getAccesNatif());
			}
		}		
		else
		{
			return super.countRecords();
		}
		return 0;
	}	
	
	@Override
	public boolean setSourceName(final String value) throws WDException
	{
		final boolean result=super.setSourceName(value);
		if(result)
		{
			this.control.initLiaisonsBinding();
			// The reload through handleCommand happens only once the control's init code has run;
			// before that, only the bindings are rebuilt.
			if(this.control.isExecPCodeInit())
			{
				this.handleCommand("");
			}
		}
		return result;
	}
	
	@Override
	public void init() throws WDException
	{
		super.init();
		if(this.table!=null)
		{
			this.control.initLiaisonsBinding();
			this.resetView();
		}
	}
	
	@Override
	public boolean setFilterItem(final String value)
	{
		final boolean result=super.setFilterItem(value);
		if(result)
		{
			if(this.control.isExecPCodeInit())
			{
				this.handleCommand("");
			}						
		}
		return result;
	}
	
	@Override
	public boolean setBrowseItem(final String value)
	{
		final boolean result=super.setBrowseItem(value);
		if(result)
		{
			if(this.control.isExecPCodeInit())
			{
				this.handleCommand("");
			}												
		}
		return result;
	}
	
	@Override
	public boolean setStoredItem(final String value)
	{
		final boolean result=super.setStoredItem(value);
		if(result)
		{
			if(this.control.isExecPCodeInit() && this.currentValue!=null)
			{
				// Moves the table onto each item's record before copying the stored value into the
				// item, so the table's current record changes as a side effect.
				for(int i=0; i<this.control.getModelItemCount(); i++)
				{
					final int itemPosition=this.getItemPosition(i);   
					if(itemPosition!=-1)
					{
						this.table.goTo(itemPosition,2);
						this.control.setItemStoredValue(i,this.currentValue.getValeur());
					}
				}
			}							
		}
		return result;
	}
	
	@Override
	public void release()
	{
		super.release();
		// The task is cancelled before control is set to null; after release, no method that reads
		// control may be called.
		this.cancelPendingTask();
		this.control=null;
	}
	
	@Override
	public void refresh()
	{
		super.refresh();
		this.refreshView();
	}
	
	@Override
	public boolean setDisplayedItem(final String value)
	{
		final boolean result=super.setDisplayedItem(value);
		this.refreshView();	
		return result;
	}
	
	@Override
	public boolean removeItemAt(int position)
	{
		return this.removeItem(position,0);
	}
	
	protected int getContentHeight()
	{
		// Rounds rows up: 10 items at 4 per row and 50-pixel rows give ceil(2.5)=3 rows, so 150.
		return ((int)Math.ceil((double)this.getItemCount() / this.control.getMaxItemCountPerRow()))*this.control.getElementHeight();		
	}
	
	@Override
	public void onSelectionChanged(final int index,final int previousIndex,final boolean userNavigation)
	{
		if(this.control.isChangeSourcePositionOnSelection())
		{
			// When the control asks for it, the table's current record follows the selected item.
			final int itemPosition=this.getItemPosition(index);
			if(itemPosition>=0 && this.table!=null)
			{
				this.table.goTo(itemPosition,2);
			}
		}
	}
	
	protected void setItemValue(final int position,final int value)
	{
		// The binding item that the control creates is expected to be a RecordBindingItem.
		final BindingItem item=this.control.addBindingItem(position);
		if(item!=null)
		{
			((RecordBindingItem)item).setRecordNumber(value);
		}		
	}
	
	protected int getItemPosition(final int key)
	{
		final BindingItem item=this.control.getItemAt(key);
		if(item instanceof RecordBindingItem)
		{
			return ((RecordBindingItem)item).getRecordNumber();
		}
		// -1 means the item is missing or carries no record number.
		return -1;
	}
}
