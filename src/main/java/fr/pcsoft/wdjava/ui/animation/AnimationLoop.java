/*
 * Runs a frame-by-frame animation on a handler. start posts the loop, and each run divides the
 * elapsed time by the duration and passes that fraction to the subclass's onFrame. It reposts
 * every frame interval until onFrame returns false or the fraction reaches 1. A positive beginTime
 * marks the loop as running, and reset clears it.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import fr.pcsoft.wdjava.thread.ThreadUtils;

public abstract class AnimationLoop extends LinearInterpolator implements Runnable {

  private long    beginTime = 0;

  private int     duration  = 0;
  private int     delay     = 0;

  private Handler handler   = ThreadUtils.getHandler();

  public AnimationLoop() {
    this(AnimationParams.DEFAULT_DURATION);
  }

  public AnimationLoop(int _duration) {
    super();
    setDuration(_duration);
  }

  protected abstract boolean onFrame(float _interpolate);

  protected void onStart() {
  }

  public final void start(int _delay) {
    this.delay = _delay;
    if (isRunning()) {
      return;
    }
    onStart();
    this.beginTime = SystemClock.uptimeMillis();
    handler.postDelayed(this, delay);
  }

  public final void stop() {
    if (!isRunning()) {
      return;
    }
    handler.removeCallbacks(this);
    reset();
  }

  @Override
  public void run() {
    if (delay > 0) {
      // After a delay the clock restarts one frame in the past, so the first frame gets a small
      // nonzero fraction, e.g. 16/300 ≈ 0.05 at the default duration.
      this.beginTime = SystemClock.uptimeMillis() - AnimationParams.FRAME_INTERVAL;
      delay = 0;
    }
    long current = SystemClock.uptimeMillis();
    // With a zero duration the float division gives Infinity or NaN, neither below 1, so the loop
    // resets on its first run.
    float interpolate = getInterpolation((float) (current - beginTime) / duration);
    if (interpolate < 1f) {
      if (onFrame(interpolate)) {
        handler.postDelayed(this, AnimationParams.FRAME_INTERVAL);
      }
      else {
        reset();
      }
    }
    else {
      reset();
    }
  }

  public final boolean isRunning() {
    return beginTime > 0;
  }

  protected void reset() {
    beginTime = 0;
    delay = 0;
  }

  public void release() {
    stop();
    this.handler = null;
  }

  public final void setDuration(int _duration) {
    if (isRunning()) {
      stop();
    }
    duration = AnimationConfig.clampDuration(_duration);
  }

  public final int getDuration() {
    return duration;
  }

  public final boolean hasDuration() {
    return duration > 0;
  }
}
