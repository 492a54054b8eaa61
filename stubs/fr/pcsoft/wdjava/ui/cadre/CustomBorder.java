// Stand-in for the missing runtime: a frame drawn by an image (its packaged resource), which
// paints the control's whole background.
package fr.pcsoft.wdjava.ui.cadre;

public class CustomBorder extends WDCadre {
	CustomBorder(int couleurFond, String image) {
		super(-1, couleurFond, 0, 0, image);
	}
}
