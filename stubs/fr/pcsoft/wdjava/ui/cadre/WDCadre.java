// Stand-in for the missing runtime: the frame of a control: its border and its background.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.WDAndroid;

public class WDCadre implements Frame {
	/** Border colour, background colour (the language's colours, negative for none). */
	final int couleurBord;
	int couleurFond;
	final float rayon;
	final int epaisseur;
	/** An image frame: the design-time image whose packaged resource draws the background. */
	final String image;

	WDCadre(int couleurBord, int couleurFond, float rayon, int epaisseur, String image) {
		this.couleurBord = couleurBord;
		this.couleurFond = couleurFond;
		this.rayon = rayon;
		this.epaisseur = epaisseur;
		this.image = image;
	}

	public int getCouleurFond() {
		return couleurFond;
	}

	/** The background that draws this frame, with another background colour when given (>= 0). */
	public Drawable creerFond(int autreFond) {
		int fond = autreFond >= 0 ? autreFond : couleurFond;
		if (image != null && !image.isEmpty() && autreFond < 0) {
			Drawable d = fr.pcsoft.wdjava.ui.champs.image.WDImages.charger(image);
			if (d != null) {
				return d;
			}
		}
		if (fond < 0 && (couleurBord < 0 || epaisseur == 0)) {
			return null;
		}
		GradientDrawable g = new GradientDrawable();
		g.setCornerRadius(WDAndroid.px(rayon));
		g.setColor(fond >= 0 ? WDAndroid.versAndroid(fond) : 0);
		if (couleurBord >= 0 && epaisseur > 0) {
			g.setStroke(WDAndroid.px(epaisseur), WDAndroid.versAndroid(couleurBord));
		}
		return g;
	}

	/** The border's width in pixels. */
	public int getBorderWidth() {
		return couleurBord >= 0 ? WDAndroid.px(epaisseur) : 0;
	}

	/** Draws the frame with its background over the view's area, or over that rectangle. */
	@Override
	public void drawBackground(Canvas canvas, View vue, Rect zone) {
		Rect r = zone != null ? zone : new Rect(0, 0, vue.getWidth(), vue.getHeight());
		drawFrame(canvas, r.left, r.top, r.width(), r.height(), null);
	}

	/** Draws the frame with its background in that rectangle (pixels), clipped to the other one when given. */
	public void drawFrame(Canvas canvas, int x, int y, int largeur, int hauteur, Rect coupe) {
		Drawable d = creerFond(-1);
		if (d == null) {
			return;
		}
		canvas.save();
		if (coupe != null) {
			canvas.clipRect(coupe);
		}
		d.setBounds(x, y, x + largeur, y + hauteur);
		d.draw(canvas);
		canvas.restore();
	}

	/** The frame holds no drawing resources: nothing to let go. */
	@Override
	public void clear() {
	}

	/** Another background colour (an Android colour). */
	@Override
	public void setColor(int couleur) {
		couleurFond = WDAndroid.depuisAndroid(couleur);
	}
}
