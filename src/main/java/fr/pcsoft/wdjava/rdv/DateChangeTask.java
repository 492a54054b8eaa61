package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Une classe implémentant lancement du traitement sur changement de valeur de date de rendez-vous.
 *
 */
class DateChangeTask implements Runnable {
	/** Le rendez-vous concerné par le changement de date. */
	private final WDRendezVous rendezVous;
	/** L'ancienne valeur. */
	private final String oldDate;
	/** Notre conteneur de date. */
	private final WDObjet date;
	/** Propriété à tester. */
	private final EWDPropriete propriete;
	/** <code>true</code> si l'appel provient du WLangage. */
	private final boolean fromWLangage;
	/**
	 * Constructeur de la classe. 
	 * @param rdv Le rendez-vous
	 * @param old L'ancienne date de référence.
	 * @param currentDate Notre conteneur de date.
	 * @param prop L'identifiant de la propriété concernée.
	 * @param wlgage <code>true</code> si l'appel provient du WLangage. 
	 */
	DateChangeTask( WDRendezVous rdv, String old, WDObjet currentDate, EWDPropriete prop, boolean wlgage ) {
		rendezVous = rdv;
		oldDate = old;
		date = currentDate;
		propriete = prop;
		fromWLangage = wlgage;
	}
	/*
	 * (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// On teste si la date a changé.
		if(!oldDate.equals(date.getString())) {
			// Dans ce cas on lance le traitement.
			rendezVous.changeHandler.onChange(rendezVous, propriete, fromWLangage);
		}
	}
}
