// Stand-in for the missing runtime: gets the result of the speech engine's data check (the voices
// that it has) and ends the task that waits for it.
package fr.pcsoft.wdjava.speech;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;

class EngineCheckReceiver extends BroadcastReceiver {
	private final EngineCheckTask task;

	EngineCheckReceiver(EngineCheckTask task) {
		this.task = task;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ArrayList<String> voices = intent.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
		EngineCheckTask.deliverResult(task, Boolean.valueOf(voices != null && !voices.isEmpty()));
		context.unregisterReceiver(this);
		task.finish();
	}
}
