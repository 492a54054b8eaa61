package fr.melritro.icomete;

import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

/** The base of the notification and news tests: the host's actions, and push notifications delivered. */
abstract class TestNotifications extends TestApp {
	/** The push service delivers a notification with that content. */
	void recevoir(String contenu) {
		WDNotification n = new WDNotification();
		n.setProp(EWDPropriete.PROP_TITRE, new WDChaineU("Alpha Sécurité"));
		n.setProp(EWDPropriete.PROP_MESSAGE, new WDChaineU("Un message"));
		n.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU(contenu));
		hote.tourner(() -> assertTrue(WDAPINotificationPush.recevoir(n)));
	}
}
