/*
 * Dismisses the given popup when a touch lands outside its window and consumes that event. Every
 * other event returns false so normal touch handling continues.
 */
package fr.pcsoft.wdjava.ui.popup;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener
{
  final ArrowPopup arrowPopup;
  
  OutsideTouchListener( ArrowPopup arrowPopup )
  {
    this.arrowPopup = arrowPopup;
  }
  
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    boolean result = false;
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
    {
      result = true;
      this.arrowPopup.dismiss();
    }
    return result;
  }
}
