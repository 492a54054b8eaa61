/*
 * Runnable that, when posted, starts its controller from that controller's stored startValue.
 */
package fr.pcsoft.wdjava.ui.animation;

class DelayedStarter implements Runnable {
  final AnimationController outer;

  DelayedStarter(AnimationController _outer) {
    super();
    this.outer = _outer;
  }

  @Override
  public void run() {
    outer.start(outer.startValue);
  }
}
