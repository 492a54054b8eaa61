/*
 * Lazily created singleton that moves focus to the next or previous navigable field of the owner's
 * window; each move returns true only when such a field was found and asked to take focus.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableWindow;
import fr.pcsoft.wdjava.ui.champs.BaseField;

public class FocusNavigator extends AbstractFocusHolder {

  protected static FocusNavigator instance   = null;

  public final static FocusNavigator getInstance() {
    if (instance == null) {
      instance = new FocusNavigator();
    }
    return instance;
  }

  public boolean focusNext() {
    // When disabled, or with no owner window or no neighbouring field, nothing changes and false
    // is returned.
    if (enabled) {
      NavigableWindow cont = getFocusWindow();
      if (cont != null) {
        BaseField element = cont.getChampNavigableSuivant();
        if (element != null) {
          element.prendreFocus();
          return true;
        }
      }
    }
    return false;
  }

  public boolean focusPrevious() {
    if (enabled) {
      NavigableWindow cont = getFocusWindow();
      if (cont != null) {
        BaseField element = cont.getChampNavigablePrecedent();
        if (element != null) {
          element.prendreFocus();
          return true;
        }
      }
    }
    return false;
  }

  private FocusNavigator() {
    super();
  }
}
