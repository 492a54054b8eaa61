// Stand-in for the missing runtime: makes the frames that the generated code gives controls.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory {
	private WDCadreFactory() {
	}

	/** A drawn frame: its kind, border colours, background colour, corner radii, border width. */
	public static WDCadre creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond, double rayonX, double rayonY, int epaisseur, int option) {
		return new WDCadre(couleurBord, couleurFond, (float) Math.max(rayonX, rayonY), type == 1 || type == 15 ? epaisseur : 0, null);
	}

	/** An image frame: a design-time image (the app's packaged resource) and its cut. */
	public static WDCadre creerCadre_GEN(String image, int[] decoupe, int[] marges, int couleurFond, int mode, int etats) {
		return new CustomBorder(couleurFond, image);
	}
}
