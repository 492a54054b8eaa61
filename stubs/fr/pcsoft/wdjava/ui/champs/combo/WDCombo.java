// Stand-in for the missing runtime: a combo box. Each row has the text shown and, when the code
// added it with gLien, a stored value (..ValeurMémorisée). Its value is the selected row's index
// (1-based, 0 for none); a row picked by the user runs the row-selection event.
package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCombo extends WDChamp {
	/** Separates a row's text from the stored value that gLien attaches to it. */
	public static final String LIEN = "\uE000";

	private final List<String[]> lignes = new ArrayList<>();
	private int selection;
	private ArrayAdapter<String> adaptateur;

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
	}

	public void setStyleSelection(int couleur, int couleurFond, WDAndroid.Police police) {
	}

	public void setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadre cadre, int couleur) {
	}

	@Override
	protected View creerVue(Context contexte) {
		Spinner s = new Spinner(contexte, Spinner.MODE_DROPDOWN);
		adaptateur = new ArrayAdapter<>(contexte, android.R.layout.simple_spinner_item, new ArrayList<>());
		adaptateur.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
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

	private void majListe() {
		if (adaptateur != null) {
			adaptateur.clear();
			for (String[] l : lignes) {
				adaptateur.add(l[0]);
			}
			if (selection > 0) {
				((Spinner) vue).setSelection(selection - 1, false);
			}
		}
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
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
