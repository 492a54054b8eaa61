// Stand-in for the missing runtime: the language's functions on the device's storage.
package fr.pcsoft.wdjava.api;

import java.io.File;

import android.os.Environment;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.MoteurHF;

public final class WDAPIStorage {
	private WDAPIStorage() {
	}

	/** The app's folder on the external storage n (1: the primary one) for a kind of file (12: documents). */
	public static WDChaineU sysRepStockageExterne(int stockage, int type) {
		File d = stockage == 1 && type == 12 ? MoteurHF.getContexte().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) : null;
		if (d == null) {
			WDContexte.erreurNonFatale(WDAPIFichier.ERREUR_FICHIER, "Stockage externe indisponible", stockage + ", " + type);
			return new WDChaineU("");
		}
		WDContexte.effacerErreur();
		return new WDChaineU(d.getPath());
	}
}
