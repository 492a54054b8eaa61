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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class WDTable extends WDChamp {
	private final List<WDColonneTexteSimple> colonnes = new ArrayList<>();
	private final List<WDObjet[]> lignes = new ArrayList<>();
	private int selection;
	private LinearLayout liste;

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

	public WDObjet getCellule(int ligne, WDColonneTexteSimple colonne) {
		if (ligne < 1 || ligne > lignes.size()) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Aucune ligne sélectionnée dans " + nom, 0);
		}
		return lignes.get(ligne - 1)[colonnes.indexOf(colonne)];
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
			LinearLayout rangee = new LinearLayout(liste.getContext());
			for (int c = 0; c < colonnes.size(); c++) {
				WDColonneTexteSimple col = colonnes.get(c);
				if (!col.isVisible()) {
					continue;
				}
				TextView t = new TextView(liste.getContext());
				t.setText(lignes.get(i)[c].getString());
				t.setGravity(Gravity.CENTER_VERTICAL);
				if (col.getCouleur() >= 0) {
					t.setTextColor(WDAndroid.versAndroid(col.getCouleur()));
				}
				rangee.addView(t, new LinearLayout.LayoutParams(WDAndroid.px(col.getLargeur()), ViewGroup.LayoutParams.MATCH_PARENT));
			}
			if (i + 1 == selection) {
				rangee.setBackgroundColor(0x2000897B);
			}
			final int ligne = i + 1;
			rangee.setOnClickListener(v -> {
				selection = ligne;
				rafraichir();
				if (isEcouteSelection()) {
					declencher(this::selectionLigne);
				}
			});
			liste.addView(rangee, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WDAndroid.px(33)));
		}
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
