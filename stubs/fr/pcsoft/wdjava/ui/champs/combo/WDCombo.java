// Stand-in for the missing runtime: a combo box. Each row has the text shown and, when the code
// added it with gLien, a stored value (..ValeurMémorisée). Its value is the selected row's index
// (1-based, 0 for none); a row picked by the user runs the row-selection event. Its view is the
// given ComboSpinner, which draws the outer frame and the button that the window sets, with the
// given ComboItemView as each row of its list, in the row style and height that the window sets.
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.ComboDataSource;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.FontPaintHolder;

public class WDCombo extends WDChamp {
	/** Separates a row's text from the stored value that gLien attaches to it. */
	public static final String LIEN = "\uE000";

	/** The dropdown button's width and its arrow's size, in pixels. */
	static final int BUTTON_WIDTH = 30;
	static final int ARROW_SIZE = 10;

	private final List<String[]> lignes = new ArrayList<>();
	private int selection;
	private Lignes adaptateur;

	/** The file, query or variable whose rows fill the list; null when the code fills it. */
	String dataSource;
	/** The outer frame, and the button's frame and arrow colour. */
	WDCadre border;
	WDCadre frame;
	int arrowColor = Color.BLACK;
	Paint arrowPaint;
	/** The rows' style: text colour and font, background colour, height (logical units). */
	private FontPaintHolder styleLigne = new FontPaintHolder(null, -1);
	private int couleurFondLigne = -1;
	private int hauteurLigne = 30;

	public int ajouter(String ligne) {
		int i = ligne.indexOf(LIEN);
		lignes.add(i < 0 ? new String[] {ligne, ligne} : new String[] {ligne.substring(0, i), ligne.substring(i + LIEN.length())});
		majListe();
		return lignes.size();
	}

	public void supprimerTout() {
		lignes.clear();
		selection = 0;
		majListe();
	}

	public int getNbLignes() {
		return lignes.size();
	}

	/** Selects a row without running the selection event. */
	public void selectionner(int ligne) {
		selection = ligne >= 1 && ligne <= lignes.size() ? ligne : 0;
		if (vue instanceof Spinner && selection > 0) {
			((Spinner) vue).setSelection(selection - 1, false);
		}
	}

	/** The row whose stored value, or else text, is the one sought; -1 when none. */
	public int chercher(String valeur) {
		for (int c = 1; c >= 0; c--) {
			for (int i = 0; i < lignes.size(); i++) {
				if (lignes.get(i)[c].equals(valeur)) {
					return i + 1;
				}
			}
		}
		return -1;
	}

	// Settings that no job reads back.
	public void setContenuInitial(String contenu) {
	}

	public void setTriee(boolean triee) {
	}

	public void setRetourneValeurProgrammation(boolean b) {
	}

	public void setStyleElement(int couleur, int couleurFond, WDAndroid.Police police, int hauteur) {
		styleLigne = new FontPaintHolder(police, couleur);
		couleurFondLigne = couleurFond;
		hauteurLigne = hauteur;
	}

	public void setStyleSelection(int couleur, int couleurFond, WDAndroid.Police police) {
	}

	public void setStyleBouton(WDCadre cadre, int couleur) {
		frame = cadre;
		arrowColor = WDAndroid.versAndroid(couleur);
	}

	@Override
	public void setCadreExterieur(WDCadre cadre, int m1, int m2, int m3, int m4) {
		super.setCadreExterieur(cadre, m1, m2, m3, m4);
		border = cadre;
	}

	@Override
	protected View creerVue(Context contexte) {
		ComboSpinner s = new ComboSpinner(this, contexte);
		s.setListener(new DefaultComboSpinnerListener(this));
		adaptateur = new Lignes();
		s.setAdapter(adaptateur);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if (position + 1 != selection) {
					selection = position + 1;
					if (isEcouteSelection()) {
						declencher(WDCombo.this::selectionLigne);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		return s;
	}

	/** The rows as the list shows them: the closed combo shows the selected one. */
	private final class Lignes extends BaseAdapter implements ComboDataSource {
		@Override
		public void attach(WDCombo combo) {
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return lignes.size();
		}

		@Override
		public String getItem(int position) {
			return lignes.get(position)[0];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View recyclee, ViewGroup parent) {
			return ligne(position, recyclee, parent, ViewGroup.LayoutParams.MATCH_PARENT, Color.TRANSPARENT);
		}

		@Override
		public View getDropDownView(int position, View recyclee, ViewGroup parent) {
			return ligne(position, recyclee, parent, WDAndroid.px(hauteurLigne), couleurFondLigne >= 0 ? WDAndroid.versAndroid(couleurFondLigne) : Color.WHITE);
		}

		private View ligne(int position, View recyclee, ViewGroup parent, int hauteur, int fond) {
			ComboItemView v = recyclee instanceof ComboItemView ? (ComboItemView) recyclee : new ComboItemView(WDCombo.this, parent.getContext());
			v.configure(getItem(position), ViewGroup.LayoutParams.MATCH_PARENT, hauteur, fond, styleLigne, hauteur >= 0 ? hauteur : WDAndroid.px(WDCombo.this.hauteur));
			v.setIndex(position);
			v.setGravity(Gravity.CENTER_VERTICAL);
			return v;
		}
	}

	private void majListe() {
		if (adaptateur != null) {
			adaptateur.notifyDataSetChanged();
			if (selection > 0) {
				((Spinner) vue).setSelection(selection - 1, false);
			}
		}
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		// the spinner draws the outer frame itself, under its button
		v.setBackground(null);
		majListe();
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier4(selection);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		selectionner(valeur.getInt());
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_VALEURMEMORISEE: return new WDChaineU(selection > 0 ? lignes.get(selection - 1)[1] : "");
			case PROP_OCCURRENCE: return new WDEntier4(lignes.size());
			default: return super.getProp(p);
		}
	}
}
