// Stand-in for the missing runtime: a toggle switch; its value is the value given to its "on" or
// its "off" state by setOptionOnOff, and it shows the caption of the state that it is in. Toggling it
// runs its change event.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteurABascule extends WDChamp {
	private String libelleOn = "";
	private String libelleOff = "";
	private String valeurOn = "1";
	private String valeurOff = "0";
	private boolean actif;

	@Override
	public void setValeurInitiale(String valeur) {
		actif = valeur.equals(valeurOn);
	}

	/** The "on" state's caption and value, then the "off" state's. */
	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff) {
		this.libelleOn = libelleOn;
		this.libelleOff = libelleOff;
		this.valeurOn = valeurOn;
		this.valeurOff = valeurOff;
	}

	/** Option 1 (the "on" state) or 2 (the "off" state): its caption is its LIBELLE. */
	@Override
	public WDObjet get(int option) {
		return new WDObjet() {
			@Override
			public WDObjet getProp(EWDPropriete p) {
				return p == EWDPropriete.PROP_LIBELLE ? new WDChaineU(option == 1 ? libelleOn : libelleOff) : super.getProp(p);
			}

			@Override
			public void setProp(EWDPropriete p, WDObjet v) {
				if (p != EWDPropriete.PROP_LIBELLE) {
					super.setProp(p, v);
					return;
				}
				if (option == 1) {
					libelleOn = v.getString();
				} else {
					libelleOff = v.getString();
				}
				majVue();
			}
		};
	}

	public void setModeAffichage(int p1, int p2, boolean p3) {
	}

	public void setStyleCurseur(String image, WDCadre c1, WDCadre c2, WDCadre c3, WDCadre c4, WDCadre c5, String image2,
			WDCadre c6, WDCadre c7, WDCadre c8, WDCadre c9, WDCadre c10, int p13, int p14, int p15) {
	}

	public void setStyleGlissiere(String image, WDCadre c1, WDCadre c2, WDCadre c3, WDCadre c4, WDCadre c5, String image2,
			WDCadre c6, WDCadre c7, WDCadre c8, WDCadre c9, WDCadre c10, int p13, int p14, int p15, int p16, int p17) {
	}

	public void setStyleLibelleOn(int couleur, int couleurFond, WDAndroid.Police police) {
	}

	public void setStyleLibelleOff(int couleur, int couleurFond, WDAndroid.Police police) {
	}

	@Override
	protected View creerVue(Context contexte) {
		Switch s = new Switch(contexte);
		s.setOnCheckedChangeListener((b, coche) -> {
			if (coche != actif) {
				actif = coche;
				majVue();
				if (isEcouteModification()) {
					declencher(this::modification);
				}
			}
		});
		return s;
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		((Switch) v).setText(actif ? libelleOn : libelleOff);
		((Switch) v).setTextOn(libelleOn);
		((Switch) v).setTextOff(libelleOff);
		((Switch) v).setChecked(actif);
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(actif ? valeurOn : valeurOff);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		actif = valeur.getString().equals(valeurOn);
		majVue();
	}
}
