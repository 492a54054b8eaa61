// Stand-in for the missing runtime: the control that shows an internal window, named by
// setFenetreInterne; the project makes a new instance of that internal window for it.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import java.lang.reflect.Field;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedure;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp {
	private String nomFenetreInterne = "";
	private WDFenetreInterne fenetreInterneChargee;

	public void setFenetreInterne(String nom) {
		nomFenetreInterne = nom;
	}

	public WDFenetreInterne getFenetreInterneChargee() {
		return fenetreInterneChargee;
	}

	@Override
	public void terminerInitialisation() {
		super.terminerInitialisation();
		charger(nomFenetreInterne.isEmpty() ? null : WDProjet.getProjetCourant().creerFenetreInterne(nomFenetreInterne));
	}

	private void charger(WDFenetreInterne fi) {
		enfants.clear();
		fenetreInterneChargee = fi;
		if (fi != null) {
			fi.charger(this);
			ajouter(fi.getNom(), fi);
		}
	}

	/** Shows another internal window, of the class of the one given (ChangeFenêtreSource). */
	public void changerFenetreSource(WDObjet modele) {
		WDFenetreInterne fi;
		try {
			java.lang.reflect.Constructor<?> c = modele.getClass().getDeclaredConstructor();
			c.setAccessible(true);
			fi = (WDFenetreInterne) c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (vue != null) {
			getVueConteneur().removeAllViews();
		}
		charger(fi);
		if (vue != null) {
			placer(fi);
		}
		fi.initialiserArbre();
		declencher(this::apresChargement);
	}

	@Override
	public void initialiserArbre() {
		declencher(this::init);
		if (fenetreInterneChargee != null) {
			fenetreInterneChargee.initialiserArbre();
			declencher(this::apresChargement);
		}
	}

	public void apresChargement() {
	}

	/** A control of the internal window, by the name of its field in the generated class. */
	public WDObjet getElement(String champ) {
		if (fenetreInterneChargee == null) {
			throw new WDException("Aucune fenêtre interne dans " + nom, 0);
		}
		try {
			Field f = fenetreInterneChargee.getClass().getField(champ);
			return (WDObjet) f.get(fenetreInterneChargee);
		} catch (ReflectiveOperationException e) {
			throw new WDException("Elément inconnu : " + champ, 0);
		}
	}

	/** Runs a procedure of the internal window, by the name of its method ("fWD_init"). */
	@Override
	public WDObjet invoquerMethode(String methode, WDObjet... parametres) {
		String n = methode.startsWith("fWD_") ? methode.substring(4) : methode;
		WDProcedure p = fenetreInterneChargee == null ? null : WDProcedure.chercher(fenetreInterneChargee, fenetreInterneChargee.getClass(), n);
		if (p == null) {
			throw new WDException("Méthode inconnue : " + methode, 0);
		}
		return p.executer(parametres);
	}

	@Override
	protected boolean isAvecAscenseurAuto() {
		return false;
	}
}
