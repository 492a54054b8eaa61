/*
 * Application event listener that shuts down the shared speech engine and clears the field, so
 * getEngine builds a fresh one later.
 */
package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

/*package-private*/final class ShutdownTask extends ApplicationListener
{
	@Override
	public void onEvent()
	{
		if(TextToSpeechManager.engine!=null)
		{
			TextToSpeechManager.engine.shutdown();
			TextToSpeechManager.engine=null;
		}
	}
}
