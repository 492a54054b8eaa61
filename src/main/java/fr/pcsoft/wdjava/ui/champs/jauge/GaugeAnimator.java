/*
 * Animation loop that moves a gauge's shown value from a start value toward the gauge's current
 * progress value, invalidating the gauge view on each frame. While the loop runs, the view reads
 * getCurrentValue instead of the stored value. setStartValue sets the origin, which is 0 by
 * default.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.animation.AnimationLoop;

final class GaugeAnimator extends AnimationLoop {
    final WDJauge jauge;
    private int startValue = 0;
    private int currentValue = 0;
    
    GaugeAnimator(WDJauge _gauge)
    {
        super();
        jauge = _gauge;
    }

    @Override
    protected void reset() {
        super.reset();
        invalidateView();
    }
    
    private final void invalidateView()
    {
        // invalidate may only be called on the main thread; other threads post the request
        // instead.
        if(ThreadUtils.isMainThread()) {
            jauge.view.invalidate();
        }
        else {
            jauge.view.postInvalidate();
        }
    }
    
    public final int getCurrentValue()
    {
        return currentValue;
    }
    
    public final void setStartValue(int _startValue)
    {
        startValue = _startValue;
    }

    @Override
    protected boolean onFrame(float timePercent) {
        // Linear interpolation between the start value and the target value
        currentValue = Math.round((jauge.getProgressValue()) * timePercent + (1.0f - timePercent) * startValue);
        invalidateView();
        return true;
    }
}
