/*
 * Factory that builds each WDBeaconGroupe with its no-argument constructor.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class WDBeaconGroupeFactory implements InstanceFactory<WDBeaconGroupe> {

	@Override
	public WDBeaconGroupe create() {
		return new WDBeaconGroupe();
	}

}
