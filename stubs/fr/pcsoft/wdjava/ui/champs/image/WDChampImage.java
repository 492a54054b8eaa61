// Stand-in for the missing runtime: an image control; its value is the picture: a design-time
// file name (a packaged resource of the app), a file on the device, or a buffer.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
	private WDObjet image = new WDChaineU("");

	@Override
	public void setValeurInitiale(String valeur) {
		image = new WDChaineU(valeur);
	}

	// Settings that no job reads back.
	public void setTransparence(int t) {
	}

	public void setParamImage(int mode, int p2, boolean p3, int p4) {
	}

	public void setSymetrie(int s) {
	}

	public void setZoneClicage(boolean z) {
	}

	public void setPCodeMultitouch(boolean b) {
	}

	public void setChargementEnTacheDeFond(boolean b) {
	}

	public void setOrientationExif(boolean b) {
	}

	public void setParamAnimation(int p1, int p2, boolean p3, int p4, boolean p5, boolean p6) {
	}

	public void setAnimationInitiale(boolean b) {
	}

	@Override
	protected View creerVue(Context contexte) {
		ImageView i = new ImageView(contexte);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return i;
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		if (v instanceof ImageView) {
			((ImageView) v).setImageDrawable(image(image));
		}
	}

	/**
	 * This stub decodes the picture on the calling thread even when setChargementEnTacheDeFond
	 * asked for background loading, and always fits it centred, whatever mode setParamImage
	 * received.
	 */
	private static android.graphics.drawable.Drawable image(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		return v instanceof WDBuffer ? WDImages.charger(v.getDonneeBinaire()) : WDImages.charger(v.getString());
	}

	@Override
	public void appliquerPropriete(View v, fr.pcsoft.wdjava.core.EWDPropriete p, WDObjet valeur) {
		if (p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR && v instanceof ImageView) {
			((ImageView) v).setImageDrawable(image(valeur));
		} else {
			super.appliquerPropriete(v, p, valeur);
		}
	}

	@Override
	public WDObjet getValeur() {
		return image;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		image = v instanceof WDBuffer ? v.getClone() : new WDChaineU(v.getString());
		majVue();
	}
}
