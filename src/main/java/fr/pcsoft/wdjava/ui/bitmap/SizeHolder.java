/*
 * Holds a width and height that start at zero, with halves computed through UiDimens.divide.
 * hasArea is true only when both values are positive, and clear sets both back to zero.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import fr.pcsoft.wdjava.ui.utils.UiDimens;

public final class SizeHolder {
	private int width=0;
	private int height=0;

	public final int getHalfHeight() {
		return UiDimens.divide(height,2);
	}

	public void setSize(final int width,final int height) {
		this.width=width;
		this.height=height;
	}


	public final int getHalfWidth() {
		return UiDimens.divide(width,2);
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

     public final boolean hasArea() {
        return height>0 && width>0;
    }

    public void clear() {
		width=0;
		height=0;
	}
}
