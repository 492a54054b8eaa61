/*
 * Wraps an SVG image, rendered to a bitmap of the requested width and height, as an Android
 * drawable tied to the application resources, and lets callers free that bitmap's pixel memory.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import fr.pcsoft.wdjava.core.application.AppContext;

public final class SvgBitmapDrawable extends BitmapDrawable {

    public SvgBitmapDrawable(SvgImage image, int width, int height) {
        super(AppContext.getInstance().getResources(), SvgRenderer.renderBitmap(image, width, height));
    }

    /**
     * After recycling, the drawable still holds the recycled bitmap, so it must not be drawn
     * again.
     */
    public final void recycleBitmap() {
        Bitmap bitmap = this.getBitmap();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
