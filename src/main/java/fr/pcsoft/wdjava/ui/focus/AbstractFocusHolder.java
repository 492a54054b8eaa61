/*
 * Base holder tying focus handling to an owner element; getFocusWindow returns the owner when it
 * is a window, the owner's parent window otherwise, or null without an owner.
 */
package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableWindow;

public abstract class AbstractFocusHolder {

  private UIElement owner    = null;
  protected boolean enabled = true;

  public AbstractFocusHolder() {
  }

  public final UIElement getOwner() {
    return owner;
  }

  public NavigableWindow getFocusWindow() {
    UIElement obj = getOwner();
    if (obj != null) {
      if (obj.isFenetre()) {
        return (NavigableWindow) obj;
      }
      return (NavigableWindow) obj.getFenetreMere();
    }
    return null;
  }
  
  public void setEnabled(boolean _enabled) {
    enabled = _enabled;
  }
  
  public final void setOwner(UIElement _owner) {
    this.owner = _owner;
  }
}
