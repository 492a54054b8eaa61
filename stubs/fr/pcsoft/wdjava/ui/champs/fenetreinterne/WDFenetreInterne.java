// Stand-in for the missing runtime: an internal window: a set of controls with its own code, shown
// inside an internal-window control of a window.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDFenetreInterne extends WDChamp {
	private WDChampFenetreInterne hote;
	private int planCourant = 1;
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();

	public WDFenetreInterne getWDFenetreInterneThis() {
		return this;
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract void creerChamps();


	@Override
	public WDFenetre getFenetreMere() {
		return hote == null ? null : hote.getFenetreMere();
	}

	/** Builds the controls and runs the global declarations, for the control that hosts it. */
	void charger(WDChampFenetreInterne hote) {
		this.hote = hote;
		creerChamps();
		initialiserObjet();
		fr.pcsoft.wdjava.core.context.WDContexte.entrer(nom, this, null);
		try {
			declarerGlobale(null);
		} finally {
			fr.pcsoft.wdjava.core.context.WDContexte.sortir();
		}
	}

	/** The controls' initialisation, then the internal window's own. */
	@Override
	public void initialiserArbre() {
		for (WDChamp e : getEnfants()) {
			e.initialiserArbre();
		}
		declencher(this::init);
	}

	/**
	 * In this stub a WDException raised by the event never reaches the caller: it is handed to the
	 * fixed procedure COL_Erreurs.CasException, and the context entered for the internal window is
	 * left in every case.
	 */
	@Override
	public void declencher(Runnable evenement) {
		fr.pcsoft.wdjava.core.context.WDContexte.entrer(nom, this, null);
		try {
			evenement.run();
		} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		} finally {
			fr.pcsoft.wdjava.core.context.WDContexte.sortir();
		}
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void declarerGlobale(WDObjet[] parametres, int minimum, int maximum) {
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable) {
		globales.put(WDConversion.normaliser(nom), variable);
	}

	public WDObjet getVariableGlobale(String nom) {
		return globales.get(WDConversion.normaliser(nom));
	}

	@Override
	public int getPlanCourant() {
		return planCourant;
	}

	/** ..Plan of an internal window is the pane it shows. */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p) {
		return p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN ? new fr.pcsoft.wdjava.core.types.WDEntier4(planCourant) : super.getProp(p);
	}

	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p, WDObjet v) {
		if (p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_PLAN) {
			planCourant = v.getInt();
			rafraichir(this);
		} else {
			super.setProp(p, v);
		}
	}

	/**
	 * This and isUniteAffichageLogique return fixed values in this stub, whatever the internal
	 * window's settings.
	 */
	public int getModeContexteHF() {
		return 0;
	}

	public boolean isUniteAffichageLogique() {
		return true;
	}

	@Override
	protected boolean isTransparent() {
		return true;
	}

	@Override
	protected void majGeometrie() {
		if (vue != null && vue.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
			android.widget.FrameLayout.LayoutParams f = (android.widget.FrameLayout.LayoutParams) vue.getLayoutParams();
			f.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
			f.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
			vue.setLayoutParams(f);
		}
	}
}
