// Stand-in for the missing runtime: a button: its caption, its image, its frame at rest and
// pressed.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDImages;

public class WDBouton extends WDChamp {
	private String image = "";
	private WDCadre cadreEnfonce;

	public void setImage(String image) {
		this.image = image;
		majVue();
	}

	public void setImage(String image, int mode, int position, int etats, Object p5, Object p6, Object p7) {
		this.image = image;
	}

	public void setStyleLibelleRepos(int couleur, fr.pcsoft.wdjava.ui.WDAndroid.Police police, int p3, int p4) {
		this.couleur = couleur;
		this.police = police;
	}

	public void setStyleLibelleSurvol(int couleur, fr.pcsoft.wdjava.ui.WDAndroid.Police police, int p3, int p4) {
	}

	public void setStyleLibelleEnfonce(int couleur, fr.pcsoft.wdjava.ui.WDAndroid.Police police, int p3, int p4) {
	}

	public void setCadreRepos(WDCadre cadre) {
		this.cadre = cadre;
	}

	public void setCadreSurvol(WDCadre cadre) {
	}

	public void setCadreEnfonce(WDCadre cadre) {
		cadreEnfonce = cadre;
	}

	public void setImageEtat(int etats) {
	}

	public void setImageFondEtat(int etats) {
	}

	public void setTypeBouton(int type) {
	}

	public void setTypeActionPredefinie(int action) {
	}

	public void setBoutonOnOff(boolean onOff) {
	}

	public void setLibelleVAlign(int align) {
	}

	public void setLibelleHAlign(int align) {
	}

	public void setImageFond(String image, int mode, int p3, int p4, int p5) {
	}

	public void setImageFond9Images(int[] decoupe, int m1, int m2, int m3, int m4) {
	}

	@Override
	protected View creerVue(Context contexte) {
		TextView t = new TextView(contexte);
		t.setGravity(Gravity.CENTER);
		t.setClickable(true);
		return t;
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		if (!(v instanceof TextView)) {
			return;
		}
		TextView t = (TextView) v;
		t.setText(libelle);
		Drawable repos = cadre == null ? null : cadre.creerFond(couleurFond);
		Drawable enfonce = cadreEnfonce == null ? null : cadreEnfonce.creerFond(-1);
		if (repos != null || enfonce != null) {
			StateListDrawable s = new StateListDrawable();
			if (enfonce != null) {
				s.addState(new int[] {android.R.attr.state_pressed}, enfonce);
			}
			if (repos != null) {
				s.addState(new int[0], repos);
			}
			t.setBackground(s);
		}
		Drawable d = WDImages.charger(image);
		if (d != null) {
			int taille = Math.min(WDAndroid.px(hauteur), d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : WDAndroid.px(hauteur));
			d.setBounds(0, 0, taille, taille);
			if (libelle.isEmpty()) {
				t.setBackground(d);
			} else {
				t.setCompoundDrawables(d, null, null, null);
			}
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(libelle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setLibelle(valeur.getString());
	}
}
