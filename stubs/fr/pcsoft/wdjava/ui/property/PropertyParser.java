// Stand-in for the missing runtime: reads a property's value from its text, as the property's kind
// says (a text, a list of texts separated by ";", a decimal, a whole number, a boolean: "1", "0",
// "vrai", "faux", "true", "false"), and hands it to a ValueListener; a text that is not of that
// kind is reported to the listener and sets nothing.
package fr.pcsoft.wdjava.ui.property;

import java.util.Locale;

public class PropertyParser {
	private final ValueListener listener;
	private String texte;

	public PropertyParser(ValueListener listener) {
		this.listener = listener;
	}

	public void parse(PropertyControl control, String texte) {
		this.texte = texte.trim();
		try {
			switch (control.getType()) {
				case PropertyControl.TEXTES: listener.setStrings(control, this.texte.split("\\s*;\\s*")); break;
				case PropertyControl.REEL: listener.setDouble(control, lireReel()); break;
				case PropertyControl.ENTIER: listener.setInt(control, lireEntier()); break;
				case PropertyControl.BOOLEEN: listener.setBoolean(control, lireBooleen()); break;
				default: listener.setString(control, texte);
			}
		} catch (ControlException e) {
			listener.reportError("Valeur invalide pour la propriété : \"" + texte + "\"");
		}
	}

	private double lireReel() throws ControlException {
		try {
			return Double.parseDouble(texte.replace(',', '.'));
		} catch (NumberFormatException e) {
			throw new ControlException(this);
		}
	}

	private int lireEntier() throws ControlException {
		try {
			return Integer.parseInt(texte);
		} catch (NumberFormatException e) {
			throw new ControlException(this);
		}
	}

	private boolean lireBooleen() throws ControlException {
		switch (texte.toLowerCase(Locale.ROOT)) {
			case "1": case "vrai": case "true": return true;
			case "0": case "faux": case "false": return false;
			default: throw new ControlException(this);
		}
	}
}
