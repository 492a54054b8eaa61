package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.allocation.IFabrique;

/**
 * Une implémentation de IFabrique permettant de creer des instances de WDRepetition.
 *
 */
final class RepetitionFactory implements IFabrique<WDRepetition> {
    /*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.allocation.IFabrique#create()
	 */

	@Override
	public WDRepetition create() {
		return new WDRepetition();
	}
}
