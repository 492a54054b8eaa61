// Stand-in for the missing runtime: when a text has been spoken, ends the task that waits for it.
package fr.pcsoft.wdjava.speech;

import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.core.utils.WaitableTask;

class UtteranceCompletionListener implements TextToSpeech.OnUtteranceCompletedListener {
	@Override
	public void onUtteranceCompleted(String id) {
		WaitableTask task = TextToSpeechManager.pendingUtterances.remove(id);
		if (task != null) {
			task.finish();
		}
	}
}
