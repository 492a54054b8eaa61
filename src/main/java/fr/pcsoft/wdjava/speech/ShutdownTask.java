package fr.pcsoft.wdjava.speech;

import fr.pcsoft.wdjava.core.application.ShutdownListener;

/*package-private*/final class ShutdownTask extends ShutdownListener
{
	@Override
	public void shutdown()
	{
		if(TextToSpeechManager.engine!=null)
		{
			TextToSpeechManager.engine.shutdown();
			TextToSpeechManager.engine=null;
		}
	}
}
