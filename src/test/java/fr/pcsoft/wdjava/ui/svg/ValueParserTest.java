package fr.pcsoft.wdjava.ui.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The SVG values' reader: a length with or without its unit, then the next number. */
public class ValueParserTest {
	@Test
	public void longueurSansUnitePuisNombre() {
		ValueParser parser = new ValueParser("10 20mm");
		Length sansUnite = parser.nextCoordinate();
		assertEquals(10f, sansUnite.getValue(), 0f);
		assertEquals(LengthUnit.px, sansUnite.getUnit());
		parser.skipSeparator();
		Length millimetres = parser.nextCoordinate();
		assertEquals(20f, millimetres.getValue(), 0f);
		assertEquals(LengthUnit.mm, millimetres.getUnit());
		// at the end of the text, there is no length
		assertNull(parser.nextCoordinate());
		// nor an integer
		assertEquals(Integer.MIN_VALUE, parser.nextInt());
	}
}
