/*
 * Repeats the owner's setFocusState(true,true) on the handler from ThreadUtils, with
 * owner.pageSize as the delay, until stop clears the running flag.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.thread.ThreadUtils;

class PeriodicTask implements Runnable
{
	protected boolean running;
	private final ListMemoryModel owner;
	
	PeriodicTask(final ListMemoryModel model)
	{
		this.owner=model;
		this.running=false;
	}
	
	public void start()
	{
		this.running=true;
		// The first call runs at once, and each run then reposts itself while running stays true.
		this.run();
	}
	
	public final boolean isRunning()
	{
		return this.running;
	}
	
	@Override
	public void run()
	{
		this.owner.setFocusState(true,true);
		if(this.running)
		{
			ThreadUtils.getHandler().postDelayed(this,this.owner.pageSize);
		}
	}
	
	public void stop()
	{
		this.running=false;
	}
}
