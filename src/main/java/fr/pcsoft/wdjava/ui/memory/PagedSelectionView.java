/*
 * Paged list source for selectable list controls that takes its scroll position and row count
 * straight from the control. It leaves the view hooks (resetView, refreshView, clearView,
 * updateState, scrollTo) empty. handleCommand turns text commands into reloads from the record
 * source, wraps them in control events where needed, and selects the first item after a reload
 * from the top. refresh keeps the control's selection inside the item range once the item count
 * shrinks.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;
import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.champs.BindableListControl;
import fr.pcsoft.wdjava.ui.champs.SelectableControl;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;

public abstract class PagedSelectionView extends PagedViewBase
{
	/**
	 * Built once, when the class loads, by decodeString; handleCommand compares commands against
	 * entries 1 and 0 and formats its unknown-command error with entry 2.
	 */
	private final static String [] ENCODED_STRINGS=
	{
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer("")),
		decodeString(toCharBuffer(""))
	};
	
	public PagedSelectionView(BindableListControl c)
	{
		super(c);
	}
	
	 @Override
	 protected void resetView(){}
	 
	 @Override
	 protected void refreshView(){}
	 
	 @Override
	 protected void clearView(){}
	 
	 @Override
	 protected void updateState(){}
	 
	 @Override
	 public void scrollTo(final int pixels)
	 {
	 }
	 
	 @Override
	 protected boolean isLastPageVisible()
	 {
		 // Subtracts the extra row that getVisibleRowCount adds on Android; with offset 0, first
		 // index 20, 10 visible items and 30 items gives 30>=30, so the last page counts as
		 // visible.
		 return this.getFirstVisibleIndex()+this.getVisibleItemCount(false)-PagedViewBase.ANDROID_ROW_OFFSET>=this.getItemCount();
	 }
	
	@Override
	public int getFirstVisibleIndex()
	{
		return this.control.getFirstVisibleElement();
	}
	
	@Override
	public void setFirstVisibleIndex(final int index, final boolean selection)
	{
		this.control.setFirstVisibleElement(index);
	}
	
	@Override
	public int getVisibleRowCount()
	{
		// Adds ANDROID_ROW_OFFSET, so Android reports one row more than the control's maximum.
		return this.control.getMaxVisibleRowCount()+PagedViewBase.ANDROID_ROW_OFFSET;
	}
	
	@Override
	public int fetchRecordCount(final boolean checkCancel)
	{
		// Returns the record count at once, without waiting for a pending background count the way
		// PagedViewBase does.
		return this.getRecordCount();
	}
	
	@Override
	public void handleCommand(final String command)
	{
		final String refreshCommand=ENCODED_STRINGS[1];
		// Only this command fires control events 14 and 35 around the standard reload.
		final boolean refreshFlag=command.equalsIgnoreCase(refreshCommand);
		// Only a reload from the first item selects the first element afterwards
		boolean loaded=false;
		try
		{
			if(refreshFlag || command.equalsIgnoreCase(""))
			{
				// ============ Rafraichissement standard =============
				if(refreshFlag)
				{
					((UiComponent)this.control).appelPCode(14);
				}
				try
				{
					// A modified query must be run again, so the full-refresh command takes over;
					// that nested call handles its own selection, and this frame returns with
					// loaded still false.
					if(this.table!=null && this.table.isRequete() && ((RequeteHF)this.table).estModifiee())
					{
						this.handleCommand(ENCODED_STRINGS[0]);
						return;
					}
					this.loadItemsFrom(0);
					loaded=true;
				}
				finally
				{
					// In finally, so event 35 follows event 14 even when the reload throws or the
					// query is redirected.
					if(refreshFlag)
					{
						((UiComponent)this.control).appelPCode(35);
					}
				}
			}
			else if(command.equalsIgnoreCase(ENCODED_STRINGS[0]))
			{
				// Dereferences table without a null check, so this command needs a bound source.
				if(this.table.isRequete())
				{
					// ============= Rafraichissement complet =============
					this.clearCache();
					// The cache is cleared before running the query again, so no record from the
					// previous result set is reused.
					if(((RequeteHF)this.table).executer("",0,null,true))
					{
						if(this.sortParts[1].equals(""))
						{
							this.column=this.table.getRubriqueParcours();
						}
						this.loadItemsFrom(0);
						loaded=true;
					}
					else
					{
						// A failed execution raises an error and leaves loaded false, so no
						// first-item selection happens.
						WDErreurManager.raiseErrorWithInfo(WDAPIHF.hErreurInfo(1089).getString(),new String[]{WDAPIHF.hErreurInfo(1070).getString()});
					}			
				}
				else
				{
					// En table direct, c'est la même chose que le rafraichissement standard
					this.handleCommand("");
				}
			}
			else if(command.equalsIgnoreCase(""))
			{
				this.loadItemsFrom(this.getFirstVisibleIndex());
			}
			else if(command.equalsIgnoreCase(""))
			{
				this.refresh();
				this.loadItems(true,true);
			}
			else
			{
				WDErreurManager.raiseError(MessageFormatter.format(ENCODED_STRINGS[2],command));
			}
		}
		finally
		{
			// Runs on every path, including the nested return; it selects item 0 only when a load
			// from the start succeeded and produced items.
			if(loaded && this.getItemCount()>0)
			{
				final SelectionModel selection=this.control.getSelectionModel();
				selection.setSelection(0,0);
				// Event 33 fires only if item 0 actually ended up selected and the mode is not 99.
				if(selection.getSelectionMode()!=99 && selection.isSelected(0))
				{
					((SelectableControl)this.control).appelPCode(33);
				}
			}				
		}	
	}	
	
	@Override
	public void refresh()
	{
		final int oldSize=this.getItemCount();
		super.refresh();
		final int newSize=this.getItemCount();
		// Works only when the count shrank; for example, 10 items dropping to 6 with a single
		// selection at 8 moves the selection to 5, while a multi-selection drops indices 6 to 9.
		if(oldSize>newSize && newSize>=0)
		{
			final SelectionModel selection=this.control.getSelectionModel();
			if(newSize==0)
			{
				selection.clearSelection();
			}
			else if(selection.isMultiSelection() || selection.getSelectedIndex()<newSize)
			{
				selection.removeRange(newSize,oldSize-1);
			}
			else
			{
				selection.setSelection(newSize-1,newSize-1);
			}
		}
	}

	/**
	 * Reverses, in place, an XOR whose key depends on the character's position modulo 5, then
	 * interns the resulting string.
	 */
	private static String decodeString(final char [] stringBuffer)
	{
		for (int i = 0, sL = stringBuffer.length; sL > i; i++)
		{
			switch (i % 5)
			{
				case 0: stringBuffer[i] ^= 0x6B; continue;
				case 1: stringBuffer[i] ^= 0x2D; continue;				
				case 2: stringBuffer[i] ^= 0x34; continue;
				case 3: stringBuffer[i] ^= 0x55; continue;
				default: stringBuffer[i] ^= 0x61;
			}		
		}
		return new String(stringBuffer).intern();
	}
	
	private static char [] toCharBuffer(String encoded)
	{
		char [] stringBuffer=encoded.toCharArray();
		if(stringBuffer.length<2)
		{
			stringBuffer[0]^=0x61;
		}
		return stringBuffer;
	}
}
