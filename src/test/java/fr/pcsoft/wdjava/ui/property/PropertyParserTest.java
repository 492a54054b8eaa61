/*
 * Builds a PropertyControl for each property and value kind, and PropertyParser.parse converts a
 * text and writes the result to an anonymous WDChamp. The first test covers each kind; the second
 * overrides reportError to capture the message sent for a text that does not fit.
 */
package fr.pcsoft.wdjava.ui.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A control's properties set from their texts, each read as its kind of value. */
@RunWith(RobolectricTestRunner.class)
public class PropertyParserTest {
	/**
	 * JUnit creates a new test instance for each test, so property values never carry over from
	 * one test to the next.
	 */
	private final WDChamp champ = new WDChamp() {
	};

	/**
	 * The same control is passed to the parser's constructor and to parse.
	 */
	private void lire(EWDPropriete p, int type, String texte) {
		PropertyControl c = new PropertyControl(champ, p, type);
		new PropertyParser(c).parse(c, texte);
	}

	@Test
	public void proprietesDonneesParLeursTextes() {
		// The surrounding spaces are accepted, "Faux" reads as false, "30,0" with a decimal comma
		// reads as 30, and the TEXTES value is split on ";", trimmed and joined with CRLF.
		lire(EWDPropriete.PROP_LARGEUR, PropertyControl.ENTIER, " 120 ");
		lire(EWDPropriete.PROP_VISIBLE, PropertyControl.BOOLEEN, "Faux");
		lire(EWDPropriete.PROP_LIBELLE, PropertyControl.TEXTE, "Bonjour");
		lire(EWDPropriete.PROP_HAUTEUR, PropertyControl.REEL, "30,0");
		lire(EWDPropriete.PROP_INDICATION, PropertyControl.TEXTES, "un ; deux;trois");
		assertEquals(120, champ.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		assertFalse(champ.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals("Bonjour", champ.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertEquals(30, champ.getProp(EWDPropriete.PROP_HAUTEUR).getInt());
		assertEquals("un\r\ndeux\r\ntrois", champ.getProp(EWDPropriete.PROP_INDICATION).getString());
	}

	/** A text that is not of the property's kind is reported and leaves the property as it was. */
	@Test
	public void valeurIllisibleSignalee() {
		String[] signale = {null};
		// Starting at 50 lets the test see that the unreadable "12.5" leaves the width unchanged.
		champ.setProp(EWDPropriete.PROP_LARGEUR, 50);
		PropertyControl c = new PropertyControl(champ, EWDPropriete.PROP_LARGEUR, PropertyControl.ENTIER) {
			@Override
			public void reportError(String message) {
				signale[0] = message;
			}
		};
		new PropertyParser(c).parse(c, "12.5");
		assertEquals(50, champ.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		assertEquals("Valeur invalide pour la propriété : \"12.5\"", signale[0]);
		// The parser built on c reports through c even when it parses another control, so the
		// boolean's message also reaches the override.
		new PropertyParser(c).parse(new PropertyControl(champ, EWDPropriete.PROP_VISIBLE, PropertyControl.BOOLEEN), "peut-être");
		assertEquals("Valeur invalide pour la propriété : \"peut-être\"", signale[0]);
	}
}
