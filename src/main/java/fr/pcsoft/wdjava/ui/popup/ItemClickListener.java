/*
 * Callback that ArrowPopup calls with the clicked item before it dismisses itself.
 */
package fr.pcsoft.wdjava.ui.popup;

public interface ItemClickListener {
  void onItemClick(PopupItem item);
}
