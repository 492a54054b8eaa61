// Stand-in for the missing runtime: FOR EACH over the parts of a string cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDParcoursSousChaine implements IWDParcours {
	private final WDObjet variable;
	private final WDObjet position;
	private final String[] parties;
	private int courant = -1;

	private WDParcoursSousChaine(WDObjet variable, WDObjet position, String source, String separateur) {
		this.variable = variable;
		this.position = position;
		this.parties = separateur.isEmpty() ? new String[] {source} : source.split(java.util.regex.Pattern.quote(separateur), -1);
	}

	/** FOR EACH STRING variable OF source SEPARATED BY separateur. */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet p3, WDObjet source, String separateur, int options) {
		return new WDParcoursSousChaine(variable, position, source.getString(), separateur);
	}

	@Override
	public boolean testParcours() {
		courant++;
		if (courant >= parties.length) {
			return false;
		}
		if (variable != null) {
			variable.setValeur(parties[courant]);
		}
		if (position != null) {
			position.setValeur(courant + 1);
		}
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return variable != null ? variable : new WDChaineU(parties[courant]);
	}

	@Override
	public void finParcours() {
		courant = parties.length;
	}
}
