/*
 * UI task that replaces the overlay's displayed image with the overlay's current capture.
 */
package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.core.utils.UiTask;

class ImageRefreshTask extends UiTask<Void> {
  final TransitionOverlay outer;

  ImageRefreshTask(TransitionOverlay _outer) {
    super();
    outer = _outer;
  }

  @Override
  protected void execute() {
    outer.setImageDrawable(outer.getCapture());
  }
}
