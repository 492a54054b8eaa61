// Stand-in for the missing runtime: the web services that the project declares, each with its description, a
// file packaged with the app (WSDL 1.1).
package fr.pcsoft.wdjava.ws;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import android.app.ActivityThread;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public final class WDWSManager {
	private static final Map<String, String> descriptions = new HashMap<>();

	private WDWSManager() {
	}

	/** Declares a web service by the design-time path of its description, a file the project packages. */
	public static void declarerWebService(String nom, String description) {
		descriptions.put(WDConversion.normaliser(nom), description);
	}

	/** A client of the declared web service, for the service of its description named. */
	public static WDWSClientJNI getClientWS(String nom, String service) {
		String chemin = descriptions.get(WDConversion.normaliser(nom));
		if (chemin == null) {
			throw new WDException("Web service non déclaré : " + nom, 0);
		}
		int id = WDProjet.getProjetCourant().getIdFichierAssocie(chemin);
		try (InputStream in = ActivityThread.currentApplication().getResources().openRawResource(id)) {
			return new WDWSClientJNI(WDWSClientJNI.lire(WDHTTPRequete.lire(in)), service);
		} catch (WDException e) {
			throw e;
		} catch (Exception e) {
			throw new WDException("Description du web service illisible : " + chemin, 0, e.toString());
		}
	}
}
