// Stand-in for the missing runtime: an XML document.
package fr.pcsoft.wdjava.xml.dino;

public class WDXMLDocument extends fr.pcsoft.wdjava.core.WDObjet {
}
