// Stand-in for the missing runtime: the language's beaconGroup: the region whose event a procedure gets.
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBeaconGroupe extends WDObjet {
	private final WDBeaconRegion region;

	public WDBeaconGroupe() {
		this(null);
	}

	public WDBeaconGroupe(WDBeaconRegion region) {
		this.region = region;
	}
}
