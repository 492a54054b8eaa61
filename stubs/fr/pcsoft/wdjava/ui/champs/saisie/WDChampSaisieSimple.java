// Stand-in for the missing runtime: an edit control; its value is the text typed. Leaving the
// control runs its exit event, a typed change its change event, the keyboard's action button its
// keyboard-action event; where that button is "next", the focus then moves to the next navigable
// control of the window, and the keyboard's "previous" moves it to the previous one, through the
// given ui/focus FocusNavigator. With its caption shown (setPresenceLibelle), the caption and the input
// lie in the rectangles that setRectLibelle and setRectCompPrincipal give. A date control (input
// type 2) shows and reads its date as JJ/MM/AAAA, and its value stays in its stored form AAAAMMJJ.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.focus.FocusNavigator;

public class WDChampSaisieSimple extends WDChamp {
	private final WDChaineU texte = new WDChaineU("") {
		@Override
		public void setValeur(WDObjet v) {
			super.setValeur(v);
			majTexte();
		}
	};
	private boolean motDePasse;
	private boolean date;
	private static final String FORMAT_DATE = "JJ/MM/AAAA";
	private int couleurSaisie = -1;
	/** The keyboard's action button, as the code sets it: BOUTON_SUIVANT is "next". */
	private int actionClavier;
	private static final int BOUTON_SUIVANT = 4;
	private WDAndroid.Police policeSaisie;
	private boolean majEnCours;
	private boolean presenceLibelle;
	private int[] rectLibelle;
	private int[] rectSaisie;
	private EditText saisie;
	private TextView vueLibelle;

	@Override
	public void setValeurInitiale(String valeur) {
		texte.setValeur(valeur);
	}

	public void setMotDePasse(boolean motDePasse) {
		this.motDePasse = motDePasse;
	}

	@Override
	public void setPresenceLibelle(boolean presence) {
		presenceLibelle = presence;
	}

	@Override
	public void setRectLibelle(int x, int y, int l, int h) {
		rectLibelle = new int[] {x, y, l, h};
	}

	@Override
	public void setRectCompPrincipal(int x, int y, int l, int h) {
		rectSaisie = new int[] {x, y, l, h};
	}

	public void setStyleSaisie(int couleur, WDAndroid.Police police) {
		couleurSaisie = couleur;
		policeSaisie = police;
	}

	// Settings that no job reads back.
	public void setStyleTexteIndication(int couleur, WDAndroid.Police police, int p3) {
	}

	public void setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadre cadre, int c1, int c2, String s, int p5) {
	}

	public void setTaille(int taille) {
	}

	public void setModeAscenseur(int h, int v) {
	}

	public void setEffacementAutomatique(boolean b) {
	}

	public void setFinSaisieAutomatique(boolean b) {
	}

	public void setSelectionEnAffichage(boolean b) {
	}

	public void setClavierEnSaisie(boolean b) {
	}

	public void setParamBtnActionClavier(int action, String libelle) {
		actionClavier = action;
	}

	public void setRetraitGauche(int retrait) {
	}

	public void setVerifieOrthographe(boolean b) {
	}

	public void setBoutonSuppression(int b) {
	}

	public void setFormatMemorise(String format) {
	}

	@Override
	public void setTypeSaisie(int type) {
		date = type == 2;
	}

	@Override
	protected View creerVue(Context contexte) {
		EditText e = new EditText(contexte);
		saisie = e;
		e.setSingleLine(true);
		e.setPadding(WDAndroid.px(4), 0, WDAndroid.px(4), 0);
		e.setInputType(motDePasse ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
		e.setImeOptions(actionClavier == BOUTON_SUIVANT ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
		e.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {
			}

			@Override
			public void onTextChanged(CharSequence s, int a, int b, int c) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!majEnCours) {
					majEnCours = true;
					texte.setValeur(date ? WDAPIDate.chaineVersDate(s.toString(), FORMAT_DATE) : new WDChaineU(s.toString()));
					majEnCours = false;
					if (isEcouteModification()) {
						declencher(WDChampSaisieSimple.this::modification);
					}
				}
			}
		});
		e.setOnFocusChangeListener((v, focus) -> {
			if (!focus && isEcouteFocus()) {
				declencher(this::sortieChamp);
			}
		});
		e.setOnEditorActionListener((v, action, evenement) -> {
			FocusNavigator n = FocusNavigator.getInstance();
			n.setOwner(this);
			if (action == EditorInfo.IME_ACTION_PREVIOUS) {
				n.focusPrevious();
				return true;
			}
			declencher(this::clicBtnActionClavier);
			if (action == EditorInfo.IME_ACTION_NEXT) {
				n.focusNext();
			}
			return true;
		});
		if (!presenceLibelle || rectLibelle == null || rectSaisie == null) {
			vueLibelle = null;
			return e;
		}
		// the control's name also on its input, where the user types
		e.setTag(nom);
		FrameLayout f = new FrameLayout(contexte);
		vueLibelle = new TextView(contexte);
		f.addView(vueLibelle, rectangle(rectLibelle));
		f.addView(e, rectangle(rectSaisie));
		return f;
	}

	private static FrameLayout.LayoutParams rectangle(int[] r) {
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(WDAndroid.px(r[2]), WDAndroid.px(r[3]));
		p.leftMargin = WDAndroid.px(r[0]);
		p.topMargin = WDAndroid.px(r[1]);
		return p;
	}

	private void majTexte() {
		String affiche = date ? WDAPIDate.dateVersChaine(texte, FORMAT_DATE).getString() : texte.getString();
		if (vue != null && !majEnCours && !saisie.getText().toString().equals(affiche)) {
			majEnCours = true;
			saisie.setText(affiche);
			majEnCours = false;
		}
	}

	@Override
	protected void appliquerEtat(View v) {
		super.appliquerEtat(v);
		if (vue != null) {
			EditText e = saisie;
			if (vueLibelle != null) {
				// the frame and the caption's style belong to the input and the caption
				e.setBackground(v.getBackground());
				v.setBackground(null);
				e.setEnabled(etat == 0);
				super.appliquerEtat(vueLibelle);
				vueLibelle.setBackground(null);
				vueLibelle.setText(libelle);
			}
			majTexte();
			e.setHint(indication);
			if (couleurSaisie >= 0) {
				e.setTextColor(WDAndroid.versAndroid(couleurSaisie));
			}
			if (policeSaisie != null) {
				e.setTextSize(policeSaisie.getTailleSp());
				e.setTypeface(policeSaisie.getTypeface());
			}
		}
	}

	/** The input, where the user types. */
	@Override
	public View getCompPrincipal() {
		return vue == null ? null : saisie;
	}

	@Override
	public WDObjet getValeur() {
		return texte;
	}

	@Override
	public String getString() {
		return texte.getString();
	}

	@Override
	public void setValeur(WDObjet valeur) {
		texte.setValeur(valeur);
	}
}
