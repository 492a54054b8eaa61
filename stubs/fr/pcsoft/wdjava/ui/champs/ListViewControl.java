// Stand-in for the missing runtime: a list control shown as a list view.
package fr.pcsoft.wdjava.ui.champs;

public interface ListViewControl {
	/** Shows the row of that 1-based number; returns its position. */
	int getPosition(int ligne);

	/** Shows the list again from that 1-based row (ListeAffiche). */
	void listeAffiche(int ligne);
}
