/*
 * Presents a WDXMLNoeud as a generic collection by forwarding every operation to the owning node,
 * some under other names: clear goes to deleteAll, append to add, deleteElement to delete,
 * findWithCallback to seek, sortWithParameters to sortByMembers, getByName to getElementByKey and
 * newElement to createElement. The wrapper holds no state beyond the owner, so the node sets every
 * rule for order, counting and lookup.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.WDCollectionBase;

class NodeCollectionDelegate extends WDCollectionBase {
	final WDXMLNoeud owner;
	NodeCollectionDelegate(WDXMLNoeud noeud) {
		owner = noeud;
	}
	
	@Override
	public void reverse() {
		owner.reverse();
	}

	/**
	 * Unlike NodeCollectionView, releasing this wrapper also releases the owner node.
	 */
	@Override
	public void release() {
		owner.release();
	}

	@Override
	public long getNbElementTotal() {
		return owner.getNbElementTotal();
	}

	@Override
	public WDObjet getByName(String nom, boolean sansCasseNiAccent) {
		return owner.getElementByKey(nom,sansCasseNiAccent);
	}

	@Override
	public void swap(int indice1,int indice2) {
		owner.swap(indice1, indice2);
	}

	@Override
	public void insert(WDObjet element, WDObjet indice, int options) {
		owner.insert(element, indice, options);
	}

	/**
	 * Resetting the wrapper resets the owner node as well.
	 */
	@Override
	public void razVariable() {
		owner.razVariable();
	}

	@Override
	public void sortWithCallback(int options, WDCallback callback) {
		owner.sort(options, callback);
	}

	@Override
	public int findWithCallback(WDCallback callback, int maximum, int options, WDObjet[] parametres) {
		return owner.seek(callback,maximum,options,parametres);
	}

	@Override
	public int deleteElement(WDObjet position) {
		return owner.delete(position);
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
		return owner.add(element, options);
	}

	@Override
	public IWDParcours createTraversal(WDObjet variable, WDObjet indice, WDObjet filtre,
			WDObjet sens, boolean descendant, boolean copie) {
		return owner.createTraversal(variable,indice,filtre,sens,descendant,copie);
	}

	/**
	 * The enabled state follows the owner's isAllloue result instead of a fixed value.
	 */
	@Override
	public boolean isEnabled() {
		return owner.isAllloue();
	}

	@Override
	public WDObjet newElement() {
		return owner.createElement();
	}

	@Override
	public void move(int de,int vers) {
		owner.move(de, vers);
	}

	@Override
	public void shuffle() {
		owner.shuffle();
	}

}
