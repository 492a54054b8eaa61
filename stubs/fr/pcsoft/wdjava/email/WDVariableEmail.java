// Stand-in for the missing runtime: the Email variable that EmailLanceAppli sends: recipients,
// their count, subject and message.
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDTypeWL;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDVariableEmail {
	private static final WDTableauSimple destinataires = new WDTableauSimple(1, new int[] {20}, 0, WDTypeWL.CHAINE);
	private static final WDEntier4 nbDestinataires = new WDEntier4();
	private static final WDChaineU sujet = new WDChaineU();
	private static final WDChaineU message = new WDChaineU();

	private WDVariableEmail() {
	}

	public static WDObjet getDestinataire() {
		return destinataires;
	}

	public static WDObjet getNbDestinataire() {
		return nbDestinataires;
	}

	public static WDObjet getSujet() {
		return sujet;
	}

	public static WDObjet getMessage() {
		return message;
	}
}
