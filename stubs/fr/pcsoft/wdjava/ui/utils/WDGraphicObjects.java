// Stand-in for the missing runtime: the drawing's plain shapes.
package fr.pcsoft.wdjava.ui.utils;

public final class WDGraphicObjects {
	private WDGraphicObjects() {
	}

	/** A rectangle by its edges, in pixels. */
	public static final class Rect {
		private final int left;
		private final int top;
		private final int right;
		private final int bottom;

		public Rect(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		public int getLeft() {
			return left;
		}

		public int getTop() {
			return top;
		}

		public int getBottom() {
			return bottom;
		}
	}
}
