/*
 * Wraps a Picture in a PictureDrawable without adding any behaviour.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public final class PictureShapeDrawable extends PictureDrawable {
	public PictureShapeDrawable(Picture p) {
		super(p);
	}
}
