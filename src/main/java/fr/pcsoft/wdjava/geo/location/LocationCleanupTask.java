/*
 * An application event listener, registered by GeoLocator's static initializer, that releases the
 * location singleton's resources when it fires. It never creates the singleton, and release
 * failures are reported through Assertions instead of propagating.
 */
package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.geo.GeoException;

final class LocationCleanupTask extends ApplicationListener {
	final private static String FAILURE_MESSAGE=decrypt(toXorChars(""));

	@Override
	public void onEvent() {
		try {
			if(GeoLocator.instance !=null){
				GeoLocator.instance.release();
			}
		}
		catch(GeoException e){
			Assertions.fail(FAILURE_MESSAGE,e);
		}
	}

	private static String decrypt(char[] toDecrypt){
		int c;
		for(int n=toDecrypt.length,i=0;n>i;i++){
			c=i%5;
			toDecrypt[i]=(char) (toDecrypt[i]^(c==0?0x5c:(c==1?0x70:(c==2?0x7b:(c==3?0x13:0x72)))));
		}
		return new String(toDecrypt).intern();
	}

	private static char[] toXorChars(final String x){
		final char[] xc=x.toCharArray();
		if(xc.length<2)xc[0]^=0x72;
		return xc;
	}
}
