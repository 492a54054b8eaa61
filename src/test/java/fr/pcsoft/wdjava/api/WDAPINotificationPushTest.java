/*
 * Registers a procedure collection in a bare project and calls the push activation twice. It
 * checks that the named procedure gets the same token and an empty error both times. It then
 * checks that a notification passed to recevoir reaches the reception procedure with its title and
 * content.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPINotificationPushTest {
	/**
	 * The list is static because the collection's procedures are static and write into it; it is
	 * never cleared, so the test reads calls at indexes 0, 1 and 2.
	 */
	static final List<String> appels = new ArrayList<>();
	static WDProjet projet;

	/**
	 * The collection returns the test's project as both its project and its set. Its name,
	 * COL_Test, is the prefix of the procedure names passed as text.
	 */
	public static class COL_Test extends WDCollProcAndroid {
		@Override
		public WDProjet getProjet() {
			return projet;
		}

		@Override
		public IWDEnsembleElement getEnsemble() {
			return projet;
		}

		@Override
		protected String getNomCollection() {
			return "COL_Test";
		}

		public static void fWD_activationNotifPush(WDObjet jeton, WDObjet erreur) {
			appels.add("jeton " + jeton.getString() + " erreur " + erreur.getString());
		}

		public static void fWD_receptionNotifPush(WDObjet notification) {
			appels.add(notification.getProp(EWDPropriete.PROP_TITRE).getString() + "|" + notification.getProp(EWDPropriete.PROP_CONTENU).getString());
		}
	}

	@Test
	public void laNotificationLivreeAtteintLaProcedureNommee() {
		projet = new WDProjet() {
		};
		projet.ajouterCollectionProcedures(new COL_Test());

		WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Test.ActivationNotifPush"));
		WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Test.ActivationNotifPush"));
		// The token is 48 lower-case hexadecimal characters and the error is empty; the second
		// activation records the same line, so the token is the same across calls.
		assertTrue(appels.get(0).matches("jeton [0-9a-f]{48} erreur "));
		assertEquals(appels.get(0), appels.get(1));

		// The reception procedure is named first; recevoir then returns true, and the procedure
		// records "title|content" as the third call.
		WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_Test.RéceptionNotifPush"));
		WDNotification n = new WDNotification();
		n.setProp(EWDPropriete.PROP_TITRE, "Planning publié");
		n.setProp(EWDPropriete.PROP_CONTENU, "1001\t021020\tA2");
		assertTrue(WDAPINotificationPush.recevoir(n));
		assertEquals("Planning publié|1001\t021020\tA2", appels.get(2));
	}
}
