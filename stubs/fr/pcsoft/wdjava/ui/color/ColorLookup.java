// Stand-in for the missing runtime: the darker and lighter shades that the runtime keeps for some
// colours. The stand-in keeps none, so ColorUtil computes each shade itself.
package fr.pcsoft.wdjava.ui.color;

final class ColorLookup {
	private ColorLookup() {
	}

	static ColorHolder findDarker(int color) {
		return null;
	}

	static ColorHolder findLighter(int color) {
		return null;
	}
}
