// Stand-in for the fingerprint sensor (a device): VerifieIdentitéUtilisateur asks it, and it
// answers as its setting says: the system property icomete.empreinte, "acceptee" or "refusee"
// (refused when unset), or these answers in turn, separated by commas ("acceptee,refusee": the
// first finger is recognised, the next ones not; the last answer stays). The answer reaches the named procedure, as the sensor's would, after the
// call has returned: state 0 when recognised; else 2 when the prompt has a cancel button (the user
// cancelled), 3 when it has none (not recognised).
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class WDAPIHardware {
	private static String reglage;
	private static int rang;

	private WDAPIHardware() {
	}

	public static void verifieIdentiteUtilisateur(String message, WDObjet procedure) {
		repondre(procedure, 3);
	}

	public static void verifieIdentiteUtilisateur(String message, WDObjet procedure, String boutonAnnuler) {
		repondre(procedure, 2);
	}

	private static void repondre(WDObjet procedure, int refus) {
		String r = System.getProperty("icomete.empreinte", "refusee");
		if (!r.equals(reglage)) {
			reglage = r;
			rang = 0;
		}
		String[] reponses = r.split(",");
		int etat = "acceptee".equals(reponses[Math.min(rang++, reponses.length - 1)].trim()) ? 0 : refus;
		String nom = procedure.getString();
		new Handler(Looper.getMainLooper()).post(() -> WDContexte.appelerProcedure(nom, new WDEntier4(etat), new WDChaineU("")));
	}
}
