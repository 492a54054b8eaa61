// Stand-in for the missing runtime: the dialog functions. Each shows a real Android dialog on the
// activity on screen and returns when the user has pressed a button, with that button's value;
// meanwhile the screen's events go on (WDAndroid.attendre).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDAPIDialogue {
	private WDAPIDialogue() {
	}

	/** Shows the message with its buttons and returns the index of the button pressed. */
	private static int afficher(String titre, String message, String[] boutons, EditText saisie) {
		Activity a = WDAndroid.getActivite();
		final int[] choix = {-1};
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setCancelable(false);
		if (titre != null && !titre.isEmpty()) {
			b.setTitle(titre);
		}
		if (saisie != null) {
			b.setView(saisie);
		}
		DialogInterface.OnClickListener ecoute = (d, quel) -> choix[0] = quel == DialogInterface.BUTTON_POSITIVE ? 0
				: quel == DialogInterface.BUTTON_NEGATIVE ? 1 : 2;
		b.setPositiveButton(sansEtoile(boutons[0]), ecoute);
		if (boutons.length > 1) {
			b.setNegativeButton(sansEtoile(boutons[1]), ecoute);
		}
		if (boutons.length > 2) {
			b.setNeutralButton(sansEtoile(boutons[2]), ecoute);
		}
		b.show();
		WDAndroid.attendre(() -> choix[0] >= 0);
		return choix[0];
	}

	/** A button's caption without its '&' shortcut mark. */
	private static String sansEtoile(String bouton) {
		return bouton.replace("&", "");
	}

	public static void info(String message) {
		afficher("", message, new String[] {"OK"}, null);
	}

	public static void erreur(String message) {
		afficher("Erreur", message, new String[] {"OK"}, null);
	}

	public static WDObjet ouiNon(String message) {
		return new WDBooleen(afficher("", message, new String[] {"Oui", "Non"}, null) == 0);
	}

	/** A question whose further lines follow the first one. */
	public static WDObjet ouiNon(WDObjet message, String[] suite) {
		StringBuilder b = new StringBuilder(message.getString());
		for (String s : suite) {
			b.append("\n").append(s);
		}
		return ouiNon(b.toString());
	}

	/** A dialogue of the project, by its number. */
	public static WDObjet dialogue(int numero) {
		return WDProjet.getProjetCourant().afficherDialogue(numero, null);
	}

	/** A dialogue: its message, buttons and their values; returns the value of the button pressed. */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int defaut, int annulation, int p6,
			String titre, int p8, int image, WDCallback callback, String... parametres) {
		return new WDEntier4(valeurs[afficher(titre, remplir(message, parametres), boutons, null)]);
	}

	/** The same with an input: the value typed goes back in the given variable. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int defaut, int annulation, int p6,
			String titre, int p8, int image, WDObjet valeurSaisie, String... parametres) {
		EditText e = new EditText(WDAndroid.getActivite());
		e.setText(valeurSaisie == null ? "" : valeurSaisie.getString());
		int choix = afficher(titre, remplir(message, parametres), boutons, e);
		if (valeurSaisie != null) {
			valeurSaisie.setValeur(new WDChaineU(e.getText().toString()));
		}
		return new WDEntier4(valeurs[choix]);
	}

	/** %1, %2... of the message take the parameters. */
	private static String remplir(String message, String[] parametres) {
		String r = message;
		for (int i = parametres == null ? 0 : parametres.length; i > 0; i--) {
			r = r.replace("%" + i, parametres[i - 1]);
		}
		return r;
	}
}
