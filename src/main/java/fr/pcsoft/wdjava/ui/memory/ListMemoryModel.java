/*
 * Drives the memory model's incremental loading with a PeriodicTask. updateRefresher stops any
 * running task, sets the batch size and restarts it. waitForRefresh pumps UI events until the task
 * stops, and release stops the task and drops it.
 */
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.ui.champs.ListControl;

public class ListMemoryModel extends AbstractMemoryModel
{
  
  private PeriodicTask refresher=null;

  public ListMemoryModel(final ListControl ctl)
  {
    super(ctl);
  }

  @Override
  protected void updateRefresher()
  {
    if(refresher==null)
    {
      return;
    }
   
    if(refresher.isRunning())
    {
      refresher.stop();
    }
    // At least 20 rows per batch: 12 visible rows give 20, and 35 give 35.
    batchSize=Math.max(20,getVisibleRowCount());
    refresher.start();
  }

  
  @Override
  public void waitForRefresh()
  {
    if(refresher==null)
    {
      return;
    }
    // Processes pending UI events while the refresher is running.
    while(refresher.isRunning())
    {
      try
      {
        fr.pcsoft.wdjava.ui.utils.EventLoop.processEvents();
      }
      catch(Exception e)
      {
        // A failure while processing events ends the wait even if the task is still running.
        break;
      }
    }
  }

  @Override
  protected void createRefresher()
  {
    refresher=new PeriodicTask(this);
  }

  @Override
  protected void releaseRefresher()
  {
    if(refresher!=null)
    {
      if(refresher.isRunning())
      {
        refresher.stop();
      }
    }
  }
  
  @Override
  public void release()
  {
    super.release();
    releaseRefresher();
    refresher=null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void refresh(int deletedCount)
  {
    super.refresh(deletedCount);
    // Notifies the control after every refresh, including one that returned early.
    control.onValueChanged(); 
  }

}
