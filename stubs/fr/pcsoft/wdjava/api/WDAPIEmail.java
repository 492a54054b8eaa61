// Stand-in for the missing runtime: EmailLanceAppli: the device's e-mail application opens with
// the Email variable's recipients, subject and message.
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDAPIEmail {
	private WDAPIEmail() {
	}

	public static WDObjet emailLanceAppli() {
		WDContexte.effacerErreur();
		int n = WDVariableEmail.getNbDestinataire().getInt();
		String[] destinataires = new String[n];
		for (int i = 0; i < n; i++) {
			destinataires[i] = WDVariableEmail.getDestinataire().get(i + 1).getString();
		}
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_EMAIL, destinataires);
		intent.putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString());
		intent.putExtra(Intent.EXTRA_TEXT, WDVariableEmail.getMessage().getString());
		try {
			WDAndroid.getContexteActivite().startActivity(intent);
			return new WDBooleen(true);
		} catch (ActivityNotFoundException e) {
			WDContexte.erreurNonFatale(3700, "Aucune application de messagerie n'est installée.", e.getMessage());
			return new WDBooleen(false);
		}
	}
}
