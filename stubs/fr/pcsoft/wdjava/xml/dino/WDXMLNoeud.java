// Stand-in for the missing runtime: a node of an XML document over the JDK's DOM. A child element is reached by its
// local name (a namespace prefix is ignored); a child that does not exist gives an empty node. Its value is its text.
// As a collection, a node holds its child elements (1-based for the language): FOR EACH goes through them with the
// given CollectionTraversal over the given NodeCollectionView; adding or inserting a node puts a copy of it (or the node
// itself, option 1) among them.
package fr.pcsoft.wdjava.xml.dino;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;
import fr.pcsoft.wdjava.core.utils.ListUtils;
import fr.pcsoft.wdjava.core.utils.RandomUtils;

public class WDXMLNoeud extends WDObjet implements XmlNodeHandle, IWDCollection {
	/** The DOM node, or null for a node that does not exist. */
	protected Node noeud;
	private final WDXMLNoeud parent;

	public WDXMLNoeud() {
		this(null, null);
	}

	WDXMLNoeud(Node noeud, WDXMLNoeud parent) {
		this.noeud = noeud;
		this.parent = parent;
	}

	@Override
	public WDObjet get(String nom) {
		for (Node n : enfants()) {
			if (nom.equals(nomLocal(n))) {
				return new WDXMLNoeud(n, this);
			}
		}
		return new WDXMLNoeud(null, this);
	}

	private static String nomLocal(Node n) {
		String nom = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
		return nom.substring(nom.indexOf(':') + 1);
	}

	@Override
	public String getString() {
		return noeud == null ? "" : noeud.getTextContent();
	}

	@Override
	public Node getNode() {
		return noeud;
	}

	Node getDomNode() {
		return noeud;
	}

	@Override
	public XmlNodeHandle getParentHandle() {
		return parent;
	}

	@Override
	public int getTypeVarExt() {
		return 2005;
	}

	// ---- the child elements, as a collection

	private List<Node> enfants() {
		List<Node> l = new ArrayList<>();
		for (Node n = noeud == null ? null : noeud.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				l.add(n);
			}
		}
		return l;
	}

	@Override
	public long getNbElementTotal() {
		return enfants().size();
	}

	/** The child element at a 0-based index, or null. */
	@Override
	public WDObjet getElementByIndice(long indice) {
		List<Node> l = enfants();
		return indice >= 0 && indice < l.size() ? new WDXMLNoeud(l.get((int) indice), this) : null;
	}

	public WDObjet getElementByKey(String nom, boolean casse) {
		return get(nom);
	}

	@Override
	public IWDParcours createTraversal(WDObjet variable, WDObjet indice, WDObjet filtre, WDObjet sens, boolean descendant, boolean copie) {
		return new CollectionTraversal(new NodeCollectionView(this), variable, indice, filtre, descendant, copie);
	}

	/** Inserts a node at a 1-based position among the child elements (after the last one past the end). */
	public void insert(WDObjet valeur, WDObjet position, int options) {
		Node n = valeur.checkType(WDXMLNoeud.class).noeud;
		if (noeud == null || n == null) {
			WDErreurManager.raiseError("Noeud XML inexistant");
		}
		Document d = noeud instanceof Document ? (Document) noeud : noeud.getOwnerDocument();
		if ((options & 1) == 0 || n.getOwnerDocument() != d) {
			n = d.importNode(n, true);
		}
		List<Node> l = enfants();
		int i = position.getInt() - 1;
		noeud.insertBefore(n, i >= 0 && i < l.size() ? l.get(i) : null);
	}

	/** Adds a node after the child elements; returns its 1-based position. */
	public int add(WDObjet valeur, int options) {
		insert(valeur, new fr.pcsoft.wdjava.core.types.WDEntier4(0), options);
		return (int) getNbElementTotal();
	}

	public int delete(WDObjet position) {
		List<Node> l = enfants();
		int i = position.getInt() - 1;
		if (i < 0 || i >= l.size()) {
			WDErreurManager.raiseError("Indice " + (i + 1) + " hors des " + l.size() + " noeuds");
		}
		noeud.removeChild(l.get(i));
		return 1;
	}

	public void deleteAll() {
		for (Node n : enfants()) {
			noeud.removeChild(n);
		}
	}

	/** Puts the child elements in the order the list is left in. */
	private void reordonner(List<Node> l) {
		for (Node n : l) {
			noeud.appendChild(n);
		}
	}

	public void swap(int i, int j) {
		deplacer(i, j, false);
	}

	public void move(int de, int vers) {
		deplacer(de, vers, true);
	}

	/** Moves the child element at a 1-based position to another, or swaps the two. */
	private void deplacer(int de, int vers, boolean deplacer) {
		List<Node> l = enfants();
		try {
			if (deplacer) {
				ListUtils.move(l, de - 1, vers - 1);
			} else {
				ListUtils.swap(l, de - 1, vers - 1);
			}
		} catch (InvalidIndexException e) {
			WDErreurManager.raiseError("Indice " + e.getIndex() + " hors des " + l.size() + " noeuds");
		}
		reordonner(l);
	}

	public void reverse() {
		List<Node> l = enfants();
		Collections.reverse(l);
		reordonner(l);
	}

	public void shuffle() {
		List<Node> l = enfants();
		Collections.shuffle(l, RandomUtils.random);
		reordonner(l);
	}

	public void sort(int options, WDCallback callback) {
		WDErreurManager.raiseError("Tri impossible sur un " + getNomType());
	}

	public int sortByMembers(int niveau, WDObjet[] parametres) {
		sort(niveau, null);
		return 0;
	}

	public int seek(WDCallback callback, int maximum, int options, WDObjet[] parametres) {
		WDErreurManager.raiseError("Recherche impossible sur un " + getNomType());
		return 0;
	}

	/** The code of the elements' type, the XML types' one (as for namespaces). */
	public int getTypeElement() {
		return 111;
	}

	public WDObjet createElement() {
		return new WDXMLNoeud();
	}

	public boolean isAllloue() {
		return noeud != null;
	}

	/** A variable's initial value: no node. */
	@Override
	public void razVariable() {
		noeud = null;
	}

	@Override
	public void release() {
		noeud = null;
		super.release();
	}
}
