/*
 * Supplies a new, default-constructed WDXMLAttribut through the Allocator interface on each call.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class AttributeAllocator implements Allocator<WDXMLAttribut>{

	@Override
	public WDXMLAttribut allocate() {
		return new WDXMLAttribut();
	}
	
}
