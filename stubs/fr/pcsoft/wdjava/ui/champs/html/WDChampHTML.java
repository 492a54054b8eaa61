// Stand-in for the missing runtime: an HTML control; its value is the HTML, shown as styled text.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp {
	private String html = "";

	@Override
	public void setValeurInitiale(String valeur) {
		html = valeur;
	}

	public void setParamSecurite(boolean b1, boolean b2) {
	}

	public void setParamZoom(boolean zoom) {
	}

	@Override
	protected View creerVue(Context contexte) {
		return new TextView(contexte);
	}

	/**
	 * The HTML is shown as styled text through Html.fromHtml, so scripts and most CSS have no
	 * effect here.
	 */
	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		((TextView) v).setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(html);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		html = valeur.getString();
		majVue();
	}
}
