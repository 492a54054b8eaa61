// Stand-in for the missing runtime: miscellaneous functions on controls and windows.
package fr.pcsoft.wdjava.api;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.animation.AnimationController;
import fr.pcsoft.wdjava.ui.animation.AnimationParams;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIDivers {
	private static int identifiant;
	private static List<String> elements = new ArrayList<>();

	private WDAPIDivers() {
	}

	private static WDObjet champ(WDObjet c) {
		return c instanceof WDChamp ? c : WDIndirection.get(c.getString(), 4);
	}

	/** Plays a property's change from one value to another over the default duration: the control ends with the last one. */
	public static void animationJoueSurProprieteChamp(WDObjet champ, String propriete, int debut, int fin) {
		EWDPropriete p = EWDPropriete.valueOf("PROP_" + fr.pcsoft.wdjava.core.WDConversion.normaliser(propriete).toUpperCase(java.util.Locale.ROOT));
		new AnimationController(champ(champ), p, debut, fin, AnimationParams.DEFAULT_DURATION).start((double) debut);
	}

	public static WDObjet champExiste(String nom) {
		return new WDBooleen(WDIndirection.chercher(nom) instanceof WDChamp);
	}

	public static void clavierVisible(boolean visible) {
		View v = WDAndroid.getActivite() == null ? null : WDAndroid.getActivite().getCurrentFocus();
		if (v != null && !visible) {
			((InputMethodManager) v.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public static void donneFocus(WDObjet champ) {
		View v = ((WDChamp) champ).getVueSiCreee();
		if (v != null) {
			v.requestFocus();
		}
	}

	/** A number that no earlier call returned. */
	public static WDObjet donneIdentifiant() {
		return new WDEntier4(++identifiant);
	}

	/** The name of the group's control of that rank (1-based), "" past the last. */
	public static WDObjet enumereChamp(WDGroupe groupe, int rang) {
		List<WDChamp> c = groupe.getChamps();
		return new WDChaineU(rang >= 1 && rang <= c.size() ? c.get(rang - 1).getNom() : "");
	}

	/** The name of the container's child control of that rank (1-based), "" past the last. */
	public static WDObjet enumereChamp(WDObjet conteneur, int rang, int options) {
		List<WDChamp> c = ((WDChamp) champ(conteneur)).getEnfants();
		return new WDChaineU(rang >= 1 && rang <= c.size() ? c.get(rang - 1).getNom() : "");
	}

	/** Starts listing the open windows (type 2): the first one's name, "" when none. */
	public static WDObjet enumereElement(int type) {
		elements = new ArrayList<>();
		for (WDFenetre f : WDProjet.getProjetCourant().getFenetres()) {
			if (f.isOuverte()) {
				elements.add(f.getProp(EWDPropriete.PROP_NOM).getString());
			}
		}
		return enumereElement();
	}

	/** The next open window's name, "" after the last. */
	public static WDObjet enumereElement() {
		return new WDChaineU(elements.isEmpty() ? "" : elements.remove(0));
	}

	/** The hourglass: the screen here has none. */
	public static void sablier(int actif) {
	}

	private static Paint pinceau(WDObjet champ) {
		Paint p = new Paint();
		View v = ((WDChamp) champ).getVueSiCreee();
		p.setTextSize(v instanceof android.widget.TextView ? ((android.widget.TextView) v).getTextSize() : WDAndroid.px(14));
		return p;
	}

	/** The height (logical units) that the text takes in the control's font at the control's width. */
	public static WDObjet texteHauteur(WDObjet champ, String texte, int options) {
		Paint p = pinceau(champ);
		float largeur = WDAndroid.px(champ.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		int lignes = 0;
		for (String ligne : texte.split("\r\n|\n", -1)) {
			lignes += Math.max(1, (int) Math.ceil(p.measureText(ligne) / Math.max(largeur, 1)));
		}
		return new WDEntier4(WDAndroid.unites((int) Math.ceil(lignes * p.getFontSpacing())));
	}

	/** The width (logical units) of the text in the control's font. */
	public static WDObjet texteLargeur(WDObjet champ, String texte, int options) {
		return new WDEntier4(WDAndroid.unites((int) Math.ceil(pinceau(champ).measureText(texte))));
	}
}
