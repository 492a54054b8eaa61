package fr.pcsoft.wdjava.rdv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Une implémentation de BroadcastReceiver chargée de transmettre à la tâche de saisie
 * l'identifiant de l'événement sauvegardé.
 *
 */
class ReminderReceiver extends BroadcastReceiver {
	/** La tâche qui a abonné ce récepteur. */
	private final CalendarIntentTask task;
	/** L'identifiant du prochain événement sauvegardé. */
	private final long nextId;
	/**
	 * Constructeur de la classe
	 * @param task La tâche qui a abonné ce récepteur.
	 * @param id L'identifiant du prochain événement sauvegardé.
	 */
	ReminderReceiver( CalendarIntentTask task, long id ) {
		this.task = task;
		nextId = id;
	}
	/*
	 * (non-Javadoc)
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive( Context context, Intent intent ) {
	    try {
			if( WDRendezVous.isNextIdValid(nextId) ) {
	    	    // On transmet l'identifiant de l'événement à la tâche.
	    		task.deliverResult(nextId);
	    	}
	    } finally {
	    	// On supprime l'instance de ReminderReceiver des écouteurs de diffusion.
	    	task.activity.unregisterReceiver(this);
	        task.finish();
	    }
	}
}
