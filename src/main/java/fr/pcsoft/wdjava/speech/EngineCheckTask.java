/*
 * Checks for the speech engine by launching an activity for a result with request code 4103, run
 * as a waitable task so the caller can block until an answer comes. Before the launch it registers
 * an EngineCheckReceiver, bound to this task, for the filtered broadcast. The receiver passes its
 * result back through deliverResult. If no activity handles the intent, the task ends with a level
 * 3 MediaException and no result.
 */
package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.WaitableTask;
import fr.pcsoft.wdjava.media.MediaException;

/*package-private*/final class EngineCheckTask extends WaitableTask
{
	final Activity activity;
	
	@Override
	protected void execute()
	{
		Intent intent;
		intent=new Intent(encodedStrings[0]);
		
		IntentFilter filter;
		EngineCheckReceiver receiver;
		
		receiver=new EngineCheckReceiver(this);
		filter=new IntentFilter(encodedStrings[2]);
		
		// Registered before the launch so the receiver is already listening when the launched
		// activity can answer.
		activity.registerReceiver(receiver,filter);
		
		try
		{
			activity.startActivityForResult(intent,4103);
		}
		catch(ActivityNotFoundException anfe)
		{
			setError(new MediaException(MessageFormatter.format(encodedStrings[1],new String[0]),3));
			// No result will ever arrive on this path, so the task is finished here with only its
			// error set.
			finish();
		}
	}
	

	
	/*package-private*/EngineCheckTask(Activity activity)
	{
		this.activity=activity;
	}

	// Lets the receiver hand its result to this task
	static void deliverResult(EngineCheckTask task,Object result)
	{
		task.setResult(result);
	}

	private final static String[] encodedStrings;
	
	
static
{
	encodedStrings=new String[]
	{ 
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		};
}

/**
 * XORs each character with a key that repeats every five positions, so position 7 uses the key for
 * 7 % 5 = 2, then interns the string.
 */
private static String decode(char[] chars)
{
	int		n;
	char	cryptKey;
	
	n=chars.length;
	
	for(int i=0;n>i;i++)
	{
		switch(i%5)
		{
			case 0:cryptKey=126;break;
			case 1:cryptKey=25;break;
			case 2:cryptKey=110;break;
			case 3:cryptKey=83;break;
			default:cryptKey=38;break;
		}
		
		chars[i]=(char)(chars[i]^cryptKey);
	}
	return new String(chars).intern();
}

private static char[] toChars(String str)
{
	char[] chars=str.toCharArray();
	
	if(chars.length<2)
		chars[0]^=38;
	
	return chars;
}
}
