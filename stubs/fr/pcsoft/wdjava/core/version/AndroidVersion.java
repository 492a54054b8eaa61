// Stand-in for the missing runtime: the Android versions that the runtime's classes tell apart, with their API levels.
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion {
	ECLAIR(5), FROYO(8), GINGERBREAD(9), HONEYCOMB(11), ICE_CREAM_SANDWICH(14), JELLY_BEAN(16), JELLY_BEAN_MR1(17), KIT_KAT(19),
	LOLLIPOP(21), LOLLIPOP_MR1(22), MARSHMALLOW(23), NOUGAT(24);

	private final int numero;

	AndroidVersion(int numero) {
		this.numero = numero;
	}

	/** The API level. */
	public int getNumero() {
		return numero;
	}
}
