// Stand-in for the missing runtime: the base of the controls, windows and internal windows. A
// control is an Android view placed at its position and size (logical units) in its container's
// view, with its name as the view's tag; its properties read and write that view; its events run
// from the view's listeners in a frame of the call context. Containers hold their children by name.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.events.PersistenceNode;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class WDChamp extends WDObjet implements Champ, BaseField {
	protected String nom = "";
	protected WDFenetre fenetre;
	protected WDFenetreInterne fenetreInterne;
	/** The container whose view holds this control's view. */
	protected WDChamp conteneur;
	protected final Map<String, WDChamp> enfants = new LinkedHashMap<>();

	protected int x;
	protected int y;
	protected int largeur;
	protected int hauteur;
	protected boolean visible = true;
	protected int etat;
	protected int plan;
	private int numTab;
	private boolean navigable;
	protected String libelle = "";
	protected String indication = "";
	protected int couleur = -1;
	protected int couleurFond = -1;
	protected WDAndroid.Police police;
	protected WDCadre cadre;

	private boolean ecouteClic;
	private boolean ecouteSelection;
	private boolean ecouteModification;
	private boolean ecouteFocus;

	protected View vue;
	private final PersistenceNode persistance = new PersistenceNode();

	// ---- initialisation, as the generated code calls it

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void terminerInitialisation() {
	}

	public void activerEcoute() {
	}

	protected void activerEcouteurClic() {
		ecouteClic = true;
	}

	protected void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	protected void activerEcouteurModification() {
		ecouteModification = true;
	}

	protected void activerEcouteurFocus() {
		ecouteFocus = true;
	}

	protected boolean isEcouteSelection() {
		return ecouteSelection;
	}

	protected boolean isEcouteModification() {
		return ecouteModification;
	}

	protected boolean isEcouteFocus() {
		return ecouteFocus;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne) {
		this.fenetreInterne = fenetreInterne;
	}

	/** The window whose code is this control's code: its own window, or the host of its internal window. */
	public WDFenetre getFenetreMere() {
		if (fenetreInterne != null) {
			return fenetreInterne.getFenetreMere();
		}
		return fenetre;
	}

	public void setGroupe(WDGroupe groupe) {
		groupe.ajouterChamp(this);
	}

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible) {
		this.visible = visible;
	}

	public void setVisible(boolean visible) {
		setProp(EWDPropriete.PROP_VISIBLE, visible);
	}

	public void setEtatInitial(int etat) {
		this.etat = etat;
	}

	public void setEtat(int etat) {
		setProp(EWDPropriete.PROP_ETAT, etat);
	}

	public void setPlan(int plan) {
		this.plan = plan;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
		majVue();
	}

	public void setIndication(String indication) {
		this.indication = indication;
	}

	public void setCouleur(int couleur) {
		this.couleur = couleur;
	}

	public void setCouleurFond(int couleurFond) {
		this.couleurFond = couleurFond;
	}

	public void setValeurInitiale(String valeur) {
	}

	public void setCadreExterieur(WDCadre cadre, int m1, int m2, int m3, int m4) {
		this.cadre = cadre;
	}

	/** Text colour, font, background colour... of the control's text. */
	public void setStyleLibelle(int couleur, WDAndroid.Police police, int couleurFond, int p4, int p5) {
		this.couleur = couleur;
		this.police = police;
	}

	public void setStyleLibelle(int couleur, int couleurFond, WDAndroid.Police police, int p4, int p5, int p6) {
		this.couleur = couleur;
		if (couleurFond >= 0) {
			this.couleurFond = couleurFond;
		}
		this.police = police;
	}

	public WDAndroid.Police creerPolice_GEN(String nom, double taille, int style) {
		return new WDAndroid.Police(nom, taille, style);
	}

	public WDAndroid.Police creerPolice_GEN(String nom, double taille, int style, int p4) {
		return new WDAndroid.Police(nom, taille, style);
	}

	// ---- what tells a saved value of this control (events/PersistenceSupport)

	public void setQuid(long quid) {
		persistance.setQuid(quid);
	}

	public void setChecksum(String checksum) {
		persistance.setChecksum(checksum);
	}

	@Override
	public long getQUID() {
		return persistance.getQuid();
	}

	@Override
	public String getChecksum() {
		return persistance.getChecksum();
	}

	@Override
	public String getNomNoeudPersistance() {
		return persistance.getNodeName();
	}

	@Override
	public int getTypeSupportPersistance() {
		return persistance.getSupportType();
	}

	@Override
	public void setNomNoeudPersistance(String nodeName, int supportType) {
		persistance.setNodeName(nodeName);
		persistance.setSupportType(supportType);
	}

	@Override
	public boolean isFenetre() {
		return false;
	}

	@Override
	public boolean isColonne() {
		return false;
	}

	@Override
	public boolean isChamp() {
		return !isFenetre() && !isColonne();
	}

	@Override
	public WDChamp getPere() {
		return conteneur;
	}

	// Settings that no job reads back.
	public void setType(int type) {
	}

	public void setBulle(String bulle) {
	}

	public void setNote(String note, String n2) {
	}

	public void setCurseurSouris(int curseur) {
	}

	public void setNavigable(boolean navigable) {
		this.navigable = navigable;
	}

	public void setTailleMin(int l, int h) {
	}

	public void setTailleMax(int l, int h) {
	}

	public void setAltitude(int altitude) {
	}

	public void setAncrageInitial(int type, int tx, int ty, int tl, int th, int p6) {
	}

	public void setTauxParallaxe(int x, int y) {
	}

	public void setPresenceLibelle(boolean presence) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setNumTab(int numTab) {
		this.numTab = numTab;
	}

	public void setLettreAppel(int lettre) {
	}

	public void setPersistant(boolean persistant) {
	}

	public void setParamAnimationChamp(int entree, int sortie, int duree) {
	}

	public void setCouleurTexteAutomatique(int couleur) {
	}

	public void setCadrageHorizontal(int cadrage) {
	}

	public void setCadrageVertical(int cadrage) {
	}

	public void setEllipse(int ellipse) {
	}

	public void setMiseABlancSiZero(boolean b) {
	}

	public void setTypeSaisie(int type) {
	}

	public void setMasqueSaisie(WDChaineU masque) {
	}

	public void setMasqueAffichage(WDChaineU masque) {
	}

	public void setCadreInterne(WDCadre cadre) {
	}

	public void setRectLibelle(int x, int y, int l, int h) {
	}

	public void setRectCompPrincipal(int x, int y, int l, int h) {
	}

	public void setTailleUtile(int l, int h) {
	}

	/** The generated controls set their size for a layout here; the window calls it with its own. */
	public void appliquerAgencement(int indice) {
	}

	// ---- events: the generated subclasses override them and call super first

	public void init() {
	}

	public void clicSurBoutonGauche() {
	}

	public void appuiSurBoutonGauche() {
	}

	public void selectionLigne() {
	}

	public void sortieChamp() {
	}

	public void modification() {
	}

	public WDObjet clicBtnActionClavier() {
		return WDObjet.NULL;
	}

	/** Runs one of this control's events as the language does: in its own frame, errors handled. */
	public void declencher(Runnable evenement) {
		WDContexte.entrer(nom, fenetreInterne != null ? fenetreInterne : fenetre, this);
		try {
			evenement.run();
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		} finally {
			WDContexte.sortir();
		}
	}

	/** The frame of a local procedure of a window, an internal window or a control. */
	protected void initExecProcLocale(String procedure) {
		boolean element = this instanceof WDFenetre || this instanceof WDFenetreInterne;
		WDContexte.entrer(nom + "." + procedure, element ? this : fenetreInterne != null ? fenetreInterne : fenetre, null);
	}

	protected void finExecProcLocale() {
		WDContexte.sortir();
	}

	/** Runs the initialisation of this control, then of its children. */
	public void initialiserArbre() {
		declencher(this::init);
		for (WDChamp e : getEnfants()) {
			e.initialiserArbre();
		}
	}

	/** Runs an event by the number that executeTraitement uses (16 exit, 17 change, 18 click, 33 row). */
	public void executerTraitement(int traitement) {
		switch (traitement) {
			case 16: declencher(this::sortieChamp); break;
			case 17: declencher(this::modification); break;
			case 18: declencher(() -> {
				appuiSurBoutonGauche();
				clicSurBoutonGauche();
			}); break;
			case 33: declencher(this::selectionLigne); break;
			default: throw new WDException("Traitement " + traitement + " inconnu pour " + nom, 0);
		}
	}

	// ---- children

	/** Adds a child control under its name. */
	public void ajouter(String nom, WDObjet champ) {
		if (champ instanceof WDChamp) {
			WDChamp c = (WDChamp) champ;
			c.conteneur = this;
			enfants.put(WDConversion.normaliser(nom), c);
		}
	}

	public List<WDChamp> getEnfants() {
		return new ArrayList<>(enfants.values());
	}

	/** A child, or a child's descendant, by a dotted path of names; null when none. */
	public WDChamp chercherChamp(String chemin) {
		int point = chemin.indexOf('.');
		String premier = WDConversion.normaliser(point < 0 ? chemin : chemin.substring(0, point));
		WDChamp c = enfants.get(premier);
		if (c == null) {
			for (WDChamp e : enfants.values()) {
				WDChamp d = e.isTransparent() ? e.chercherChamp(chemin) : null;
				if (d != null) {
					return d;
				}
			}
			return null;
		}
		return point < 0 ? c : c.chercherChamp(chemin.substring(point + 1));
	}

	protected boolean isAvecAscenseurAuto() {
		return false;
	}

	/** True for containers whose children are reached as the window's own (layouts, cells, supercontrols). */
	protected boolean isTransparent() {
		return false;
	}

	// ---- the focus, and the containers as the runtime's classes reach them

	@Override
	public View getCompPrincipal() {
		return vue;
	}

	@Override
	public void prendreFocus() {
		View v = getCompPrincipal();
		if (v != null) {
			v.requestFocus();
		}
	}

	/** Whether the keyboard's next and previous stop here: navigable, shown, enabled, and its view takes the focus. */
	public boolean isNavigable() {
		View v = getCompPrincipal();
		return navigable && etat == 0 && v != null && v.isShown() && v.isFocusableInTouchMode();
	}

	/** This control's navigable descendants, each container's in tab order, after the container itself. */
	public void ajouterNavigables(List<WDChamp> liste) {
		List<WDChamp> e = getEnfants();
		e.sort((a, b) -> Integer.compare(a.numTab, b.numTab));
		for (WDChamp c : e) {
			if (c.isNavigable()) {
				liste.add(c);
			}
			c.ajouterNavigables(liste);
		}
	}

	@Override
	public <T> T getParentOfType(Class<T> type) {
		for (WDChamp p = getPere(); p != null; p = p.getPere()) {
			if (type.isInstance(p)) {
				return type.cast(p);
			}
		}
		return null;
	}

	@Override
	public <T> T getObjOrParentOfType(Class<T> type) {
		return type.isInstance(this) ? type.cast(this) : getParentOfType(type);
	}

	@Override
	public void appelPCode(int traitement) {
		executerTraitement(traitement);
	}

	// ---- the view

	public final View getVue() {
		if (vue == null) {
			vue = creerVue(WDAndroid.getContexte());
			vue.setTag(nom);
			brancherEcouteurs(vue);
			for (WDChamp e : enfants.values()) {
				placer(e);
			}
			majVue();
		}
		return vue;
	}

	public View getVueSiCreee() {
		return vue;
	}

	/** Forgets the view so that the next getVue builds it again. */
	public void oublierVue() {
		vue = null;
		for (WDChamp e : enfants.values()) {
			e.oublierVue();
		}
	}

	/** The view of this control; containers give a view group that places children absolutely. */
	protected View creerVue(Context contexte) {
		return new FrameLayout(contexte);
	}

	/** The group in which the children's views go. */
	protected ViewGroup getVueConteneur() {
		return (ViewGroup) getVue();
	}

	protected void placer(WDChamp enfant) {
		View v = enfant.getVue();
		if (v.getParent() != null) {
			((ViewGroup) v.getParent()).removeView(v);
		}
		getVueConteneur().addView(v);
		enfant.majGeometrie();
	}

	protected void brancherEcouteurs(View v) {
		if (ecouteClic) {
			v.setOnTouchListener((vue, e) -> {
				if (e.getActionMasked() == MotionEvent.ACTION_DOWN && etat == 0) {
					declencher(this::appuiSurBoutonGauche);
				}
				return false;
			});
			v.setOnClickListener(vue -> {
				if (etat == 0) {
					declencher(this::clicSurBoutonGauche);
				}
			});
		}
	}

	/** Brings the view in line with the control's properties. */
	protected void majVue() {
		if (vue != null) {
			majGeometrie();
			appliquerEtat(vue);
		}
	}

	/** Gives a view of this control the control's state: visibility, state, colours, font, text. */
	protected void appliquerEtat(View v) {
		v.setVisibility(isAffiche() ? View.VISIBLE : View.GONE);
		v.setEnabled(etat == 0);
		Drawable fond = cadre != null ? cadre.creerFond(couleurFond) : null;
		if (fond != null) {
			v.setBackground(fond);
		} else if (couleurFond >= 0) {
			v.setBackgroundColor(WDAndroid.versAndroid(couleurFond));
		}
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (couleur >= 0) {
				t.setTextColor(WDAndroid.versAndroid(couleur));
			}
			if (police != null) {
				t.setTextSize(police.getTailleSp());
				t.setTypeface(police.getTypeface());
			}
		}
	}

	/** A new view of this control, with its state, for one row of a looper. */
	public View creerVueInstance() {
		View v = creerVue(WDAndroid.getContexte());
		v.setTag(nom);
		appliquerEtat(v);
		v.setLayoutParams(new FrameLayout.LayoutParams(WDAndroid.px(largeur), WDAndroid.px(hauteur)));
		((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin = WDAndroid.px(x);
		((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin = WDAndroid.px(y);
		return v;
	}

	/** Sets one property on a view of this control (a looper's row gives its attributes so). */
	public void appliquerPropriete(View v, EWDPropriete p, WDObjet valeur) {
		switch (p) {
			case PROP_VISIBLE: v.setVisibility(valeur.getBoolean() ? View.VISIBLE : View.GONE); break;
			case PROP_ETAT: v.setEnabled(valeur.getInt() == 0); break;
			case PROP_COULEUR:
				if (v instanceof TextView && valeur.getInt() >= 0) {
					((TextView) v).setTextColor(WDAndroid.versAndroid(valeur.getInt()));
				}
				break;
			case PROP_COULEURFOND:
				if (valeur.getInt() >= 0) {
					v.setBackgroundColor(WDAndroid.versAndroid(valeur.getInt()));
				}
				break;
			case PROP_X: ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin = WDAndroid.px(valeur.getInt()); v.requestLayout(); break;
			case PROP_Y: ((FrameLayout.LayoutParams) v.getLayoutParams()).topMargin = WDAndroid.px(valeur.getInt()); v.requestLayout(); break;
			case PROP_LARGEUR: v.getLayoutParams().width = WDAndroid.px(valeur.getInt()); v.requestLayout(); break;
			case PROP_HAUTEUR: v.getLayoutParams().height = WDAndroid.px(valeur.getInt()); v.requestLayout(); break;
			default:
				if (v instanceof TextView) {
					((TextView) v).setText(valeur.getString());
				}
		}
	}

	protected void majGeometrie() {
		if (vue == null) {
			return;
		}
		ViewGroup.LayoutParams lp = vue.getLayoutParams();
		if (lp instanceof FrameLayout.LayoutParams) {
			FrameLayout.LayoutParams f = (FrameLayout.LayoutParams) lp;
			f.leftMargin = WDAndroid.px(x);
			f.topMargin = WDAndroid.px(y);
			f.width = WDAndroid.px(largeur);
			f.height = WDAndroid.px(hauteur);
			vue.setLayoutParams(f);
		}
	}

	/** Visible, and on the current pane of its (internal) window (plane 0 is on every pane). */
	protected boolean isAffiche() {
		WDChamp f = fenetreInterne != null ? fenetreInterne : getFenetreMere();
		return visible && (plan == 0 || f == null || f.getPlanCourant() == plan);
	}

	/** The pane that a window or internal window shows; controls have none. */
	public int getPlanCourant() {
		return 0;
	}

	/** Shows again each control of this (internal) window as its pane allows. */
	protected static void rafraichir(WDChamp c) {
		for (WDChamp e : c.getEnfants()) {
			e.majVue();
			rafraichir(e);
		}
	}

	// ---- properties

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_NOM: return new WDChaineU(nom);
			case PROP_LIBELLE: return new WDChaineU(libelle);
			case PROP_VISIBLE: return new WDBooleen(visible);
			case PROP_ETAT: return new WDEntier4(etat);
			case PROP_PLAN: return new WDEntier4(plan);
			case PROP_X: return new WDEntier4(x);
			case PROP_Y: return new WDEntier4(y);
			case PROP_LARGEUR: return new WDEntier4(largeur);
			case PROP_HAUTEUR: return new WDEntier4(hauteur);
			case PROP_COULEUR: return new WDEntier4(couleur);
			case PROP_COULEURFOND: return new WDEntier4(couleurFond);
			case PROP_INDICATION: return new WDChaineU(indication);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_LIBELLE: libelle = v.getString(); break;
			case PROP_VISIBLE: visible = v.getBoolean(); break;
			case PROP_ETAT: etat = v.getInt(); break;
			case PROP_PLAN: plan = v.getInt(); break;
			case PROP_X: x = v.getInt(); break;
			case PROP_Y: y = v.getInt(); break;
			case PROP_LARGEUR: largeur = v.getInt(); break;
			case PROP_HAUTEUR: hauteur = v.getInt(); break;
			case PROP_COULEUR: couleur = v.getInt(); break;
			case PROP_COULEURFOND: couleurFond = v.getInt(); break;
			case PROP_INDICATION: indication = v.getString(); break;
			default: super.setProp(p, v); return;
		}
		majVue();
	}

	@Override
	public boolean isNotNull() {
		return true;
	}
}
