// Stand-in for the missing runtime: the language's beaconDetectionInfo: one beacon seen, with its
// distance in metres (negative while it is unknown).
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBeaconInfoDetection extends WDObjet {
	private double distance = -1;

	public double getDistance() {
		return distance;
	}
}
