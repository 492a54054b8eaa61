// Stand-in for the missing runtime: a picture of part of the screen laid over it while the window
// changes beneath, then played out (faded) and removed.
package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

class TransitionOverlay extends ImageView {
	private final Drawable capture;

	TransitionOverlay(Activity activite, Rect zone) {
		super(activite);
		ViewGroup racine = (ViewGroup) activite.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(Math.max(zone.width(), 1), Math.max(zone.height(), 1), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.translate(-zone.left, -zone.top);
		racine.draw(c);
		capture = new BitmapDrawable(activite.getResources(), b);
		setImageDrawable(capture);
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(zone.width(), zone.height());
		p.leftMargin = zone.left;
		p.topMargin = zone.top;
		racine.addView(this, p);
	}

	Drawable getCapture() {
		return capture;
	}

	/** Fades the picture out over the duration (ms); the effect's kind is not told apart here. */
	void play(int effet, int duree, boolean retirer) {
		animate().alpha(0f).setDuration(duree).withEndAction(() -> {
			if (retirer && getParent() != null) {
				detach();
			}
		});
	}

	void detach() {
		((ViewGroup) getParent()).removeView(this);
	}
}
