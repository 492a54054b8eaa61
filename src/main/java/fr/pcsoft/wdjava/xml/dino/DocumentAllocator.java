/*
 * Supplies a new, default-constructed WDXMLDocument through the Allocator interface on each call.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class DocumentAllocator implements Allocator<WDXMLDocument>{

	@Override
	public WDXMLDocument allocate() {
		return new WDXMLDocument();
	}
}
