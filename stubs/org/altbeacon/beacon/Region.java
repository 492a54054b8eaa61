// Stand-in for the AltBeacon library (the served version no longer fits the runtime's power saver): a
// region of beacons, by a unique id and up to three identifiers (null matches any).
package org.altbeacon.beacon;

import java.io.Serializable;

public class Region implements Serializable {
	private final String uniqueId;
	private final Identifier[] identifiers;

	public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
		this.uniqueId = uniqueId;
		this.identifiers = new Identifier[] {id1, id2, id3};
	}

	public String getUniqueId() {
		return uniqueId;
	}
}
