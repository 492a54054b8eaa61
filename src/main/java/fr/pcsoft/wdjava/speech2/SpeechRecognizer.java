package fr.pcsoft.wdjava.speech2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.application.WDProcedure;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Classe permettant de gérer la reconnaissance vocale
 */
public class SpeechRecognizer
{
	/**
	 * Liste des écouteurs associés à la syntaxe avec callback
	 */
	static ArrayList<SpeechWindowListener> m_lstListeners = null;

	/**
	 * Méthode permettant de mettre en place un vocal-proc
	 * 
	 * @param p_sTexteDebut Le texte à reconnaitre
	 * @param p_procCallback Le proc-callback à appeler pour le traitement
	 * 
	 * @return l'identifiant numérique de l'écouteur créé
	 * 
	 * @throws MediaException si aucune fenêtre n'est en cours.
	 */
	public static final int addListener(String p_sTexteDebut, WDProcedure p_procCallback )
		throws MediaException
	{
		// on essaye de récupérer la fenêtre associée à la méthode
		WDFenetre fenetreRef = WDAppelContexte.getContexte().getCurrentWindow();
		if( fenetreRef != null )
		{
			// on créé l'objet gérant l'écouteur et lé liant en même temps à la fenêtre
			SpeechWindowListener listener = new SpeechWindowListener(fenetreRef, p_sTexteDebut, p_procCallback);
			if( m_lstListeners == null )
			{
				// on créé la liste globale
				m_lstListeners = new ArrayList<SpeechWindowListener>( 5 );
			}
			// on ajoute notre objet à la liste
			m_lstListeners.add( listener );
			// on retourne son identifiant
			return listener.m_nIdListener;
		}
		else
		{
			throw new MediaException( MessageFormatter.format( strings[3] , new String[0] ));
		}
	}
	
	
	/**
	 * Lance une reconnaissance vocale et retourne le résultat obtenu
	 * 
	 * @param p_sMessageAttente Le message d'attente
	 * 
	 * @return le texte reconnu par l'interface vocale
	 * @throws MediaException Si une erreur se produit
	 */
	public static final String recognize( String p_sMessageAttente )
		throws MediaException
	{
	
		Activity activity = ActivityTracker.getCurrentActivity();
	
		// création de l'intent
		Intent intent = new Intent( strings[1]);
		
		// on vérifie qu'on a de quoi faire
		PackageManager pm = activity.getPackageManager();
		List<ResolveInfo> activities = pm.queryIntentActivities( intent , 0);
		if( activities.isEmpty() )
		{
			throw new MediaException( MessageFormatter.format( strings[2] , new String[0] ));
		}
	
		RecognitionTask task = new RecognitionTask( intent , p_sMessageAttente , activity );
		try
		{
			task.executeAndWait();
		}
		catch( Exception e )
		{
			if( e instanceof MediaException )
			{			
				throw (MediaException)e;
			}
			throw new MediaException( e.getMessage() );
		}
		
		return task.getResult().toString();


	}


	/**
	 * Permet de supprimer un écouteur de reconnaissance vocale
	 * 
	 * @param p_nIndiceListener l'identifiant de l'écouteur
	 * 
	 * @throws MediaException si l'écouteur n'existe pas
	 */
	public static final void removeListener(int p_nIndiceListener)
		throws MediaException
	{
		if( m_lstListeners != null && !m_lstListeners.isEmpty() )
		{
			Iterator<SpeechWindowListener> itListener = m_lstListeners.iterator();
			while( itListener.hasNext() )
			{
				SpeechWindowListener listener = itListener.next();
				if( listener.m_nIdListener == p_nIndiceListener )
				{
					listener.release();
					itListener.remove();
					return;
				}
			}
		}
		throw new MediaException( MessageFormatter.format( strings[0] , String.valueOf( p_nIndiceListener )));
		
	}
	
	/**
	 * Interne permettant de traiter les éléments de reconnaissance vocale dispatchés via les vocal-proc
	 * 
	 * @param p_resultats les résultats de l'analyse (null si rien reconnu)
	 */
	static void dispatchResults( String p_resultats[] )
	{
		if( p_resultats != null && m_lstListeners != null && !m_lstListeners.isEmpty() )
		{
			WDFenetre fenetreRef = WDAppelContexte.getContexte().getCurrentWindow();
			if( fenetreRef == null )
			{
				return;
			}
			// on récupère le nom de la fenêtre en cours
			String sNomFenetre = fenetreRef.getNom();
	
			// pour chaque écouteur on devra vérifier si le vocal-proc a été déclenché
			for( SpeechWindowListener listener : m_lstListeners )
			{
				if( listener.m_sNomFenetre.equals( sNomFenetre ) )
				{
					// on va rechercher la première mot correspondant
					for( int i = 0 ; i < p_resultats.length ; i ++ )
					{
						if( StringUtils.normalize( p_resultats[i] , 68 , 0 ).startsWith( listener.m_sTexteDebut ) 
								||
								listener.m_sTexteDebut.equals( "" ))
						{
							// on créé les paramètres à passer au callback
							WDObjet[] aParams = new WDObjet[listener.m_cbkProc.getParameterCount()];
							if( aParams.length > 0 )
							{
								aParams[0] = WDCallback.toParameter( p_resultats[i] );
							}
							
							// on lance le callback
							listener.m_cbkProc.execute( aParams );
							
							// on va juste traiter le premier résultat identifié
							return;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Chaînes chiffrées de la classe {@link SpeechRecognizer}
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
	         k ^= 106;
	         break;
	       case 0:
	         k ^= 96;
	         break;
	       case 1:
	         k ^= 119;
	         break;
	       case 2:
	         k ^= 59;
	         break;
	       case 3:
	         k ^= 10;
	       }
	       arrayOfChar[j] = (char)k;
	     }
	     return new String(arrayOfChar).intern();
	   }
	 
	   private static char[] toXorChars(String paramString)
	   {
	     char[] arrayOfChar = paramString.toCharArray();
	     if (arrayOfChar.length < 2)
	       arrayOfChar[0] = (char)(arrayOfChar[0] ^ 0x6A);
	     return arrayOfChar;
	   }

}
