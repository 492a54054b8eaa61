/*
 * Stores an animation style and a duration clamped to the AnimationParams bounds; AnimationLoop
 * reuses the static clamp.
 */
package fr.pcsoft.wdjava.ui.animation;

public class AnimationConfig implements AnimationParams {

  private int duration = DEFAULT_DURATION;
  private int style    = NONE;

  public AnimationConfig(int _style, int _duration) {
    super();
    // Zero maps to 300 ms before clamping.
    if (_duration == 0) {
      _duration = DEFAULT_DURATION;
    }
    this.duration = clampDuration(_duration);
    this.style = _style;
  }
  
  @Override
  public void reset() {
  
  }

  @Override
  public int getDuration() {
    return duration;
  }

  @Override
  public int getStyle() {
    return style;
  }
   
  /**
   * Zero passes through unchanged; 10 becomes 20 and 8000 becomes 5000.
   */
  public final static int clampDuration(int newDuration) {
    if (newDuration == NONE) {
      return NONE;
    }
    if (newDuration < MIN_DURATION) {
      newDuration = MIN_DURATION;
    }
    else {
      if (newDuration > MAX_DURATION) {
        newDuration = MAX_DURATION;
      }
    }
    return newDuration;
  }
}
