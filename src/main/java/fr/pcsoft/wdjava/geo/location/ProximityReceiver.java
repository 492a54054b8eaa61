/*
 * A broadcast receiver for one proximity alert. The constructor takes a fresh id from
 * GeoLocator.nextId and builds a PendingIntent whose action is the prefix plus that id; GeoLocator
 * passes the intent to addProximityAlert and registers this receiver with the matching
 * createIntentFilter. onReceive forwards the boolean extra and the id to the callback, and a false
 * return cancels the alert. removeAlert undoes both registrations and drops the receiver from
 * GeoLocator's list.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

class ProximityReceiver extends BroadcastReceiver {
	final private static String PROXIMITY_EXTRA_KEY=decrypt(toXorChars(""));
	private final static String ACTION_PREFIX=decrypt(toXorChars(""));

	final GeoLocator locator;

	/**
	 * Read by GeoLocator.addProximityAlert to arm the platform alert.
	 */
	PendingIntent pendingIntent=null;
	private WDCallback callback=null;
	private int receiverId=0;

	void removeAlert(final Context context,final LocationManager locationManager) {
		if(pendingIntent!=null) {
			if (locationManager != null) {
				locationManager.removeProximityAlert(pendingIntent);
			}
		}
		context.unregisterReceiver(this);
		if(locator.receivers!=null) {
			// Keeps the list in step when the callback cancels the alert, not only when GeoLocator
			// removes it.
			locator.receivers.remove(this);
		}
	}
	
	@Override
	public void onReceive(final Context context,final Intent intent) {
		if(callback!=null){
			// getBoolean yields false when the extra is absent.
			boolean entering = intent.getExtras().getBoolean(PROXIMITY_EXTRA_KEY);
			final int count = callback.getParameterCount();
			final WDObjet[] params = new WDObjet[count];
			if(count>=1) {
				params[0] = WDCallback.fromBoolean(entering);
			}
			if(count>=2) {
				params[1] = WDCallback.fromInt(receiverId);
			}
			final WDObjet returnValue=callback.execute(params);
			if(returnValue!=null){
				// A null or void return keeps the alert; only a returned value whose boolean is
				// false removes it.
				if(!(returnValue instanceof WDVoid) && !returnValue.getBoolean()){
					removeAlert(context,locator.locationManager);
				}
			}
		}
	}

	ProximityReceiver(final GeoLocator locator,final Context context,final WDCallback clb){
		this.locator=locator;
		receiverId=GeoLocator.nextId++;
		// Each id has its own action, so FLAG_UPDATE_CURRENT never merges the intents of two
		// alerts, because PendingIntents with different actions are distinct.
		pendingIntent=PendingIntent.getBroadcast(context, 0,new Intent(getActionName()), PendingIntent.FLAG_UPDATE_CURRENT);
		callback=clb;
	}

	final private String getActionName(){
		return ACTION_PREFIX+receiverId;
	}

	IntentFilter createIntentFilter(){
		return new IntentFilter(getActionName());
	}

	public int getId(){
		return receiverId;
	}

	private static String decrypt(char[] toDecrypt){
		int c;
		for(int n=toDecrypt.length,i=0;n>i;i++){
			c=i%5;
			toDecrypt[i]=(char) (toDecrypt[i]^(c==0?0x37:(c==1?0x42:(c==2?0x7f:(c==3?0x2a:0x45)))));
		}
		return new String(toDecrypt).intern();
	}

	private static char[] toXorChars(final String x){
		final char[] xc=x.toCharArray();
		if(xc.length<2)xc[0]^=0x45;
		return xc;
	}
}
