/*
 * Wraps Android's LocationManager in a lazily created singleton that serves one-shot position
 * requests, last-known lookups, continuous position and status updates, and proximity alerts, and
 * converts the platform results into WD callback values. The LocationManager and the chosen
 * provider name are cached on the instance, and release clears them; the LocationCleanupTask
 * registered in the static initializer calls release when its application event fires. One-shot
 * requests run through SingleLocationTask, whose listeners are tracked in listeners so release can
 * detach them, and each proximity alert is a ProximityReceiver kept in receivers. Most public
 * entry points call ensureStarted first, so they fail with GeoException while the application is
 * not running.
 */
package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProcedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.ApplicationException;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The instance is itself the listener for continuous requests, so position updates and status
 * updates share one registration with the LocationManager.
 */
public class GeoLocator implements LocationListener
{
	// Codes de résultat transmis à la fonction de retour de getLocation
	
	final static int RESULT_OK                               = 0;
	/**
	 * Sent to the getLocation callback when ensureStarted fails, while RESULT_UNAVAILABLE is sent
	 * when the provider is disabled.
	 */
	private final static int RESULT_FALLBACK                 = 1;
	final static int RESULT_UNAVAILABLE                      = 2;
	final static int RESULT_TIMEOUT                          = 3;
	
	// Codes transmis à la fonction de suivi du statut
	private final static int STATUS_PROVIDER_ENABLED         = 1;
	/**
	 * Codes 1 and 2 come from onProviderEnabled and onProviderDisabled, and codes 3 to 5 from
	 * onStatusChanged; each is passed as the first status callback parameter.
	 */
	private final static int STATUS_PROVIDER_DISABLED        = 2;
	private final static int STATUS_OUT_OF_SERVICE           = 3;
	private final static int STATUS_TEMPORARILY_UNAVAILABLE  = 4;
	private final static int STATUS_AVAILABLE                = 5;
	
	// autres constantes
	final private static int MAX_NAV_PRECISION               = 1;
	
	/**
	 * Entries are used by index: most are passed to message() as error texts, 3 and 9 are the two
	 * fixed provider names that configure and getProviderName fall back to, and 7 is the system
	 * service name passed to getSystemService.
	 */
	private static final String[] lookupStrings={decrypt(toXorChars("")),decrypt(toXorChars("")),
			decrypt(toXorChars("")),decrypt(toXorChars("")),decrypt(toXorChars("")),
			decrypt(toXorChars("")),decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars("")),
			decrypt(toXorChars(""))};

	/**
	 * An empty value means no provider has been chosen yet; getProviderName resolves it lazily,
	 * and release resets it to empty.
	 */
	private String provider="";

	/**
	 * LocationCleanupTask reads this field directly, so the cleanup event never creates an
	 * instance.
	 */
	static GeoLocator instance=null;

	LocationManager locationManager=null;
	private WDCallback updateCallback=null;
	private WDCallback statusCallback=null;

	/**
	 * Stays null until the first addProximityAlert call.
	 */
	LinkedList<ProximityReceiver> receivers=null;
	/**
	 * SingleLocationTask adds its listener in execute and removes it in onFinish, so only
	 * unfinished one-shot requests remain here for release to detach.
	 */
	List<LocationListener> listeners=new LinkedList<LocationListener>();

	/**
	 * Multiplies the caller's time values: getLocation with timeout 5 passes 50 to setTimeout, and
	 * startLocationUpdates with minTime 100 asks the platform for a 1000 ms minimum interval.
	 */
	private final static int TIMEOUT_UNIT=10;

	/**
	 * Incremented by each ProximityReceiver constructor, so alert ids start at 1 and are not
	 * reused while the process lives.
	 */
	static int nextId=1;

	static
	{
		AppContext.getInstance().addEventTask(new LocationCleanupTask());
	}
	
	/**
	 * With a non-empty onFinish the request runs asynchronously, the method returns null, and the
	 * callback receives a position plus a RESULT_ code; without one it blocks until the task ends
	 * and either returns a location or throws GeoException.
	 */
	public synchronized Location getLocation(int timeout,String powerLevelStr,WDProcedure onFinish) throws GeoException
	{
		// Test de la durée du timeout
		if(timeout<=0)
		{
			WDErreurManager.raiseError(message(lookupStrings[0]));
		}

		// On parse le callback avant la mise en route du Locator car si la chaine de retour est nulle et
		// que l'on n'a pas pu mettre en route le locator, on lance une exception immédiate qui ne permet pas
		// de passer à la suite souhaitée
		final WDCallback returnFunction=onFinish!=null&&!StringUtils.isEmpty(onFinish.toString())?WDCallback.create(onFinish,-1,true):null;
		
		// On initialise le provider
		try
		{
			// If the application is not running and a callback exists, the error is turned into a
			// RESULT_FALLBACK callback instead of an exception.
			ensureStarted();
		}
		catch(GeoException e)
		{
			// Il faut exécuter la fonction de retour et donc ne pas lancer l'exception
			if(returnFunction!=null)
			{
				returnFunction.execute(new WDObjet[]{new WDGeoPosition(),new WDEntier4(RESULT_FALLBACK)});
				return null;
			}
			
			// Car on ne peut pas exécuter la fonction
			throw e;
		}

		LocationManager lm;
		try
		{
			// On test si le provider est opérationnel
			lm=getLocationManager(true);
		}
		catch(GeoException e)
		{
			// Il faut exécuter la fonction de retour et donc ne pas lancer l'exception
			if(returnFunction!=null)
			{
				// A disabled provider is reported to the callback as RESULT_UNAVAILABLE together
				// with an empty position.
				returnFunction.execute(new WDObjet[]{new WDGeoPosition(),new WDEntier4(RESULT_UNAVAILABLE)});
				return null;
			}
			
			// Car on ne peut pas exécuter la fonction
			throw e;
		}

		// The location request made by SingleLocationTask needs a Looper on the calling thread, so
		// one is prepared before the task starts.
		ThreadUtils.prepareLooper();

		SingleLocationTask sct=new SingleLocationTask(this,lm);
		if(returnFunction!=null)
		{
			sct.setTimeout(timeout*TIMEOUT_UNIT);
			sct.executeAsync(returnFunction);
		}
		else
		{
			try
			{
				// powerLevelStr only reaches the task in blocking mode; the asynchronous branch
				// ignores it.
				sct.setMode(1);
				sct.setMessage(powerLevelStr);
				sct.setTimeout(timeout*TIMEOUT_UNIT);
				sct.executeAndWait();
			}
			catch(Exception e)
			{
				throw new GeoException(e.getMessage());
			}

			// A null result falls back to the provider's cached fix, and only when that is also
			// absent does the call fail.
			Location location=sct.getResult();
			if(location==null)
			{
				// Si on n'a pas trouvé de localisation via le provider actif, on utilise la dernière
				// position connue du provider
				Location lastLocation=lm.getLastKnownLocation(getProviderName());
				if(lastLocation!=null)
				{
					location=lastLocation;
				}
				else
				{
					throw new GeoException(message(lookupStrings[1]));
				}
			}

			return location;
		}

		// Reached only in the asynchronous branch, where the result goes to the callback.
		return null;
	}

	/**
	 * Undoes every registration in order: both continuous callbacks, pending one-shot listeners,
	 * then proximity alerts; clearing provider and locationManager makes the next call re-resolve
	 * both.
	 */
	public synchronized void release() throws GeoException
	{
		stopStatusUpdates();
		stopLocationUpdates();
		
		for (LocationListener oldListener : listeners)
		{
			getLocationManager(false).removeUpdates(oldListener);
		}
		listeners.clear();
		
		if(receivers!=null)
		{
			Context context=AppContext.getInstance().getContext();
			final LocationManager locationManager=getLocationManager(false);
			Iterator<ProximityReceiver> it=receivers.iterator();
			while(it.hasNext())
			{
				ProximityReceiver receiver=it.next();
				// The receiver is removed through the iterator before removeAlert runs, because
				// removeAlert also removes it from receivers and doing that during iteration would
				// break the iterator.
				it.remove();
				receiver.removeAlert(context,locationManager);
			}
		}
		
		provider="";
		locationManager=null;
	}

	/**
	 * paramType 2 selects the provider at lookupStrings[9], paramType 4 asks the platform for the
	 * best enabled provider matching the flag bits, and any other value selects lookupStrings[3].
	 */
	public synchronized void configure(int paramType,int configParams) throws GeoException
	{
		ensureStarted();
		switch(paramType)
		{
			case 2:
			{
				this.provider=lookupStrings[9];
				break;
			}
			default:
			{
				provider=lookupStrings[3];
				break;
			}
			case 4:
			{
				int c;
				Criteria critere=new Criteria();

				// Précision : 2 = haute, 1 = basse
				c=2;
				// Bits are tested from strongest to weakest, so the higher level wins when several
				// are set; for example 33 (0x20 plus 0x01) gives coarse accuracy, low power and no
				// altitude, bearing or speed.
				if((configParams&c)==(c))
				{
					critere.setAccuracy(Criteria.ACCURACY_FINE);
				}
				else
				{
					c=1;
					if((configParams&c)==(c))
					{
						critere.setAccuracy(Criteria.ACCURACY_COARSE);
					}
				}

				// Consommation : 0x80 = haute, 0x40 = moyenne, 0x20 = basse
				c=0x80;
				if((configParams&c)==(c))
				{
					critere.setPowerRequirement(Criteria.POWER_HIGH);
				}
				else
				{
					c=0x40;
					if((configParams&c)==(c))
					{
						critere.setPowerRequirement(Criteria.POWER_MEDIUM);
					}
					else
					{
						c=0x20;
						if((configParams&c)==(c))
						{
							critere.setPowerRequirement(Criteria.POWER_LOW);
						}
					}
				}

				// Altitude
				c=8;
				boolean flag=(configParams&c)==(c);
				critere.setAltitudeRequired(flag);

				// Orientation
				c=4;
				flag=(configParams&c)==(c);
				critere.setBearingRequired(flag);
				
				// Vitesse
				c=0x10;
				flag=(configParams&c)==(c);
				critere.setSpeedRequired(flag);

				// getBestProvider may return null when no enabled provider matches, and
				// getProviderName then falls back to a fixed provider.
				provider=getLocationManager(false).getBestProvider(critere,true);
				break;
			}
		}
	}

	/**
	 * With testIfAvailabel true it throws GeoException when the current provider is disabled;
	 * resolving that name may itself call configure.
	 */
	private LocationManager getLocationManager(boolean testIfAvailabel) throws GeoException
	{
		// Pas trop couteux, d'ailleurs normalement on ne l'appelle qu'une fois et après cela l'objet est gardé
		if(locationManager==null){
			locationManager = (LocationManager) AppContext.getInstance().getSystemService(lookupStrings[7]);
		}

		if(testIfAvailabel){
			String provName = getProviderName();
			if(!locationManager.isProviderEnabled(provName)){
				throw new GeoException(message(lookupStrings[8],provName));
			}
		}
		return locationManager;
	}

	/**
	 * Any status other than OUT_OF_SERVICE or TEMPORARILY_UNAVAILABLE is reported as
	 * STATUS_AVAILABLE.
	 */
	@Override
	public synchronized void onStatusChanged(String provider,int status,Bundle extras)
	{
		int currentStatusCode;
		// Conversion du statut du provider
		switch(status)
		{
			case LocationProvider.OUT_OF_SERVICE: 
			{
				currentStatusCode=STATUS_OUT_OF_SERVICE;
				break;
			}
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
			{
				currentStatusCode=STATUS_TEMPORARILY_UNAVAILABLE;
				break;
			}
			default:
			{
				currentStatusCode=STATUS_AVAILABLE;
				break;
			}
		}

		// Notification des updates
		notifyStatus(currentStatusCode);
	}

	/**
	 * Tries the current provider's cached fix first, then the most accurate cached fix among
	 * enabled providers, and throws GeoException when none has one.
	 */
	public synchronized Location getLastKnownLocation() throws GeoException
	{
		Location newLocation=null;
		
		// On s'assure que l'on est initialisé
		ensureStarted();
		
		// Checks that the provider is enabled; that check also resolves provider through
		// getProviderName, so the field is set before it is read below.
		LocationManager lm=getLocationManager(true);

		if(!StringUtils.isEmpty(provider))
		{
			// On essaye de récupérer une position éventuelle (potentiellement dans le cache)
			newLocation=lm.getLastKnownLocation(provider);
		}

		if(newLocation==null)
		{
			// On récupère la liste des providers, il nous faut trouver la position la meilleure avec cette liste
			List<String> providerList = lm.getProviders(true);
	  	for (String provider : providerList)
			{
	  		Location currentLocation=lm.getLastKnownLocation(provider);
	  		if(currentLocation==null) continue;

	  		// getAccuracy is a radius, so the smaller value wins: a fix of 20 replaces one of 50.
	  		if(newLocation==null||currentLocation.getAccuracy()<newLocation.getAccuracy())
	  		{
        	newLocation=currentLocation;
	  		}
	  	}
		}

    if(newLocation!=null)
    { 
    	// On a trouvé une position
    	return newLocation;
    }
    
		throw new GeoException(message(lookupStrings[6]));
	}

	public LocationProvider getProvider() throws GeoException
	{
		ensureStarted();
		return getLocationManager(true).getProvider(getProviderName());
	}

	/**
	 * Position and status updates share this listener registration, so it is removed only once the
	 * status callback is also gone.
	 */
	public synchronized void stopLocationUpdates() throws GeoException
	{
		updateCallback=null;
		if(statusCallback==null)
		{
			getLocationManager(false).removeUpdates(this);
		}
	}

	/**
	 * Created on first use and then reused.
	 */
	public static GeoLocator getInstance()
	{
		if(!isInstantiated())
		{
			instance=new GeoLocator();
		}
		return instance;
	}

	/**
	 * Returns 2 when the provider reports Criteria.ACCURACY_FINE (value 1), 1 for any other
	 * accuracy and 0 when there is no provider, matching the 2 = high, 1 = low bits used by
	 * configure.
	 */
	public int getAccuracy() throws GeoException
	{
		LocationProvider provider = this.getProvider();
		if(provider == null)
		{
			return 0;
		}
		return provider.getAccuracy()==MAX_NAV_PRECISION?2:1;
	}

	/**
	 * Returns the receiver id that removeProximityAlert expects.
	 */
	public synchronized int addProximityAlert(WDProcedure functionCallback,double atLatitude, double atLongitude, double atRadius, int atExpiration) throws GeoException
	{
		if(atRadius<0)
		{
			WDErreurManager.raiseError(message(lookupStrings[2]));
		}
		
		ensureStarted();
		
		final WDCallback rt=WDCallback.create(functionCallback,-1,true);
		
		Context currentContext=AppContext.getInstance().getContext();
		ProximityReceiver receiver=new ProximityReceiver(this,currentContext,rt);
		
		final LocationManager locationManager=getLocationManager(false);
		
		// Expiration is scaled by TIMEOUT_UNIT and clamped at -1, so any negative input such as -5
		// becomes -1, and 3 becomes 30.
		locationManager.addProximityAlert(atLatitude,atLongitude,(float)atRadius,Math.max(-1, atExpiration*TIMEOUT_UNIT),receiver.pendingIntent);
		currentContext.registerReceiver(receiver,receiver.createIntentFilter());
		if(this.receivers==null){receivers=new LinkedList<ProximityReceiver>();}
		receivers.add(receiver);
		
		return receiver.getId();
	}
	
	/**
	 * Unknown ids and calls made before any alert exists do nothing.
	 */
	public synchronized void removeProximityAlert(int idAlert)
	{
		if(receivers==null)
		{
			return;
		}
		ProximityReceiver receiver=null;
		Iterator it=receivers.iterator();
		while(it.hasNext()){
			if((receiver=(ProximityReceiver)it.next())!=null){
				if(receiver.getId()==idAlert){
					break;
				}
			}
			// Reset after every non-matching element, so receiver is still null after the loop
			// when no id matched.
			receiver=null;
		}
		if(receiver!=null)
		{
			try
			{
				receiver.removeAlert(AppContext.getInstance().getContext(),getLocationManager(false));
			}
			catch(GeoException e)
			{}
			finally 
			{
				// The receiver leaves the list even when looking up the LocationManager failed.
				receivers.remove(receiver);
			}
		}
	}

	private GeoLocator()
	{
	}

	/**
	 * On first use it configures with flags 33 (low accuracy, low power); when no provider matches
	 * it takes lookupStrings[3] if enabled, otherwise lookupStrings[9]. If the application is not
	 * running it returns lookupStrings[3] without storing it, so a later call tries again.
	 */
	public synchronized String getProviderName()
	{
		if(provider==null||provider.equals(""))
		{
			try{
				// Basse précision et basse consommation
				configure(4,33);
				if(StringUtils.isEmpty(provider)){
					if(getLocationManager(false).isProviderEnabled(lookupStrings[3])){
						provider=lookupStrings[3];
					}
					else {
						provider=lookupStrings[9];
					}
				}
			}
			catch(GeoException e){
				Assertions.fail(lookupStrings[10], e);
				return lookupStrings[3];
			}
		}

		return provider;
	}

	@Override
	public synchronized void onProviderEnabled(String providerName)
	{
		notifyStatus(STATUS_PROVIDER_ENABLED);
	}

	public synchronized void startStatusUpdates(WDProcedure functionCallback) throws GeoException
	{
		statusCallback=WDCallback.create(functionCallback,-1,true);
		
		ThreadUtils.prepareLooper();
		ensureStarted();
	
		// Asks for updates at most every 60000 ms and 100 m; the status callback then receives
		// provider events through this shared listener.
		getLocationManager(false).requestLocationUpdates(getProviderName(),1000 * 60 * 1,100.0F,this);
	}

	@Override
	public synchronized void onProviderDisabled(String providerName)
	{
		notifyStatus(STATUS_PROVIDER_DISABLED);
	}

	/**
	 * The parameter array is sized to the callback's declared parameter count, so a callback with
	 * no parameters gets an empty array.
	 */
	private void notifyStatus(int statusCode){
		if(statusCallback!=null)
		{
			final int count=statusCallback.getParameterCount();
			final WDObjet[] params = new WDObjet[count];
			if(count>=1){params[0] = WDCallback.fromInt(statusCode);}
			statusCallback.execute(params);
		}
	}

	public boolean supportsBearing() throws GeoException
	{
		LocationProvider provider = getProvider();
		return provider==null?false:provider.supportsBearing();
	}

	/**
	 * Non-positive minTime or minDistance is reported through WDErreurManager before anything is
	 * registered.
	 */
	public synchronized void startLocationUpdates(WDProcedure funtionCallback,int minTime,double minDistance) throws GeoException
	{
		if(minTime<=0)
		{
			WDErreurManager.raiseError(message(lookupStrings[5]));
		}
		if(minDistance<=0)
		{
			WDErreurManager.raiseError(message(lookupStrings[4]));
		}
		
		ensureStarted();
		
		updateCallback=WDCallback.create(funtionCallback,-1,true);
	
		ThreadUtils.prepareLooper();
		
		getLocationManager(false).requestLocationUpdates(getProviderName(),minTime * TIMEOUT_UNIT,(float)minDistance,this);
	}

	private final void ensureStarted() throws GeoException
	{
		try
		{
			AppContext.getInstance().checkRunning(true);
		}
		catch(ApplicationException e)
		{
			// Turns the application error into a GeoException with code 690010, which callers such
			// as getLocation catch.
			throw new GeoException(690010,e.getMessage());
		}
	}

	public synchronized void stopStatusUpdates() throws GeoException
	{
		statusCallback=null;
		if(updateCallback==null){
			getLocationManager(false).removeUpdates(this);
		}
	}

	@Override
	public synchronized void onLocationChanged(Location location)
	{
		if(updateCallback!=null)
		{
			final int count=updateCallback.getParameterCount();
			final WDObjet[] params = new WDObjet[count];
			if(count>=1)
			{
				WDGeoPosition wdLocation=new WDGeoPosition(location);
				// Marks the position as coming from continuous updates rather than from a one-shot
				// request.
				wdLocation.setFromUpdate(true);
				params[0]=wdLocation;
			}
			updateCallback.execute(params);
		}
	}

	/**
	 * Returns the same flag values that configure reads for consumption: 0x80 high, 0x20 low, and
	 * 0x40 for medium or any unknown value; 0 means there is no provider.
	 */
	public int getPowerLevel() throws GeoException
	{
		LocationProvider provider = getProvider();
		if(provider==null)
		{
			return 0;
		}
		final int ret;
		switch(provider.getPowerRequirement())
		{
			case Criteria.POWER_HIGH:
			{
				ret=0x80;
				break;
			}
			case Criteria.POWER_LOW:
			{
				ret=0x20;
				break;
			}
			case Criteria.POWER_MEDIUM:
			default:
			{
				ret=0x40;
				break;
			}
		}

		return ret;
	}

	public boolean supportsAltitude() throws GeoException
	{
		LocationProvider provider = getProvider();
		return provider==null?false:provider.supportsAltitude();
	}

	/**
	 * Returns 1 when the resolved provider is lookupStrings[3] and 2 for any other provider.
	 */
	public int getProviderType()
	{
		return getProviderName().equals(lookupStrings[3])?1:2;
	}

	public static final boolean isInstantiated()
	{
		return instance!=null;
	}

	public boolean supportsSpeed() throws GeoException
	{
		LocationProvider provider = getProvider();
		return provider==null?false:provider.supportsSpeed();
	}

	/**
	 * Returns 1 when the resolved provider is enabled and 2 when it is disabled.
	 */
	public synchronized int getAvailability() throws GeoException
	{
		return (getLocationManager(false).isProviderEnabled(getProviderName()))?1:
			2;
	}

	/**
	 * XORs each char in place with one of five key values picked by index mod 5, then interns the
	 * result.
	 */
	private static String decrypt(char[] toDecrypt){
		int c;
		for(int n=toDecrypt.length,i=0;n>i;i++){
			c=i%5;
			toDecrypt[i]=(char) (toDecrypt[i]^(c==0?0x11:(c==1?0x7d:(c==2?0x22:(c==3?0x49:0x6d)))));
		}
		return new String(toDecrypt).intern();
	}

	private static String message(final String s,final String... p){return MessageFormatter.format(s,p);}

	/**
	 * Copies the text into a char array for decrypt; a one-char input is also XORed with 0x6d
	 * first.
	 */
	private static char[] toXorChars(final String x){
		final char[] xc=x.toCharArray();
		if(xc.length<2)xc[0]^=0x6d;
		return xc;
	}
}
