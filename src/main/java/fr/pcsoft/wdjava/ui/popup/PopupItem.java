/*
 * Holds an item's id, text and icon. A null text or icon decides which views ArrowPopup builds for
 * it. clear drops the text and icon but keeps the id, so lookup by id still works.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.graphics.drawable.Drawable;

public final class PopupItem {
   
  private String   text;
  private int      itemId;
  private Drawable icon;

  public final String getText() {
    return this.text;
  }

  public PopupItem( int itemId, String text, Drawable drawable )
  {
    this.text = text;

    this.itemId = itemId;
    this.icon = drawable;
  }

  public void clear()
  {
    this.text = null;
    this.icon = null;
  }

  public final int getItemId() {
    return this.itemId;
  }

  public final Drawable getIcon() {
    return this.icon;
  }
}
