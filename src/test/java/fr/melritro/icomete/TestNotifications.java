package fr.melritro.icomete;

/** The base of the notification and news tests: the host's actions, and push notifications delivered. */
abstract class TestNotifications extends TestApp {
	/** The push service delivers a notification with that content. */
	void recevoir(String contenu) {
		hote.recevoir("Alpha Sécurité", "Un message", contenu);
	}
}
