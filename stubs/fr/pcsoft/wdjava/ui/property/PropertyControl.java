// Stand-in for the missing runtime: one property of a control, which takes the values that a
// PropertyParser reads for it: it is the ValueListener that sets them on the control.
package fr.pcsoft.wdjava.ui.property;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class PropertyControl implements ValueListener {
	/** The kinds of value that a property takes. */
	public static final int TEXTE = 0;
	public static final int TEXTES = 1;
	public static final int REEL = 2;
	public static final int ENTIER = 3;
	public static final int BOOLEEN = 4;

	private final WDObjet champ;
	private final EWDPropriete propriete;
	private final int type;

	public PropertyControl(WDObjet champ, EWDPropriete propriete, int type) {
		this.champ = champ;
		this.propriete = propriete;
		this.type = type;
	}

	public int getType() {
		return type;
	}

	@Override
	public void setString(PropertyControl control, String value) {
		control.champ.setProp(control.propriete, value);
	}

	/** A list: its values one a line, as the language's lists are. */
	@Override
	public void setStrings(PropertyControl control, String... values) {
		control.champ.setProp(control.propriete, new WDChaineU(String.join("\r\n", values)));
	}

	@Override
	public void setDouble(PropertyControl control, double value) {
		control.champ.setProp(control.propriete, value);
	}

	@Override
	public void setInt(PropertyControl control, int value) {
		control.champ.setProp(control.propriete, value);
	}

	@Override
	public void setBoolean(PropertyControl control, boolean value) {
		control.champ.setProp(control.propriete, value);
	}

	@Override
	public void reportError(String message) {
		WDErreurManager.reportError(message);
	}
}
