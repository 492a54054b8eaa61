// Stand-in for the missing runtime: shows the phone's dialer with a number.
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDAPITel {
	private WDAPITel() {
	}

	public static WDObjet telDialerCompose(String numero) {
		WDContexte.effacerErreur();
		try {
			WDAndroid.getContexteActivite().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(numero))));
			return new WDBooleen(true);
		} catch (ActivityNotFoundException e) {
			WDContexte.erreurNonFatale(690046, "Aucune application ne compose de numéro.", e.getMessage());
			return new WDBooleen(false);
		}
	}
}
