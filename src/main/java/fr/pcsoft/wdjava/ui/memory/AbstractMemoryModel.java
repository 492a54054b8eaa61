/*
 * Memory-held list model that reads rows from table via column and currentKey and appends them to
 * the control in growing batches. fillItems creates a refresher and starts it through hooks that
 * subclasses implement. setFocusState appends up to one batch of rows. When the rows run out, it
 * releases the refresher and calls afterRefresh. refresh releases the refresher, recounts, trims
 * the control's items and refills, and loadItems decides between refreshing and redisplaying the
 * list.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.path.StorageType;
import fr.pcsoft.wdjava.database.hf.SearchMode;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListViewControl;

public abstract class AbstractMemoryModel extends PagedSelectionView
{
	
	protected static final boolean traceEnabled=false;
	
	private static final String[] lookupStrings;
	
	/**
	 * Also used as a time budget: a batch finishing in under pageSize/2 milliseconds (25 with the
	 * default) doubles batchSize.
	 */
	protected int pageSize=50;
	/**
	 * Upper bound of the batch loop; -1 removes the limit.
	 */
	protected int batchSize=0;
	
	static
	{
		lookupStrings=new String[]{decodeString(toCharBuffer("")),
				decodeString(toCharBuffer("")),
				decodeString(toCharBuffer("")),
				decodeString(toCharBuffer(""))};
	}
	
	protected void refreshSelection() 
	{
	  if(!hasCollection())
	  {
		return;
	  }

	  // Without a record file the table is read at currentKey before positions are computed; with
	  // one, the read happens only when no loaded item can be selected.
	  final boolean hasRecord=(column.getFichier()!=null);
	  if(!hasRecord)
	  {
		table.read(column,currentKey,true,16384L);
	  }

	  // Position of the current row, found before the scan; it is selected at the end if it is
	  // non-negative.
	  int i=getCollection().findPosition(column,0);

	  int l__i;
	  // Scans loaded items from the last one backwards and stops at the first whose collection
	  // position accepts selectItem with mode 2.
	  for(l__i=control.getModelItemCount()-1;l__i>=0;l__i--)
	  {
		final int y=getItemPosition(l__i);
		if((y>=0)&&(getCollection().selectItem(y,2)))
		{
		  break;
		}
	  }

	  if(l__i<0)
	  {
		if(hasRecord)
		{
		  table.read(column,currentKey,true,16384L);
		}
	  }
	  else
	  {
		// A match was found, so reading continues from the row after the current one.
		table.move(column,currentKey,true,1L,0L);
	  }

	  setFocusState(true,true);
	  if(i>=0)
	  {
		getCollection().selectItem(i,0);
	  }
	}
	
	@Override
	public Object getItem(final int pos)
	{
	  final int l__count=control.getModelItemCount();
	  if((pos>=0)&&(pos<l__count))
	  {
		return control.getItemAt(pos);
	  }
	  if(control.getModelItemCount()==0)
	  {
		WDErreurManager.raiseError(MessageFormatter.format(lookupStrings[3],new String[0])+"\n"+
						  MessageFormatter.format(lookupStrings[2],control.getName(),String.valueOf(Base64Codec.toUserIndex(pos))));
	  }
	  	final String valueStr=""+Base64Codec.toUserIndex(pos);
		final String l__name=control.getName();
		final String l__emptyStr="";
		final String l__countStr=String.valueOf(l__count);
		WDErreurManager.raiseError(MessageFormatter.format(lookupStrings[1],control.getName())+"\n"+
						  MessageFormatter.format(lookupStrings[0],valueStr,l__name,l__emptyStr,l__countStr));
	  return null;
	}
	
	@Override
	protected void setFocusState(final boolean foreground,boolean showFocus)
	{

	  final WDContexte ctx=WDAppelContexte.getContexte();
	  // The context pushed here is popped in finally, so the context stack stays balanced even
	  // when reading throws.
	  ctx.push(1159,(UiComponent)control);
	  try
	  {
		boolean h=table.isEnDehors();
		if(!h)
		{
		  final long startTime=System.currentTimeMillis();
		  // Counts rows in this batch. The loop allows batchSize+1 passes, so batchSize 20 reads
		  // up to 21 rows.
		  int i=0;
		  // Appends rows until the end of the data or the batch limit; the batch grows when reading is fast.
		  while((i<=batchSize)||(batchSize==-1))
		  {
			if(table.isEnDehors())
			{
			  h=true;
			  break;
			}
			
			final int readCount=getReadCount();
			appendItems(control.getModelItemCount(),readCount);
			i++;
			table.move(column,currentKey,true,1L,0L);
		  }
		  if(System.currentTimeMillis()-startTime<(pageSize/2))
		  {
			batchSize*=2;
		  }
		}
		// The table ran past its last row, either before or during the batch, so loading is
		// complete.
		if(h)
		{
		  releaseRefresher();
		  afterRefresh();
		}
	  }
	  finally
	  {
		ctx.pop();
	  }
	}
	
	public AbstractMemoryModel(final ListControl control)
	{
	  super(control);
	}
	
	@Override
	public int lookupIndex(final SearchMode searchMode,final String valueStr,int ignoredColumnIndex,int mode)
	{
	  return 0;
	}
	@Override
	public void onRangeChanged(final int start,final int duration)
	{
	  // noop
	}
	@Override
	public void onSelect(final int position,boolean forceStatusUpdate,boolean isLastChange)
	{
	  // noop
	}
	@Override
	public boolean isSupported()
	{
	  return true;
	}
	
	@Override
	public boolean acceptObject(WDObjet object)
	{
	  return false;
	}
	
	@Override
	public void onDetach()
	{
	  // noop
	}
	
	@Override
	public void refresh(int deletedCount)
	{
	  // Without a table or column there is nothing to refresh.
	  if((table==null)||(column==null))
	  {
		return;
	  }
	  control.invalidateDrawCache();
	  releaseRefresher();
	  updateTotal();
	  // A negative count only stops the refresher and recounts; the control's items are neither
	  // trimmed nor refilled.
	  if(deletedCount>=0)
	  {
		removeItems(control.getModelItemCount()-deletedCount,false);
		fillItems();
		// Requires the control to be a ListViewControl; the position after the removed range is
		// requested only when it lies inside the item count.
		if((deletedCount>=0)&&(deletedCount<control.getItemCount()))
		{
		  ((ListViewControl)control).getPosition(deletedCount+1);
		}
	  }
	}
	
	@Override
	public void handleCommand(String commandValue)
	{
		// An empty command refreshes from the current position; any other command not matched here
		// is passed to the superclass.
		if(commandValue.equalsIgnoreCase(""))
		{
		  refresh(getCurrentPosition());
		  return;
		}
		if(commandValue.equalsIgnoreCase(""))
		{
		  loadItems(true,true);
		  return;
		}
		super.handleCommand(commandValue);		
	}
	
	@Override
	public boolean validateEdit(String value) throws WDException
	{
	  if(!super.validateEdit(value))
	  {
		// When the superclass rejects the edit, removeItems is called with the model's item count
		// before false is returned.
		removeItems(control.getModelItemCount(),true);
		return false;
	  }
	  return true;
	}
	
	
	@Override
	public boolean validateInput(String value)
	{
	  if(!super.validateInput(value))
	  {
		removeItems(control.getModelItemCount(),true);
		return false;
	  }
	  return true;
	}
	
	@Override
	public void reset()
	{
	  releaseRefresher();
	  position=0;			  
	}
	
	@Override
	public int loadItems(boolean qbe,boolean reset)
	{
	  control.invalidateDrawCache();
	  // A negative count redisplays the list, which requires a ListViewControl; otherwise refresh
	  // trims and refills using that count.
	  final int pos=getVisibleItemCount(qbe);
	  if(pos<0)
	  {
		((ListViewControl)control).listeAffiche(1);			
	  }
	  else
	  {
		refresh(pos);			
	  }
	  return pos;			
	}
	
	@Override
	public StorageType getStorageType()
	{
	  return StorageType.MEMORY;
	}
	
	@Override
	public void fillItems()
	{
	  // Creation must come first: updateRefresher may do nothing when no refresher exists.
	  createRefresher();
	  updateRefresher();
	}
	protected abstract void createRefresher();
	@Override
	protected void updateState()
	{
	  // noop
	}
	protected void afterRefresh()
	{
	  // noop
	}
	protected abstract void updateRefresher();
	protected abstract void releaseRefresher();
	
	/**
	 * XORs each character with one of five keys chosen by position modulo 5 and interns the
	 * result, as decode does in CollectionBinding but with its own keys.
	 */
	private static String decodeString(final char[] buffer)
	{
	  final int len=buffer.length;
	  for(int i=0;i<len;i++)
	  {
		final int idx=i%5;
		final int key;
		switch(idx)
		{
		  case 0:
			key=5;
			break;
		  case 1:
			key=15;
			break;
		  case 2:
			key=84;
			break;
		  case 3:
			key=38;
			break;
		  default:
			key=27;
		}
		buffer[i]^=key;
	  }
	  return new String(buffer).intern();
	}
	
	private static char[] toCharBuffer(String value)
	{
	  final char[] buf=value.toCharArray();
	  final boolean short_key_strategy=(buf.length<2);
	  if(short_key_strategy)
	  {
		buf[0]^=27;
	  }
	  return buf;
	}

}
