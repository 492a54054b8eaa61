/*
 * An AltBeacon Region that also carries a tag and a script callback. After deserialization the
 * callback is known only by name, and resolveCallback looks it up the first time it is needed.
 * notifyEnter and notifyExit pass the callback a WDBeaconGroupe plus event code 1 or 0, and throw
 * when no callback resolves. dispatchDetections drops detections with a negative distance and
 * passes the remaining ones as an array.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IntegerAllocator;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class WDBeaconRegion extends Region implements Serializable{

	private static final int EXIT_EVENT = 0;
	private static final int ENTER_EVENT = 1;

	private WDCallback callback = null;
	private String callbackName = null;
	private String tag = null;

	/**
	 * Releases the live callback before dropping it, and clears the name so a later
	 * resolveCallback cannot bring it back.
	 */
	public final void reset() {
		tag = null;
		if (callback!=null) {
			callback.release();
			callback = null;
		}
		callbackName = null;
	}

	/**
	 * Writes only the tag and the callback name. The name comes from the live callback if there is
	 * one, otherwise from the pending name. readObject must read them in the same order.
	 */
	private void writeObject( ObjectOutputStream out ) throws IOException {
		try {
			out.writeObject(tag);
			out.writeObject(callback != null ? callback.getName() : callbackName);
		} catch( IOException e ) {
			throw e;
		}
	}

	final void setCallback( WDCallback callback ) {
		// Clears any pending name so resolveCallback never replaces this callback, and releases
		// the previous callback before the new one takes its place.
		this.callbackName = null;
		if( this.callback != null ) {
			this.callback.release();
		}
		this.callback = callback;
	}

	/**
	 * This removes entries from the caller's list. For example, distances of 2.0 and -1.0 leave
	 * only the first. If no callback is set, nothing runs.
	 */
	public final void dispatchDetections( List<WDBeaconInfoDetection> detections ) {
		if( detections.isEmpty() ) {
			return;
		}
		WDTableauSimple detectedInfos = null;
		if( callback != null ) {
			// detections with a negative distance are dropped
			Iterator<WDBeaconInfoDetection> iter = detections.iterator();
			while( iter.hasNext() ) {
				if( iter.next().getDistance() < 0 ) {
					iter.remove();
				}
			}
			if( detections.isEmpty() ) {
				return;
			}
			// A callback that takes no parameters is run with an empty argument array, so no array
			// is built for it.
			if( callback.getParameterCount() > 0 ) {
				detectedInfos = new WDTableauSimple(detections, new WDBeaconInfoDetectionAllocator());
			}
			if (detectedInfos != null) {
				callback.execute(2, new WDObjet[]{detectedInfos});
			} else {
				callback.execute(2, new WDObjet[0]);
			}
		}
	}

	/**
	 * Throws WDBeaconCallbackException when neither a live callback nor a resolvable name exists.
	 */
	public final void notifyEnter() throws WDBeaconCallbackException {
		final WDCallback callback = resolveCallback();
		if( callback != null ) {
			callback.execute(2, new WDObjet[]{new WDBeaconGroupe(this), IntegerAllocator.allocate(ENTER_EVENT)});
		} else {
			throw new WDBeaconCallbackException();
		}
	}

	public final void notifyExit() throws WDBeaconCallbackException {
		WDCallback callback = resolveCallback();
		if( callback != null ) {
			callback.execute(2, new WDObjet[]{new WDBeaconGroupe(this), IntegerAllocator.allocate(EXIT_EVENT)});
		} else {
			throw new WDBeaconCallbackException();
		}
	}

	/**
	 * The name is cleared only after a successful lookup, so a failed lookup is tried again on the
	 * next call.
	 */
	public final WDCallback resolveCallback() {
		if (callback == null && !StringUtils.isEmpty(callbackName)) {
			callback = WDCallback.lookup(callbackName, -1, null, 0);
			if (callback != null) {
				callbackName = null;
			}
		}
		return callback;
	}

	/**
	 * The callback stays null here; resolveCallback looks it up by name when it is first needed.
	 */
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
		tag = (String)in.readObject();
		callbackName = (String)in.readObject();
	}

	public WDBeaconRegion( String uniqueId, Identifier uuid, Identifier major, Identifier minor, String tag ) {
		super(uniqueId, uuid, major, minor);
		this.tag = tag;
	}

	/**
	 * Returns an empty string when no tag was given.
	 */
	public final String getTag() {
		return tag != null ? tag : "";
	}

}
