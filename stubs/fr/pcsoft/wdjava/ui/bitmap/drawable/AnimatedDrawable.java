// Stand-in for the missing runtime: an image that shows its frames in turn (the pictures of a sprite
// sheet, or of an animation resource), looping. The fit mode and the three options that the loader
// hands on are not used by this stand-in.
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public class AnimatedDrawable extends AnimationDrawable {
	private static final int FRAME_DURATION = 100;

	public AnimatedDrawable(Drawable[] frames, int fitMode, boolean option1, boolean option2, boolean option3) {
		for (Drawable frame : frames) {
			addFrame(frame, FRAME_DURATION);
		}
		setOneShot(false);
	}

	/** The frames of an animation resource, each for as long as the resource shows it. */
	public static AnimatedDrawable fromAnimation(AnimationDrawable animation, int fitMode, boolean option1, boolean option2, boolean option3) {
		AnimatedDrawable result = new AnimatedDrawable(new Drawable[0], fitMode, option1, option2, option3);
		for (int i = 0; i < animation.getNumberOfFrames(); i++) {
			result.addFrame(animation.getFrame(i), animation.getDuration(i));
		}
		result.setOneShot(animation.isOneShot());
		return result;
	}
}
