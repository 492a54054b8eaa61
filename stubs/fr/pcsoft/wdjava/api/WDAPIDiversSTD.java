// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public final class WDAPIDiversSTD {
	private static final int ERREUR_LANCEMENT = 3600;
	/** What encodeURI keeps as it is, besides letters and digits. */
	private static final String GARDES = "-_.!~*'();/?:@&=+$,#";

	private WDAPIDiversSTD() {
	}

	/** Percent-encodes (UTF-8) every character but letters, digits and those that give a URL its structure. */
	public static WDChaineU urlEncode(WDObjet url) {
		StringBuilder b = new StringBuilder();
		for (byte o : url.getString().getBytes(StandardCharsets.UTF_8)) {
			char c = (char) (o & 0xFF);
			if (c < 0x80 && (Character.isLetterOrDigit(c) || GARDES.indexOf(c) >= 0)) {
				b.append(c);
			} else {
				b.append(String.format("%%%02X", o & 0xFF));
			}
		}
		return new WDChaineU(b.toString());
	}

	/** Puts the text on the clipboard; false when no window is on screen. */
	public static WDBooleen versPressePapier(WDObjet texte) {
		Activity a = WDActivite.getActiviteEnCours();
		if (a == null) {
			return new WDBooleen(false);
		}
		ClipboardManager cm = (ClipboardManager) a.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("", texte.getString()));
		return new WDBooleen(true);
	}

	/** Opens the file in the application that handles its type (from its extension). */
	public static WDBooleen lanceAppliAssociee(String chemin) {
		Activity a = WDActivite.getActiviteEnCours();
		File f = new File(chemin);
		int p = f.getName().lastIndexOf('.');
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(p < 0 ? "" : f.getName().substring(p + 1).toLowerCase(Locale.ROOT));
		try {
			if (a == null) {
				throw new IllegalStateException("aucune fenêtre n'est affichée");
			}
			Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), type == null ? "*/*" : type);
			a.startActivity(i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
		} catch (RuntimeException e) {
			WDContexte.erreurNonFatale(ERREUR_LANCEMENT, "Impossible d'ouvrir le fichier " + chemin, String.valueOf(e.getMessage()));
			return new WDBooleen(false);
		}
		WDContexte.effacerErreur();
		return new WDBooleen(true);
	}
}
