// Stand-in for the missing runtime: a window's activity as the window transitions take it.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface ActivityWindowInfo {
	WDFenetre getFenetre();

	Activity getActivity();
}
