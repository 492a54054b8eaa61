/*
 * Manages one lazily created TextToSpeech engine shared through static fields. getEngine builds it
 * on first use: ensureInstalled checks the engine, SpeechInitTask creates it and stores it in
 * engine, and then rate, language, a shutdown listener and a completion listener are applied.
 * setVoice adjusts rate and locale. speakText queues text under increasing ids kept in
 * pendingUtterances, and synchronous calls wait inside a SpeakTask. Failures surface as
 * MediaException with levels 1 to 3.
 */
package fr.pcsoft.wdjava.speech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.ValueHolder;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.LanguageUtils;
import fr.pcsoft.wdjava.core.utils.WaitableTask;
import fr.pcsoft.wdjava.file.LoadedFile;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.util.HashMap;
import java.util.Locale;

public class TextToSpeechManager
{
	private static final int LEVEL_INFO = 1;
	private static final int LEVEL_WARNING = 2;
	private static final int LEVEL_ERROR = 3;
	/*Package-private*/static TextToSpeech engine=null;
	/*Package-private*/static HashMap<String,WaitableTask> pendingUtterances;
	private static int utteranceCounter = 0;

	private static Locale selectedLocale=null;
	private static Locale engineLocale=null;
	private static float speechRate=1f;

	/**
	 * A MediaException from ensureInstalled passes through unchanged, since that call sits outside
	 * the try. Any failure during init is wrapped. If init completes but engine is still null,
	 * null is returned without setup.
	 */
	private final static TextToSpeech getEngine() throws MediaException
	{
		TextToSpeech mng=engine;

		if(mng==null)
		{
			ensureInstalled();

			WaitableTask task;

			task=new SpeechInitTask();
			try
			{
				task.executeAndWait();

				mng=engine;

				if(mng!=null)
				{
					// Kept before setLanguage so pickLocale can fall back on the engine's own
					// starting language.
					engineLocale=mng.getLanguage();
					mng.setSpeechRate(speechRate);

					// A locale already chosen through setVoice wins over the automatic choice.
					mng.setLanguage(selectedLocale!=null ?selectedLocale:pickLocale(mng));

					// Ajoute un callback pour fermer l'objet TextToSpeech lors de la fermeture de l'application
					AppContext.getInstance().addEventTask(new ShutdownTask());

					mng.setOnUtteranceCompletedListener(new UtteranceCompletionListener());
				}
			}
			catch(Exception ex)
			{
				throw new MediaException(MessageFormatter.format(encodedStrings[7],new String[0]),ex.getMessage());
			}
		}
		return mng;
	}

	/**
	 * Tries the application language, then the device default, then Locale.UK, and finally the
	 * engine's original locale, moving on whenever isLanguageAvailable returns a negative value.
	 * For example, if the application language is unsupported but the device default en_US is
	 * supported, the result is en_US. It throws a warning only when all of these fail and
	 * engineLocale is null.
	 */
	private final static Locale pickLocale(TextToSpeech mng) throws MediaException
	{
		Locale speechLocale;

		speechLocale=LanguageUtils.toLocale(LanguageUtils.toLanguageId(AppContext.getInstance().getLanguage()),0);
		if(mng.isLanguageAvailable(speechLocale)<0)
		{
			speechLocale=Locale.getDefault();

			if(mng.isLanguageAvailable(speechLocale)<0)
			{
				speechLocale=Locale.UK;

				if(mng.isLanguageAvailable(speechLocale)<0)
				{
					speechLocale=engineLocale;
					if(speechLocale==null)
					{
						throw new MediaException(MessageFormatter.format(encodedStrings[0],new String[0]),LEVEL_WARNING);
					}
				}
			}
		}

		return speechLocale;
	}

	private final static void ensureInstalled() throws MediaException
	{
		Activity activity;
		EngineCheckTask task;

		activity=ActivityTracker.getCurrentActivity();
		task=new EngineCheckTask(activity);
		try
		{
			task.executeAndWait();
		}
		catch(Exception e)
		{
			// Other exceptions go to the error manager, and the Boolean result is still read
			// below.
			if(e instanceof MediaException)
			{
				throw (MediaException)e;
			}
			WDErreurManager.handleError(e);
		}

		// When the check answers false, a two-button dialog is shown. Only the button returning 1
		// launches the activity, and the method throws an error-level exception either way.
		if(!((Boolean)task.getResult()).booleanValue())
		{
			if(WDAPIDialogue.dialogue(
							MessageFormatter.format(encodedStrings[3],new String[0]),
							new String[]{
											MessageFormatter.format(encodedStrings[6],new String[0]),
											MessageFormatter.format(encodedStrings[5],new String[0]) },
											new int[]{1,0},0,1,1,"",0,0,null).getInt()==1)
			{
				Intent intent;

				intent=new Intent(encodedStrings[2]);
				try
				{
					activity.startActivity(intent);
				}
				catch(ActivityNotFoundException anf)
				{
					Assertions.reportException(encodedStrings[4],anf);
				}
			}
			throw new MediaException(MessageFormatter.format(encodedStrings[1],new String[0]),LEVEL_ERROR);
		}
	}

	public final static void setVoice(int ref,int text_vitesse) throws MediaException
	{
		// A ref of 0 means the application's current language.
		if(ref==0)
		{
			ref=LanguageUtils.toLanguageId(AppContext.getInstance().getLanguage());
		}

		TextToSpeech engine;
		Locale speechLocale;
		int speechAvailabilityResult;

		engine=getEngine();
		// Maps the speed by a factor of 0.2 and clamps it to the range 0.1 to 2. A speed of 5
		// gives 1.0, 10 gives 2.0, 0 is raised to 0.1, and 15 (which gives 3.0) is capped at 2.0.
		speechRate=Math.max(0.1f,Math.min(2f,text_vitesse*2f/10f));
		engine.setSpeechRate(speechRate);

		speechLocale=LanguageUtils.toLocale(ref,0);
		speechAvailabilityResult=0;
		// Language work runs only when the locale changes. Otherwise the result stays 0 and no
		// exception is raised.
		if(selectedLocale==null || !speechLocale.equals(selectedLocale))
		{
			selectedLocale=speechLocale;
			speechAvailabilityResult=engine.isLanguageAvailable(selectedLocale);
			if(speechAvailabilityResult<0)
			{
				selectedLocale=pickLocale(engine);
			}
			engine.setLanguage(selectedLocale);
		}

		// A fallback locale is already set at this point, but the caller is still told at info
		// level that the requested language was unavailable.
		if(speechAvailabilityResult<0)
		{
			throw new MediaException(MessageFormatter.format(encodedStrings[8],LanguageUtils.getLanguageName(ref,0)),LEVEL_INFO);
		}
	}

	public final static void stopSpeaking()
	{
		if(engine!=null)
		{
			engine.stop();
		}
	}

	public final static boolean isSpeaking()
	{
		return (engine!=null && engine.isSpeaking());
	}

	public final static int speakText(String text,boolean synchrone) throws MediaException
	{
		int result;
		TextToSpeech engine;

		engine=getEngine();

		// Ids start at 1 and advance on every call, including calls that fail.
		utteranceCounter++;
		final int id=utteranceCounter;

		HashMap<String,String> params;

		params=new HashMap<String,String>();
		params.put(encodedStrings[10],String.valueOf(3));
		// The id is sent as a string, matching the pendingUtterances keys.
		params.put(encodedStrings[11],String.valueOf(id));
		if(synchrone)
		{
			WaitableTask speak;

			speak=new SpeakTask(engine,text,params,id);
			try
			{
				// If executeAndWait throws, the error is handled and the result is still read from
				// the task.
				speak.setWaitMode(1);
				speak.executeAndWait();
			}
			catch(Exception e)
			{
				WDErreurManager.handleError(e);
			}
			result=((Integer)speak.getResult()).intValue();
		}
		else
		{
			result=engine.speak(text,TextToSpeech.QUEUE_ADD,params);
			if(result==TextToSpeech.SUCCESS)
			{
				// Asynchronous utterances are tracked by id with no task to wake.
				pendingUtterances.put(String.valueOf(id),null);
			}
		}
		if(result!=TextToSpeech.SUCCESS)
		{
			throw new MediaException(MessageFormatter.format(TextToSpeechManager.encodedStrings[9],new String[0]));
		}

		return id;
	}

	/**
	 * Reads the file, then Base64-decodes its bytes using the file's own encoding when it is known
	 * and charset 0 otherwise, and speaks the text. A non-media exception is rewrapped, keeping
	 * its message.
	 */
	public final static int speakFile(String encodedWavPath,boolean synchrone) throws MediaException
	{
		try
		{
			byte[] binary;
			ValueHolder<LoadedFile> wdFile;

			wdFile=new ValueHolder<LoadedFile>();

			binary=PathUtils.readFile(encodedWavPath,wdFile);

			return speakText(Base64Codec.decode(binary,(wdFile.get()!=null)?wdFile.get().getEncoding():LanguageUtils.getCharsetName(0)),synchrone);
		}
		catch(Exception e)
		{
			if(e instanceof MediaException)
			{
				throw (MediaException)e;
			}
			throw new MediaException(e.getMessage());
		}
	}

	private final static String[] encodedStrings;


	static
	{
		// Created in the static initializer so the map exists before any utterance is queued.
		pendingUtterances=new HashMap<String,WaitableTask>();
		encodedStrings=new String[]
		{
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
						decode(toChars("")),
		};
	}

	/**
	 * Same position-based XOR scheme as the engine check, but with its own five-key cycle.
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
				case 0:cryptKey=5;break;
				case 1:cryptKey=10;break;
				case 2:cryptKey=10;break;
				case 3:cryptKey=13;break;
				default:cryptKey=52;break;
			}

			chars[i]=(char)(chars[i]^cryptKey);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String str)
	{
		char[] chars=str.toCharArray();

		if(chars.length<2)
			chars[0]^=52;

		return chars;
	}
}
