package fr.pcsoft.wdjava.rdv;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Une classe implémentant l'affichage de la boite de dialogue Android pour la saisie d'un rendez-vous
 * dans l'agenda.
 *
 */
class CalendarIntentTask extends ResultTask {
	/** Référence au rendez-vous. */
	private final WDRendezVous rendezVous;
	/** L'activité qui a commandé la tâche. */
	final Activity activity;
	/**
	 * Une charge qui regroupe les messages utilisés dans cette classe.
	 */
	private static final String[] messages = new String[] {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.utils.ResultTask#execute()
	 */
	@Override
	protected void execute() {
        Intent intent = new Intent(messages[0])
        	.setData(CalendarContract.Events.CONTENT_URI);
		if(rendezVous.title != null) {
		    intent.putExtra(messages[5], rendezVous.title);
        }
		if( rendezVous.info != null) {
		    intent.putExtra(messages[6], rendezVous.info.begin.getMillis())
	        	.putExtra(messages[4],  rendezVous.info.end.getMillis())
        		.putExtra(messages[9], rendezVous.info.location)
        		.putExtra(messages[2], rendezVous.info.description);
		}
		if(!StringUtils.isEmpty(rendezVous.participants)) {
			ContentValues[] values = WDRendezVous.getReminderValues(rendezVous, -1L) ;
			if( values!=null && values.length>0) {
				// the addresses go together, separated by commas
				StringBuilder mails = new StringBuilder();
				for( int i=0;i<values.length;i++ ) {
					String mail = values[i].getAsString(messages[3]);
					if(StringUtils.isEmpty(mail)) {
						mail = values[i].getAsString(messages[7]);
					}
					
					if(!StringUtils.isEmpty(mail)) {
						mails.append(mails.length()>0 ? "," : "").append(mail);
					}				
				}
				intent.putExtra(messages[1], mails.toString());
			}
		}
		// Creation de la reference de ReminderReceiver (identifiant du futur evenement)
		long eventId = WDRendezVous.getNextEventId();
		// Creation du BroadcastReceiver pour recuperer l'identifiant de l'evenement cree.
		ReminderReceiver receiver = new ReminderReceiver(this, eventId);

		// On lance la boite de dialogue system d'edition des evenements.
		activity.startActivityForResult(intent, 4106);

	    // On l'abonne aux messages de bas niveau d'Android.
		IntentFilter mask = new IntentFilter(messages[8]);
		activity.registerReceiver(receiver, mask);
	}
	/**
	 * Constructeur de la classe.
	 * @param rdv Le rendez-vous.
	 * @param a L'activité.
	 */
	CalendarIntentTask( WDRendezVous rdv, Activity a ) {
		rendezVous = rdv;
		activity = a;
	}
	/**
	 * Transmet le résultat de la tâche.
	 * @param result Le résultat.
	 */
	void deliverResult( Object result ) {
		setResult(result);
	}
	//------------------------------------------------
	// [Début] Section d'obfuscation des messages.
	//------------------------------------------------
	private static String decode( char[] value ) {
		for( int i=0, n=value.length; n>i; i++ ) {
			int k = i%5;
			value[i] = (char)(value[i] ^ (k==0 ? 103 : k==1 ? 105 : k==2 ? 60 : k==3 ? 58 : 95));
		}
		return (new String(value)).intern();
	}
	private static char[] toChars( String value ) {
	    char[] result = value.toCharArray();
	    if( result.length<2 ) result[0] = (char)(result[0] ^ (0x5f));
	    return result;
	}
    //------------------------------------------------
	// [FIN] Section d'obfuscation des messages.
	//------------------------------------------------
}
