/*
 * Sets up the application project object that the runtime launches. The constructor builds one
 * object per window and internal window, registers them by name along with six procedure
 * collections and a web service, and stores itself as the instance that getInstance returns.
 * trtInitProjet then allocates and registers each global held in the static fields, reads a
 * tab-separated state file next to the app, prepares the local HF data files and the company
 * records, and hooks up push notifications. The activation hooks close and reopen every data file
 * on iOS, and the remaining overrides answer the runtime's fixed questions about resources,
 * dialogues, screen metrics and configuration.
 */
package fr.melritro.icomete.wdgen;

import fr.melritro.icomete.R;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ui.dessin.WDCouleurWL;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Each construction overwrites ms_instance, so getInstance returns the most recently built
 * project. The window fields below are assigned once in the constructor and are not reassigned
 * anywhere in this class.
 */
public class GWDPiComete extends WDProjet {
	/**
	 * Null until the constructor runs. It is assigned after every window object exists but before
	 * any procedure collection or window is registered, so code reached from those registrations
	 * can already use getInstance.
	 */
	private static GWDPiComete ms_instance;
	/**
	 * Full-window objects, one for each name registered with ajouterFenetre. The matching getFEN_
	 * accessor hands out the same object on every call.
	 */
	public GWDFFEN_vacation mWD_FEN_vacation;
	public GWDFFEN_agent mWD_FEN_agent;
	public GWDFFEN_login mWD_FEN_login;
	public GWDFFEN_notifications mWD_FEN_notifications;
	public GWDFFEN_aPropos mWD_FEN_aPropos;
	public GWDFFEN_EXPLOITANT_pds mWD_FEN_EXPLOITANT_pds;
	public GWDFFEN_EXPLOITANT_Planning1 mWD_FEN_EXPLOITANT_Planning1;
	public GWDFFEN_EXPLOITANT_agent1 mWD_FEN_EXPLOITANT_agent1;
	public GWDFFEN_EXPLOITANT_site1 mWD_FEN_EXPLOITANT_site1;
	public GWDFFEN_Planning2 mWD_FEN_Planning2;
	public GWDFFEN_disponibilites2 mWD_FEN_disponibilites2;
	public GWDFFEN_actualites2 mWD_FEN_actualites2;
	public GWDFFEN_Accueil mWD_FEN_Accueil;
	public GWDFFEN_AccueilExp mWD_FEN_AccueilExp;
	public GWDFFEN_Changer_Contrat mWD_FEN_Changer_Contrat;
	public GWDFFEN_New_Mdp mWD_FEN_New_Mdp;
	public GWDFFEN_Erreur mWD_FEN_Erreur;
	public GWDFFEN_zTests_Dev mWD_FEN_zTests_Dev;
	public GWDFFEN_Demandes mWD_FEN_Demandes;
	/**
	 * Internal-window objects. The getFI_ accessors return these only when the current call
	 * context holds no internal window of that name.
	 */
	public GWDFIFI_informations_agent mWD_FI_informations_agent;
	public GWDFIFI_CodeSociete mWD_FI_CodeSociete;
	public GWDFIFI_MENU_BAS mWD_FI_MENU_BAS;
	public GWDFIFI_Recherche mWD_FI_Recherche;
	public GWDFIFI_MenuAgt mWD_FI_MenuAgt;
	public GWDFIFI_Menu_Exp mWD_FI_Menu_Exp;
	public GWDFIFI_TypDemande mWD_FI_TypDemande;
	public GWDFIFI_DateHeure mWD_FI_DateHeure;
	public GWDFIFI_HEADER mWD_FI_HEADER;
	public GWDFIFI_Selection_Mois mWD_FI_Selection_Mois;
	public GWDFIFI_Selection_Indispo mWD_FI_Selection_Indispo;
	public GWDFIFI_COMPTE_NOTIF mWD_FI_COMPTE_NOTIF;
	/**
	 * Every global starts as the shared WDVarNonAllouee.ref object, and trtInitProjet replaces it
	 * with a typed value. Code that reads a global before initialisation therefore gets that
	 * shared object instead of a string, boolean or number.
	 */
	public static WDObjet vWD_gsVersionApp = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnVersionDev = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsURLcometeWeb = WDVarNonAllouee.ref;
	/**
	 * Holds the version read from field 1 of the state file. It stays untouched when that file
	 * does not exist.
	 */
	public static WDObjet vWD_gsVersionPre = WDVarNonAllouee.ref;
	/**
	 * True when the stored version differs from gsVersionApp. This decides whether the state file
	 * is rewritten during start-up.
	 */
	public static WDObjet vWD_gbNewVersion = WDVarNonAllouee.ref;
	/**
	 * Scratch buffer for the tab-separated line that is saved back to the state file.
	 */
	public static WDObjet vWD_gsV = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnI = WDVarNonAllouee.ref;
	/**
	 * Taken from field 4 of the state file. When true, trtInitProjet builds a notification locally
	 * and feeds it to the push reception procedure.
	 */
	public static WDObjet vWD_gbSimulNotif = WDVarNonAllouee.ref;
	/**
	 * Taken from field 2 of the state file. It is also written back as field 2 whenever the file
	 * is rewritten, so the setting survives an upgrade.
	 */
	public static WDObjet vWD_gbDebug = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPile = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsDataComp = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsLogin = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsToastLogin = WDVarNonAllouee.ref;
	/**
	 * Full path of the state file, computed at the start of initialisation from the current
	 * directory and the app name.
	 */
	public static WDObjet vWD_gsFileVersion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbEnErreurDeja = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbVersionOkBiometrie = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNotifAvantLogin = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNotifType = WDVarNonAllouee.ref;
	/**
	 * Company identifier used as a monetary value. It is set to 0 at declaration, and a positive
	 * value selects the single-company branch of initialisation over the loop across all
	 * companies.
	 */
	public static WDObjet vWD_gSociete = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCouleurPrincipale = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCouleurFondSaisie = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbSQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gb_InitNotifPush = WDVarNonAllouee.ref;
	/**
	 * Raw reply from fWD_recuperationURL for the company being visited in the loop. An empty reply
	 * leaves that record unchanged.
	 */
	public static WDObjet vWD_MaVerif = WDVarNonAllouee.ref;
	/**
	 * Identifier of the company record currently visited by the loop; it is passed to
	 * fWD_recuperationURL.
	 */
	public static WDObjet vWD_sCodeSociete = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxId_agent = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxIdRessource = WDVarNonAllouee.ref;
	public static WDObjet vWD_gxId_Exploitant = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsIdencours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNom_affiche = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNumUrgence = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSiteExploitant = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsAgentExploitant = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSecteurSiteNom = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSecteurAgentNom = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCheminImgMT = WDVarNonAllouee.ref;
	public static WDObjet vWD_acces_agent = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_demande_agent_1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_demande_agent_2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_demande_agent_3 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_demande_agent_4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_Disponibilites_agent = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_plan_agent = WDVarNonAllouee.ref;
	public static WDObjet vWD_gb_EXPLOITANT_Master = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_EXPLOITANT_accueil = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_EXPLOITANT_planningSite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_EXPLOITANT_planningAgent = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_EXPLOITANT_agents = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAcces_EXPLOITANT_priseDeService = WDVarNonAllouee.ref;
	/**
	 * Address field of the selected company record, copied in the single-company branch only.
	 */
	public static WDObjet vWD_gsURL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCodeSociete = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomSociete = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsHeader = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFooter = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbMySQL = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAfficheActivite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAfficheVacsMarquee = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAffichePrestation = WDVarNonAllouee.ref;
	/**
	 * Arrays of structures. Each starts empty and creates a new structure object through its
	 * allocator whenever an element is added.
	 */
	public static WDObjet vWD_gtabMesmoisAffichables = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabTypeIndispo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnJourLimiteDemAcompte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnbContratsActifs = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomContrat = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnknumSociete = WDVarNonAllouee.ref;
	/**
	 * Filled with twelve month abbreviations during initialisation, so with 1-based indexing
	 * element k is month k.
	 */
	public static WDObjet vWD_gtabAbrevMois = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnEtatVerifieUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbAfficheCPDispo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCPDispo = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbMdpAModifier = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbMdpComplexe = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnMdpNbJour = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdMdpValideJusquau = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVersionComete = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabContratsRetour = WDVarNonAllouee.ref;
	public static WDObjet vWD_gTabNotif = WDVarNonAllouee.ref;
	/**
	 * Allocated and registered only when gbSimulNotif is true. In every other case it stays the
	 * shared WDVarNonAllouee.ref object.
	 */
	public static WDObjet vWD_NotifTmp = WDVarNonAllouee.ref;

	/**
	 * Returns null when no project has been constructed yet. Otherwise it returns the last project
	 * built.
	 */
	public static GWDPiComete getInstance() {
		return ms_instance;
	}

	/**
	 * The window objects are created first so that each ajouterFenetre call below receives a
	 * non-null object.
	 */
	public GWDPiComete() {
		mWD_FEN_vacation = new GWDFFEN_vacation();
		mWD_FEN_agent = new GWDFFEN_agent();
		mWD_FEN_login = new GWDFFEN_login();
		mWD_FEN_notifications = new GWDFFEN_notifications();
		mWD_FEN_aPropos = new GWDFFEN_aPropos();
		mWD_FEN_EXPLOITANT_pds = new GWDFFEN_EXPLOITANT_pds();
		mWD_FEN_EXPLOITANT_Planning1 = new GWDFFEN_EXPLOITANT_Planning1();
		mWD_FEN_EXPLOITANT_agent1 = new GWDFFEN_EXPLOITANT_agent1();
		mWD_FEN_EXPLOITANT_site1 = new GWDFFEN_EXPLOITANT_site1();
		mWD_FEN_Planning2 = new GWDFFEN_Planning2();
		mWD_FEN_disponibilites2 = new GWDFFEN_disponibilites2();
		mWD_FEN_actualites2 = new GWDFFEN_actualites2();
		mWD_FEN_Accueil = new GWDFFEN_Accueil();
		mWD_FEN_AccueilExp = new GWDFFEN_AccueilExp();
		mWD_FEN_Changer_Contrat = new GWDFFEN_Changer_Contrat();
		mWD_FEN_New_Mdp = new GWDFFEN_New_Mdp();
		mWD_FEN_Erreur = new GWDFFEN_Erreur();
		mWD_FEN_zTests_Dev = new GWDFFEN_zTests_Dev();
		mWD_FEN_Demandes = new GWDFFEN_Demandes();
		mWD_FI_informations_agent = new GWDFIFI_informations_agent();
		mWD_FI_CodeSociete = new GWDFIFI_CodeSociete();
		mWD_FI_MENU_BAS = new GWDFIFI_MENU_BAS();
		mWD_FI_Recherche = new GWDFIFI_Recherche();
		mWD_FI_MenuAgt = new GWDFIFI_MenuAgt();
		mWD_FI_Menu_Exp = new GWDFIFI_Menu_Exp();
		mWD_FI_TypDemande = new GWDFIFI_TypDemande();
		mWD_FI_DateHeure = new GWDFIFI_DateHeure();
		mWD_FI_HEADER = new GWDFIFI_HEADER();
		mWD_FI_Selection_Mois = new GWDFIFI_Selection_Mois();
		mWD_FI_Selection_Indispo = new GWDFIFI_Selection_Indispo();
		mWD_FI_COMPTE_NOTIF = new GWDFIFI_COMPTE_NOTIF();
		ms_instance = this;
setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1,  false);
		// Six collections are registered here. initCollections starts the same six and
		// terminaisonCollections ends them.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_IOS.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Notifications.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Erreurs.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Java.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Biometrie.getInstance());
		// Windows are registered under their names, and the registered name may differ from the
		// field name: mWD_FEN_actualites2 is registered as the accented FEN_actualités2, so a
		// lookup by name must use the accented form.
		ajouterFenetre("FEN_vacation", mWD_FEN_vacation);
		ajouterFenetre("FEN_agent", mWD_FEN_agent);
		ajouterFenetre("FEN_login", mWD_FEN_login);
		ajouterFenetre("FEN_notifications", mWD_FEN_notifications);
		ajouterFenetre("FEN_aPropos", mWD_FEN_aPropos);
		ajouterFenetre("FEN_EXPLOITANT_pds", mWD_FEN_EXPLOITANT_pds);
		ajouterFenetre("FEN_EXPLOITANT_Planning1", mWD_FEN_EXPLOITANT_Planning1);
		ajouterFenetre("FEN_EXPLOITANT_agent1", mWD_FEN_EXPLOITANT_agent1);
		ajouterFenetre("FEN_EXPLOITANT_site1", mWD_FEN_EXPLOITANT_site1);
		ajouterFenetre("FEN_Planning2", mWD_FEN_Planning2);
		ajouterFenetre("FEN_disponibilites2", mWD_FEN_disponibilites2);
		ajouterFenetre("FEN_actualités2", mWD_FEN_actualites2);
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_AccueilExp", mWD_FEN_AccueilExp);
		ajouterFenetre("FEN_Changer_Contrat", mWD_FEN_Changer_Contrat);
		ajouterFenetre("FEN_New_Mdp", mWD_FEN_New_Mdp);
		ajouterFenetre("FEN_Erreur", mWD_FEN_Erreur);
		ajouterFenetre("FEN_zTests_Dev", mWD_FEN_zTests_Dev);
		ajouterFenetre("FEN_Demandes", mWD_FEN_Demandes);
		// Internal windows are declared by name only, with no object passed. Their instances are
		// resolved later through the call context in the getFI_ accessors.
		ajouterFenetreInterne("FI_informations_agent");
		ajouterFenetreInterne("FI_CodeSociete");
		ajouterFenetreInterne("FI_MENU_BAS");
		ajouterFenetreInterne("FI_Recherche");
		ajouterFenetreInterne("FI_MenuAgt");
		ajouterFenetreInterne("FI_Menu_Exp");
		ajouterFenetreInterne("FI_TypDemande");
		ajouterFenetreInterne("FI_DateHeure");
		ajouterFenetreInterne("FI_HEADER");
		ajouterFenetreInterne("FI_Selection_Mois");
		ajouterFenetreInterne("FI_Selection_Indispo");
		ajouterFenetreInterne("FI_COMPTE_NOTIF");
		// Declares the web service with a path to its description on the build machine. The same
		// description file is also packaged as a raw resource in declarerRessources.
		WDWSManager.declarerWebService("notification_icomete", "C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\notification_icomete__.wdsdl");
	}

	/**
	 * Every getFEN_ accessor has this shape: it calls the window's checkOuverture first and then
	 * returns the single object created in the constructor.
	 */
	public GWDFFEN_vacation getFEN_vacation() {
		mWD_FEN_vacation.checkOuverture();
		return mWD_FEN_vacation;
	}

	public GWDFFEN_agent getFEN_agent() {
		mWD_FEN_agent.checkOuverture();
		return mWD_FEN_agent;
	}

	public GWDFFEN_login getFEN_login() {
		mWD_FEN_login.checkOuverture();
		return mWD_FEN_login;
	}

	public GWDFFEN_notifications getFEN_notifications() {
		mWD_FEN_notifications.checkOuverture();
		return mWD_FEN_notifications;
	}

	public GWDFFEN_aPropos getFEN_aPropos() {
		mWD_FEN_aPropos.checkOuverture();
		return mWD_FEN_aPropos;
	}

	public GWDFFEN_EXPLOITANT_pds getFEN_EXPLOITANT_pds() {
		mWD_FEN_EXPLOITANT_pds.checkOuverture();
		return mWD_FEN_EXPLOITANT_pds;
	}

	public GWDFFEN_EXPLOITANT_Planning1 getFEN_EXPLOITANT_Planning1() {
		mWD_FEN_EXPLOITANT_Planning1.checkOuverture();
		return mWD_FEN_EXPLOITANT_Planning1;
	}

	public GWDFFEN_EXPLOITANT_agent1 getFEN_EXPLOITANT_agent1() {
		mWD_FEN_EXPLOITANT_agent1.checkOuverture();
		return mWD_FEN_EXPLOITANT_agent1;
	}

	public GWDFFEN_EXPLOITANT_site1 getFEN_EXPLOITANT_site1() {
		mWD_FEN_EXPLOITANT_site1.checkOuverture();
		return mWD_FEN_EXPLOITANT_site1;
	}

	public GWDFFEN_Planning2 getFEN_Planning2() {
		mWD_FEN_Planning2.checkOuverture();
		return mWD_FEN_Planning2;
	}

	public GWDFFEN_disponibilites2 getFEN_disponibilites2() {
		mWD_FEN_disponibilites2.checkOuverture();
		return mWD_FEN_disponibilites2;
	}

	public GWDFFEN_actualites2 getFEN_actualites2() {
		mWD_FEN_actualites2.checkOuverture();
		return mWD_FEN_actualites2;
	}

	public GWDFFEN_Accueil getFEN_Accueil() {
		mWD_FEN_Accueil.checkOuverture();
		return mWD_FEN_Accueil;
	}

	public GWDFFEN_AccueilExp getFEN_AccueilExp() {
		mWD_FEN_AccueilExp.checkOuverture();
		return mWD_FEN_AccueilExp;
	}

	public GWDFFEN_Changer_Contrat getFEN_Changer_Contrat() {
		mWD_FEN_Changer_Contrat.checkOuverture();
		return mWD_FEN_Changer_Contrat;
	}

	public GWDFFEN_New_Mdp getFEN_New_Mdp() {
		mWD_FEN_New_Mdp.checkOuverture();
		return mWD_FEN_New_Mdp;
	}

	public GWDFFEN_Erreur getFEN_Erreur() {
		mWD_FEN_Erreur.checkOuverture();
		return mWD_FEN_Erreur;
	}

	public GWDFFEN_zTests_Dev getFEN_zTests_Dev() {
		mWD_FEN_zTests_Dev.checkOuverture();
		return mWD_FEN_zTests_Dev;
	}

	public GWDFFEN_Demandes getFEN_Demandes() {
		mWD_FEN_Demandes.checkOuverture();
		return mWD_FEN_Demandes;
	}

	/**
	 * Every getFI_ accessor has this shape. It asks the current call context for the internal
	 * window registered under this name and returns that one, so code running inside a host window
	 * gets the instance that host shows. When the context has none, it falls back to the object
	 * built in the constructor. The cast expects the context to store exactly this class under the
	 * name.
	 */
	public GWDFIFI_informations_agent getFI_informations_agent() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_informations_agent fenetre = (GWDFIFI_informations_agent) contexte.getFenetreInterne("FI_informations_agent");
	  return (fenetre == null ? mWD_FI_informations_agent : fenetre);
	}

	public GWDFIFI_CodeSociete getFI_CodeSociete() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_CodeSociete fenetre = (GWDFIFI_CodeSociete) contexte.getFenetreInterne("FI_CodeSociete");
	  return (fenetre == null ? mWD_FI_CodeSociete : fenetre);
	}

	public GWDFIFI_MENU_BAS getFI_MENU_BAS() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_MENU_BAS fenetre = (GWDFIFI_MENU_BAS) contexte.getFenetreInterne("FI_MENU_BAS");
	  return (fenetre == null ? mWD_FI_MENU_BAS : fenetre);
	}

	public GWDFIFI_Recherche getFI_Recherche() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_Recherche fenetre = (GWDFIFI_Recherche) contexte.getFenetreInterne("FI_Recherche");
	  return (fenetre == null ? mWD_FI_Recherche : fenetre);
	}

	public GWDFIFI_MenuAgt getFI_MenuAgt() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_MenuAgt fenetre = (GWDFIFI_MenuAgt) contexte.getFenetreInterne("FI_MenuAgt");
	  return (fenetre == null ? mWD_FI_MenuAgt : fenetre);
	}

	public GWDFIFI_Menu_Exp getFI_Menu_Exp() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_Menu_Exp fenetre = (GWDFIFI_Menu_Exp) contexte.getFenetreInterne("FI_Menu_Exp");
	  return (fenetre == null ? mWD_FI_Menu_Exp : fenetre);
	}

	public GWDFIFI_TypDemande getFI_TypDemande() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_TypDemande fenetre = (GWDFIFI_TypDemande) contexte.getFenetreInterne("FI_TypDemande");
	  return (fenetre == null ? mWD_FI_TypDemande : fenetre);
	}

	public GWDFIFI_DateHeure getFI_DateHeure() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_DateHeure fenetre = (GWDFIFI_DateHeure) contexte.getFenetreInterne("FI_DateHeure");
	  return (fenetre == null ? mWD_FI_DateHeure : fenetre);
	}

	public GWDFIFI_HEADER getFI_HEADER() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_HEADER fenetre = (GWDFIFI_HEADER) contexte.getFenetreInterne("FI_HEADER");
	  return (fenetre == null ? mWD_FI_HEADER : fenetre);
	}

	public GWDFIFI_Selection_Mois getFI_Selection_Mois() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_Selection_Mois fenetre = (GWDFIFI_Selection_Mois) contexte.getFenetreInterne("FI_Selection_Mois");
	  return (fenetre == null ? mWD_FI_Selection_Mois : fenetre);
	}

	public GWDFIFI_Selection_Indispo getFI_Selection_Indispo() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_Selection_Indispo fenetre = (GWDFIFI_Selection_Indispo) contexte.getFenetreInterne("FI_Selection_Indispo");
	  return (fenetre == null ? mWD_FI_Selection_Indispo : fenetre);
	}

	public GWDFIFI_COMPTE_NOTIF getFI_COMPTE_NOTIF() {
	  WDContexte contexte = WDAppelContexte.getContexte();
	  GWDFIFI_COMPTE_NOTIF fenetre = (GWDFIFI_COMPTE_NOTIF) contexte.getFenetreInterne("FI_COMPTE_NOTIF");
	  return (fenetre == null ? mWD_FI_COMPTE_NOTIF : fenetre);
	}

	@Override
	public void trtInitProjet() {
		// Automatic handling of non-fatal errors is turned on before anything else and routes
		// those errors to COL_Erreurs.CasErreur. A WDException that escapes the try block runs
		// COL_Erreurs.CasException instead, and every step after the failing one is skipped.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
vWD_gsVersionApp = new WDChaineU();
// The value assigned here is what gets compared with the version stored in the state file and
// written back when they differ.
vWD_gsVersionApp.setValeur("3.1.11.00");
	// Each global is registered under its WLanguage name. Some registered names contain accents
	// that the Java field names lack (gsVersionPré, gbEnErreurDéjà, gbVersionOkBiométrie), and
	// name-based access must use the accented spelling.
	super.ajouterVariableGlobale("gsVersionApp", vWD_gsVersionApp);
	/* Déclaration de la variable gnVersionDev */
	vWD_gnVersionDev = new WDEntier4();
	vWD_gnVersionDev.setValeur(1);

	super.ajouterVariableGlobale("gnVersionDev", vWD_gnVersionDev);
	/* Déclaration de la variable gsURLcometeWeb */
	vWD_gsURLcometeWeb = new WDChaineU();

	super.ajouterVariableGlobale("gsURLcometeWeb", vWD_gsURLcometeWeb);
	/* Initialisation de la variable gsURLcometeWeb */
	vWD_gsURLcometeWeb.setValeur("http://notif.vendor.example/NOTIFICATION_ICOMETE_WEB/notification_icomete.awws?");
	/* Déclaration de la variable gsVersionPré */
	vWD_gsVersionPre = new WDChaineU();

	super.ajouterVariableGlobale("gsVersionPré", vWD_gsVersionPre);
	/* Déclaration de la variable gbNewVersion */
	vWD_gbNewVersion = new WDBooleen();

	super.ajouterVariableGlobale("gbNewVersion", vWD_gbNewVersion);
	/* Déclaration de la variable gsV */
	vWD_gsV = new WDChaineU();

	super.ajouterVariableGlobale("gsV", vWD_gsV);
	/* Déclaration de la variable gnI */
	vWD_gnI = new WDEntier4();

	super.ajouterVariableGlobale("gnI", vWD_gnI);
	/* Déclaration de la variable gbSimulNotif */
	vWD_gbSimulNotif = new WDBooleen();

	super.ajouterVariableGlobale("gbSimulNotif", vWD_gbSimulNotif);
	/* Déclaration de la variable gbDebug */
	vWD_gbDebug = new WDBooleen();

	super.ajouterVariableGlobale("gbDebug", vWD_gbDebug);
	/* Déclaration de la variable gsPile */
	vWD_gsPile = new WDChaineU();

	super.ajouterVariableGlobale("gsPile", vWD_gsPile);
	/* Déclaration de la variable gsDataComp */
	vWD_gsDataComp = new WDChaineU();

	super.ajouterVariableGlobale("gsDataComp", vWD_gsDataComp);
	/* Déclaration de la variable gsLogin */
	vWD_gsLogin = new WDChaineU();

	super.ajouterVariableGlobale("gsLogin", vWD_gsLogin);
	/* Déclaration de la variable gsToastLogin */
	vWD_gsToastLogin = new WDChaineU();

	super.ajouterVariableGlobale("gsToastLogin", vWD_gsToastLogin);
	/* Déclaration de la variable gsFileVersion */
	vWD_gsFileVersion = new WDChaineU();

	super.ajouterVariableGlobale("gsFileVersion", vWD_gsFileVersion);
	/* Déclaration de la variable gbEnErreurDéjà */
	vWD_gbEnErreurDeja = new WDBooleen();

	super.ajouterVariableGlobale("gbEnErreurDéjà", vWD_gbEnErreurDeja);
	/* Déclaration de la variable gbVersionOkBiométrie */
	vWD_gbVersionOkBiometrie = new WDBooleen();

	super.ajouterVariableGlobale("gbVersionOkBiométrie", vWD_gbVersionOkBiometrie);
	/* Déclaration de la variable gbNotifAvantLogin */
	vWD_gbNotifAvantLogin = new WDBooleen();

	super.ajouterVariableGlobale("gbNotifAvantLogin", vWD_gbNotifAvantLogin);
	/* Déclaration de la variable gsNotifType */
	vWD_gsNotifType = new WDChaineU();

	super.ajouterVariableGlobale("gsNotifType", vWD_gsNotifType);
	/* Déclaration de la variable gSociete */
	vWD_gSociete = new WDMonetaire();
	// Explicitly set to 0 so that the later opSup(0) test selects the loop over every company
	// unless a procedure called in between raises it.
	vWD_gSociete.setValeur(0);

	super.ajouterVariableGlobale("gSociete", vWD_gSociete);
	/* Déclaration de la variable gCouleurPrincipale */
	vWD_gCouleurPrincipale = new WDInstance(new WDCouleurWL());

	super.ajouterVariableGlobale("gCouleurPrincipale", vWD_gCouleurPrincipale);
	/* Déclaration de la variable gCouleurFondSaisie */
	vWD_gCouleurFondSaisie = new WDInstance(new WDCouleurWL());

	super.ajouterVariableGlobale("gCouleurFondSaisie", vWD_gCouleurFondSaisie);
	/* Initialisation de la variable gCouleurPrincipale */
	vWD_gCouleurPrincipale.setValeur(WDAPIDessin.rvb(66, 133, 234));
	/* Déclaration de la variable gbSQL */
	vWD_gbSQL = new WDBooleen();
	// False by default and overwritten from the vsql field in the single-company branch.
	vWD_gbSQL.setValeur(false);
	super.ajouterVariableGlobale("gbSQL", vWD_gbSQL);
	/* Déclaration de la variable gb_InitNotifPush */
	vWD_gb_InitNotifPush = new WDBooleen();
	vWD_gb_InitNotifPush.setValeur(false);
	super.ajouterVariableGlobale("gb_InitNotifPush", vWD_gb_InitNotifPush);
	/* Déclaration de la variable MaVerif */
	vWD_MaVerif = new WDChaineU();

	super.ajouterVariableGlobale("MaVerif", vWD_MaVerif);
	/* Déclaration de la variable sCodeSociete */
	vWD_sCodeSociete = new WDChaineU();

	super.ajouterVariableGlobale("sCodeSociete", vWD_sCodeSociete);
	/* Déclaration de la variable gxId_agent */
	vWD_gxId_agent = new WDMonetaire();

	super.ajouterVariableGlobale("gxId_agent", vWD_gxId_agent);
	/* Déclaration de la variable gxIdRessource */
	vWD_gxIdRessource = new WDMonetaire();

	super.ajouterVariableGlobale("gxIdRessource", vWD_gxIdRessource);
	/* Déclaration de la variable gxId_Exploitant */
	vWD_gxId_Exploitant = new WDMonetaire();

	super.ajouterVariableGlobale("gxId_Exploitant", vWD_gxId_Exploitant);
	/* Déclaration de la variable gsIdencours */
	vWD_gsIdencours = new WDChaineU();

	super.ajouterVariableGlobale("gsIdencours", vWD_gsIdencours);
	/* Déclaration de la variable gsNom_affiche */
	vWD_gsNom_affiche = new WDChaineU();

	super.ajouterVariableGlobale("gsNom_affiche", vWD_gsNom_affiche);
	/* Déclaration de la variable gsNumUrgence */
	vWD_gsNumUrgence = new WDChaineU();

	super.ajouterVariableGlobale("gsNumUrgence", vWD_gsNumUrgence);
	/* Déclaration de la variable gsSiteExploitant */
	vWD_gsSiteExploitant = new WDChaineU();

	super.ajouterVariableGlobale("gsSiteExploitant", vWD_gsSiteExploitant);
	/* Déclaration de la variable gsAgentExploitant */
	vWD_gsAgentExploitant = new WDChaineU();

	super.ajouterVariableGlobale("gsAgentExploitant", vWD_gsAgentExploitant);
	/* Déclaration de la variable gsSecteurSiteNom */
	vWD_gsSecteurSiteNom = new WDChaineU();

	super.ajouterVariableGlobale("gsSecteurSiteNom", vWD_gsSecteurSiteNom);
	/* Déclaration de la variable gsSecteurAgentNom */
	vWD_gsSecteurAgentNom = new WDChaineU();

	super.ajouterVariableGlobale("gsSecteurAgentNom", vWD_gsSecteurAgentNom);
	/* Déclaration de la variable gCheminImgMT */
	vWD_gCheminImgMT = new WDChaineU();

	super.ajouterVariableGlobale("gCheminImgMT", vWD_gCheminImgMT);
	/* Déclaration de la variable acces_agent */
	vWD_acces_agent = new WDBooleen();
	// The agent access flags are all set to false explicitly. The EXPLOITANT flags below are only
	// declared and keep whatever default WDBooleen has.
	vWD_acces_agent.setValeur(false);
	super.ajouterVariableGlobale("acces_agent", vWD_acces_agent);
	/* Déclaration de la variable gbAcces_demande_agent_1 */
	vWD_gbAcces_demande_agent_1 = new WDBooleen();
	vWD_gbAcces_demande_agent_1.setValeur(false);
	super.ajouterVariableGlobale("gbAcces_demande_agent_1", vWD_gbAcces_demande_agent_1);
	/* Déclaration de la variable gbAcces_demande_agent_2 */
	vWD_gbAcces_demande_agent_2 = new WDBooleen();
	vWD_gbAcces_demande_agent_2.setValeur(false);
	super.ajouterVariableGlobale("gbAcces_demande_agent_2", vWD_gbAcces_demande_agent_2);
	/* Déclaration de la variable gbAcces_demande_agent_3 */
	vWD_gbAcces_demande_agent_3 = new WDBooleen();
	vWD_gbAcces_demande_agent_3.setValeur(false);
	super.ajouterVariableGlobale("gbAcces_demande_agent_3", vWD_gbAcces_demande_agent_3);
	/* Déclaration de la variable gbAcces_demande_agent_4 */
	vWD_gbAcces_demande_agent_4 = new WDBooleen();
	vWD_gbAcces_demande_agent_4.setValeur(false);
	super.ajouterVariableGlobale("gbAcces_demande_agent_4", vWD_gbAcces_demande_agent_4);
	/* Déclaration de la variable gbAcces_Disponibilites_agent */
	vWD_gbAcces_Disponibilites_agent = new WDBooleen();
	vWD_gbAcces_Disponibilites_agent.setValeur(false);
	super.ajouterVariableGlobale("gbAcces_Disponibilites_agent", vWD_gbAcces_Disponibilites_agent);
	/* Déclaration de la variable gbAcces_plan_agent */
	vWD_gbAcces_plan_agent = new WDBooleen();
	vWD_gbAcces_plan_agent.setValeur(false);
	super.ajouterVariableGlobale("gbAcces_plan_agent", vWD_gbAcces_plan_agent);
	/* Déclaration de la variable gb_EXPLOITANT_Master */
	vWD_gb_EXPLOITANT_Master = new WDBooleen();

	super.ajouterVariableGlobale("gb_EXPLOITANT_Master", vWD_gb_EXPLOITANT_Master);
	/* Déclaration de la variable gbAcces_EXPLOITANT_accueil */
	vWD_gbAcces_EXPLOITANT_accueil = new WDBooleen();

	super.ajouterVariableGlobale("gbAcces_EXPLOITANT_accueil", vWD_gbAcces_EXPLOITANT_accueil);
	/* Déclaration de la variable gbAcces_EXPLOITANT_planningSite */
	vWD_gbAcces_EXPLOITANT_planningSite = new WDBooleen();

	super.ajouterVariableGlobale("gbAcces_EXPLOITANT_planningSite", vWD_gbAcces_EXPLOITANT_planningSite);
	/* Déclaration de la variable gbAcces_EXPLOITANT_planningAgent */
	vWD_gbAcces_EXPLOITANT_planningAgent = new WDBooleen();

	super.ajouterVariableGlobale("gbAcces_EXPLOITANT_planningAgent", vWD_gbAcces_EXPLOITANT_planningAgent);
	/* Déclaration de la variable gbAcces_EXPLOITANT_agents */
	vWD_gbAcces_EXPLOITANT_agents = new WDBooleen();

	super.ajouterVariableGlobale("gbAcces_EXPLOITANT_agents", vWD_gbAcces_EXPLOITANT_agents);
	/* Déclaration de la variable gbAcces_EXPLOITANT_priseDeService */
	vWD_gbAcces_EXPLOITANT_priseDeService = new WDBooleen();

	super.ajouterVariableGlobale("gbAcces_EXPLOITANT_priseDeService", vWD_gbAcces_EXPLOITANT_priseDeService);
	/* Déclaration de la variable gsURL */
	vWD_gsURL = new WDChaineU();

	super.ajouterVariableGlobale("gsURL", vWD_gsURL);
	/* Déclaration de la variable gsCodeSociete */
	vWD_gsCodeSociete = new WDChaineU();

	super.ajouterVariableGlobale("gsCodeSociete", vWD_gsCodeSociete);
	/* Déclaration de la variable gsNomSociete */
	vWD_gsNomSociete = new WDChaineU();

	super.ajouterVariableGlobale("gsNomSociete", vWD_gsNomSociete);
	/* Déclaration de la variable gsHeader */
	vWD_gsHeader = new WDChaineU();

	super.ajouterVariableGlobale("gsHeader", vWD_gsHeader);
	/* Déclaration de la variable gsFooter */
	vWD_gsFooter = new WDChaineU();

	super.ajouterVariableGlobale("gsFooter", vWD_gsFooter);
	/* Déclaration de la variable gbMySQL */
	vWD_gbMySQL = new WDBooleen();

	super.ajouterVariableGlobale("gbMySQL", vWD_gbMySQL);
	/* Déclaration de la variable gbAfficheActivite */
	vWD_gbAfficheActivite = new WDBooleen();

	super.ajouterVariableGlobale("gbAfficheActivite", vWD_gbAfficheActivite);
	/* Déclaration de la variable gbAfficheVacsMarquee */
	vWD_gbAfficheVacsMarquee = new WDBooleen();

	super.ajouterVariableGlobale("gbAfficheVacsMarquee", vWD_gbAfficheVacsMarquee);
	/* Déclaration de la variable gbAffichePrestation */
	vWD_gbAffichePrestation = new WDBooleen();

	super.ajouterVariableGlobale("gbAffichePrestation", vWD_gbAffichePrestation);
		// Created empty. The allocator supplies a new GWDCstructMois each time an element is
		// added, and the same allocator pattern is used for gtabTypeIndispo, gtabContratsRetour
		// and gTabNotif with their own structure classes.
		vWD_gtabMesmoisAffichables = new WDTableauSimple(1, new int[] { 0 }, 0,
	new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCstructMois();
			}
			  public Class getClasseWD() {
			  				return GWDCstructMois.class;
			  }

			  public int getTypeWL() {
			  				return 36;
			  }

			public boolean isDynamique() { return false; }
		});
	super.ajouterVariableGlobale("gtabMesmoisAffichables", vWD_gtabMesmoisAffichables);
		vWD_gtabTypeIndispo = new WDTableauSimple(1, new int[] { 0 }, 0,
	new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCstructIndispo();
			}
			  public Class getClasseWD() {
			  				return GWDCstructIndispo.class;
			  }

			  public int getTypeWL() {
			  				return 36;
			  }

			public boolean isDynamique() { return false; }
		});
	super.ajouterVariableGlobale("gtabTypeIndispo", vWD_gtabTypeIndispo);
	/* Déclaration de la variable gnJourLimiteDemAcompte */
	vWD_gnJourLimiteDemAcompte = new WDMonetaire();

	super.ajouterVariableGlobale("gnJourLimiteDemAcompte", vWD_gnJourLimiteDemAcompte);
	/* Déclaration de la variable gnbContratsActifs */
	vWD_gnbContratsActifs = new WDMonetaire();

	super.ajouterVariableGlobale("gnbContratsActifs", vWD_gnbContratsActifs);
	/* Déclaration de la variable gsNomContrat */
	vWD_gsNomContrat = new WDChaineU();

	super.ajouterVariableGlobale("gsNomContrat", vWD_gsNomContrat);
	/* Déclaration de la variable gnknumSociete */
	vWD_gnknumSociete = new WDMonetaire();

	super.ajouterVariableGlobale("gnknumSociete", vWD_gnknumSociete);
	/* Déclaration de la variable gtabAbrevMois */
	vWD_gtabAbrevMois = new WDTableauSimple(1, new int[] { 0 }, 0,16);
	super.ajouterVariableGlobale("gtabAbrevMois", vWD_gtabAbrevMois);
	/* Déclaration de la variable gnEtatVerifieUtilisateur */
	vWD_gnEtatVerifieUtilisateur = new WDEntier4();

	super.ajouterVariableGlobale("gnEtatVerifieUtilisateur", vWD_gnEtatVerifieUtilisateur);
	/* Déclaration de la variable gbAfficheCPDispo */
	vWD_gbAfficheCPDispo = new WDBooleen();

	super.ajouterVariableGlobale("gbAfficheCPDispo", vWD_gbAfficheCPDispo);
	/* Déclaration de la variable gnCPDispo */
	vWD_gnCPDispo = new WDEntier4();

	super.ajouterVariableGlobale("gnCPDispo", vWD_gnCPDispo);
	/* Déclaration de la variable gbMdpAModifier */
	vWD_gbMdpAModifier = new WDBooleen();

	super.ajouterVariableGlobale("gbMdpAModifier", vWD_gbMdpAModifier);
	/* Déclaration de la variable gbMdpComplexe */
	vWD_gbMdpComplexe = new WDBooleen();

	super.ajouterVariableGlobale("gbMdpComplexe", vWD_gbMdpComplexe);
	/* Déclaration de la variable gnMdpNbJour */
	vWD_gnMdpNbJour = new WDEntier4();

	super.ajouterVariableGlobale("gnMdpNbJour", vWD_gnMdpNbJour);
	/* Déclaration de la variable gdMdpValideJusquau */
	vWD_gdMdpValideJusquau = new WDDate();

	super.ajouterVariableGlobale("gdMdpValideJusquau", vWD_gdMdpValideJusquau);
	/* Déclaration de la variable gsVersionComete */
	vWD_gsVersionComete = new WDChaineU();

	super.ajouterVariableGlobale("gsVersionComete", vWD_gsVersionComete);
		vWD_gtabContratsRetour = new WDTableauSimple(1, new int[] { 0 }, 0,
	new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCContratsRetour();
			}
			  public Class getClasseWD() {
			  				return GWDCContratsRetour.class;
			  }

			  public int getTypeWL() {
			  				return 36;
			  }

			public boolean isDynamique() { return false; }
		});
	super.ajouterVariableGlobale("gtabContratsRetour", vWD_gtabContratsRetour);
		vWD_gTabNotif = new WDTableauSimple(1, new int[] { 0 }, 0,
	new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCstructureNotif();
			}
			  public Class getClasseWD() {
			  				return GWDCstructureNotif.class;
			  }

			  public int getTypeWL() {
			  				return 36;
			  }

			public boolean isDynamique() { return false; }
		});
	super.ajouterVariableGlobale("gTabNotif", vWD_gTabNotif);
// Builds folder, backslash, app name, then a fixed extension. In test mode the name is the literal
// iComète; otherwise it is the part of the executable name returned by fExtraitChemin. Example:
// current folder X in test mode gives X\iComète followed by the extension.
vWD_gsFileVersion.setValeur(WDAPIFichier.fRepEnCours().opPlus("\\").opPlus(((WDAPIVM.enModeTest().getBoolean() ? new WDChaineU("iCom\u00e8te") : WDAPIFichier.fExtraitChemin(WDAPIExe.exeInfo("Nom").getString(), 4)))).opPlus(".melritro"));
/* Relecture de la version précédente et des options debug / simulation de notification */
if (WDAPIFichier.fFichierExiste(vWD_gsFileVersion.getString()).getBoolean()) {
// Loads the whole file as text first. It is then split on tabs with 1-based field numbers.
vWD_gsVersionPre.setValeur(WDAPIFichier.fChargeTexte(vWD_gsFileVersion.getString()));
// Fields 2 and 4 are read before gsVersionPre is cut down to field 1. Doing this later would
// search a string that no longer contains them. Example: text A, tab, 1, tab, B, tab, 0 gives
// gbDebug true and gbSimulNotif false.
vWD_gbDebug.setValeur(WDAPIChaine.extraitChaine(vWD_gsVersionPre, 2, new WDChaineU("\t")).opEgal("1", 0));
vWD_gbSimulNotif.setValeur(WDAPIChaine.extraitChaine(vWD_gsVersionPre, 4, new WDChaineU("\t")).opEgal("1", 0));
// Keeps only field 1, the stored version, so the comparison below sees the version alone and not
// the whole line.
vWD_gsVersionPre.setValeur(WDAPIChaine.extraitChaine(vWD_gsVersionPre, 1, new WDChaineU("\t")));
}
// Any difference counts as a new version, whether the stored one is older, newer or just
// differently written.
vWD_gbNewVersion.setValeur(vWD_gsVersionPre.opDiff(vWD_gsVersionApp));
GWDCPCOL_Erreurs.fWD_t28326_Erreur_gCouleur();
if (vWD_gbNewVersion.getBoolean()) {
// Rewrites the line as four tab-separated fields: app version, gbDebug, the id_societe field of
// the current societe record, and gsToastLogin followed by " le " and the current date and time.
// The next start-up reads field 1 as the version, field 2 as gbDebug and field 4 as gbSimulNotif.
vWD_gsV.setValeur((((vWD_gsVersionApp.opPlus("\t")).opPlus(vWD_gbDebug)).opPlus("\t")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe")).opPlus("\t").opPlus(vWD_gsToastLogin).opPlus(" le ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys())));
WDAPIFichier.fSauveTexte(vWD_gsFileVersion.getString(), vWD_gsV);
// Cleared only after the save, because it is part of the saved line.
vWD_gsToastLogin.setValeur("");
}
// Runs before login_mdp is counted below.
GWDCPCOL_ProceduresGlobales.fWD_initStructureFichiers();
// When login_mdp holds no records, one cleared record is added. Every later start-up finds a
// record and skips this step, so the file never gets a second blank record from here.
if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("login_mdp")).opEgal(0, 0)) {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("login_mdp"));
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("login_mdp"));
}
// Appends to the empty array in calendar order, so index 1 is January and index 12 is December.
// Reordering these lines would shift every month.
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("jan."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("fév."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("mars"));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("avr."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("mai"));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("juin"));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("juil."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("août"));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("sept."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("oct."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("nov."));
WDAPITableau.tableauAjouteLigne(vWD_gtabAbrevMois, new WDChaineU("déc."));
// Runs just before gSociete is tested. Between its declaration at 0 and that test, only procedures
// called from here can change it.
GWDCPCOL_ProceduresGlobales.fWD_testSociete();
// The push reception procedure is registered only on a real device, not in either simulator.
// Simulated notifications come from the gbSimulNotif branch instead.
if (!WDAPIVM.enModeSimulateur().getBoolean() && !WDAPIVM.enModeSimulateuriOS().getBoolean()) {
WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_Notifications.RéceptionNotifPush"));
}
// A positive gSociete means one known company: its record is read and refreshed. Zero or a
// negative value walks every societe record instead.
if (vWD_gSociete.opSup(0)) {
// Looks up the societe record whose id_societe equals gSociete.
WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("id_societe"), vWD_gSociete, 524288L);
// The record counts as present only when it was found and the file is not positioned outside it.
// The single & evaluates both calls.
if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean() & !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()) {
// fWD_iCometeSpec runs before the write in both branches, so whatever it leaves in the record
// buffer is saved by the hModifie or hAjoute that follows.
GWDCPCOL_ProceduresGlobales.fWD_iCometeSpec();
WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe"));
} else {
// No matching record: the buffer is added as a new record instead of modifying one.
GWDCPCOL_ProceduresGlobales.fWD_iCometeSpec();
WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe"));
}
// These globals are copied from the record buffer as it stands after the write above, so they
// reflect either the updated record or the one just added.
vWD_gsCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe"));
vWD_gsURL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse"));
vWD_gsNomSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom"));
vWD_gbSQL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql"));
// Passes the colour global together with the couleurheader field, so the main colour follows the
// company record in this branch only.
GWDCPCOL_ProceduresGlobales.fWD_recupCouleur(vWD_gCouleurPrincipale, WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader"));
vWD_gsHeader.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("header"));
vWD_gsFooter.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("footer"));
} else {
// Created outside the try so the finally block can tell whether the traversal ever started.
IWDParcours vWD_parcours = null;
try {
// Visits every societe record in turn. Each pass makes the next record current, and that is what
// the field reads below rely on.
vWD_parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("societe"), null, true);
while (vWD_parcours.testParcours()) {
vWD_sCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe"));
// Asks for fresh address data for the visited company's identifier. Each record triggers its own
// call.
vWD_MaVerif.setValeur(GWDCPCOL_ProceduresGlobales.fWD_recuperationURL(vWD_sCodeSociete));
// A non-empty reply is split on CRLF. The address and the name both come from its first part, with
// different final arguments to extraitChaine, and the record is saved. An empty reply leaves the
// record as it was.
if (vWD_MaVerif.opDiff("")) {
WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIChaine.extraitChaine(vWD_MaVerif, 1, new WDChaineU("\r\n"),  0));
WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.extraitChaine(vWD_MaVerif, 1, new WDChaineU("\r\n"),  1));
// Saves the changed address and nom fields into the record that the traversal currently points to.
WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe"));
}
}
} finally {
// Ends the traversal even when a call inside the loop throws. A traversal that was never created
// is skipped.
if (vWD_parcours != null) {
vWD_parcours.finParcours();
}
}
}
// Builds a notification locally so that the reception path can be exercised without a server push.
if (vWD_gbSimulNotif.getBoolean()) {
vWD_NotifTmp = new WDInstance(new WDNotification());

	super.ajouterVariableGlobale("NotifTmp", vWD_NotifTmp);
// The title carries the current time, so successive simulated notifications can be told apart.
vWD_NotifTmp.setProp(EWDPropriete.PROP_TITRE, (new WDChaineU("Titre ").opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys()))));
vWD_NotifTmp.setProp(EWDPropriete.PROP_MESSAGE, "Description courte");
vWD_NotifTmp.setProp(EWDPropriete.PROP_CONTENU, "0\t987654\tA28");
// Goes through the same procedure that handles real pushes, so the simulated content must match
// the tab-separated layout that procedure expects.
GWDCPCOL_Notifications.fWD_receptionNotifPush(vWD_NotifTmp);
}
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}
	@Override
	public void trtDesactivationApplication() {
		// Calls the base handling first. On iOS it then closes every open data file, using "*" for
		// all files.
		super.trtDesactivationApplication();
if (WDAPIVM.enModeiOS().getBoolean()) {
WDAPIHF.hFerme( new WDChaineU("*"));
 }
	}
	@Override
	public void trtActivationApplication() {
		// Calls the base handling first. On iOS it then reopens all data files, which balances the
		// close done on deactivation.
		super.trtActivationApplication();
if (WDAPIVM.enModeiOS().getBoolean()) {
WDAPIHF.hOuvre( new WDChaineU("*"));
 }
// Runs on every activation, whatever the platform, so the screen is refreshed after a return to
// the foreground.
WDAPIVM.executeMiseAJourUI();
	}
@Override
	public int getInfoPlateforme(EWDInfoPlateforme _eInfo) {
		// Defaults to 0 for any value not listed below, which includes HAUTEUR_BARRE_BAS, whose
		// case sets 0 explicitly.
		int retour = 0;
		switch (_eInfo) {
		case DPI_ECRAN:
			retour = 480;
			break;
		// Both bars share the fall-through case, so each returns 25.
		case HAUTEUR_BARRE_SYSTEME:
		case HAUTEUR_BARRE_TITRE:
			retour = 25;
			break;
		case HAUTEUR_ACTION_BAR:
			retour = 48;
			break;
		case HAUTEUR_BARRE_BAS:
			retour = 0;
			break;
		case HAUTEUR_ECRAN:
			retour = 640;
			break;
		case LARGEUR_ECRAN:
			retour = 360;
			break;
		}
		return retour;
	}

	@Override
	protected void declarerRessources() {
		// Maps each design-time file path to the compiled resource id the app ships with. The
		// empty third argument leaves the file with no destination path.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_SITE.SVG", 
			R.raw.icon_site_125, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_PROFIL.SVG", 
			R.raw.icon_profil_124, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_PDS.SVG", 
			R.raw.icon_pds_123, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_INDISPO_DED.SVG", 
			R.raw.icon_indispo_ded_122, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_AGENT.SVG", 
			R.raw.icon_agent_121, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_PDS.SVG", 
			R.raw.iconheader_pds_120, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_NAVIGATE.SVG", 
			R.raw.iconheader_navigate_119, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_FDS.SVG", 
			R.raw.iconheader_fds_118, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_PASSWORD.SVG", 
			R.raw.icon_password_117, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_AVATAR.SVG", 
			R.raw.icon_avatar_116, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_ARROW_CRENEAUX.SVG", 
			R.raw.icon_arrow_creneaux_115, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\LOGO_MELRITRO.SVG", 
			R.raw.logo_melritro_114, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONSHEADER_CHECK.SVG", 
			R.raw.iconsheader_check_113, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_DONWLOAD.SVG", 
			R.raw.iconheader_donwload_112, "");	
		// Paths that carry a suffix after the image extension are mapped to selector drawables
		// rather than plain drawables.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\ENVOYER.PNG?E5", 
			R.drawable.envoyer_110_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_RESP_SITE.SVG", 
			R.raw.icon_resp_site_109, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_RESP_CLI.SVG", 
			R.raw.icon_resp_cli_108, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_PTI.SVG", 
			R.raw.icon_pti_107, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_CLOCK.SVG", 
			R.raw.icon_clock_106, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_CROSS.SVG", 
			R.raw.icon_cross_105, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_CHECK_DOUBLE.SVG", 
			R.raw.icon_check_double_104, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_CHECK.SVG", 
			R.raw.icon_check_103, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_PHONE.SVG", 
			R.raw.icon_phone_102, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_MATRICULE.SVG", 
			R.raw.icon_matricule_101, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_HRS_CTRAT.SVG", 
			R.raw.icon_hrs_ctrat_100, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_GSM.SVG", 
			R.raw.icon_gsm_99, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_EMAIL.SVG", 
			R.raw.icon_email_98, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_CARTE_PRO.SVG", 
			R.raw.icon_carte_pro_97, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_ADRESS.SVG", 
			R.raw.icon_adress_96, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_SEARCHBAR_UP.SVG", 
			R.raw.iconheader_searchbar_up_95, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_SEARCHBAR.SVG", 
			R.raw.iconheader_searchbar_94, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_PLANNING.SVG", 
			R.raw.iconheader_planning_93, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_CHANGE_SEM_140X24.SVG", 
			R.raw.icon_change_sem_140x24_92, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_ARROWRIGHT.SVG", 
			R.raw.iconheader_arrowright_91, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_ARROWLEFT.SVG", 
			R.raw.iconheader_arrowleft_90, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_SENDMESSAGE.SVG", 
			R.raw.iconheader_sendmessage_89, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_BACK.SVG", 
			R.raw.iconheader_back_88, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_ADD.SVG", 
			R.raw.iconheader_add_87, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\BIG_ARROW.SVG", 
			R.raw.big_arrow_86, "");	
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE.BRANCHES\\ICOMÈTE\\VERSION 3.1.10.16\\ICONHEADER_SENDMESSAGE.SVG", 
			R.raw.iconheader_sendmessage_85, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_TABLE_COLPICT.PNG", 
			R.drawable.activphone_5_table_colpict_84, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_ROLLOVER.PNG", 
			R.drawable.activphone_5_rollover_83, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_CBOX.PNG", 
			R.drawable.activphone_5_cbox_82, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK_PICT.PNG?E2_4O", 
			R.drawable.activphone_5_break_pict_81_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICON_DEROG.SVG", 
			R.raw.icon_derog_80, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICON_PAGE_18PX\\ICONS_VAC_MARQUEE.SVG", 
			R.raw.icons_vac_marquee_79, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_NOTIFICATIONS.SVG", 
			R.raw.iconheader_notifications_78, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_HEADER_32PX\\ICONHEADER_MENU.SVG", 
			R.raw.iconheader_menu_77, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_SELECT.PNG?E5_3NP_4_4_4_4", 
			R.drawable.activphone_5_select_76_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\170 ACTIVPHONE 5\\ACTIVPHONE 5_BREAK.PNG", 
			R.drawable.activphone_5_break_75, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONDEM_LIBRE.SVG", 
			R.raw.icondem_libre_74, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONDEM_INDISPO.SVG", 
			R.raw.icondem_indispo_73, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONDEM_ACCOMPTE.SVG", 
			R.raw.icondem_accompte_72, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_ROLLOVER.PNG", 
			R.drawable.lounge_rollover_71, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_BREAK_PICT.PNG?E2_4O", 
			R.drawable.lounge_break_pict_70_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\GABARITS\\WM\\220 LOUNGE\\LOUNGE_BREAK.PNG", 
			R.drawable.lounge_break_69, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\SHADOW_HAMBMENU.SVG", 
			R.raw.shadow_hambmenu_68, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONACCOUNT_PASSWORD.SVG", 
			R.raw.iconaccount_password_67, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONACCOUNT_LOGOUT.SVG", 
			R.raw.iconaccount_logout_66, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONACCOUNT_EMERGENCY_CALL.SVG", 
			R.raw.iconaccount_emergency_call_65, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONACCOUNT_EDIT_CTRAT.SVG", 
			R.raw.iconaccount_edit_ctrat_64, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONACCOUNT_ACTUALITES.SVG", 
			R.raw.iconaccount_actualites_63, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_MONCOMPTE_48PX\\ICONACCOUNT_ABOUT.SVG", 
			R.raw.iconaccount_about_62, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MONPLANNING.SVG", 
			R.raw.iconnav_monplanning_61, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MONCOMPTE.SVG", 
			R.raw.iconnav_moncompte_60, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MESSITES.SVG", 
			R.raw.iconnav_messites_59, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MESPDS.SVG", 
			R.raw.iconnav_mespds_58, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MESDEMANDES.SVG", 
			R.raw.iconnav_mesdemandes_57, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MESCRENEAUX.SVG", 
			R.raw.iconnav_mescreneaux_56, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_MESAGENTS.SVG", 
			R.raw.iconnav_mesagents_55, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_NAV_44PX\\ICONNAV_HOME.SVG", 
			R.raw.iconnav_home_54, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\MASK.SVG", 
			R.raw.mask_53, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_SOCIETE.SVG", 
			R.raw.icon_societe_52, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\ANNULER.PNG", 
			R.drawable.annuler_51, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\IMG\\MDPI\\RESSOURCES\\ICONS_PAGE\\ICON_CROSS-GRAY.SVG", 
			R.raw.icon_cross_gray_50, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\notification_icomete__.wdsdl", 
			R.raw.notification_icomete__, "");	
		// From here on, many files are registered under a bare file name. Several are registered
		// again under a full path with the same resource id (SPE_iconHeader_sendMessage, for
		// example), so a lookup by either form finds the same file.
		super.ajouterFichierAssocie("BSL_iconNav_mesPds.svg", 
			R.raw.bsl_iconnav_mespds_48, "");	
		super.ajouterFichierAssocie("DPSA_iconNav_mesPds.svg", 
			R.raw.dpsa_iconnav_mespds_47, "");	
		super.ajouterFichierAssocie("DPSA_iconNav_mesAgents.svg", 
			R.raw.dpsa_iconnav_mesagents_46, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_sendMessage.svg", 
			R.raw.spe_iconheader_sendmessage_45, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_sendMessage.svg", 
			R.raw.spe_iconheader_sendmessage_45, "");	
		super.ajouterFichierAssocie("iSGP_header.png", 
			R.drawable.isgp_header_44, "");
		super.ajouterFichierAssocie("BSL_iconNav_mesCreneaux.svg", 
			R.raw.bsl_iconnav_mescreneaux_43, "");	
		super.ajouterFichierAssocie("DSPA_header.png", 
			R.drawable.dspa_header_42, "");
		super.ajouterFichierAssocie("SPE_iconHeader_back.svg", 
			R.raw.spe_iconheader_back_41, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_back.svg", 
			R.raw.spe_iconheader_back_41, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_menu.svg", 
			R.raw.spe_iconheader_menu_40, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_searchBar.svg", 
			R.raw.spe_iconheader_searchbar_39, "");	
		super.ajouterFichierAssocie("BSL_iconNav_mesDemandes.svg", 
			R.raw.bsl_iconnav_mesdemandes_38, "");	
		super.ajouterFichierAssocie("BSL_iconNav_monplanning.svg", 
			R.raw.bsl_iconnav_monplanning_37, "");	
		super.ajouterFichierAssocie("logo_sgp.PNG", 
			R.drawable.logo_sgp_36, "");
		super.ajouterFichierAssocie("SPE_iconHeader_pdsOk.svg", 
			R.raw.spe_iconheader_pdsok_35, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_pdsOk.svg", 
			R.raw.spe_iconheader_pdsok_35, "");	
		super.ajouterFichierAssocie("BSL_iconNav_mesAgents.svg", 
			R.raw.bsl_iconnav_mesagents_34, "");	
		super.ajouterFichierAssocie("BSL_iconNav_mesSites.svg", 
			R.raw.bsl_iconnav_messites_33, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_navigate.svg", 
			R.raw.spe_iconheader_navigate_32, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_navigate.svg", 
			R.raw.spe_iconheader_navigate_32, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_planning.svg", 
			R.raw.spe_iconheader_planning_31, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_planning.svg", 
			R.raw.spe_iconheader_planning_31, "");	
		super.ajouterFichierAssocie("SGP_iconNav_mesSites.svg", 
			R.raw.sgp_iconnav_messites_30, "");	
		super.ajouterFichierAssocie("SGP_iconNav_mesCreneaux.svg", 
			R.raw.sgp_iconnav_mescreneaux_29, "");	
		super.ajouterFichierAssocie("SGP_iconNav_mesPds.svg", 
			R.raw.sgp_iconnav_mespds_28, "");	
		super.ajouterFichierAssocie("BSL_header.png", 
			R.drawable.bsl_header_27, "");
		super.ajouterFichierAssocie("DPSA_logo.png", 
			R.drawable.dpsa_logo_26, "");
		super.ajouterFichierAssocie("SPE_iconHeader_add.svg", 
			R.raw.spe_iconheader_add_25, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_add.svg", 
			R.raw.spe_iconheader_add_25, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_donwload.svg", 
			R.raw.spe_iconheader_donwload_24, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_donwload.svg", 
			R.raw.spe_iconheader_donwload_24, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_ok.svg", 
			R.raw.spe_iconheader_ok_23, "");	
		super.ajouterFichierAssocie("SGP_iconNav_monCompte.svg", 
			R.raw.sgp_iconnav_moncompte_22, "");	
		super.ajouterFichierAssocie("SGP_iconNav_monPlanning.svg", 
			R.raw.sgp_iconnav_monplanning_21, "");	
		super.ajouterFichierAssocie("icon_arrow_down.svg", 
			R.raw.icon_arrow_down_20, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icon_arrow_down.svg", 
			R.raw.icon_arrow_down_20, "");	
		// Only this data file and its index at couleurSociete.ndx have a destination, under the
		// ##BDD## folder. The .fic and .ndx entries must keep matching paths so that the data file
		// and its index land together.
		super.ajouterFichierAssocie("couleurSociete.fic", 
			R.raw.couleursociete_19, "##BDD##/couleursociete.fic");	
		super.ajouterFichierAssocie("DPSA_iconNav_monPlanning.svg", 
			R.raw.dpsa_iconnav_monplanning_18, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_pdsMissed.svg", 
			R.raw.spe_iconheader_pdsmissed_17, "");	
		super.ajouterFichierAssocie("SGP_iconNav_mesAgents.svg", 
			R.raw.sgp_iconnav_mesagents_16, "");	
		super.ajouterFichierAssocie("SGP_iconNav_mesDemandes.svg", 
			R.raw.sgp_iconnav_mesdemandes_15, "");	
		super.ajouterFichierAssocie("BSL_iconNav_monCompte.svg", 
			R.raw.bsl_iconnav_moncompte_14, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_arrowRight.svg", 
			R.raw.spe_iconheader_arrowright_13, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_arrowRight.svg", 
			R.raw.spe_iconheader_arrowright_13, "");	
		super.ajouterFichierAssocie("BSL_logo.png", 
			R.drawable.bsl_logo_12, "");
		super.ajouterFichierAssocie("SPE_iconHeader_arrowLeft.svg", 
			R.raw.spe_iconheader_arrowleft_11, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_arrowLeft.svg", 
			R.raw.spe_iconheader_arrowleft_11, "");	
		super.ajouterFichierAssocie("BSL_footer.png", 
			R.drawable.bsl_footer_10, "");
		super.ajouterFichierAssocie("couleurSociete.ndx", 
			R.raw.couleursociete_9, "##BDD##/couleursociete.ndx");	
		super.ajouterFichierAssocie("DPSA_iconNav_mesCreneaux.svg", 
			R.raw.dpsa_iconnav_mescreneaux_8, "");	
		super.ajouterFichierAssocie("DPSA_iconNav_mesDemandes.svg", 
			R.raw.dpsa_iconnav_mesdemandes_7, "");	
		super.ajouterFichierAssocie("DPSA_iconNav_monCompte.svg", 
			R.raw.dpsa_iconnav_moncompte_6, "");	
		super.ajouterFichierAssocie("SPE_iconHeader_search.svg", 
			R.raw.spe_iconheader_search_5, "");	
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_search.svg", 
			R.raw.spe_iconheader_search_5, "");	
		super.ajouterFichierAssocie("DPSA_iconNav_mesSites.svg", 
			R.raw.dpsa_iconnav_messites_4, "");	
	}

	@Override
	public WDObjet afficherDialogue(int _numDialogue, WDCallback callback, String... _messages) {
		// Dialogue 0 is the fatal-error question. It offers two buttons with return values 1 and 2
		// and uses a packaged icon. Every other number goes to the base implementation.
		if (_numDialogue == 0) {
			return WDAPIDialogue.dialogue("Une erreur fatale vient de se produire.\r\nAcceptez-vous d'envoyer par E-mail un rapport au support technique ?\r\n", new String[] { "&Envoyer", "&Ne pas envoyer" },	new int[] { 1, 2 }, 0, 1, 1, "", 1, R.raw.question_2264389518416263082_1_111, callback, _messages);
		} else {
			return super.afficherDialogue(_numDialogue, callback, _messages);
		}
	}

	@Override
	public WDObjet afficherSaisie(int _numDialogue, WDObjet valeurDfaut, String... _messages) {
		// The input form of dialogue 0 shows the same text and buttons, and also takes the default
		// value.
		if (_numDialogue == 0) {
			return WDAPIDialogue.saisie("Une erreur fatale vient de se produire.\r\nAcceptez-vous d'envoyer par E-mail un rapport au support technique ?\r\n", new String[] { "&Envoyer", "&Ne pas envoyer" },	new int[] { 1, 2 }, 0, 1, 1, "", 1, R.raw.question_2264389518416263082_1_111, valeurDfaut, _messages);
		} else {
			return super.afficherSaisie(_numDialogue, valeurDfaut, _messages);
		}
	}

	/**
	 * The runtime launches the app through this class. It uses the returned class to create the
	 * project, which runs the constructor above.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		public Class<? extends WDProjet> getClasseProjet() {
			return GWDPiComete.class;
		}
	}
	@Override
	public String getAdresseEmail() {
		return 	"support@vendor.example";
	}

	@Override
	public void initCollections() {
		// Starts the six collections in the same order they were registered in the constructor.
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPCOL_IOS.init();
		GWDCPCOL_Notifications.init();
		GWDCPCOL_Erreurs.init();
		GWDCPCOL_Java.init();
		GWDCPCOL_Biometrie.init();
	}

	@Override
	public boolean isModeAnsi() {
		return 	false;
	}

	@Override
	public void terminaisonCollections() {
		// Ends the collections in the reverse order of initCollections, so a collection that was
		// started later is ended first.
		GWDCPCOL_Biometrie.term();
		GWDCPCOL_Java.term();
		GWDCPCOL_Erreurs.term();
		GWDCPCOL_Notifications.term();
		GWDCPCOL_IOS.term();
		GWDCPCOL_ProceduresGlobales.term();
	}

	@Override
	public String getFichierWDM() {
		return 	null;
	}

	@Override
	public int getIdIconeApplication() {
		return R.drawable.i_c_o_n_e________2;
	}

	@Override
	public int getIdNomApplication() {
		return R.string.app_name;
	}

	@Override
	public String getMotDePasseAnalyse() {
		return 	"";
	}

	@Override
	public String getNomAnalyse() {
		// Name of the data analysis describing the HF files, such as societe and login_mdp, that
		// initialisation reads and writes.
		return 	"iphone_test";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return 	false;
	}

	@Override
	public String getVersionApplication() {
		// The version reported to the platform is a separate constant from gsVersionApp. Only
		// gsVersionApp takes part in the state-file comparison, so changing one does not change
		// the other.
		return 	"3.1.11.0";
	}

	@Override
	public String getNomAPK() {
		return "iComete";
	}
	@Override
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur() {
		// Multi-user file handling and automatic creation of data files are both reported as
		// enabled.
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie() {
		// Reports false for copying arrays on assignment.
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	@Override
	public String getNomSociete() {
		return 	"VENDOR";
	}

	@Override
	public String getNomConfiguration() {
	return 	"ICOMETE ANDROID";
	}

	@Override
	public String getNomProjet() {
		return 	"iComète";
	}

	@Override
	public String getPackageRacine() {
		// Matches the package of the imported R class that supplies every resource id used in this
		// file.
		return 	"fr.melritro.icomete";
	}

}
