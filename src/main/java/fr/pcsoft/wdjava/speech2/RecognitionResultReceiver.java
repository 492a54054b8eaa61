/*
 * Receives the broadcast that carries the speech recognition outcome, reads an integer code from
 * it and turns that code into a result or an error on the RecognitionTask that created this
 * receiver. On success, the recognized alternatives first go to SpeechRecognizer.dispatchResults
 * for the window listeners, and are then joined into one string for the task. Whatever the code,
 * the receiver unregisters itself from the task's activity and finishes the task, so each instance
 * handles a single broadcast.
 */
package fr.pcsoft.wdjava.speech2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.media.MediaException;

import java.util.ArrayList;

/**
 * Classe receiver permettant de recevoir les résultats de la reconnaissance vocale
 */
class RecognitionResultReceiver extends BroadcastReceiver
{

	/**
	 * Task that registered this receiver; it gets the result or error and supplies the activity
	 * used to unregister.
	 */
	final RecognitionTask task;

	/**
	 * Constructeur
	 *
	 * @param p_task the Task
	 */
	RecognitionResultReceiver(RecognitionTask p_task)
	{
		super();
		task = p_task;
	}

    /**
     * Surcharge de la méthode principale de l'objet
     *
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) 
    {
    	// A compile-time constant, so it can serve as a case label; it is also the default when
    	// the code extra is missing.
    	final int	nCodeRetour = 0;

    	try 
    	{
    		final int nCode = intent.getIntExtra( strings[3] , nCodeRetour );
    		switch ( nCode )
    		{
    			// A missing code or a code of 0 yields an empty result, not an error.
    			case nCodeRetour:
    				task.deliverResult( "" );
    			break;

    			// reconnu
    			case Activity.RESULT_OK:
    				// Stays null when the list is absent or empty, and dispatchResults then does
    				// nothing.
    				String[] aTexteReconnu = null;
    				ArrayList<String> lstTextesReconnus = intent.getStringArrayListExtra( strings[0] );
    				if( lstTextesReconnus != null && !lstTextesReconnus.isEmpty() )
    				{
    					aTexteReconnu = new String[lstTextesReconnus.size()];
    					lstTextesReconnus.toArray( aTexteReconnu );
    				}

    				SpeechRecognizer.dispatchResults( aTexteReconnu );
    				 
    				task.deliverResult( StringUtils.join( aTexteReconnu,strings[1]));
    			break;

    			case 1:
    				task.deliverError( new MediaException( MessageFormatter.format( strings[2] , new String[0] )) );
    			break;

    			// erreurs.
    			case 2:
    			// Codes 2 to 5 share one message and keep the code in the exception; any other
    			// code sets neither a result nor an error.
    			case 3:
    			case 4:
    			case 5:
    			{
    				task.deliverError( new MediaException( MessageFormatter.format( strings[4] , String.valueOf( nCode ) ) , nCode ) );
    			}
    			break;
    		}
    	}
    	finally
    	{
    		// Runs even if a delivery throws, so the receiver never stays registered.
    		task.activity.unregisterReceiver( this );
    		task.finish();
    	}
    }
    
    /**
	 * Chaînes chiffrées de la classe {@link RecognitionResultReceiver}
	 */
	private static final String[] strings = {decrypt( toXorChars( "")),
		decrypt( toXorChars( "")),
		decrypt( toXorChars( "")),
		decrypt( toXorChars( "")),
		decrypt( toXorChars( ""))};

	 private static String decrypt(char[] arrayOfChar)
	 {
	     int i = arrayOfChar.length;
	     for (int j = 0; i > j; j++)
	     {
	       int k = arrayOfChar[j];
	       // The key cycles every five characters: for example, index 7 gives 7 % 5 = 2 and uses
	       // the case 2 key.
	       switch (j % 5)
	       {
	       case 1:
	         k ^= 1;
	         break;
	       case 2:
	         k ^= 23;
	         break;
	       case 3:
	         k ^= 92;
	         break;
	       case 0:
	         k ^= 95;
	         break;
	       default:
	         k ^= 110;
	       }
	       arrayOfChar[j] = (char)k;
	     }
	     return new String(arrayOfChar).intern();
	   }
	 
	   private static char[] toXorChars(String paramString)
	   {
	     char[] arrayOfChar = paramString.toCharArray();
	     if (arrayOfChar.length < 2)
	       arrayOfChar[0] = (char)(arrayOfChar[0] ^ 0x6E);
	     return arrayOfChar;
	   }

	   

}
