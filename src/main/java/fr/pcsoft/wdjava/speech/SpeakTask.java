/*
 * Queues one utterance on a shared engine as a waitable task, and sets the engine's return code as
 * its result whether or not the call succeeded. It finishes at once on failure.
 */
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.WaitableTask;

import java.util.HashMap;

/*package-private*/final class SpeakTask extends WaitableTask
{
	final int id;
	final TextToSpeech tts;
	final String text;
	final HashMap params;

	@Override
	protected void execute()
	{
		int res;

		res=tts.speak(text,TextToSpeech.QUEUE_ADD,params);
		if(res!=TextToSpeech.SUCCESS)
			finish();
		else
		{
			// Registered under the same string id sent in the utterance parameters, so the task
			// can be found again when the utterance ends.
			TextToSpeechManager.pendingUtterances.put(String.valueOf(id),this);
		}
		setResult(Integer.valueOf(res));
	}

	SpeakTask(TextToSpeech tts,String text,HashMap params,int id)
	{
		this.tts=tts;
		this.text=text;
		this.params=params;
		this.id=id;
	}

}
