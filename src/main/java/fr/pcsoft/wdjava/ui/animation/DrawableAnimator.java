/*
 * Pairs a view with an Animation built around this object, which also acts as that animation's
 * linear interpolator. Setting a drawable restarts the animation on the view. state holds bit
 * flags, and setPersistent toggles only the persistent bit. clear drops the animation, so
 * setDuration and isDurationSet need to be called before it.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class DrawableAnimator extends LinearInterpolator {
  private static final int FLAG_1 = 1;
  private static final int FLAG_2     = 2;
  private static final int FLAG_4 = 4;
  private static final int FLAG_PERSISTENT = 8;
  private Animation animation     = null;
  Drawable        drawable      = null;
  View              view        = null;
  int             state       = 0;

  public final void setDrawable(Drawable _nouveau) {
    drawable = _nouveau;
    if (view != null) {
      view.startAnimation(animation);
    }
  }

  public DrawableAnimator(int _duree, View _view) {
    super();
    view = _view;
    animation = new DrawableTransitionAnimation(this);
    // Durations below 10 ms are raised to 10 here, while setDuration passes its value through as
    // given.
    animation.setDuration(Math.max(10, _duree));
    animation.setInterpolator(this);
    state = FLAG_2;
  }

  public void cancelAnimation() {
    if (animation != null) {
      animation.cancel();
    }
  }

  public void clear() {
    drawable = null;
    animation = null;
    view = null;
  }

  public final void setDuration(int _duree) {
    animation.setDuration(_duree);
  }

  public final void setPersistent(boolean _persistent) {
    if (_persistent) {
      state |= FLAG_PERSISTENT;
    }
    else {
      // Clearing through the complement leaves the other flag bits intact.
      state &= ~FLAG_PERSISTENT;
    }
  }

  public final void setAnimationListener(Animation.AnimationListener _listener) {
    if (animation != null) {
      animation.setAnimationListener(_listener);
    }
  }
  
  public final boolean isDurationSet() {
    return animation.getDuration() > 0;
  } 

  protected void onFinish() {

  }
}
