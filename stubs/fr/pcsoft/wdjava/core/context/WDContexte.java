// Stand-in for the missing runtime: the call context. Each procedure, event or window process
// that runs pushes a frame; the frame knows its window (MaFenêtre), its control (MoiMême) and how
// non-fatal errors are handled in it. It also keeps the last error and the current exception.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedure;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public final class WDContexte {
	static final WDContexte INSTANCE = new WDContexte();

	private static final class Cadre {
		final String nom;
		final WDChamp element;
		final WDObjet moiMeme;
		int modeErreur = -1;
		String procedureErreur;
		final ArrayDeque<WDProcedureInterne> internes = new ArrayDeque<>();

		Cadre(String nom, WDChamp element, WDObjet moiMeme) {
			this.nom = nom;
			this.element = element;
			this.moiMeme = moiMeme;
		}
	}

	private final ArrayDeque<Cadre> pile = new ArrayDeque<>();
	private static WDException exceptionCourante;
	private static int erreurCode;
	private static String erreurMessage = "";
	private static String erreurDetail = "";
	private static boolean enTraitementErreur;

	private WDContexte() {
	}

	// ---- frames

	/**
	 * Pushes the frame of a procedure, event or window process. The element is the window or
	 * internal window whose code runs; a null element or control is inherited from the caller.
	 */
	public static void entrer(String nom, WDChamp element, WDObjet moiMeme) {
		INSTANCE.pile.push(new Cadre(nom, element, moiMeme));
	}

	/** The frame of a component's code (a control's, for its number of process). */
	public void push(int traitement, fr.pcsoft.wdjava.ui.UiComponent composant) {
		entrer(composant.getNom(), composant instanceof WDChamp ? ((WDChamp) composant).getFenetreMere() : null, (WDObjet) composant);
	}

	public void pop() {
		sortir();
	}

	public static void sortir() {
		if (!INSTANCE.pile.isEmpty()) {
			INSTANCE.pile.pop();
		}
	}

	/** Whether a runtime option is on for an element; the stand-in's context sets none. */
	public boolean isOptionEnabled(int option, Object element) {
		return false;
	}

	/** The names of the running procedures, innermost first. */
	public static String getPile() {
		StringBuilder b = new StringBuilder();
		for (Cadre c : INSTANCE.pile) {
			b.append(b.length() == 0 ? "" : "\r\n").append(c.nom);
		}
		return b.toString();
	}

	/** The control whose event runs (MoiMême). */
	public static WDObjet getMoiMeme() {
		for (Cadre c : INSTANCE.pile) {
			if (c.moiMeme != null) {
				return c.moiMeme;
			}
		}
		return WDObjet.NULL;
	}

	/** The window or internal window whose code runs; outside any, the window on screen (or null). */
	public static WDChamp getElementCourant() {
		for (Cadre c : INSTANCE.pile) {
			if (c.element != null) {
				return c.element;
			}
		}
		WDProjet projet = WDProjet.getProjetCourant();
		return projet == null ? null : projet.getFenetreEnCours();
	}

	/** The window whose code runs (MaFenêtre): for an internal window's code, its host window. */
	public static WDObjet getMaFenetre() {
		WDChamp e = getElementCourant();
		WDFenetre f = e == null ? null : e.getFenetreMere();
		return f == null ? WDObjet.NULL : f;
	}

	/** The window whose code runs, or null when none does. */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjetCourant() {
		return fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant();
	}

	public WDFenetre getCurrentWindow() {
		WDObjet f = getMaFenetre();
		return f instanceof WDFenetre ? (WDFenetre) f : null;
	}

	/** 1 with a procedure name: non-fatal errors call it. 0: they jump to WHEN ERROR. */
	public void activerGestionAutoErreurNonFatale(int mode, String procedure) {
		if (!pile.isEmpty()) {
			pile.peek().modeErreur = mode;
			pile.peek().procedureErreur = procedure;
		}
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure) {
		if (!pile.isEmpty()) {
			pile.peek().internes.push(procedure);
		}
	}

	/** The internal window of that name whose code runs, or that the current window hosts; or null. */
	public WDObjet getFenetreInterne(String nom) {
		WDChamp e = getElementCourant();
		if (e instanceof WDFenetreInterne && ((WDFenetreInterne) e).getNom().equalsIgnoreCase(nom)) {
			return e;
		}
		WDObjet f = getMaFenetre();
		return f instanceof WDFenetre ? ((WDFenetre) f).getFenetreInterne(nom) : null;
	}

	// ---- procedures by name

	/** Runs the procedure named ("COL_Erreurs.CasErreur", "FEN_login.RetourNewSociete", an internal procedure). */
	public static WDObjet appelerProcedure(String nom, WDObjet... parametres) {
		WDProcedure p = chercherProcedure(nom);
		if (p == null) {
			throw new WDException("Procédure inconnue : " + nom, 0);
		}
		return p.executer(parametres);
	}

	/** The procedure named, or null. */
	public static WDProcedure chercherProcedure(String nom) {
		for (Cadre c : INSTANCE.pile) {
			for (Iterator<WDProcedureInterne> it = c.internes.iterator(); it.hasNext();) {
				WDProcedureInterne pi = it.next();
				if (pi.getNom().equalsIgnoreCase(nom)) {
					return WDProcedure.interne(pi);
				}
			}
		}
		WDProjet projet = WDProjet.getProjetCourant();
		return projet == null ? null : projet.chercherProcedure(nom);
	}

	// ---- errors

	public static void setExceptionCourante(WDException e) {
		exceptionCourante = e;
	}

	public static WDException getExceptionCourante() {
		return exceptionCourante;
	}

	public static int getErreurCode() {
		return erreurCode;
	}

	public static String getErreurMessage() {
		return erreurMessage;
	}

	public static String getErreurDetail() {
		return erreurDetail;
	}

	/** A function that succeeded clears ErreurDétectée. */
	public static void effacerErreur() {
		WDObjet.ErreurDetectee.setValeur(false);
	}

	/**
	 * Reports a non-fatal error of a function: ErreurDétectée is set and the error becomes the one
	 * that ErreurInfo describes; then, as the running procedure asked, its handling procedure runs or
	 * WDErreurNonFatale jumps to its WHEN ERROR part. The function then returns its failure value.
	 */
	public static void erreurNonFatale(int code, String message, String detail) {
		erreurCode = code;
		erreurMessage = message == null ? "" : message;
		erreurDetail = detail == null ? erreurMessage : detail;
		WDObjet.ErreurDetectee.setValeur(true);
		Cadre c = INSTANCE.pile.peek();
		if (c == null || enTraitementErreur) {
			return;
		}
		if (c.modeErreur == 0) {
			throw new WDErreurNonFatale(erreurMessage);
		}
		if (c.modeErreur == 1 && c.procedureErreur != null) {
			enTraitementErreur = true;
			try {
				appelerProcedure(c.procedureErreur);
			} finally {
				enTraitementErreur = false;
			}
		}
	}

	/** Where the queries of the code are found by name: the HF context. */
	public fr.pcsoft.wdjava.database.hf.WDHF_Contexte getQuerySource() {
		return fr.pcsoft.wdjava.database.hf.WDHF_Contexte.getInstance();
	}

	/** Whether the last function reported a non-fatal error (ErreurDétectée). */
	public boolean hasError(boolean b) {
		return WDObjet.ErreurDetectee.getBoolean();
	}

	/** The last non-fatal error, when ErreurDétectée is set; else null. */
	public WDErreurNonFatale getNonFatalError() {
		return hasError(false) ? new WDErreurNonFatale(erreurMessage, erreurDetail) : null;
	}
}
