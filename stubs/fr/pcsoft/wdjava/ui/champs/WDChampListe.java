// Stand-in for the missing runtime: what a table and a looper share: rows drawn one under the
// other in a scrolling view, the selected row as value (1-based, 0 for none), and a row tapped
// selecting it and running the row-selection event.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;

public abstract class WDChampListe<L> extends WDChamp {
	protected final List<L> lignes = new ArrayList<>();
	protected int selection;
	private LinearLayout liste;

	/** The view of the row at index i (0-based), without its background and listener. */
	protected abstract View creerRangee(Context contexte, int i);

	/** The height of the row at index i (0-based). */
	protected abstract int getHauteurRangee(int i);

	/** The selected row's background, as an Android colour. */
	protected int getFondSelection() {
		return 0x2000897B;
	}

	public void supprimerTout() {
		lignes.clear();
		selection = 0;
		rafraichir();
	}

	public int getNbLignes() {
		return lignes.size();
	}

	public int getSelection() {
		return selection;
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(selection);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(lignes.size()) : super.getProp(p);
	}

	@Override
	protected View creerVue(Context contexte) {
		ScrollView s = new ScrollView(contexte);
		liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		s.addView(liste, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return s;
	}

	@Override
	protected void placer(WDChamp enfant) {
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		rafraichir();
	}

	public void rafraichir() {
		if (liste == null) {
			return;
		}
		liste.removeAllViews();
		for (int i = 0; i < lignes.size(); i++) {
			View rangee = creerRangee(liste.getContext(), i);
			if (i + 1 == selection) {
				rangee.setBackgroundColor(getFondSelection());
			}
			final int ligne = i + 1;
			rangee.setOnClickListener(v -> {
				selection = ligne;
				rafraichir();
				if (isEcouteSelection()) {
					declencher(this::selectionLigne);
				}
			});
			liste.addView(rangee, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WDAndroid.px(getHauteurRangee(i))));
		}
	}
}
