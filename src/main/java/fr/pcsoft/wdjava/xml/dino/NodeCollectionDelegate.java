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

	@Override
	public void release() {
		owner.release();
	}

	@Override
	public long getNbElementTotal() {
		return owner.getNbElementTotal();
	}

	@Override
	public WDObjet getByName(String P, boolean pCase) {
		return owner.getElementByKey(P,pCase);
	}

	@Override
	public void swap(int nb,int P2) {
		owner.swap(nb, P2);
	}

	@Override
	public void insert(WDObjet value, WDObjet position, int P3) {
		owner.insert(value, position, P3);
	}

	@Override
	public void razVariable() {
		owner.razVariable();
	}

	@Override
	public void sortWithCallback(int P1, WDCallback P2) {
		owner.sort(P1, P2);
	}

	@Override
	public int findWithCallback(WDCallback P1, int P2, int P3, WDObjet[] P4) {
		return owner.seek(P1,P2,P3,P4);
	}

	@Override
	public int deleteElement(WDObjet position) {
		return owner.delete(position);
	}

	@Override
	public int sortWithParameters(int P1, WDObjet[] P2) {
		return owner.sortByMembers(P1,P2);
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
	public WDObjet getElementByIndice(long P1) {
		return owner.getElementByIndice(P1);
	}

	@Override
	public int append(WDObjet value, int P2) {
		return owner.add(value, P2);
	}

	@Override
	public IWDParcours createTraversal(WDObjet P1, WDObjet P2, WDObjet P3,
			WDObjet P4, boolean P5, boolean P6) {
		return owner.createTraversal(P1,P2,P3,P4,P5,P6);
	}

	@Override
	public boolean isEnabled() {
		return owner.isAllloue();
	}

	@Override
	public WDObjet newElement() {
		return owner.createElement();
	}

	@Override
	public void move(int nb,int P2) {
		owner.move(nb, P2);
	}

	@Override
	public void shuffle() {
		owner.shuffle();
	}

}
