// Stand-in for the missing runtime: the animation that shows a DrawableAnimator's new drawable as
// its view's background, fading the view in over the animation's duration.
package fr.pcsoft.wdjava.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class DrawableTransitionAnimation extends Animation {
	private final DrawableAnimator animator;

	DrawableTransitionAnimation(DrawableAnimator animator) {
		this.animator = animator;
	}

	@Override
	protected void applyTransformation(float t, Transformation transformation) {
		if (animator.view.getBackground() != animator.drawable) {
			animator.view.setBackground(animator.drawable);
		}
		transformation.setAlpha(t);
		if (t >= 1f) {
			animator.onFinish();
		}
	}
}
