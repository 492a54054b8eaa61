/*
 * Runnable that flags the owning ItemModel's data as changed and then asks its control to redraw
 * that data.
 */
package fr.pcsoft.wdjava.ui.memory;

class DeferredRefresh implements Runnable
{
	private final ItemModel owner;
	
	DeferredRefresh(final ItemModel model)
	{
		this.owner=model;
	}
	
	@Override
	public void run()
	{
		this.owner.dataChanged=true;
		this.owner.control.notifyDataSetChanged();
	}
}
