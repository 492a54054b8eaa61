// Stand-in for the missing runtime: a notification: its title, its message and its content (the data it carries).
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDNotification extends WDObjet {
	private String titre = "";
	private String message = "";
	private String contenu = "";

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_TITRE: return new WDChaineU(titre);
			case PROP_MESSAGE: return new WDChaineU(message);
			case PROP_CONTENU: return new WDChaineU(contenu);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_TITRE: titre = v.getString(); break;
			case PROP_MESSAGE: message = v.getString(); break;
			case PROP_CONTENU: contenu = v.getString(); break;
			default: super.setProp(p, v);
		}
	}

	/** Assignment copies another notification. */
	@Override
	public void setValeur(WDObjet v) {
		WDNotification n = v.checkType(WDNotification.class);
		titre = n.titre;
		message = n.message;
		contenu = n.contenu;
	}
}
