/*
 * Holds one int for SOAP marshalling: loadFrom and parse fill it from a WDObjet or a response
 * value, toWDObjet returns it as a WDEntier4, and getValue with getValueClass give it to the
 * serializer as an Integer.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapObject;

public class IntegerValue extends ValueBase {

	private int value = 0;

	@Override
	public void loadFrom(final WDObjet value) {
		super.loadFrom(value);
		this.value = value.getInt();
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDEntier4(value);
	}

	@Override
	public boolean parse(final Object value) {
		super.parse(value);
		if (value instanceof Number)
			this.value = ((Number) value).intValue();
		else
			this.value = (value instanceof SoapObject && ((SoapObject) value).getPropertyCount() == 0) ? 0
					: (value != null ? Base64Codec.parseInt(value.toString())
							: 0);
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	@Override
	public void reset() {
		value = 0;
	}

	@Override
	public Object getValue() {
		return value;
	}

	@Override
	public Class getValueClass() {
		return PropertyInfo.INTEGER_CLASS;
	}

	@Override
	public void release() {
	}
}
