// Stand-in for the missing runtime: the base of the loops over a run of elements by index; subclasses give the count and the elements.
package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class Traversal implements IWDParcours {
	/** The loop variable; with a copying loop it receives each element. */
	protected WDObjet variable;
	/** Receives the 1-based index of the current element, when given. */
	protected WDObjet index;
	protected WDObjet filter;
	protected final boolean descending;
	protected final boolean copy;
	protected WDObjet currentElement;
	private int position = -1;
	private boolean started;

	protected Traversal(WDObjet variable, WDObjet index, WDObjet filter, Object extra, boolean descending, boolean copy) {
		this.variable = variable;
		this.index = index;
		this.filter = filter;
		this.descending = descending;
		this.copy = copy;
	}

	public abstract WDObjet getSource();

	public abstract int getCount();

	/** The element at a 0-based index, or null. */
	public abstract WDObjet getElement(int indice);

	/** Checks each element as it is reached; a subclass that allows only one type raises an error. */
	protected void verifyType() {
	}

	/** Called once, before the first element. */
	protected void init() {
	}

	@Override
	public boolean testParcours() {
		if (!started) {
			started = true;
			init();
			position = descending ? getCount() - 1 : 0;
		} else {
			position += descending ? -1 : 1;
		}
		if (position < 0 || position >= getCount()) {
			currentElement = null;
			return false;
		}
		currentElement = getElement(position);
		verifyType();
		if (copy && variable != null) {
			variable.setValeur(currentElement);
		}
		if (index != null) {
			index.setValeur(position + 1);
		}
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return copy && variable != null ? variable : currentElement;
	}

	@Override
	public void finParcours() {
		release();
	}

	public void release() {
		currentElement = null;
	}
}
