// Stand-in for the missing runtime: a view that shows one row of a control's list (a combo's
// dropdown row): its text, size, background colour and font, and the row's index.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.font.FontPaintHolder;

public interface ChampComponent {
	/** Shows the row: its text, its size (pixels), its background colour, its font, and the row height (pixels). */
	void configure(String texte, int largeur, int hauteur, int couleurFond, FontPaintHolder police, int hauteurLigne);

	/** The row's 0-based index in the list. */
	void setIndex(int index);

	View getView();
}
