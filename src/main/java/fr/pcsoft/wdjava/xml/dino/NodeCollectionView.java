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
	public WDObjet getByName(String P, boolean pCase) {
		return owner.getElementByKey(P,pCase);
	}

	@Override
	public void sortWithCallback(int P1,WDCallback P2) {
		owner.sort(P1, P2);
	}

	@Override
	public void swap(int P1,int P2) {
		owner.swap(P1,P2);
	}

	@Override
	public void razVariable() {
	}

	@Override
	public int findWithCallback(WDCallback P1, int P2, int P3, WDObjet[] P4) {
		return owner.seek(P1,P2,P3,P4);
	}

	@Override
	public int deleteElement(WDObjet P1) {
		return owner.delete(P1);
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
	public int append(WDObjet P1, int P2) {
		return owner.add(P1,P2);
	}

	@Override
	public IWDParcours createTraversal(WDObjet P1, WDObjet P2,
			WDObjet P3, WDObjet P4, boolean P5, boolean P6) {
		return owner.createTraversal(P1,P2,P3,P4,P5,P6);
	}

	@Override
	public WDObjet newElement() {
		return owner.createElement();
	}

	@Override
	public void move(int P1,int P2) {
		owner.move(P1,P2);
	}

	@Override
	public void shuffle() {
		owner.shuffle();
	}

	@Override
	public void insert(WDObjet P1, WDObjet P2, int P3) {
		owner.insert(P1, P2, P3);
	}

	NodeCollectionView(WDXMLNoeud noeud) {			
		owner=noeud;
	}

}
