// Stand-in for the missing runtime: an attribute of an XML element; its only caller (the given AttributeAllocator)
// makes a new one.
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDXMLAttribut extends WDObjet {
}
