// Stand-in for the missing runtime: a looper (repeated zone): rows of attribute values, each row
// drawn with the looper's controls, whose bound properties take the row's attribute values. Its
// value is the selected row (1-based, 0 for none); a row tapped runs the row-selection event.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampListe;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class WDZoneRepetee extends WDChampListe<WDZoneRepetee.Ligne> {
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private int ligneCourante;
	private int hauteurLigne = 40;
	private int couleurSelection = -1;

	/** One row: its attribute values and its height. */
	final class Ligne extends WDObjet {
		final Map<WDAttributZR, WDObjet> valeurs = new HashMap<>();
		int hauteur = hauteurLigne;

		@Override
		public WDObjet getProp(EWDPropriete p) {
			return p == EWDPropriete.PROP_HAUTEUR ? new WDEntier4(hauteur) : super.getProp(p);
		}

		@Override
		public void setProp(EWDPropriete p, WDObjet v) {
			if (p == EWDPropriete.PROP_HAUTEUR) {
				hauteur = v.getInt();
				rafraichir();
			} else {
				super.setProp(p, v);
			}
		}
	}

	/** A row's value of an attribute; setting it redraws the looper. */
	private final class Cellule extends WDObjet {
		final Ligne ligne;
		final WDAttributZR attribut;

		Cellule(Ligne ligne, WDAttributZR attribut) {
			this.ligne = ligne;
			this.attribut = attribut;
		}

		@Override
		public WDObjet getValeur() {
			return ligne.valeurs.computeIfAbsent(attribut, a -> a.valeurInitiale());
		}

		@Override
		public void setValeur(WDObjet v) {
			ligne.valeurs.put(attribut, v.getValeur().getClone());
			rafraichir();
		}
	}

	public void ajouterAttributZR(WDAttributZR attribut) {
		attribut.zr = this;
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ) {
		ajouter(nom, champ);
	}

	/** An attribute for the value of each control that no attribute shows yet (a label's value is its caption). */
	public void creerAttributAuto() {
		for (WDChamp c : getEnfants()) {
			boolean lie = false;
			for (WDAttributZR a : attributs) {
				lie |= a.champ == c && (a.propriete == EWDPropriete.PROP_VALEUR || a.propriete == EWDPropriete.PROP_LIBELLE && c instanceof WDLibelle);
			}
			if (!lie) {
				WDAttributZR a = new WDAttributZR();
				a.setNom(c.getNom());
				a.setChampAssocie(c);
				ajouterAttributZR(a);
			}
		}
	}

	public WDAttributZR getAttribut(String nom) {
		for (WDAttributZR a : attributs) {
			if (a.nom.equalsIgnoreCase(nom)) {
				return a;
			}
		}
		return null;
	}

	/** The row height is the last value; the row width comes before it. */
	public void setParamAffichage(int p1, int p2, int p3, int largeurLigne, int hauteurLigne) {
		this.hauteurLigne = hauteurLigne;
	}

	/** The third colour is the selected row's background. */
	public void setCouleurCellule(int c1, int c2, int c3, int c4, int c5) {
		couleurSelection = c3;
	}

	// ---- rows

	/** Adds a row whose attributes take the values in their order; returns its index. */
	public int ajouterLigne(WDObjet... valeurs) {
		Ligne l = new Ligne();
		for (int i = 0; valeurs != null && i < valeurs.length && i < attributs.size(); i++) {
			l.valeurs.put(attributs.get(i), valeurs[i].getValeur().getClone());
		}
		lignes.add(l);
		rafraichir();
		return lignes.size();
	}

	/** The row (1-based) whose attribute value equals the one sought, or -1. */
	public int chercher(WDAttributZR attribut, String valeur) {
		for (int i = 1; i <= lignes.size(); i++) {
			if (getCellule(i, attribut).getString().equals(valeur)) {
				return i;
			}
		}
		return -1;
	}

	public void selectionner(int ligne) {
		selection = ligne >= 1 && ligne <= lignes.size() ? ligne : 0;
		rafraichir();
	}

	/** The row that attributes read without an index refer to. */
	public int getLigneCourante() {
		return ligneCourante > 0 ? ligneCourante : selection;
	}

	public void setLigneCourante(int ligne) {
		ligneCourante = ligne;
	}

	WDObjet getCellule(int ligne, WDAttributZR attribut) {
		if (ligne < 1 || ligne > lignes.size()) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Ligne " + ligne + " inexistante dans " + nom, 0);
		}
		return new Cellule(lignes.get(ligne - 1), attribut);
	}

	@Override
	public WDObjet get(int ligne) {
		if (ligne < 1 || ligne > lignes.size()) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Ligne " + ligne + " inexistante dans " + nom, 0);
		}
		return lignes.get(ligne - 1);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		selectionner(valeur.getInt());
	}

	// ---- the view: each row drawn with the looper's controls

	@Override
	protected View creerRangee(Context contexte, int i) {
		Ligne l = lignes.get(i);
		FrameLayout rangee = new FrameLayout(contexte);
		for (WDChamp c : getEnfants()) {
			View v = c.creerVueInstance();
			for (WDAttributZR a : attributs) {
				if (a.champ == c) {
					c.appliquerPropriete(v, a.propriete, l.valeurs.computeIfAbsent(a, x -> x.valeurInitiale()));
				}
			}
			rangee.addView(v);
		}
		return rangee;
	}

	@Override
	protected int getHauteurRangee(int i) {
		return lignes.get(i).hauteur;
	}

	@Override
	protected int getFondSelection() {
		return couleurSelection >= 0 ? WDAndroid.versAndroid(couleurSelection) : super.getFondSelection();
	}

	// Settings that no job reads back.
	public void setModeAscenseur(int h, int v) {
	}

	public void setModeSelection(int mode) {
	}

	public void setSaisieEnCascade(boolean b) {
	}

	public void setEnregistrementSortieLigne(boolean b) {
	}

	public void setBtnEnrouleDeroule(boolean b) {
	}

	public void setScrollRapide(boolean b, Object o) {
	}

	public void setDeplacementParDnd(int d) {
	}

	public void setSwipe(int p1, String p2, boolean p3, boolean p4, String p5, boolean p6, boolean p7) {
	}

	public void setSwipe(int p1) {
	}

	public void setRecyclageChamp(boolean b) {
	}

	public void setStyleSeparateurVerticaux(boolean b, int couleur) {
	}

	public void setStyleSeparateurHorizontaux(int p, int couleur) {
	}

	public void setDessinerLigneVide(boolean b) {
	}

	public void setCadreCelluleSelection(fr.pcsoft.wdjava.ui.cadre.WDCadre cadre) {
	}

	public void setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadre cadre) {
	}

	public void setImagePlusMoins(String image) {
	}
}
