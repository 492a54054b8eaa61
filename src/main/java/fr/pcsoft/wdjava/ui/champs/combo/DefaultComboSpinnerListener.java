/*
 * Default spinner listener: opening the dropdown refreshes the spinner view through ViewUtils, and
 * closing it does nothing.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.ui.utils.ViewUtils;

class DefaultComboSpinnerListener implements ComboSpinnerListener {
    final WDCombo combo;
    
    DefaultComboSpinnerListener(WDCombo _combo)
    {
        combo = _combo;
    }

    @Override
    public void onOpen(ComboSpinner _spinner) {
        ViewUtils.refresh(_spinner);
    }

    @Override
    public void onClose(ComboSpinner _spinner) {
        
    }

}
