// Stand-in for the missing runtime: the functions on the running program: procedures and
// processes by name, errors and exceptions, the run mode, and giving the screen time.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedure;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIVM {
	/** ErreurInfo and ExceptionInfo: the number, the message, the full detail. */
	public static final int CODE = 0;
	public static final int MESSAGE = 1;
	public static final int DETAIL = 19;

	private WDAPIVM() {
	}

	/** The procedure of that name, or Null. */
	public static WDObjet chercheProcedure(String nom) {
		WDProcedure p = WDContexte.chercherProcedure(nom);
		return p != null ? p : WDObjet.NULL;
	}

	/**
	 * Runs a process: 10 runs the procedure named ("FEN_login.RetourNewSociete") with the
	 * parameters; the others run an event of a control, given as itself or by its name.
	 */
	public static WDObjet executeTraitement(WDObjet cible, int traitement, WDObjet... parametres) {
		if (traitement == 10) {
			return WDContexte.appelerProcedure(cible.getString(), parametres);
		}
		WDObjet c = cible instanceof WDChamp ? cible : WDIndirection.get(cible.getString(), 4);
		((WDChamp) c).executerTraitement(traitement);
		return WDObjet.NULL;
	}

	/** The running procedures, innermost first (dbgInfo(4)). */
	public static WDObjet dbgInfo(int info) {
		return new WDChaineU(WDContexte.getPile());
	}

	public static WDObjet erreurInfo(int info) {
		switch (info) {
			case CODE: return new WDEntier4(WDContexte.getErreurCode());
			case MESSAGE: return new WDChaineU(WDContexte.getErreurMessage());
			default: return new WDChaineU(WDContexte.getErreurDetail());
		}
	}

	public static WDObjet exceptionInfo(int info) {
		WDException e = WDContexte.getExceptionCourante();
		switch (info) {
			case CODE: return new WDEntier4(e == null ? 0 : e.getCode());
			case MESSAGE: return new WDChaineU(e == null ? "" : e.getMessage());
			default: return new WDChaineU(e == null ? "" : e.getMessage() + (e.getDetail().isEmpty() ? "" : "\r\n" + e.getDetail()));
		}
	}

	public static void exceptionDeclenche(int code) {
		exceptionDeclenche(code, "Exception " + code);
	}

	/** The exception raised is the one that ExceptionInfo describes, also where the code catches it itself (CAS EXCEPTION). */
	public static void exceptionDeclenche(int code, String message) {
		WDException e = new WDException(message, code);
		WDContexte.setExceptionCourante(e);
		throw e;
	}

	/** The windows' display refresh (demandeMAJAffichage), after the current process. */
	public static void demandeMiseAJourUI() {
		new Handler(Looper.getMainLooper()).post(WDAPIVM::executeMiseAJourUI);
	}

	/** The windows' display refresh, now. */
	public static void executeMiseAJourUI() {
		for (WDFenetre f : WDProjet.getProjetCourant().getFenetres()) {
			if (f.isOuverte()) {
				WDContexte.entrer(f.getNom(), f, null);
				try {
					f.demandeMAJAffichage();
				} catch (WDException e) {
					e.executerProcedureWL("COL_Erreurs.CasException");
				} finally {
					WDContexte.sortir();
				}
			}
		}
	}

	/**
	 * Gives the screen time: a duration, or a positive number of hundredths, waits that long; a
	 * negative number lets the pending events run.
	 */
	public static void multitache(WDObjet duree) {
		long ms = duree instanceof WDDuree ? duree.getLong() : duree.getLong() * 10;
		if (ms > 0) {
			SystemClock.sleep(ms);
			return;
		}
		boolean[] fait = {false};
		new Handler(Looper.getMainLooper()).post(() -> fait[0] = true);
		WDAndroid.attendre(() -> fait[0]);
	}

	// ---- the run mode: an Android device, in the foreground, not the test mode of the editor

	public static WDObjet enModeAndroid() {
		return new WDBooleen(true);
	}

	public static WDObjet enModeArrierePlan() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateur() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateurAndroid() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeSimulateuriOS() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeTest() {
		return new WDBooleen(false);
	}

	public static WDObjet enModeiOS() {
		return new WDBooleen(false);
	}
}
