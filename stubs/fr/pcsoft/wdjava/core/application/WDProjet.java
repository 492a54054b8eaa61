// Stand-in for the missing runtime: the project. It holds what the generated project class
// registers (windows, internal windows, procedure collections, globals, the files packaged as
// resources), finds procedures, windows and globals by name, and has the hooks and getters that the
// generated class overrides.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class WDProjet extends WDObjet implements IWDEnsembleElement {
	private static WDProjet projetCourant;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
	private final Map<String, String> fenetresInternes = new LinkedHashMap<>();
	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private final Map<String, Integer> fichiersAssocies = new LinkedHashMap<>();

	protected WDProjet() {
		projetCourant = this;
	}

	public static WDProjet getProjetCourant() {
		return projetCourant;
	}

	// ---- registration

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) {
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(WDConversion.normaliser(nom), fenetre);
		fenetre.setNomEnregistre(nom);
	}

	public void ajouterFenetreInterne(String nom) {
		fenetresInternes.put(WDConversion.normaliser(nom), nom);
	}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection) {
		collections.add(collection);
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable) {
		globales.put(WDConversion.normaliser(nom), variable);
	}

	/** A file of the design-time project packaged as a resource; the name is matched without case. */
	public void ajouterFichierAssocie(String nom, int idRessource, String destination) {
		fichiersAssocies.put(cleFichier(nom), idRessource);
	}

	private static String cleFichier(String nom) {
		String n = nom;
		int q = n.indexOf('?');
		if (q >= 0) {
			n = n.substring(0, q);
		}
		return WDConversion.normaliser(n.replace('/', '\\'));
	}

	// ---- lookups

	/** The resource id of a packaged file, by its design-time name or path, or 0. */
	public int getIdFichierAssocie(String nom) {
		Integer id = fichiersAssocies.get(cleFichier(nom));
		if (id != null) {
			return id;
		}
		String cle = cleFichier(nom);
		String fin = cle.substring(cle.lastIndexOf('\\') + 1);
		for (Map.Entry<String, Integer> e : fichiersAssocies.entrySet()) {
			if (e.getKey().endsWith("\\" + fin) || e.getKey().equals(fin)) {
				return e.getValue();
			}
		}
		return 0;
	}

	/** The window of that name or alias. */
	public WDFenetre getFenetre(String nom) {
		WDFenetre f = fenetres.get(WDConversion.normaliser(nom));
		if (f == null) {
			for (WDFenetre g : fenetres.values()) {
				if (g.isNomme(nom)) {
					return g;
				}
			}
		}
		return f;
	}

	public List<WDFenetre> getFenetres() {
		return new ArrayList<>(fenetres.values());
	}

	/** A new internal window of that name (class GWDFI + name in the project's generated package). */
	public WDFenetreInterne creerFenetreInterne(String nom) {
		String n = fenetresInternes.get(WDConversion.normaliser(nom));
		if (n == null) {
			return null;
		}
		try {
			Class<?> c = Class.forName(getClass().getPackage().getName() + ".GWDFI" + n);
			java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
			k.setAccessible(true);
			return (WDFenetreInterne) k.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Fenêtre interne " + nom, e);
		}
	}

	/** The procedure collection of that name, or null. */
	public WDCollProcAndroid getCollectionByName(String nom) {
		for (WDCollProcAndroid c : collections) {
			if (WDConversion.normaliser(c.getNom()).equals(WDConversion.normaliser(nom))) {
				return c;
			}
		}
		return null;
	}

	public WDObjet getVariableGlobale(String nom) {
		return globales.get(WDConversion.normaliser(nom));
	}


	/** The window of the activity on screen, or null. */
	public WDFenetre getFenetreEnCours() {
		WDActivite a = WDActivite.getActiviteEnCours();
		return a == null ? null : a.getFenetreActivite();
	}

	/**
	 * The procedure named: "Collection.Procédure", "Fenêtre.Procédure", or a bare name looked up in
	 * the current window and then in the collections. Null when there is none.
	 */
	public WDProcedure chercherProcedure(String nom) {
		int point = nom.indexOf('.');
		if (point > 0) {
			String proprietaire = nom.substring(0, point);
			String procedure = nom.substring(point + 1);
			WDCollProcAndroid c = getCollectionByName(proprietaire);
			if (c != null) {
				return WDProcedure.chercher(null, c.getClass(), procedure);
			}
			WDFenetre f = getFenetre(proprietaire);
			if (f != null) {
				return WDProcedure.chercher(f, f.getClass(), procedure);
			}
			WDObjet courante = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre();
			if (courante instanceof WDFenetre) {
				WDFenetreInterne fi = ((WDFenetre) courante).getFenetreInterne(proprietaire);
				if (fi != null) {
					return WDProcedure.chercher(fi, fi.getClass(), procedure);
				}
			}
			return null;
		}
		WDObjet courante = fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre();
		if (courante instanceof WDFenetre) {
			WDProcedure p = WDProcedure.chercher(courante, courante.getClass(), nom);
			if (p != null) {
				return p;
			}
		}
		for (WDCollProcAndroid c : collections) {
			WDProcedure p = WDProcedure.chercher(null, c.getClass(), nom);
			if (p != null) {
				return p;
			}
		}
		return null;
	}

	// ---- hooks that the generated class overrides

	protected void declarerRessources() {
	}

	public void initCollections() {
	}

	public void terminaisonCollections() {
	}

	public void trtInitProjet() {
	}

	public void trtActivationApplication() {
	}

	public void trtDesactivationApplication() {
	}

	/** A dialogue of the project by its number; the generated class knows their texts. */
	public WDObjet afficherDialogue(int numero, WDCallback callback, String... messages) {
		return WDObjet.NULL;
	}

	public WDObjet afficherSaisie(int numero, WDObjet valeurDefaut, String... messages) {
		return WDObjet.NULL;
	}

	public int getInfoPlateforme(EWDInfoPlateforme info) {
		return 0;
	}

	public String getAdresseEmail() {
		return "";
	}

	public boolean isModeAnsi() {
		return false;
	}

	public String getFichierWDM() {
		return null;
	}

	public int getIdIconeApplication() {
		return 0;
	}

	public int getIdNomApplication() {
		return 0;
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public String getNomAnalyse() {
		return "";
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	public String getVersionApplication() {
		return "";
	}

	public String getNomAPK() {
		return "";
	}

	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	public boolean isModeGestionFichierMultiUtilisateur() {
		return false;
	}

	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isUniteAffichageLogique() {
		return true;
	}

	public boolean isAssistanceAutoHFActive() {
		return false;
	}

	public String getNomSociete() {
		return "";
	}

	public String getNomConfiguration() {
		return "";
	}

	public String getNomProjet() {
		return "";
	}

	public String getPackageRacine() {
		return "";
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	/** The colours of the project's template, in order (a generated project names them; none here). */
	public int[] getPaletteCouleurGabarit() {
		return new int[0];
	}
}
