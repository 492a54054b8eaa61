package fr.pcsoft.wdjava.speech2;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.BlockingTask;

/**
 * Classe permettant de gérer la reconnaissance vocale sous Android
 */
final class RecognitionTask extends BlockingTask 
{
	final Activity	activity;
	final Intent	intent;
	final String	texte;

	/**
	 * Constructeur
	 * 
	 * @param p_intent L'intent de reconnaissance vocale
	 * @param p_sTexte Le texte transmis à la reconnaissance
	 * @param p_activite L'activité en cours
	 */
	RecognitionTask( Intent p_intent , String p_sTexte , Activity p_activite)
	{
		super();
		intent = p_intent;
		texte = p_sTexte;
		activity = p_activite;
	}

	/**
	 * Initialise le traitement asynchrone
	 * 
	 * @see fr.pcsoft.wdjava.core.utils.BlockingTask#execute()
	 */
	@Override
	protected void execute()
	{

		// paramétrage de l'intent
		intent.putExtra( strings[3] , strings[2] );

		// ajout du texte passé en paramètre
		intent.putExtra( strings[1] , texte );
		
		// création et enregistrement du receiver associé
		RecognitionResultReceiver receiver = new RecognitionResultReceiver(this);

		// lancement de la reconnaissance vocale dans la foulée.
		activity.startActivityForResult( intent , 0x1006 );
		activity.registerReceiver( receiver , new IntentFilter( strings[0] ));

	}

	/**
	 * Transmet le résultat obtenu à la tâche
	 * 
	 * @param p_resultat Le résultat
	 */
	void deliverResult( Object p_resultat )
	{
		setResult( p_resultat );
	}

	/**
	 * Transmet l'erreur obtenue à la tâche
	 * 
	 * @param p_exception L'erreur
	 */
	void deliverError( Exception p_exception )
	{
		setError( p_exception );
	}
	
	/**
	 * Chaînes chiffrées de la classe {@link RecognitionTask}
	 */
	private static final String[] strings = {decrypt( toXorChars( "")),
		decrypt( toXorChars( "")),
		decrypt( toXorChars( "")),
		decrypt( toXorChars( ""))};

	 private static String decrypt(char[] arrayOfChar)
	 {
	     int i = arrayOfChar.length;
	     for (int j = 0; i > j; j++)
	     {
	       int k = arrayOfChar[j];
	       switch (j % 5)
	       {
	       default:
	         k ^= 34;
	         break;
	       case 0:
	         k ^= 80;
	         break;
	       case 1:
	         k ^= 94;
	         break;
	       case 2:
	         k ^= 95;
	         break;
	       case 3:
	         k ^= 123;
	       }
	       arrayOfChar[j] = (char)k;
	     }
	     return new String(arrayOfChar).intern();
	   }
	 
	   private static char[] toXorChars(String paramString)
	   {
	     char[] arrayOfChar = paramString.toCharArray();
	     if (arrayOfChar.length < 2)
	       arrayOfChar[0] = (char)(arrayOfChar[0] ^ 0x22);
	     return arrayOfChar;
	   }

}
