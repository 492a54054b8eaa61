/*
 * Exercises the XML allocators, then walks a root's child elements with FOR EACH and edits them
 * through NodeCollectionDelegate. racine opens a document from text and takes its r element.
 * pourTout joins the string of each child visited, so the order of the digits shows the order of
 * the children.
 */
package fr.pcsoft.wdjava.xml.dino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** XML objects: the given allocators, FOR EACH over a node's child elements, the node as a collection of them. */
public class ObjetsXmlTest {
	private static WDXMLNoeud racine(String xml) {
		return (WDXMLNoeud) WDAPIXmlDINO.xmlOuvre(new WDChaineU(xml), 1).get("r");
	}

	private static String pourTout(WDObjet noeud, int sens) {
		StringBuilder b = new StringBuilder();
		// The walk variable comes from NodeAllocator; sens 0 starts from the first child and 1
		// from the last.
		IWDParcours p = WDParcoursFactory.pourTout(noeud, new NodeAllocator().allocate(), null, null, null, sens, 0);
		while (p.testParcours()) {
			b.append(p.getVariableParcours().getString());
		}
		p.finParcours();
		return b.toString();
	}

	@Test
	public void allouerEtParcourirLesFils() {
		assertTrue(new DocumentAllocator().allocate() instanceof WDXMLDocument);
		assertFalse(new NodeAllocator().allocate().isAllloue());
		assertEquals(2006, new NamespaceAllocator().allocate().getTypeVarExt());
		assertTrue(new AttributeAllocator().allocate() instanceof WDXMLAttribut);

		// text and comments between the elements are not children of the loop
		WDXMLNoeud r = racine("<r>\n <a>1</a><!-- x --><b>2<c>3</c></b>\n <d>4</d></r>");
		assertEquals("1234", pourTout(r, 0));
		// Backward, the children are d, b and a, and b's string includes its c, so the walk joins
		// 4, 23 and 1.
		assertEquals("4231", pourTout(r, 1));
		// A node with no children ends the walk at once.
		assertEquals("", pourTout(new WDXMLNoeud(), 0));
	}

	@Test
	public void ajouterDeplacerSupprimerDesFils() {
		WDXMLNoeud r = racine("<r><a>1</a><b>2</b></r>");
		NodeCollectionDelegate fils = new NodeCollectionDelegate(r);
		WDXMLNoeud autre = racine("<r><x>9</x></r>");
		// a copy by default, even from another document, which keeps its node
		assertEquals(3, fils.append(autre.get("x"), 0));
		assertEquals("9", autre.getString());
		// option 1: the node itself, which leaves its place
		fils.insert(r.get("b"), new WDEntier4(1), 1);
		// Position 1 is the first, so b goes before a, giving b, a, x.
		assertEquals("219", pourTout(r, 0));
		fils.move(1, 3);
		fils.swap(1, 2);
		// move takes b to position 3 (a, x, b), then swap exchanges a and x.
		assertEquals("912", pourTout(r, 0));
		fils.deleteElement(new WDEntier4(2));
		assertEquals("92", pourTout(r, 0));
		assertEquals("2", fils.getByName("b", false).getString());

		// A position past the end, or 0, throws, and the failed calls leave the children as they
		// were.
		assertThrows(WDException.class, () -> fils.deleteElement(new WDEntier4(3)));
		assertThrows(WDException.class, () -> fils.swap(0, 1));
		assertThrows(WDException.class, () -> fils.sortWithCallback(0, null));
		assertEquals("92", pourTout(r, 0));
		fils.clear();
		assertEquals(0, fils.getNbElementTotal());
	}
}
