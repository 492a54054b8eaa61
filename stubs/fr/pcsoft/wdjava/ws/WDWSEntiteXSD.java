// Stand-in for the missing runtime: an element of a web service's XML data (an xsd entity): its name, its text and
// its child elements, which it is the collection of (in their order). A request is built from the description's
// schema: its elements are made as the code fills them (the stand-in does not check them against the schema); a
// reply holds the elements that the service sent, and an absent one is null.
package fr.pcsoft.wdjava.ws;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.ksoap2clone.serialization.KvmSerializable;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.wsdl.Context;

public class WDWSEntiteXSD extends WDObjet implements IWDCollection, KvmSerializable {
	private final String nom;
	private final boolean requete;
	private String texte = "";
	private final List<WDWSEntiteXSD> elements = new ArrayList<>();

	/** The element of that name of a request, built from the description's schema. */
	public WDWSEntiteXSD(Context schema, String nom) {
		this(nom, true);
	}

	private WDWSEntiteXSD(String nom, boolean requete) {
		this.nom = nom;
		this.requete = requete;
	}

	/** An element of a reply, with its child elements. */
	static WDWSEntiteXSD lire(Element e) {
		WDWSEntiteXSD x = new WDWSEntiteXSD(e.getLocalName(), false);
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				x.elements.add(lire((Element) n));
			}
		}
		x.texte = x.elements.isEmpty() ? e.getTextContent() : "";
		return x;
	}

	public String getNom() {
		return nom;
	}

	/** The child element of that name: in a request, made at first use; in a reply, null when there is none. */
	public WDWSEntiteXSD getChild(String nomElement) {
		for (WDWSEntiteXSD e : elements) {
			if (e.nom.equals(nomElement)) {
				return e;
			}
		}
		return requete ? ajouter(nomElement) : null;
	}

	private WDWSEntiteXSD ajouter(String nomElement) {
		WDWSEntiteXSD e = new WDWSEntiteXSD(nomElement, true);
		elements.add(e);
		return e;
	}

	@Override
	public String getString() {
		return texte;
	}

	/** A buffer is sent as its Base64 text. */
	@Override
	public void setValeur(WDObjet valeur) {
		texte = valeur instanceof WDBuffer ? Base64.getEncoder().encodeToString(valeur.getDonneeBinaire()) : valeur.getString();
	}

	@Override
	public void setValeur(String valeur) {
		texte = valeur == null ? "" : valeur;
	}

	/** The child element at a 1-based index; in a request, the elements up to it are made. */
	@Override
	public WDObjet get(int indice) {
		while (requete && elements.size() < indice) {
			ajouter(nom);
		}
		return indice >= 1 && indice <= elements.size() ? elements.get(indice - 1) : null;
	}

	@Override
	public long getNbElementTotal() {
		return elements.size();
	}

	@Override
	public WDObjet getElementByIndice(long indice) {
		return indice >= 0 && indice < elements.size() ? elements.get((int) indice) : null;
	}

	@Override
	public IWDParcours createTraversal(WDObjet variable, WDObjet indice, WDObjet filtre, WDObjet sens, boolean descendant, boolean copie) {
		return new CollectionTraversal(this, variable, indice, filtre, descendant, copie);
	}

	@Override
	public int getPropertyCount() {
		return elements.size();
	}

	@Override
	public String getPropertyName(int index) {
		return elements.get(index).nom;
	}

	@Override
	public Object getProperty(int index) {
		return elements.get(index);
	}
}
