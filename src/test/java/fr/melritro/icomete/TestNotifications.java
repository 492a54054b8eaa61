package fr.melritro.icomete;

import static org.junit.Assert.assertTrue;

import java.util.List;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * The base of the notification and news tests: the host's actions, each played once the host's
 * user thread has posted it. Hote.tourner clears its calm signal and then posts the action: a main
 * thread that goes idle in between signals calm, and the action returns before it ran (its click
 * then runs inside the next action). Here the main thread waits, busy, until the action is queued.
 */
abstract class TestNotifications extends TestApp {
	void jouer(Runnable actionDeLHote) {
		new Handler(Looper.getMainLooper()).post(() -> {
			for (long fin = System.currentTimeMillis() + 10000; Looper.myQueue().isIdle() && System.currentTimeMillis() < fin;) {
				Thread.onSpinWait();
			}
		});
		actionDeLHote.run();
	}

	void cliquer(String nom) {
		jouer(() -> hote.cliquer(nom));
	}

	void choisir(String nom, int ligne) {
		jouer(() -> hote.choisir(nom, ligne));
	}

	void saisir(String nom, String texte) {
		jouer(() -> hote.saisir(nom, texte));
	}

	@Override
	protected void connecter(String login, String motDePasse) {
		saisir("SAI_CodeSociete", "021020");
		saisir("SAI_login", login);
		saisir("SAI_motdepasse", motDePasse);
		cliquer("BTN_connexion");
	}

	/** Taps a control whose code asks a question, and answers it (the host's cliquer would wait for the answer). */
	void cliquerEtRepondre(String nom, String reponse) {
		jouer(() -> hote.jouer(List.of(() -> hote.vue(nom).performClick(), () -> {
			for (int b : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
				Button bouton = ((AlertDialog) hote.dialogue()).getButton(b);
				if (bouton.getText().toString().equals(reponse)) {
					bouton.performClick();
				}
			}
		})));
	}

	/** The push service delivers a notification with that content. */
	void recevoir(String contenu) {
		WDNotification n = new WDNotification();
		n.setProp(EWDPropriete.PROP_TITRE, new WDChaineU("Alpha Sécurité"));
		n.setProp(EWDPropriete.PROP_MESSAGE, new WDChaineU("Un message"));
		n.setProp(EWDPropriete.PROP_CONTENU, new WDChaineU(contenu));
		jouer(() -> hote.tourner(() -> assertTrue(WDAPINotificationPush.recevoir(n))));
	}
}
