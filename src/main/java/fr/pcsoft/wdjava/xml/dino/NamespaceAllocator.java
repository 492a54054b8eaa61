/*
 * Supplies a new, default-constructed WDXMLNamespace through the Allocator interface on each call.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class NamespaceAllocator implements Allocator<WDXMLNamespace> {

	@Override
	public WDXMLNamespace allocate() {
		return new WDXMLNamespace();
	}

}
