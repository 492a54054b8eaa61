/*
 * Supplies a new, default-constructed WDXMLNoeud through the Allocator interface on each call.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class NodeAllocator implements Allocator<WDXMLNoeud> {

	@Override
	public WDXMLNoeud allocate() {
		return new WDXMLNoeud();
	}

}
