// Stand-in for the missing runtime: the response to an HTTP request: status, its description and the body's bytes.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDHTTPReponse extends WDObjet {
	private int codeEtat;
	private String description = "";
	private byte[] contenu = new byte[0];

	public WDHTTPReponse() {
	}

	WDHTTPReponse(int codeEtat, String description, byte[] contenu) {
		this.codeEtat = codeEtat;
		this.description = description == null ? "" : description;
		this.contenu = contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_CODEETAT: return new WDEntier4(codeEtat);
			case PROP_DESCRIPTIONCODEETAT: return new WDChaineU(description);
			case PROP_CONTENU: return new WDBuffer(contenu);
			default: return super.getProp(p);
		}
	}

	/** Assignment copies another response. */
	@Override
	public void setValeur(WDObjet v) {
		WDHTTPReponse r = v.checkType(WDHTTPReponse.class);
		codeEtat = r.codeEtat;
		description = r.description;
		contenu = r.contenu;
	}
}
