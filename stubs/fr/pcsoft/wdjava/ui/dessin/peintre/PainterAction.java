// Stand-in for the missing runtime: an action of a painter on one page of a drawing or print document.
package fr.pcsoft.wdjava.ui.dessin.peintre;

public interface PainterAction extends PainterItem {
	PainterItem copy();

	int getPageIndex();

	/** Brings the action's page forward. */
	void show();

	void setValue(int value);

	boolean isDirty();

	int getAlpha();

	void flush();
}
