// Stand-in for the missing runtime: a static text; its value is its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
	private int cadrageHorizontal;
	private int cadrageVertical;

	@Override
	public void setCadrageHorizontal(int cadrage) {
		cadrageHorizontal = cadrage;
	}

	@Override
	public void setCadrageVertical(int cadrage) {
		cadrageVertical = cadrage;
	}

	@Override
	protected View creerVue(Context contexte) {
		return new TextView(contexte);
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			t.setText(libelle);
			int h = cadrageHorizontal == 1 ? Gravity.CENTER_HORIZONTAL : cadrageHorizontal == 2 ? Gravity.END : Gravity.START;
			int ve = cadrageVertical == 1 ? Gravity.CENTER_VERTICAL : cadrageVertical == 2 ? Gravity.BOTTOM : Gravity.TOP;
			t.setGravity(h | ve);
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(libelle);
	}

	@Override
	public String getString() {
		return libelle;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setLibelle(valeur.getString());
	}
}
