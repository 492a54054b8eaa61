/*
 * A TimeoutTask that waits for a single fix. execute registers a SingleLocationListener that
 * reports back through publishResult, and onFinish unregisters it and, in asynchronous mode, calls
 * the callback with the position and a GeoLocator result code. The listener is also kept in
 * GeoLocator.listeners so release can detach it if the task never finishes.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.exception.ProgramException;
import fr.pcsoft.wdjava.core.poo.WDErrorInstance;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.TimeoutTask;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class SingleLocationTask extends TimeoutTask<Location> {
	private LocationListener listener=null;

	final GeoLocator locator;
	final LocationManager locationManager;

	@Override
	protected void execute() {
		listener=new SingleLocationListener(this);
		locator.listeners.add(listener);
		// A zero minimum time and distance asks for fixes as often as the provider delivers them.
		locationManager.requestLocationUpdates(locator.getProviderName(), 0, 0, listener);
	}

	@Override
	protected void onFinish(){
		// Unregisters before running the callback, so no further fixes arrive while user code
		// runs.
		super.onFinish();
		if(listener!=null){
			locationManager.removeUpdates(listener);
			locator.listeners.remove(listener);
		}
		final WDCallback callback=isAsynchronous()?getCallback():null;
		if(callback!=null){
			// Conversion de l'objet de position
			WDInstance valPosition;
			int code;
			if(!hasFailed()){
				valPosition=new WDInstance(new WDGeoPosition(getResult()));
				code=GeoLocator.RESULT_OK;
			}
			else {
				Exception e=getException();
				// 3 : délai dépassé, 2 : position indisponible
				if(e instanceof ProgramException && ((ProgramException)e).getCode()==100000){
					code=GeoLocator.RESULT_TIMEOUT;
				}
				else {
					code=GeoLocator.RESULT_UNAVAILABLE;
				}
				// On failure the callback receives an empty position wrapped with the exception.
				valPosition=new WDErrorInstance(new WDGeoPosition(), getException());
			}
			callback.execute(new WDObjet[]{valPosition,new WDEntier4(code)});
		}
	}

	// Transmet la position reçue par le listener
	void publishResult(final Location location){
		setResult(location);
	}

	SingleLocationTask(final GeoLocator locator,final LocationManager lm){
		this.locator=locator;
		locationManager=lm;
	}
}
