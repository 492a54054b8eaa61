// Stand-in for the missing runtime: a table: rows of column values, drawn one under the other
// with the visible columns side by side. Its value is the selected row (1-based, 0 for none); a
// row tapped runs the row-selection event.
package fr.pcsoft.wdjava.ui.champs.table;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChampListe;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class WDTable extends WDChampListe<WDObjet[]> {
	private final List<WDColonneTexteSimple> colonnes = new ArrayList<>();

	public void ajouterColonne(String nom, WDColonneTexteSimple colonne) {
		colonnes.add(colonne);
		ajouter(nom, colonne);
	}

	public int ajouterLigne(Object... valeurs) {
		WDObjet[] l = new WDObjet[colonnes.size()];
		for (int i = 0; i < l.length; i++) {
			l[i] = i < valeurs.length && valeurs[i] instanceof WDObjet ? ((WDObjet) valeurs[i]).getValeur().getClone()
					: new WDChaineU(i < valeurs.length && valeurs[i] != null ? valeurs[i].toString() : "");
		}
		lignes.add(l);
		rafraichir();
		return lignes.size();
	}

	public WDObjet getCellule(int ligne, WDColonneTexteSimple colonne) {
		if (ligne < 1 || ligne > lignes.size()) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Aucune ligne sélectionnée dans " + nom, 0);
		}
		return lignes.get(ligne - 1)[colonnes.indexOf(colonne)];
	}

	/** The visible columns side by side. */
	@Override
	protected View creerRangee(Context contexte, int i) {
		LinearLayout rangee = new LinearLayout(contexte);
		for (int c = 0; c < colonnes.size(); c++) {
			WDColonneTexteSimple col = colonnes.get(c);
			if (!col.isVisible()) {
				continue;
			}
			TextView t = new TextView(contexte);
			t.setText(lignes.get(i)[c].getString());
			t.setGravity(Gravity.CENTER_VERTICAL);
			if (col.getCouleur() >= 0) {
				t.setTextColor(WDAndroid.versAndroid(col.getCouleur()));
			}
			rangee.addView(t, new LinearLayout.LayoutParams(WDAndroid.px(col.getLargeur()), ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return rangee;
	}

	@Override
	protected int getHauteurRangee(int i) {
		return 33;
	}

	/** The generated table names no column header. */
	protected String getLibelleEnteteFromId(int colonne) {
		return null;
	}

	protected int getIdEnteteAt(int colonne, int indice) {
		return 0;
	}

	// Settings that no job reads back.
	public void setMenuContextuel(Object menu) {
	}

	public void setTailleCellule(int p1, int p2, int p3, int p4, int p5, int p6) {
	}

	public void setModeAscenseur(int h, int v) {
	}

	public void setModeSelection(int mode) {
	}

	public void setSaisieEnCascade(boolean b) {
	}

	public void setNumColonneAncree(int n) {
	}

	public void setEnregistrementSortieLigne(boolean b) {
	}

	public void setStyleSeparateurVerticaux(boolean b, int couleur) {
	}

	public void setStyleSeparateurHorizontaux(int p, int couleur) {
	}

	public void setDessinerLigneVide(boolean b) {
	}

	public void setCouleursLigne(int c1, int c2, int c3, int c4) {
	}

	public void setStyleSelection(int couleur, int couleurFond, WDAndroid.Police police) {
	}

	public void setStyleEnteteColonne(int hauteur, int p2, fr.pcsoft.wdjava.ui.cadre.WDCadre cadre, WDAndroid.Police police, int couleur) {
	}

	public void setStyleIconeTri(boolean b, String image, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
	}

	public void setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadre cadre) {
	}

	public void setPoliceColonne(WDAndroid.Police police) {
	}

	public void setScrollRapideTable(boolean b, Object o) {
	}

	public void setBtnEnrouleDeroule(boolean b) {
	}

	public void setSwipe(int p) {
	}

	public void setNbMaxLignes(int n) {
	}

	public void setImagePlusMoins(String image) {
	}

	public void setMargeInterneEnteteColonne(int p1, int p2, int p3, int p4) {
	}
}
