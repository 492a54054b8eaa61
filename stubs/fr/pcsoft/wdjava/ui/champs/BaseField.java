// Stand-in for the missing runtime: a control as the runtime's classes handle it: its main view,
// its window and containers, and taking the focus. The controls (WDChamp) are its kind.
package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.UiComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface BaseField extends UiComponent {
	/** The view that shows the control's value (an edit control's input); null before the view is made. */
	View getCompPrincipal();

	WDFenetre getFenetreMere();

	/** The first of the control's containers that is of that type; null when there is none. */
	<T> T getParentOfType(Class<T> type);
}
