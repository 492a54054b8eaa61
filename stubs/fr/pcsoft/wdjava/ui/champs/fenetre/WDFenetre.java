// Stand-in for the missing runtime: a window. Opening it builds its controls (creerChamps,
// initialiserObjet), runs its global declarations with the parameters, makes its views, runs the
// controls' then the window's initialisation, and starts its activity (the inner
// WDActiviteFenetre class of the generated window), which shows the window's view.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.BaseField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

public abstract class WDFenetre extends WDChamp implements FenetreWindow, NavigableWindow {
	private String nomEnregistre;
	private String alias;
	private String titre = "";
	private boolean ouverte;
	private int planCourant = 1;
	private WDActivite activite;
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private final List<int[]> agencements = new ArrayList<>();
	private final List<EcouteurFenetre> ecouteurs = new ArrayList<>();

	public void setNomEnregistre(String nom) {
		nomEnregistre = nom;
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	@Override
	public WDFenetre getFenetreMere() {
		return this;
	}

	@Override
	public boolean isFenetre() {
		return true;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract void creerChamps();

	public boolean isOuverte() {
		return ouverte;
	}

	/** The name under which the code reaches the window: its alias, else its registered name. */
	public String getNomCourant() {
		return alias != null ? alias : nomEnregistre != null ? nomEnregistre : nom;
	}

	public boolean isNomme(String n) {
		String c = WDConversion.normaliser(n);
		return c.equals(WDConversion.normaliser(nom)) || nomEnregistre != null && c.equals(WDConversion.normaliser(nomEnregistre))
				|| alias != null && c.equals(WDConversion.normaliser(alias));
	}

	/** Raises the language's error when the code reaches a window that is not open. */
	public void checkOuverture() {
		if (!ouverte) {
			throw new WDException("La fenêtre " + getNomCourant() + " n'est pas ouverte.", 0);
		}
	}

	@Override
	public int getPlanCourant() {
		return planCourant;
	}

	public WDActivite getActivite() {
		return activite;
	}

	// ---- opening and closing

	/** Opens the window with its parameters (OuvreFille); an open window is brought back. */
	public void ouvrir(WDObjet... parametres) {
		// its activity is asked for first, so that a window that its opening code opens comes above it
		Context c = WDAndroid.getContexteActivite();
		Intent i = new Intent(c, getClasseActivite());
		if (!(c instanceof android.app.Activity)) {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
		if (!ouverte) {
			preparer(parametres);
		}
	}

	private Class<?> getClasseActivite() {
		try {
			return Class.forName(getClass().getName() + "$WDActiviteFenetre");
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Builds the controls and runs the window's code up to the end of its initialisation. */
	public void preparer(WDObjet... parametres) {
		enfants.clear();
		oublierVue();
		globales.clear();
		alias = null;
		planCourant = 1;
		creerChamps();
		initialiserObjet();
		ouverte = true;
		// MoiMême in the window's own code is the window
		WDContexte.entrer(nom, this, this);
		try {
			declarerGlobale(parametres);
			getVue();
			for (WDChamp c : getEnfants()) {
				c.initialiserArbre();
			}
			init();
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		} finally {
			WDContexte.sortir();
		}
	}

	/** Shown by the activity: the activity takes the window's view. */
	public void attacher(WDActivite a) {
		if (!ouverte) {
			// closed by its own opening code before its activity came
			a.finish();
			return;
		}
		// opened again: the window comes to the front, its former activity ends
		if (activite != null && activite != a && !activite.isFinishing()) {
			activite.finish();
		}
		activite = a;
		View v = getVue();
		if (v.getParent() != null) {
			((ViewGroup) v.getParent()).removeView(v);
		}
		a.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (EcouteurFenetre e : new ArrayList<>(ecouteurs)) {
			e.onWindowActivated(this);
		}
	}

	/** Closes the window: its closing code runs, then its activity ends. */
	public void fermer() {
		if (!ouverte) {
			return;
		}
		WDContexte.entrer(nom, this, null);
		try {
			fermetureFenetre();
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		} finally {
			WDContexte.sortir();
		}
		ouverte = false;
		for (EcouteurFenetre e : new ArrayList<>(ecouteurs)) {
			e.onWindowClosed(this);
		}
		WDActivite a = activite;
		activite = null;
		if (a != null && !a.isFinishing()) {
			a.finish();
		}
	}

	public void fermetureFenetre() {
	}

	/** The display refresh that DemandeMiseAJourUI asks for; the windows override it. */
	public void demandeMAJAffichage() {
	}

	// ---- global declarations and parameters

	public void declarerGlobale(WDObjet[] parametres) {
	}

	/** Checks the count of parameters against the window's minimum and maximum. */
	public void declarerGlobale(WDObjet[] parametres, int minimum, int maximum) {
		int n = parametres == null ? 0 : parametres.length;
		if (n > maximum) {
			throw new WDException("La fenêtre " + nom + " attend au plus " + maximum + " paramètre(s), " + n + " reçu(s).", 0);
		}
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable) {
		globales.put(WDConversion.normaliser(nom), variable);
	}

	public WDObjet getVariableGlobale(String nom) {
		return globales.get(WDConversion.normaliser(nom));
	}

	// ---- layouts ("agencements"): the first one of the screen's orientation is used

	public void declarerAgencement(int options, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int dpi, int orientation) {
		agencements.add(new int[] {largeur, hauteur, orientation});
	}

	public int getIndexAgencement() {
		android.util.DisplayMetrics m = WDAndroid.getApplication().getResources().getDisplayMetrics();
		int orientation = m.widthPixels > m.heightPixels ? 1 : 0;
		for (int i = 0; i < agencements.size(); i++) {
			if (agencements.get(i)[2] == orientation) {
				return i;
			}
		}
		return 0;
	}

	public void setAgencementEnEdition(int indice) {
	}

	// ---- settings

	public void setTitre(String titre) {
		this.titre = titre;
	}

	public void ajouterMenuContextuel(WDMenuContextuel menu) {
	}

	public void setPositionFenetre(int position) {
	}

	public void setGFI(boolean gfi) {
	}

	public void setAnimationFenetre(int animation) {
	}

	public void setImageFond(String image, int mode, int p3, int p4) {
	}

	public void setCouleurBarreSysteme(int couleur) {
	}

	public int getModeActionBar() {
		return 0;
	}

	public int getModeBarreSysteme() {
		return 0;
	}

	public int getModeContexteHF() {
		return 0;
	}

	public String getNomGabarit() {
		return "";
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public boolean isGabaritSombre() {
		return false;
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public boolean isMaximisee() {
		return true;
	}

	public boolean isUniteAffichageLogique() {
		return true;
	}

	// ---- controls and internal windows by name

	/** The internal window of that name shown in one of this window's internal-window controls. */
	public WDFenetreInterne getFenetreInterne(String nomFI) {
		return chercherFenetreInterne(this, nomFI);
	}

	private static WDFenetreInterne chercherFenetreInterne(WDChamp c, String nomFI) {
		for (WDChamp e : c.getEnfants()) {
			if (e instanceof WDChampFenetreInterne) {
				WDFenetreInterne fi = ((WDChampFenetreInterne) e).getFenetreInterneChargee();
				if (fi != null && fi.getNom().equalsIgnoreCase(nomFI)) {
					return fi;
				}
			}
			WDFenetreInterne r = chercherFenetreInterne(e, nomFI);
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	@Override
	protected View creerVue(Context contexte) {
		FrameLayout f = new FrameLayout(contexte);
		f.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return f;
	}

	@Override
	protected void majGeometrie() {
	}

	@Override
	protected boolean isAffiche() {
		return true;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_NOM: return new WDChaineU(nom);
			case PROP_ALIAS: return new WDChaineU(getNomCourant());
			case PROP_TITRE: return new WDChaineU(titre);
			case PROP_PLAN: return new WDEntier4(planCourant);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_ALIAS: alias = v.getString(); break;
			case PROP_TITRE: titre = v.getString(); break;
			case PROP_PLAN:
				planCourant = v.getInt();
				rafraichir(this);
				break;
			default: super.setProp(p, v);
		}
	}

	// ---- the keyboard's next and previous

	@Override
	public BaseField getChampNavigableSuivant() {
		return voisinNavigable(1);
	}

	@Override
	public BaseField getChampNavigablePrecedent() {
		return voisinNavigable(-1);
	}

	/** The navigable control after (1) or before (-1) the one with the focus, in tab order. */
	private BaseField voisinNavigable(int sens) {
		List<WDChamp> l = new ArrayList<>();
		ajouterNavigables(l);
		int i = -1;
		for (int j = 0; j < l.size(); j++) {
			if (l.get(j).getCompPrincipal().hasFocus()) {
				i = j;
			}
		}
		int k = i < 0 ? (sens > 0 ? 0 : l.size() - 1) : i + sens;
		return k >= 0 && k < l.size() ? l.get(k) : null;
	}

	// ---- listeners and the screen's sleep

	public void ajouterEcouteurActivite(EcouteurFenetre ecouteur) {
		ecouteurs.add(ecouteur);
	}

	@Override
	public void supprimerEcouteurFenetre(EcouteurFenetre ecouteur) {
		ecouteurs.remove(ecouteur);
	}

	/** Whether the screen may go to sleep while the window is shown. */
	public void setVeilleActive(boolean active) {
		if (activite != null) {
			if (active) {
				activite.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			} else {
				activite.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		}
	}

	/** Whether the window's action bar is the extended one (a generated window says so). */
	public boolean isAvecActionBarExt() {
		return false;
	}

	private int idThemeActivite;

	/** The theme that the window's activity was given. */
	public void setIdThemeActivity(int idTheme) {
		idThemeActivite = idTheme;
	}
}
