// Stand-in for the missing runtime: a layout control: its cells are stacked in one direction; the
// anchored cell takes the room that the other visible cells leave, and a hidden cell takes none.
package fr.pcsoft.wdjava.ui.champs.layout;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampDisposition extends WDChamp {
	private final List<WDCellule> cellules = new ArrayList<>();
	private boolean horizontale;
	private int celluleAncree;

	public void ajouterCellule(WDCellule cellule) {
		cellules.add(cellule);
		ajouter("Cell" + cellules.size(), cellule);
	}

	/** The first parameter is the direction: 1 stacks the cells from top to bottom. */
	public void setParamDisposition(int direction, int p2, int p3, int p4, boolean p5) {
		horizontale = direction != 1;
	}

	/** The 1-based index of the cell that stretches. */
	public void setIndiceCelluleAncree(int indice) {
		celluleAncree = indice;
	}

	@Override
	protected boolean isTransparent() {
		return true;
	}

	@Override
	protected View creerVue(Context contexte) {
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(horizontale ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		return l;
	}

	/** A cell, by its 1-based index. */
	@Override
	public WDObjet get(int indice) {
		return cellules.get(indice - 1);
	}

	/** The room (logical units) that the anchored cell has: what the other visible cells leave. */
	int getTailleAncree() {
		int reste = horizontale ? largeur : hauteur;
		for (int i = 0; i < cellules.size(); i++) {
			WDCellule c = cellules.get(i);
			if (i + 1 != celluleAncree && c.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()) {
				reste -= horizontale ? c.largeurPropre() : c.hauteurPropre();
			}
		}
		return Math.max(reste, 0);
	}

	boolean isHorizontale() {
		return horizontale;
	}

	boolean isAncree(WDCellule cellule) {
		return cellules.indexOf(cellule) + 1 == celluleAncree;
	}

	/** Sizes the cells: fixed ones at their size, the anchored one with what is left. */
	void placerCellules() {
		if (vue == null) {
			return;
		}
		for (WDCellule c : cellules) {
			View v = c.getVueSiCreee();
			if (v == null) {
				continue;
			}
			int l = c.getProp(EWDPropriete.PROP_LARGEUR).getInt();
			int h = c.getProp(EWDPropriete.PROP_HAUTEUR).getInt();
			v.setLayoutParams(new LinearLayout.LayoutParams(horizontale ? WDAndroid.px(l) : LinearLayout.LayoutParams.MATCH_PARENT,
					horizontale ? LinearLayout.LayoutParams.MATCH_PARENT : WDAndroid.px(h)));
		}
	}
}
