// Stand-in for the missing runtime: a one-dimension array whose elements its allocator (or its type code) makes; indices are 1-based.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.collection.CollectionTraversal;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDTypeWL;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class WDTableauSimple extends WDObjet implements IWDCollection {
	private final IWDAllocateur allocateur;
	private final int typeWL;
	private List<WDObjet> elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		this.typeWL = allocateur == null ? WDTypeWL.CHAINE : allocateur.getTypeWL();
		for (int i = 0; dimensions != null && dimensions.length > 0 && i < dimensions[0]; i++) {
			elements.add(creerElement());
		}
	}

	/** An array of the elements given, made by the allocator's type. */
	public WDTableauSimple(List<? extends WDObjet> elements, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		this.typeWL = allocateur.getTypeWL();
		this.elements.addAll(elements);
	}

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, int typeWL) {
		this.allocateur = null;
		this.typeWL = typeWL;
		for (int i = 0; dimensions != null && dimensions.length > 0 && i < dimensions[0]; i++) {
			elements.add(creerElement());
		}
	}

	/** A new element of the array's type. */
	public WDObjet creerElement() {
		return allocateur != null ? allocateur.creerInstance() : WDTypeWL.creer(typeWL);
	}

	public int getNbElement() {
		return elements.size();
	}

	@Override
	public long getNbElementTotal() {
		return elements.size();
	}

	@Override
	public WDObjet getElementByIndice(long indice) {
		return elements.get((int) indice);
	}

	@Override
	public WDObjet get(int indice) {
		if (indice < 1 || indice > elements.size()) {
			throw new WDException("Indice " + indice + " en dehors des bornes du tableau (1 à " + elements.size() + ")", 0);
		}
		return elements.get(indice - 1);
	}

	/** The element at a 1-based index becomes the value itself. */
	public void setElement(int indice, WDObjet valeur) {
		get(indice);
		elements.set(indice - 1, valeur);
	}

	/** Adds a copy of the value at the end; returns the new element's index. */
	public int ajouter(WDObjet valeur) {
		WDObjet e = creerElement();
		if (valeur != null) {
			e.setValeur(valeur);
		}
		elements.add(e);
		return elements.size();
	}

	/** Adds an element whose members (or value) take the values in order; returns its index. */
	public int ajouterLigne(WDObjet... valeurs) {
		WDObjet e = creerElement();
		if (valeurs.length == 1 && (!(e instanceof WDStructure) || valeurs[0].getValeur() instanceof WDStructure)) {
			e.setValeur(valeurs[0]);
		} else if (e instanceof WDStructure) {
			((WDStructure) e).setMembres(valeurs);
		}
		elements.add(e);
		return elements.size();
	}

	public void supprimerTout() {
		elements.clear();
	}

	/** The 1-based index of the first element equal to the value, or -1. */
	public int chercher(WDObjet valeur) {
		for (int i = 0; i < elements.size(); i++) {
			if (elements.get(i).opEgal(valeur, 0)) {
				return i + 1;
			}
		}
		return -1;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		if (!(v instanceof WDTableauSimple)) {
			throw new WDException("Un tableau ne peut recevoir que un tableau", 0);
		}
		List<WDObjet> copie = new ArrayList<>();
		for (WDObjet e : ((WDTableauSimple) v).elements) {
			WDObjet n = creerElement();
			n.setValeur(e);
			copie.add(n);
		}
		elements = copie;
	}

	@Override
	public WDObjet getClone() {
		WDTableauSimple t = allocateur != null ? new WDTableauSimple(1, null, 0, allocateur) : new WDTableauSimple(1, null, 0, typeWL);
		t.setValeur(this);
		return t;
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder();
		for (WDObjet e : elements) {
			b.append(b.length() == 0 ? "" : "\r\n").append(e.getString());
		}
		return b.toString();
	}

	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p) {
		return p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE ? new fr.pcsoft.wdjava.core.types.WDEntier4(elements.size()) : super.getProp(p);
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	@Override
	public IWDParcours createTraversal(WDObjet variable, WDObjet indice, WDObjet filtre, WDObjet sens, boolean descendant, boolean copie) {
		return new CollectionTraversal(this, variable, indice, filtre, descendant, copie);
	}

	/** Removes every element. */
	public void clear() {
		elements.clear();
	}
}
