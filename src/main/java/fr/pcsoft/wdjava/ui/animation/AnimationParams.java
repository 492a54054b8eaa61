/*
 * Shared animation constants (durations in milliseconds) and the accessors AnimationConfig
 * implements; NONE (0) serves as both no style and no duration.
 */
package fr.pcsoft.wdjava.ui.animation;

public interface AnimationParams {

  public final static int FRAME_INTERVAL = 1000/60; // 60 FPS (environ 16ms)
  public final static int DEFAULT_DURATION = 300;
  public final static int STYLE_SLIDE = 21;
  public final static int MAX_DURATION = 5000;
  public final static int NONE = 0;
  public final static int MIN_DURATION = 20;

  public int getDuration();

  public int getStyle();
  
  public void reset();
}
