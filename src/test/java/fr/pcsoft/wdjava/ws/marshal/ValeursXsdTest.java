package fr.pcsoft.wdjava.ws.marshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.ksoap2clone.serialization.SoapObject;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** xsd int and long values to and from the runtime's values, as the web-service client converts them. */
public class ValeursXsdTest {
	@Test
	public void entiersVersLeTexteXsdEtRetour() {
		IntegerValue i = new IntegerValue();
		i.loadFrom(new WDEntier4(-42));
		assertEquals("-42", i.toString());
		i.parse("2147483647");
		assertEquals(Integer.MAX_VALUE, i.toWDObjet().getInt());

		LongValue l = new LongValue();
		l.loadFrom(new WDEntier8(5_000_000_000L));
		assertEquals("5000000000", l.toString());
		l.parse("-5000000000");
		assertEquals(-5_000_000_000L, l.toWDObjet().getLong());

		// a value already read as a number is taken as it is
		i.parse(Double.valueOf(12.0));
		assertEquals(12, i.toWDObjet().getInt());
		l.parse(Double.valueOf(12.0));
		assertEquals(12L, l.getValue());
	}

	@Test
	public void valeurVideOuIllisible() {
		IntegerValue i = new IntegerValue();
		i.parse("7");
		// an element without content (nil) and no value at all are 0
		i.parse(new SoapObject("urn:x", "nActive"));
		assertEquals(0, i.toWDObjet().getInt());
		LongValue l = new LongValue();
		l.parse("7");
		l.parse(null);
		assertEquals(0L, l.getValue());
		// a text that is no integer, or past an int's range, is not read as one
		assertThrows(NumberFormatException.class, () -> i.parse("douze"));
		assertThrows(ArithmeticException.class, () -> i.parse("5000000000"));
	}
}
