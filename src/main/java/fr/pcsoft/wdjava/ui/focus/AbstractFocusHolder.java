package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableWindow;

public abstract class AbstractFocusHolder {

  private UiElement owner    = null;
  protected boolean enabled = true;

  public AbstractFocusHolder() {
  }

  public final UiElement getOwner() {
    return owner;
  }

  public NavigableWindow getFocusWindow() {
    UiElement obj = getOwner();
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
  
  public final void setOwner(UiElement _owner) {
    this.owner = _owner;
  }
}
