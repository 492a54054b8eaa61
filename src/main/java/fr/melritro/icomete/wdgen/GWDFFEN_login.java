/*
 * Runs the login screen of a mobile app on the WD runtime. The window builds its control tree from
 * nested classes, reads company records from the "societe" file to show a logo and colours and to
 * prefill the login, and then hands the typed credentials to global connection procedures. Session
 * state is shared through the GWDPiComete singleton: init and the connexion button write to it,
 * and fermeTout resets part of it after closing every other window. declarerGlobale decides
 * whether the developer group is visible, and init later reads that result to prefill the password
 * and colour the Dev button. Controls inside the company internal window are reached by name
 * through getElement rather than through fields.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.c;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * The fields hold the window's top-level controls. initialiserObjet dereferences every one of
 * them, so they must already be allocated (creerChamps) before it runs.
 */
public class GWDFFEN_login extends WDFenetre
{
	/**
	 * Layout control that owns nearly every visible control, including the company chooser, the
	 * logo, the login and password groups and both buttons. Most procedures reach controls through
	 * this field.
	 */
	public GWDDISP_FOND mWD_DISP_FOND;
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Dev;
	public GWDLIB_Ref mWD_LIB_Ref;
	public GWDMMENU_Appel_SMS mWD_MENU_Appel_SMS;
	/**
	 * Starts as the shared unallocated reference and only becomes a boolean in declarerGlobale.
	 * init reads it at the dev-password step, so it relies on declarerGlobale having run first.
	 */
	public WDObjet vWD_gbIdPhoneDev = WDVarNonAllouee.ref;

	/**
	 * Opens a local procedure frame, switches non-fatal errors to the COL_Erreurs.CasErreur
	 * handler and closes the frame. It touches no control.
	 */
	public void fWD_lp_AppliqueCouleur()
	{
		// Every local procedure brackets its body between initExecProcLocale and
		// finExecProcLocale. The longer ones put the closing call in a finally block so the frame
		// is closed on return and on exception.
		initExecProcLocale("lp_AppliqueCouleur");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		finExecProcLocale();
	}

	/**
	 * Applies the company currently chosen in the combo of the company internal window: it sets
	 * the logo, colours the button and the combo, and swaps the code entry for the combo. When the
	 * argument is true it also copies the login from the current "societe" record.
	 */
	public void fWD_chargeInfosSociete(WDObjet pChargeLogin)
	{
		initExecProcLocale("ChargeInfosSociete");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			// Converts the raw argument into a local WL value; only its equality with true is
			// tested below.
			WDObjet bChargeLogin = WDParametre.traiterParametre(pChargeLogin, 1, false, 1);
			// The logo path is the combo's stored value with ".png" appended, so the image follows
			// the selected entry rather than the "logo" item that init uses.
			mWD_DISP_FOND.mWD_IMG_comete.setValeur(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe").getProp(EWDPropriete.PROP_VALEURMEMORISEE).opPlus(".png"));
			// gCouleurPrincipale is filled in init through fWD_recupCouleur when a company code is
			// found. If no company was found, the button takes whatever that global holds.
			mWD_DISP_FOND.mWD_BTN_connexion.setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			WDObjet comboSociete = mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe");
			comboSociete.setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			// Both controls live in the same internal window. Hiding the code entry and showing
			// the combo leaves only the combo visible after this call, whatever state init left
			// them in.
			mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_SAI_CodeSociete").setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe").setProp(EWDPropriete.PROP_VISIBLE, true);
			// The connexion button passes false, so a login the user typed is kept. Only a true
			// argument overwrites the field from the file.
			if (bChargeLogin.opEgal(true, 0))
			{
				// No read happens here. The value comes from whichever "societe" record the last
				// HF read positioned the file on.
				mWD_DISP_FOND.mWD_SC_SuperChamp.mWD_SAI_login.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("login"));
				// Keeps the global login in step with the field so later procedures see the same
				// value.
				GWDPiComete.getInstance().vWD_gsLogin.setValeur(mWD_DISP_FOND.mWD_SC_SuperChamp.mWD_SAI_login);
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Reinitialises the company internal window, then selects the combo entry whose text matches
	 * the given code. If no entry matches, it selects the first one. Either way it runs the
	 * combo's processing 33 so the normal selection logic follows.
	 */
	public void fWD_retourNewSociete(WDObjet pCodeSociete)
	{
		initExecProcLocale("RetourNewSociete");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			WDObjet nIndice = new WDEntier4();
			// The code argument is converted to a local value. Its string form is what
			// listeCherche searches for.
			WDObjet sCodeSociete = WDParametre.traiterParametre(pCodeSociete, 1, false, 10);
			// Calls the internal window's fWD_init procedure before the search, so the search runs
			// against whatever list that procedure leaves in the combo.
			mWD_DISP_FOND.mWD_CFI_Societe.invoquerMethode("fWD_init", null);
			// A result above 0 is taken as a match. Any other result, including 0, falls to the
			// else branch.
			nIndice.setValeur(WDAPIListe.listeCherche(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe"), sCodeSociete.getString()));
			if (nIndice.opSup(0))
			{
				// listeSelectPlus takes an array of indices. Here it holds the single index found,
				// so exactly one entry ends up selected.
				WDAPIListe.listeSelectPlus(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe"), new int[]{nIndice.getInt()});
				// The same processing 33 is triggered in both branches, so the code that reacts to
				// a selection runs whether or not the requested code was found.
				WDAPIVM.executeTraitement(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe"), 33);
			}
			else
			{
				// Société introuvable : sélection de la première de la liste
				WDAPIListe.listeSelectPlus(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe"), new int[]{1});
				WDAPIVM.executeTraitement(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe"), 33);
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Closes every open window whose name is neither the login window's name nor FEN_Erreur, with
	 * an hourglass and a pending title shown meanwhile. It then clears session globals through the
	 * internal procedure pi_RéInit. If a close raises an error, it clears the globals, shows the
	 * error text and returns early.
	 */
	public void fWD_fermeTout()
	{
		initExecProcLocale("FermeTout");
		try
		{
			// Holds the name returned by the window enumeration. An empty string ends the loop.
			WDObjet sFenetre = new WDChaineU();
			// The reset is wrapped as an internal procedure so the error exit and the normal end
			// can both run it through tabProceduresInternes[0].
			WDProcedureInterne[] tabProceduresInternes = {new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet... objets)
				{
					// Rejects any call that passes arguments, because pi_RéInit takes none.
					verifNbParametres(objets.length, 0);
					fWD_pi_ReInit();
				}

				public void fWD_pi_ReInit()
				{
					// Internal procedures use their own frame calls, initExecProcInterne and
					// finExecProcInterne, instead of the local-procedure pair.
					initExecProcInterne();
					try
					{
						// Sets gxIdRessource, gxId_agent and gxId_Exploitant to 0, sets
						// gsNom_affiche to an empty string and empties gTabNotif, so the next
						// login does not start from the previous session's values.
						GWDPiComete.getInstance().vWD_gxIdRessource.setValeur(0);
						GWDPiComete.getInstance().vWD_gxId_agent.setValeur(0);
						GWDPiComete.getInstance().vWD_gxId_Exploitant.setValeur(0);
						GWDPiComete.getInstance().vWD_gsNom_affiche.setValeur("");
						WDAPITableau.tableauSupprimeTout(GWDPiComete.getInstance().vWD_gTabNotif);
					}
					finally
					{
						finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					// The name is reported through getNom; the é is written as a Unicode escape.
					return "pi_R\u00e9Init";
				}
			}};
			// Registers the internal procedure with the current call context before either path
			// executes it.
			WDAppelContexte.getContexte().declarerProcedureInterne(tabProceduresInternes[0]);
			// Sets a pending title while windows close. The normal end resets it to an empty
			// string.
			WDAPIFenetre.titreSuivant("D\u00e9connexion, merci de patienter ...");
			// Turns the hourglass on. Both the error exit and the normal end turn it back off.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Yields to the runtime, with argument -1, before the closing loop starts.
			WDAPIVM.multitache(new WDEntier4(-1));
			// Parcours des fenêtres ouvertes pour fermer toutes celles autres que la connexion et l'erreur
			sFenetre.setValeur(WDAPIDivers.enumereElement(2));
			while (sFenetre.opDiff(""))
			{
				// The login window's name is read from its PROP_NOM property rather than written
				// as a literal. Both excluded windows are skipped and left open.
				if (!sFenetre.opDans(new WDObjet[]{GWDPiComete.getInstance().mWD_FEN_login.getProp(EWDPropriete.PROP_NOM), new WDChaineU("FEN_Erreur")}))
				{
					// Calls ferme again and again until fenEtat reports 8 for that name. A window
					// that never reaches that state and never raises an error keeps this inner
					// loop running.
					while (WDAPIFenetre.fenEtat(sFenetre).opDiff(8))
					{
						WDAPIFenetre.ferme(sFenetre);
						// ErreurDetectee is raised by the non-fatal error mode, so a failed close
						// is detected here instead of throwing.
						if (WDObjet.ErreurDetectee.getBoolean())
						{
							tabProceduresInternes[0].executer_void();
							// The error detail from erreurInfo(19) is appended to the "Erreur : "
							// prefix.
							WDAPIDialogue.erreur(new WDChaineU("Erreur : ").opPlus(WDAPIVM.erreurInfo(19)).getString());
							WDAPIDivers.sablier(new WDBooleen(false).getInt());
							// Returning still runs the finally block, so the procedure frame is
							// closed on this path too.
							return;
						}
					}
				}
				// Moves the enumeration to the next window name, including after an excluded
				// window has been skipped.
				sFenetre.setValeur(WDAPIDivers.enumereElement());
			}
			// Normal end: the globals are reset once, the pending title is cleared and the
			// hourglass goes off.
			tabProceduresInternes[0].executer_void();
			WDAPIFenetre.titreSuivant("");
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Builds a SOAP envelope, sends it to gsURLcometeWeb as text/xml in UTF-8, takes the response
	 * body as a string and opens it as an XML document held in docXml.
	 */
	public void fWD_test()
	{
		initExecProcLocale("test");
		try
		{
			WDObjet sReponse = new WDChaineA();
			WDObjet sEnveloppe = new WDChaineU();
			WDObjet requete = new WDInstance(new WDHTTPRequete());
			WDObjet reponse = new WDInstance(new WDHTTPReponse());
			WDObjet docXml = new WDInstance(new WDXMLDocument());
			// The envelope calls comete_web_adresse in the urn:notification_icomete namespace with
			// a single string argument, sCode.
			sEnveloppe.setValeur("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"http://www.w3.org/1999/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/1999/XMLSchema\"> \r\n<soap:Body> \r\n<comete_web_adresse xmlns=\"urn:notification_icomete\"> \r\n<sCode xsd:type=\"xsd:string\">021020</sCode> \r\n</comete_web_adresse> \r\n</soap:Body> \r\n</soap:Envelope> ");
			requete.setProp(EWDPropriete.PROP_URL, GWDPiComete.getInstance().vWD_gsURLcometeWeb);
			requete.setProp(EWDPropriete.PROP_METHODE, 2);
			requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "text/xml; charset=utf-8");
			// The envelope is converted to UTF-8 so the body bytes match the charset declared in
			// the content type.
			requete.setProp(EWDPropriete.PROP_CONTENU, WDAPIChaine.chaineVersUTF8(sEnveloppe));
			// HTTPEnvoie sends the request and its returned response is stored in reponse. The
			// body is read from that object on the next line.
			reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));
			sReponse.setValeur(reponse.getProp(EWDPropriete.PROP_CONTENU));
			docXml.setValeur(WDAPIXmlDINO.xmlOuvre(sReponse, 1));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Runs the window's global declarations: it registers gbIdPhoneDev, decides whether the GR_Dev
	 * group is visible, and hides the company chooser when a company id is already set.
	 */
	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			// The boolean is allocated before registration, so the object registered as
			// gbIdPhoneDev is the same one init reads later.
			vWD_gbIdPhoneDev = new WDBooleen();
			super.ajouterVariableGlobale("gbIdPhoneDev", vWD_gbIdPhoneDev);
			mWD_GR_Dev.setProp(EWDPropriete.PROP_VISIBLE, WDAPIVM.enModeTest().getBoolean() || WDAPIVM.enModeSimulateur().getBoolean());
			// Outside the simulator, visibility comes only from the device-identifier check. Even
			// in test mode, a device that is not listed keeps GR_Dev hidden.
			if (!WDAPIVM.enModeSimulateur().getBoolean())
			{
				// Le groupe de développement n'est visible que sur les appareils de développement
				vWD_gbIdPhoneDev.setValeur(WDAPISys.sysIdentifiant().opDans(new WDObjet[]{new WDChaineU("daeae3bd889a7a1a"), new WDChaineU("80b32f5389dcb3f8"), new WDChaineU("6219e557de815aad"), new WDChaineU("2B737D9A-BA36-4F21-B6B1-1273FDBB61BA")}));
				mWD_GR_Dev.setProp(EWDPropriete.PROP_VISIBLE, vWD_gbIdPhoneDev);
			}
			else
			{
				mWD_GR_Dev.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			// A gSociete above 0 means a company is fixed in advance. The chooser is hidden and
			// only the button colour is applied. Zero or a negative value leaves the chooser
			// visible.
			if (GWDPiComete.getInstance().vWD_gSociete.opSup(0))
			{
				mWD_DISP_FOND.mWD_CFI_Societe.setProp(EWDPropriete.PROP_VISIBLE, false);
				mWD_DISP_FOND.mWD_BTN_connexion.setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Loads the company in one of two ways. With a numeric gSociete it reads "societe" by id and
	 * takes the logo and login. Otherwise it resolves gsCodeSociete, falling back to the first
	 * record, and takes the URL, name, SQL flag, colour and possibly the login. When a company is
	 * found it works out biometric eligibility and runs the biometric signature for the login
	 * field. It then shows any pending toast and applies developer prefills.
	 */
	@Override
	public void init()
	{
		// The base initialisation runs first, before any control or global is touched.
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			WDObjet sMessageErreur = new WDChaineU();
			WDObjet sVersionAndroid = new WDChaineU();
			WDObjet bSocieteTrouvee = new WDBooleen();
			// The same message is shown as a toast on both not-found paths below.
			sMessageErreur.setValeur("Probl\u00e8me \u00e0 la r\u00e9cup\u00e9ration infos soci\u00e9t\u00e9.\r\nMerci de retenter plus tard.");
			mWD_DISP_FOND.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
			if (GWDPiComete.getInstance().vWD_gSociete.opSup(0))
			{
				hb fichierSociete = WDAPIHF.getFichierSansCasseNiAccent("societe");
				ib rubriqueIdSociete = WDAPIHF.getRubriqueSansCasseNiAccent("id_societe");
				WDAPIHF.hLitRecherche(fichierSociete, rubriqueIdSociete, GWDPiComete.getInstance().vWD_gSociete, 524288L);
				// The non-short-circuit & evaluates both hTrouve and hEnDehors. The branch is
				// taken only when the record was found and the file is not positioned outside its
				// data.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean() & !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				{
					// The logo path is the gCheminImgMT prefix followed by the "logo" item. For
					// example, a prefix "img/" and a logo "a.png" give "img/a.png".
					mWD_DISP_FOND.mWD_IMG_comete.setValeur(GWDPiComete.getInstance().vWD_gCheminImgMT.opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo")));
					mWD_DISP_FOND.mWD_SC_SuperChamp.mWD_SAI_login.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("login"));
					bSocieteTrouvee.setValeur(true);
				}
				else
				{
					WDAPIToast.toastAffiche(sMessageErreur.getString(), 1, 1, 1);
				}
			}
			else
			{
				// With no company id, an empty code is replaced by the id_societe of the first
				// "societe" record read on key idsociete.
				if (GWDPiComete.getInstance().vWD_gsCodeSociete.opEgal("", 0))
				{
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"));
					// On an empty file the read lands outside the data, and gsCodeSociete stays
					// empty.
					if (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
					{
						GWDPiComete.getInstance().vWD_gsCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe"));
					}
				}
				// A code equal to 0 counts as no code. Resetting it to an empty string makes the
				// length test below fail, so a first record whose id_societe is 0 leads to no
				// lookup.
				if (GWDPiComete.getInstance().vWD_gsCodeSociete.opEgal(0, 0))
				{
					GWDPiComete.getInstance().vWD_gsCodeSociete.setValeur("");
				}
				// The search by code runs only for a non-empty code. Otherwise bSocieteTrouvee
				// stays false and the biometric block is skipped.
				if (WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gsCodeSociete).opSup(0))
				{
					hb fichierSociete = WDAPIHF.getFichierSansCasseNiAccent("societe");
					c rubriqueIdSociete = WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe");
					WDAPIHF.hLitRecherche(fichierSociete, rubriqueIdSociete, GWDPiComete.getInstance().vWD_gsCodeSociete);
					// Unlike the id-based branch, this test checks only hTrouve.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
					{
						// The code is rewritten with the value stored in the record, so later
						// comparisons use the file's own form.
						GWDPiComete.getInstance().vWD_gsCodeSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe"));
						GWDPiComete.getInstance().vWD_gsURL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse"));
						GWDPiComete.getInstance().vWD_gsNomSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom"));
						GWDPiComete.getInstance().vWD_gbSQL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql"));
						// Passes gCouleurPrincipale with the record's "couleurheader" item to
						// fWD_recupCouleur. gCouleurPrincipale is the colour chargeInfosSociete
						// and declarerGlobale later apply to controls.
						GWDCPCOL_ProceduresGlobales.fWD_recupCouleur(GWDPiComete.getInstance().vWD_gCouleurPrincipale, WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader"));
						// No read of "login_mdp" happens here. The login is prefilled only if that
						// file's current record carries the same id_societe.
						if (GWDPiComete.getInstance().vWD_gsCodeSociete.opEgal(WDAPIHF.getFichierSansCasseNiAccent("login_mdp").getRubriqueSansCasseNiAccent("id_societe"), 0))
						{
							mWD_DISP_FOND.mWD_SC_SuperChamp.mWD_SAI_login.setValeur(WDAPIHF.getFichierSansCasseNiAccent("login_mdp").getRubriqueSansCasseNiAccent("login"));
							GWDPiComete.getInstance().vWD_gsLogin.setValeur(mWD_DISP_FOND.mWD_SC_SuperChamp.mWD_SAI_login);
						}
						// When the record has no logo, the code is put into the internal window's
						// code entry and that entry's processing 16 is run, so the internal
						// window's own handling starts from this code.
						if (WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo").opEgal("", 0))
						{
							WDObjet saisieCodeSociete = mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_SAI_CodeSociete");
							saisieCodeSociete.setValeur(GWDPiComete.getInstance().vWD_gsCodeSociete);
							WDAPIVM.executeTraitement(mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_SAI_CodeSociete"), 16);
						}
						bSocieteTrouvee.setValeur(true);
					}
					else
					{
						// hRaz clears the "societe" record buffer after the failed search, so
						// later reads of its items do not see a stale record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("societe"));
						WDAPIToast.toastAffiche(sMessageErreur.getString(), 1, 1, 1);
					}
				}
			}
			if (bSocieteTrouvee.getBoolean())
			{
				if (!WDAPIVM.enModeSimulateur().getBoolean())
				{
					// La biométrie demande Android 6 (API >= 23) ou plus récent
					sVersionAndroid.setValeur(WDAPISys.sysVersionAndroid(1));
					// Java binds && tighter than ||, so this reads as (major version 6 and API
					// level above 22) or major version above 6. For example, "7.1" gives 7 and
					// passes on its own, while "6.0" passes only when the reported API level is 23
					// or more.
					if (WDAPIChaine.val(sVersionAndroid).opEgal(6, 0) && WDAPISys.sysVersionAndroid(6).opSup(22) || WDAPIChaine.val(sVersionAndroid).opSup(6))
					{
						// This only ever sets the flag to true. A value already true from earlier
						// is never cleared here.
						GWDPiComete.getInstance().vWD_gbVersionOkBiometrie.setValeur(true);
					}
				}
				// Test mode forces eligibility on whatever the platform version check decided.
				if (WDAPIVM.enModeTest().getBoolean())
				{
					GWDPiComete.getInstance().vWD_gbVersionOkBiometrie.setValeur(true);
				}
				// Runs only when a company was found, and takes the login field as it stands after
				// the prefills above. The login field's sortieChamp handler makes the same call.
				GWDCPCOL_Biometrie.fWD_biometrie_Signature(mWD_DISP_FOND.mWD_SC_SuperChamp.mWD_SAI_login);
			}
			WDAPIVM.enModeTest().getBoolean();
			// gsToastLogin is not cleared here, so the toast appears every time init runs while
			// that global holds text.
			if (GWDPiComete.getInstance().vWD_gsToastLogin.opDiff(""))
			{
				WDAPIToast.toastAffiche(GWDPiComete.getInstance().vWD_gsToastLogin.getString(), 1, 1, 1);
			}
			// GR_Dev visibility, set in declarerGlobale, gates both the password prefill and the
			// Dev button colour.
			if (mWD_GR_Dev.getProp(EWDPropriete.PROP_VISIBLE).getBoolean())
			{
				// In the simulator the prefill also needs the C:\ProgrammesCG folder. On a device
				// it needs gbIdPhoneDev, which declarerGlobale set from the identifier list.
				if (WDAPIVM.enModeSimulateur().getBoolean() && WDAPIFichier.fRepertoireExiste("C:\\ProgrammesCG").getBoolean())
				{
					// Puts a fixed development value into the masked password field.
					mWD_DISP_FOND.mWD_SC_SansNom1.mWD_SAI_motdepasse.setValeur("<MOT_DE_PASSE_DEV>");
				}
				else if (vWD_gbIdPhoneDev.getBoolean())
				{
					mWD_DISP_FOND.mWD_SC_SansNom1.mWD_SAI_motdepasse.setValeur("<MOT_DE_PASSE_DEV>");
				}
				// Uses the same colour expression as the Dev button's click handler, so the button
				// reflects gbDebug both at start-up and after a click.
				mWD_DISP_FOND.mWD_BTN_Dev.setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gbDebug.getBoolean() ? new WDEntier4(0) : new WDEntier4(12632256));
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Allocates the top-level controls. Constructing GWDDISP_FOND also allocates all of its nested
	 * controls and cells, so every field used by initialiserObjet exists afterwards.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_BoutonMenu = new WDGroupe();
		mWD_GR_Dev = new WDGroupe();
		mWD_LIB_Ref = new GWDLIB_Ref();
		mWD_DISP_FOND = new GWDDISP_FOND();
		mWD_MENU_Appel_SMS = new GWDMMENU_Appel_SMS();
	}

	/**
	 * Declares four layouts, sets the window's own properties, then initialises and registers each
	 * child, and finishes with terminerInitialisation once every child is added.
	 */
	@Override
	public void initialiserObjet()
	{
		// In declaration order, the second and third arguments match the size that
		// appliquerAgencement sets for the same index: 0 gives 320×460, 1 gives 320×480, 2 gives
		// 533×295 and 3 gives 480×300.
		declarerAgencement(128, 320, 460, 320, 480, 160, 0);
		declarerAgencement(64, 320, 480, 1080, 1920, 480, 0);
		declarerAgencement(64, 533, 295, 480, 800, 240, 1);
		declarerAgencement(128, 480, 300, 320, 480, 160, 1);
		super.setQuid(2391254438304777923L);
		super.setChecksum("607721482");
		super.setNom("FEN_login");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(1);
		// The window's override of this call only sets the initial size, so it can run before the
		// children are initialised.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-2);
		// The window's activerEcoute is empty, so no event listener is registered for the window
		// itself.
		activerEcoute();
		// Each child is initialised before it is added. The groups take their name through init,
		// while the other controls configure themselves in initialiserObjet.
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu", mWD_GR_BoutonMenu);
		mWD_GR_Dev.init("GR_Dev");
		ajouter("GR_Dev", mWD_GR_Dev);
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref", mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND", mWD_DISP_FOND);
		mWD_MENU_Appel_SMS.initialiserObjet();
		// The menu is attached with ajouterMenuContextuel instead of ajouter, so it is not stored
		// among the named controls.
		ajouterMenuContextuel(mWD_MENU_Appel_SMS);
		super.terminerInitialisation();
	}

	/**
	 * Sets the window's initial size for layouts 0 to 3. Any other index leaves the size the base
	 * call set.
	 */
	@Override
	public void appliquerAgencement(int indiceAgencement)
	{
		super.appliquerAgencement(indiceAgencement);
		switch(indiceAgencement)
		{
			case 0:
				super.setTailleInitiale(320, 460);
				break;
			case 1:
				super.setTailleInitiale(320, 480);
				break;
			case 2:
				super.setTailleInitiale(533, 295);
				break;
			case 3:
				super.setTailleInitiale(480, 300);
				break;
		}
	}

	/**
	 * The project and the element set are both the same GWDPiComete singleton that holds the
	 * session globals.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * These getters report fixed window settings to the runtime: no title bar, maximised, logical
	 * display units and no automatic scrollbar. The action bar, system bar and HF context modes
	 * are returned as plain numeric codes.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 2;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	/**
	 * Activity class bound to the login window through the singleton's mWD_FEN_login, the same
	 * reference fermeTout uses to exclude the login window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_login;
		}
	}

	/**
	 * Context menu holding two options, Appel and SMS. The constructor allocates both, and
	 * initialiserSousObjets initialises and adds them, Appel first.
	 */
	class GWDMMENU_Appel_SMS extends WDMenuContextuel
	{
		class GWDMOPT_SMS extends WDOptionMenu
		{
			/**
			 * bAutoAjoute is passed straight to the base option. The menu constructor passes true
			 * for both options.
			 */
			public GWDMOPT_SMS(boolean bAutoAjoute)
			{
				super(bAutoAjoute);
			}
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Each option is tied to the enclosing window and to the enclosing menu as its
				// container.
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Appel_SMS.this);
				super.setQuid(3421361213543523311L);
				super.setNom("OPT_SMS");
				super.setType(40001);
				super.setLibelle("SMS");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				// Appel takes number 2 and SMS takes number 3.
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
		
			/**
			 * Apart from the base call, the handler only switches error handling to CasErreur. It
			 * adds no action of its own.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			}
		
			/**
			 * Registers the selection listener that lets selectionOptionMenu fire.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Appel extends WDOptionMenu
		{
			public GWDMOPT_Appel(boolean bAutoAjoute)
			{
				super(bAutoAjoute);
			}
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMMENU_Appel_SMS.this);
				super.setQuid(3421361213543457775L);
				super.setNom("OPT_Appel");
				super.setType(40001);
				super.setLibelle("Appel");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
		
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			}
		
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Appel mWD_OPT_Appel;
		public GWDMOPT_SMS mWD_OPT_SMS;
		/**
		 * Allocates both options before initialisation. initialiserSousObjets dereferences them
		 * later.
		 */
		public GWDMMENU_Appel_SMS()
		{
			mWD_OPT_Appel = new GWDMOPT_Appel(true);
			mWD_OPT_SMS = new GWDMOPT_SMS(true);
		}
	
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Appel.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Appel);
			mWD_OPT_SMS.initialiserObjet();
			super.ajouterMenu(mWD_OPT_SMS);
		}
	
		@Override
		public void initialiserObjet()
		{
			// The menu's own properties are set first, and initialiserSousObjets runs last so the
			// options are added to a configured menu.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
			super.setQuid(3421361213543392239L);
			super.setNom("MENU_Appel_SMS");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_login.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_login.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			// This calls the window's activerEcoute, which is empty, not a listener of the menu.
			GWDFFEN_login.this.activerEcoute();
			initialiserSousObjets();
		}
	
		/**
		 * Reports that the menu is not shown in action-bar mode.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return false;
		}

	}

	/**
	 * Layout with three cells: Cell1 holds the Dev button, Cell2 holds the company chooser, logo,
	 * login group, password group and connexion button, and Cell3 holds nothing. The controls are
	 * allocated in this class's constructor but initialised by the cell that contains them.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				// The cell is set up by the base call before its control is initialised and added.
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_BTN_Dev.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_Dev);
			}
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Cell heights are 72, 400 and 50 for the three cells, each 320 wide.
				super.setTailleInitiale(320, 72);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		
		}

		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_CFI_Societe.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_CFI_Societe);
				GWDDISP_FOND.this.mWD_IMG_comete.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_IMG_comete);
				GWDDISP_FOND.this.mWD_SC_SuperChamp.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_SC_SuperChamp);
				GWDDISP_FOND.this.mWD_SC_SansNom1.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_SC_SansNom1);
				GWDDISP_FOND.this.mWD_BTN_connexion.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_connexion);
			}
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 400);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		
		}

		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 50);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.terminerInitialisation();
			}
		
		}

		/**
		 * Developer button, linked to GR_Dev and hidden at start. Its visibility follows the group
		 * that declarerGlobale sets.
		 */
		class GWDBTN_Dev extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				// Linking the button to GR_Dev lets the group visibility set in declarerGlobale
				// apply to it.
				super.setGroupe(GWDFFEN_login.this.mWD_GR_Dev);
				super.setQuid(3445432578864206784L);
				super.setChecksum("814939533");
				super.setNom("BTN_Dev");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Dev");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(15, 21);
				super.setTailleInitiale(160, 48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -22, 0), 0, 8421504);
				super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -22, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(0, creerPolice_GEN("MS Shell Dlg", -22, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0, 0, 10092492, 2, 2, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0, 0, 10092492, 2, 2, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0, 0, 1292162, 2, 2, 1, 1));
				super.setImageFond("", 1, 0, 2, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		
			/**
			 * Opens FEN_zTests_Dev as a child window, recolours the button from gbDebug and reruns
			 * fWD_init on the company internal window, all right after the ouvreFille call.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_zTests_Dev);
				setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gbDebug.getBoolean() ? new WDEntier4(0) : new WDEntier4(12632256));
				GWDDISP_FOND.this.mWD_CFI_Societe.invoquerMethode("fWD_init", null);
			}
		
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Internal-window control that shows FI_CodeSociete. The combo mWD_Cb_Societe and the
		 * entry mWD_SAI_CodeSociete inside it are reached by name through getElement.
		 */
		class GWDCFI_Societe extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setQuid(2874706390262980617L);
				super.setChecksum("1360058748");
				super.setNom("CFI_Societe");
				super.setType(31);
				super.setLibelle("");
				super.setNote("", "");
				super.setPositionInitiale(7, 165);
				super.setTailleInitiale(307, 38);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(2);
				super.setAltitude(1);
				super.setAncrageInitial(5, 0, 1000, 500, 400, 0);
				super.setPersistant(false);
				// Names the internal window whose controls getElement resolves elsewhere in this
				// window.
				super.setFenetreInterne("FI_CodeSociete");
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(25, 26, 300);
				activerEcoute();
				super.terminerInitialisation();
			}
		
			@Override
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}
		
			protected boolean isBalayageVertical()
			{
				return false;
			}
		
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Logo image. Its value is set in init from the "logo" item and in chargeInfosSociete from
		 * the combo value.
		 */
		class GWDIMG_comete extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setQuid(2391523500838514466L);
				super.setChecksum("615179094");
				super.setNom("IMG_comete");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				// Position and size come from the current layout index, applied before the
				// remaining properties are set.
				appliquerAgencement(GWDFFEN_login.this.getIndexAgencement());
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(5, 1000, 1000, 500, 300, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(255, creerPolice_GEN("Roboto", -16, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		
			/**
			 * Every layout puts the image at (20, 8), and only the size changes. For example,
			 * layout 1 gives 280×102 and layout 3 gives 281×47.
			 */
			@Override
			public void appliquerAgencement(int indiceAgencement)
			{
				super.appliquerAgencement(indiceAgencement);
				switch(indiceAgencement)
				{
					case 0:
						super.setPositionInitiale(20, 8);
						super.setTailleInitiale(228, 80);
						break;
					case 1:
						super.setPositionInitiale(20, 8);
						super.setTailleInitiale(280, 102);
						break;
					case 2:
						super.setPositionInitiale(20, 8);
						super.setTailleInitiale(281, 56);
						break;
					case 3:
						super.setPositionInitiale(20, 8);
						super.setTailleInitiale(281, 47);
						break;
				}
			}
		
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Login group: an icon, the login entry and a thin line label underneath.
		 */
		class GWDSC_SuperChamp extends WDSuperChamp
		{
			class GWDIMG_Titre_Login extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
					super.setQuid(3069150438427877785L);
					super.setChecksum("928137193");
					super.setNom("IMG_Titre_Login");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(0, 8);
					super.setTailleInitiale(18, 18);
					// The initial value is an absolute design-time path to the avatar SVG.
					super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00e8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_page\\icon_avatar.svg");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(15, 0, 1000, 500, 400, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(3739653, creerPolice_GEN("Roboto", -16, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 2, 2, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
			
				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * A label of 307×2 placed at y 32 draws the line under the login entry.
			 */
			class GWDLIB_LineID extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
					super.setQuid(3069150438428271016L);
					super.setChecksum("928528144");
					super.setNom("LIB_LineID");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(0, 32);
					super.setTailleInitiale(307, 2);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(15, 0, 1000, 500, 400, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(3739653, -1, creerPolice_GEN("Roboto", -16, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 13947600, 5526096, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
			
				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Login entry, read by the connexion button and prefilled by init and
			 * chargeInfosSociete.
			 */
			class GWDSAI_login extends WDChampSaisieSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
					super.setRectLibelle(0, 2, 2, 31);
					super.setRectCompPrincipal(2, 2, 268, 31);
					super.setQuid(3069150438428139929L);
					super.setChecksum("928396601");
					super.setNom("SAI_login");
					super.setType(20001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setTaille(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(30, 1);
					super.setTailleInitiale(270, 35);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setMotDePasse(false);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(15, 0, 1000, 500, 400, 0);
					super.setEllipse(0);
					super.setIndication("Identifiant");
					super.setNumTab(1);
					super.setModeAscenseur(2, 2);
					super.setEffacementAutomatique(true);
					super.setFinSaisieAutomatique(false);
					super.setLettreAppel(65535);
					super.setSelectionEnAffichage(true);
					super.setPersistant(false);
					super.setClavierEnSaisie(true);
					super.setMasqueAffichage(new WDChaineU(""));
					// Configures the keyboard action button, which clicBtnActionClavier below
					// handles.
					super.setParamBtnActionClavier(4, "");
					super.setRetraitGauche(4);
					super.setMiseABlancSiZero(true);
					super.setVerifieOrthographe(false);
					super.setTauxParallaxe(0, 0);
					super.setBoutonSuppression(0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(10053959, creerPolice_GEN("Roboto", -16, 0), -2, 1, -167772160);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9931903, 1510400, -1, 2, 2, 1, 1));
					super.setStyleSaisie(9931903, creerPolice_GEN("Roboto", -16, 0));
					super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4, 4, 1, 1), 16777215, -16777215, "", 1);
					activerEcoute();
					super.terminerInitialisation();
				}
			
				/**
				 * On leaving the field, the biometric signature is run again with this field
				 * itself, so it follows the login the user actually typed.
				 */
				@Override
				public void sortieChamp()
				{
					super.sortieChamp();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try
					{
						GWDCPCOL_Biometrie.fWD_biometrie_Signature(WDContexte.getMoiMeme());
					}
					catch (WDException e)
					{
						e.executerProcedureWL("COL_Erreurs.CasException");
					}
				}
			
				/**
				 * On iOS, focus moves to the password entry. Both the normal path and the
				 * exception path return a WDVoid.
				 */
				@Override
				public WDObjet clicBtnActionClavier()
				{
					super.clicBtnActionClavier();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try
					{
						if (WDAPIVM.enModeiOS().getBoolean()){WDAPIDivers.donneFocus(GWDFFEN_login.this.mWD_DISP_FOND.mWD_SC_SansNom1.mWD_SAI_motdepasse);}
						return new WDVoid("clicBtnActionClavier");
					}
					catch (WDException e)
					{
						e.executerProcedureWL("COL_Erreurs.CasException");
						return new WDVoid("clicBtnActionClavier");
					}
				}
			
				/**
				 * Registers focus events. Among the controls in this window, this entry is the
				 * only one with a sortieChamp handler.
				 */
				@Override
				public void activerEcoute()
				{
					super.activerEcouteurFocus();
				}
			}

			public GWDIMG_Titre_Login mWD_IMG_Titre_Login;
			public GWDSAI_login mWD_SAI_login;
			public GWDLIB_LineID mWD_LIB_LineID;
			/**
			 * Allocates the three child controls. initialiserSousObjets adds them as icon, entry
			 * and line.
			 */
			public GWDSC_SuperChamp()
			{
				mWD_IMG_Titre_Login = new GWDIMG_Titre_Login();
				mWD_SAI_login = new GWDSAI_login();
				mWD_LIB_LineID = new GWDLIB_LineID();
			}
		
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_Titre_Login.initialiserObjet();
				super.ajouter("IMG_Titre_Login", mWD_IMG_Titre_Login);
				mWD_SAI_login.initialiserObjet();
				super.ajouter("SAI_login", mWD_SAI_login);
				mWD_LIB_LineID.initialiserObjet();
				super.ajouter("LIB_LineID", mWD_LIB_LineID);
			}
		
			/**
			 * The group's own properties come first, then initialiserSousObjets, then
			 * terminerInitialisation.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setQuid(3069150206499524343L);
				super.setChecksum("928032273");
				super.setNom("SC_SuperChamp");
				super.setType(40);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNumTab(3);
				super.setEtatInitial(0);
				super.setPositionInitiale(7, 214);
				super.setTailleInitiale(307, 35);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(5, 0, 1000, 500, 400, 0);
				super.setPersistant(false);
				super.setTailleUtile(307, 35);
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Password group: the line label, the masked password entry and the password icon.
		 */
		class GWDSC_SansNom1 extends WDSuperChamp
		{
			class GWDIMG_Titre_Password extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
					super.setQuid(2874691731213029237L);
					super.setChecksum("1033474715");
					super.setNom("IMG_Titre_Password");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(0, 8);
					super.setTailleInitiale(18, 18);
					super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00e8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_page\\icon_password.svg");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(15, 0, 1000, 500, 400, 0);
					super.setTransparence(1);
					super.setParamImage(6, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(3739653, creerPolice_GEN("Roboto", -16, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 2, 2, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
			
				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Masked entry read by the connexion button and optionally prefilled in init for
			 * developer devices.
			 */
			class GWDSAI_motdepasse extends WDChampSaisieSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
					super.setRectLibelle(0, 2, 2, 31);
					super.setRectCompPrincipal(2, 2, 275, 31);
					super.setQuid(2391254446894845615L);
					super.setChecksum("602735574");
					super.setNom("SAI_motdepasse");
					super.setType(20001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setTaille(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(30, 0);
					super.setTailleInitiale(277, 35);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setMotDePasse(true);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(15, 0, 1000, 500, 400, 0);
					super.setEllipse(0);
					super.setIndication("Mot de passe");
					super.setNumTab(3);
					super.setModeAscenseur(2, 2);
					super.setEffacementAutomatique(true);
					super.setFinSaisieAutomatique(false);
					super.setLettreAppel(65535);
					super.setSelectionEnAffichage(true);
					super.setPersistant(false);
					super.setClavierEnSaisie(true);
					super.setMasqueAffichage(new WDChaineU(""));
					super.setParamBtnActionClavier(7, "");
					super.setRetraitGauche(4);
					super.setMiseABlancSiZero(true);
					super.setVerifieOrthographe(true);
					super.setTauxParallaxe(0, 0);
					super.setBoutonSuppression(0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(10053959, creerPolice_GEN("Roboto", -16, 0), -2, 1, -167772160);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9931903, 1510400, -1, 2, 2, 1, 1));
					super.setStyleSaisie(9931903, creerPolice_GEN("Roboto", -16, 0));
					super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4, 4, 1, 1), 16777215, -16777215, "", 1);
					activerEcoute();
					super.terminerInitialisation();
				}
			
				@Override
				public WDObjet clicBtnActionClavier()
				{
					// Exceptions raised by the triggered click are passed to CasException, and a
					// WDVoid is returned on both paths.
					super.clicBtnActionClavier();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try
					{
						// Validation au clavier : déclenche le clic du bouton de connexion
						WDAPIVM.executeTraitement(GWDFFEN_login.this.mWD_DISP_FOND.mWD_BTN_connexion, 18);
						return new WDVoid("clicBtnActionClavier");
					}
					catch (WDException e)
					{
						e.executerProcedureWL("COL_Erreurs.CasException");
						return new WDVoid("clicBtnActionClavier");
					}
				}
			
				/**
				 * Empty, so the password entry registers no focus listener, unlike the login
				 * entry.
				 */
				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * A 307×2 line label placed at y 33 under the password entry.
			 */
			class GWDLIB_LineID1 extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
					super.setQuid(3069145550723547686L);
					super.setChecksum("896586524");
					super.setNom("LIB_LineID1");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(0, 33);
					super.setTailleInitiale(307, 2);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(3739653, -1, creerPolice_GEN("Roboto", -16, 0), 3, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 13947600, 5526096, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
			
				@Override
				public void activerEcoute()
				{
				}
			}

			public GWDLIB_LineID1 mWD_LIB_LineID1;
			public GWDSAI_motdepasse mWD_SAI_motdepasse;
			public GWDIMG_Titre_Password mWD_IMG_Titre_Password;
			public GWDSC_SansNom1()
			{
				mWD_LIB_LineID1 = new GWDLIB_LineID1();
				mWD_SAI_motdepasse = new GWDSAI_motdepasse();
				mWD_IMG_Titre_Password = new GWDIMG_Titre_Password();
			}
		
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_LineID1.initialiserObjet();
				super.ajouter("LIB_LineID1", mWD_LIB_LineID1);
				mWD_SAI_motdepasse.initialiserObjet();
				super.ajouter("SAI_motdepasse", mWD_SAI_motdepasse);
				mWD_IMG_Titre_Password.initialiserObjet();
				super.ajouter("IMG_Titre_Password", mWD_IMG_Titre_Password);
			}
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setQuid(3073247946775723351L);
				super.setChecksum("-1192582320");
				super.setNom("SC_SansNom1");
				super.setType(40);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNumTab(4);
				super.setEtatInitial(0);
				super.setPositionInitiale(7, 270);
				super.setTailleInitiale(307, 35);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(5, 0, 1000, 500, 400, 0);
				super.setPersistant(false);
				super.setTailleUtile(307, 35);
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13947600, 5526096, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Connexion button, coloured from gCouleurPrincipale by declarerGlobale and
		 * chargeInfosSociete.
		 */
		class GWDBTN_connexion extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
				super.setQuid(2391254446894911151L);
				super.setChecksum("602801935");
				super.setNom("BTN_connexion");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Se connecter");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				// Position and size come from the current layout index.
				appliquerAgencement(GWDFFEN_login.this.getIndexAgencement());
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -16, 1), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -16, 1), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -16, 1), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 15461355, 7039851, 15369538, 2.5, 2.5, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 15461355, 7039851, 15369538, 2.5, 2.5, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 15461355, 7039851, 15369538, 2.5, 2.5, 1, 1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		
			/**
			 * Every layout places the button at (54, 328), and only the size changes. For example,
			 * layout 2 gives 197×60.
			 */
			@Override
			public void appliquerAgencement(int indiceAgencement)
			{
				super.appliquerAgencement(indiceAgencement);
				switch(indiceAgencement)
				{
					case 0:
						super.setPositionInitiale(54, 328);
						super.setTailleInitiale(228, 40);
						break;
					case 1:
						super.setPositionInitiale(54, 328);
						super.setTailleInitiale(213, 50);
						break;
					case 2:
						super.setPositionInitiale(54, 328);
						super.setTailleInitiale(197, 60);
						break;
					case 3:
						super.setPositionInitiale(54, 328);
						super.setTailleInitiale(169, 50);
						break;
				}
			}
		
			/**
			 * Apart from the base initialisation, this only switches error handling to CasErreur.
			 */
			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			}
		
			/**
			 * Validates the chosen company, then checks that both fields are non-empty and stores
			 * the login. It calls fWD_recherche_logo_couleur and proceeds only on true: it applies
			 * the company, connects and opens the first window. When that call returns false,
			 * nothing further happens.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					// A stored value of -1 means no entry is selected in the combo.
					if (GWDDISP_FOND.this.mWD_CFI_Societe.getElement("mWD_Cb_Societe").getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(-1, 0)) 
					{
						WDAPIDialogue.info("Aucune soci\u00e9t\u00e9 s\u00e9lectionn\u00e9e");
						// Even without a connection, fermeTout closes the other windows and clears
						// the session ids.
						fWD_fermeTout();
						return;
					}
					// The non-short-circuit | evaluates both lengths. For example, login "abc"
					// with an empty password gives 0 on the right, so the message is shown.
					if (WDAPIChaine.taille(GWDDISP_FOND.this.mWD_SC_SuperChamp.mWD_SAI_login).opEgal(0, 0) | WDAPIChaine.taille(GWDDISP_FOND.this.mWD_SC_SansNom1.mWD_SAI_motdepasse).opEgal(0, 0)) 
					{
						WDAPIDialogue.info("Identifiant ou mot de passe incorrect");
						fWD_fermeTout();
						return;
					}
					// The global login is stored before the company lookup, so the procedures
					// called next see it.
					GWDPiComete.getInstance().vWD_gsLogin.setValeur(GWDDISP_FOND.this.mWD_SC_SuperChamp.mWD_SAI_login);
					// val turns the combo's stored value into a number for the lookup.
					if (GWDCPCOL_ProceduresGlobales.fWD_recherche_logo_couleur(WDAPIChaine.val(GWDDISP_FOND.this.mWD_CFI_Societe.getElement("mWD_Cb_Societe").getProp(EWDPropriete.PROP_VALEURMEMORISEE))).getBoolean()) 
					{
						// Passing false keeps the login the user typed instead of overwriting it
						// from the file.
						fWD_chargeInfosSociete(new WDBooleen(false));
						// The company is passed to the connection procedure as a string, converted
						// from the same stored value by numeriqueVersChaine.
						GWDCPCOL_ProceduresGlobales.fWD_lp_connexion(GWDDISP_FOND.this.mWD_SC_SuperChamp.mWD_SAI_login, GWDDISP_FOND.this.mWD_SC_SansNom1.mWD_SAI_motdepasse, WDAPINum.numeriqueVersChaine(GWDDISP_FOND.this.mWD_CFI_Societe.getElement("mWD_Cb_Societe").getProp(EWDPropriete.PROP_VALEURMEMORISEE)));
						// On iOS, the login window is repainted before the first application
						// window is opened.
						if (WDAPIVM.enModeiOS().getBoolean()){WDAPIFenetre.multitacheRepeint(GWDPiComete.getInstance().mWD_FEN_login);}
						GWDCPCOL_ProceduresGlobales.fWD_ouvrePremiereFenetre();
					}
				}
				catch (WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
		
			/**
			 * Registers the click listener that lets clicSurBoutonGauche fire.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * These controls are allocated in the constructor. The cells reach them through
		 * GWDDISP_FOND.this when they initialise.
		 */
		public GWDBTN_Dev mWD_BTN_Dev;
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1;
		public GWDCFI_Societe mWD_CFI_Societe;
		public GWDIMG_comete mWD_IMG_comete;
		public GWDSC_SuperChamp mWD_SC_SuperChamp;
		public GWDSC_SansNom1 mWD_SC_SansNom1;
		public GWDBTN_connexion mWD_BTN_connexion;
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2;
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3;
		/**
		 * Controls are allocated before the cells that reference them, and everything is allocated
		 * before initialiserObjet runs.
		 */
		public GWDDISP_FOND()
		{
			mWD_BTN_Dev = new GWDBTN_Dev();
			mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1();
			mWD_CFI_Societe = new GWDCFI_Societe();
			mWD_IMG_comete = new GWDIMG_comete();
			mWD_SC_SuperChamp = new GWDSC_SuperChamp();
			mWD_SC_SansNom1 = new GWDSC_SansNom1();
			mWD_BTN_connexion = new GWDBTN_connexion();
			mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();
			mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3();
		}
	
		/**
		 * Cells are initialised and added in the order 1, 2, 3.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_FOND_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_FOND_Cell1);
			mWD_DISP_FOND_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_FOND_Cell2);
			mWD_DISP_FOND_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_FOND_Cell3);
		}
	
		@Override
		public void initialiserObjet()
		{
			// The layout's own properties come first, then the cells through
			// initialiserSousObjets, and terminerInitialisation comes last.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
			super.setQuid(3258389040277586847L);
			super.setChecksum("-1291943008");
			super.setNom("DISP_FOND");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 480);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 3, 0, false);
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Hidden label carrying a design note. It is placed at x 691, outside the widths of all four
	 * layouts, whose largest is 533.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_login.this.getWDFenetreThis());
			super.setQuid(3242787067542529946L);
			super.setChecksum("1478172314");
			super.setNom("LIB_Ref");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Ne pas toucher a la hauteur des barres bleue et orange");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(691, -34);
			super.setTailleInitiale(128, 60);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The label starts invisible, and nothing in this window shows it.
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}
}
