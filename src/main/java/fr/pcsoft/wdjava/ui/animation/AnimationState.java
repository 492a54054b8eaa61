/*
 * Read-only view of an animation's running flag and progress.
 */
package fr.pcsoft.wdjava.ui.animation;

public interface AnimationState {
  
  boolean isRunning(); 
  
  int getProgress();
}
