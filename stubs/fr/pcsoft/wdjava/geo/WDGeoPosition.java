// Stand-in for the missing runtime: the language's geoPosition: a location fix (none when empty), and
// whether it came from the updates that a procedure follows.
package fr.pcsoft.wdjava.geo;

import android.location.Location;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDGeoPosition extends WDObjet {
	private final Location location;
	private boolean fromUpdate;

	public WDGeoPosition() {
		this(null);
	}

	public WDGeoPosition(Location location) {
		this.location = location;
	}

	public void setFromUpdate(boolean fromUpdate) {
		this.fromUpdate = fromUpdate;
	}
}
