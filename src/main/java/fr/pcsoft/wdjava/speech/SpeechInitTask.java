package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.WaitableTask;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/*package-private*/final class SpeechInitTask extends WaitableTask
{
	// Lets the init listener report a failure on this task
	static void deliverError(SpeechInitTask task,Exception e)
	{
		task.setError(e);
	}

	@Override
	protected void execute()
	{
		TextToSpeech		engine;
		
		engine=new TextToSpeech(ActivityTracker.getContext(),new SpeechInitListener(this));
		TextToSpeechManager.engine=engine;
	}
}
