// Stand-in for the missing runtime: the language's HTTP functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public final class WDAPIHttp {
	private WDAPIHttp() {
	}

	/** HTTPEnvoie: sends the request; see WDHTTPRequete.envoyer. */
	public static WDHTTPReponse HTTPEnvoie(WDObjet requete) {
		return requete.checkType(WDHTTPRequete.class).envoyer();
	}
}
