/*
 * Holds one long for SOAP marshalling: loadFrom and parse fill it from a WDObjet or a response
 * value, toWDObjet returns it as a WDEntier8, and getValue with getValueClass give it to the
 * serializer as a Long.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapObject;

public class LongValue extends ValueBase {

	private long value = 0l;

	@Override
	public void loadFrom(final WDObjet value) {
		super.loadFrom(value);
		this.value = value.getLong();
	}

	@Override
	public WDObjet toWDObjet() {
		return new WDEntier8(value);
	}

	@Override
	public boolean parse(final Object value) {
		// Numbers are narrowed by longValue; null or a SoapObject without properties gives 0; any
		// other value goes through Base64Codec.parseLong on its text.
		super.parse(value);
		if (value instanceof Number) {
			this.value = ((Number) value).longValue();
		} else {
			this.value = (value instanceof SoapObject && ((SoapObject) value).getPropertyCount() == 0) ? 0l
					: (value != null ? Base64Codec.parseLong(value.toString())
							: 0l);
		}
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
		return PropertyInfo.LONG_CLASS;
	}

	@Override
	public void release() {
	}
}
