/*
 * Callbacks through which the spinner reports its dropdown opening and closing.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

interface ComboSpinnerListener {
    public void onOpen(ComboSpinner _spinner);
    public void onClose(ComboSpinner _spinner);
}
