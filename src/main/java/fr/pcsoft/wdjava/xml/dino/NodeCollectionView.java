/*
 * Presents a WDXMLNoeud as a generic collection, forwarding counting, lookup, sorting, searching,
 * insertion, deletion and reordering to the owning node under the same mappings as
 * NodeCollectionDelegate. It leaves the owner's lifetime alone: release and razVariable do nothing
 * and isEnabled always answers true, so dropping or resetting the view never touches the node.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.WDCollectionBase;

class NodeCollectionView extends WDCollectionBase {
	final WDXMLNoeud owner;

	@Override
	public void reverse() {
		owner.reverse();		
	}

	/**
	 * Does nothing, so releasing the view leaves the owner node as it was.
	 */
	@Override
	public void release() {

	}

	@Override
	public long getNbElementTotal() {
		return owner.getNbElementTotal();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public WDObjet getByName(String nom, boolean sansCasseNiAccent) {
		return owner.getElementByKey(nom,sansCasseNiAccent);
	}

	@Override
	public void sortWithCallback(int options,WDCallback callback) {
		owner.sort(options, callback);
	}

	@Override
	public void swap(int indice1,int indice2) {
		owner.swap(indice1,indice2);
	}

	@Override
	public void razVariable() {
	}

	@Override
	public int findWithCallback(WDCallback callback, int maximum, int options, WDObjet[] parametres) {
		return owner.seek(callback,maximum,options,parametres);
	}

	@Override
	public int deleteElement(WDObjet indice) {
		return owner.delete(indice);
	}

	@Override
	public int sortWithParameters(int niveau, WDObjet[] parametres) {
		return owner.sortByMembers(niveau,parametres);
	}

	@Override
	public int getTypeElement() {
		return owner.getTypeElement();
	}

	@Override
	public Class getElementClass() {
		return WDXMLNoeud.class;
	}

	/**
	 * Unlike release, clearing does reach the owner and removes its contents through deleteAll.
	 */
	@Override
	public void clear() {
		owner.deleteAll();
	}

	@Override
	public WDObjet getElementByIndice(long indice) {
		return owner.getElementByIndice(indice);
	}

	@Override
	public int append(WDObjet element, int options) {
		return owner.add(element,options);
	}

	@Override
	public IWDParcours createTraversal(WDObjet variable, WDObjet indice,
			WDObjet filtre, WDObjet sens, boolean descendant, boolean copie) {
		return owner.createTraversal(variable,indice,filtre,sens,descendant,copie);
	}

	@Override
	public WDObjet newElement() {
		return owner.createElement();
	}

	@Override
	public void move(int de,int vers) {
		owner.move(de,vers);
	}

	@Override
	public void shuffle() {
		owner.shuffle();
	}

	@Override
	public void insert(WDObjet element, WDObjet indice, int options) {
		owner.insert(element, indice, options);
	}

	/**
	 * The owner must be non-null, because every forwarding method calls a method on it.
	 */
	NodeCollectionView(WDXMLNoeud noeud) {			
		owner=noeud;
	}

}
