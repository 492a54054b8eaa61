// Stand-in for the missing runtime: the adapter that gives a combo's list its rows; attached to the
// combo just before the list opens, it reads the combo's rows again.
package fr.pcsoft.wdjava.ui.champs;

import android.widget.SpinnerAdapter;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public interface ComboDataSource extends SpinnerAdapter {
	void attach(WDCombo combo);
}
