// Stand-in for the missing runtime: ends the task that starts the speech engine, with an error if it
// did not start.
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.media.MediaException;

class SpeechInitListener implements TextToSpeech.OnInitListener {
	private final SpeechInitTask task;

	SpeechInitListener(SpeechInitTask task) {
		this.task = task;
	}

	@Override
	public void onInit(int status) {
		if (status != TextToSpeech.SUCCESS) {
			SpeechInitTask.deliverError(task, new MediaException("The speech engine did not start (" + status + ")"));
		}
		task.finish();
	}
}
