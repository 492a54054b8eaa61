/*
 * Biometric login procedures for the COL_Biométrie collection, each run on one shared instance.
 * Signature and QuestionFirst may start a user-identity check and then spin in WDAPIVM.multitache
 * while the global vWD_gnEtatVerifieUtilisateur is 0. The callbacks Identification and
 * Enregistrement end that wait by setting the global to 1 or 2; they are named by string to
 * verifieIdentiteUtilisateur, or called directly in test or debug mode. Records live in the
 * biometrie HF file, keyed by bio_id and carrying an id_societe column. Every procedure brackets
 * its body with initExecProcGlobale and finExecProcGlobale, the latter in finally so that early
 * returns and exceptions still close it.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHardware;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_Biometrie extends WDCollProcAndroid
{

	
	/**
	 * Eagerly created single instance; every static procedure registers its execution on it.
	 */
	private final static GWDCPCOL_Biometrie ms_instance = new GWDCPCOL_Biometrie();
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}
	public static final GWDCPCOL_Biometrie getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Initialisation de la collection.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
	
		finDeclarationCollection();
	}
	/**
	 * Terminaison de la collection.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
			
		finTerminaisonCollection();
	}
	
	public static void fWD_biometrie_Signature(WDObjet pWD_sLogin)
	{
		ms_instance.initExecProcGlobale("Biométrie_Signature");
			
		try
		{
			final WDObjet vWD_sMessage = new WDChaineU(); WDObjet mWD_sLogin = WDParametre.traiterParametre(pWD_sLogin , 1 , false, 16);
			
			vWD_sMessage.setValeur("Identification biométrique ?");
			// Nothing happens, and no wait starts, unless the biometric version flag is set.
			if (GWDPiComete.getInstance().vWD_gbVersionOkBiometrie.getBoolean())
			{
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("biometrie"),WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"),mWD_sLogin);
				// Goes on only when a biometrie record exists for this login and belongs to the
				// current company code; otherwise the procedure ends without touching the
				// verification state.
				if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("biometrie")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("biometrie").getRubriqueSansCasseNiAccent("id_societe").opEgal(GWDPiComete.getInstance().vWD_gsCodeSociete, 0)))
				{
					{
						// Outside test and debug mode, the platform prompt runs and reports back
						// through Biometrie_Identification. The callback string is the collection
						// name from getNomCollection followed by the procedure name.
						if (!WDAPIVM.enModeTest().getBoolean() && !GWDPiComete.getInstance().vWD_gbDebug.getBoolean())
						{
							WDAPIHardware.verifieIdentiteUtilisateur(vWD_sMessage.getString(),new WDChaineU("COL_Biométrie.Biometrie_Identification"));
						}
						else
						{
							// En test ou en debug, l'identification est simulée
							fWD_biometrie_Identification(((WDAPIDialogue.ouiNon("Simuler identification auto (spécifique test)")).getBoolean() ? new WDEntier4(0) : new WDEntier4(3)).getClone(), new WDChaineU(""));
						}
					}
					// Attente du résultat de la vérification de l'utilisateur
					while (GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.opEgal(0, 0))
					{
						// Lets the runtime process events so the callback can run; the loop exits
						// only once a callback moves the state off 0.
						WDAPIVM.multitache(new WDEntier4(-1));
					}
					// Resets the shared state so the next check starts pending again.
					GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(0);
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	
	}
	
	public static void fWD_biometrie_QuestionFirst(WDObjet pWD_sOrig, WDObjet pWD_sLogin)
	{
		ms_instance.initExecProcGlobale("Biométrie_QuestionFirst");
		
		try
		{
			final WDObjet vWD_sMessage = new WDChaineU();
			
			vWD_sMessage.setValeur("Voulez-vous être enregistré en tant qu'utilisateur à identification biométrique ?");
			// Skips the offer when the origin is "BIOMETRIE" (the same literal that Identification
			// passes to fWD_lp_connexion), when biometrics are not enabled, or when the password
			// must be changed.
			if (pWD_sOrig.opEgal("BIOMETRIE", 0) || !GWDPiComete.getInstance().vWD_gbVersionOkBiometrie.getBoolean() || GWDPiComete.getInstance().vWD_gbMdpAModifier.getBoolean())
			{
				return;
			}
			if ((WDAPIVM.enModeArrierePlan()).getBoolean())
			{
				return;
			}
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("biometrie"),WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"),pWD_sLogin);
			// A login that already has a biometrie record is not asked again.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("biometrie")).getBoolean())
			{
				return;
			}
			{
				if (!WDAPIVM.enModeTest().getBoolean() && !GWDPiComete.getInstance().vWD_gbDebug.getBoolean())
				{
					WDAPIHardware.verifieIdentiteUtilisateur(vWD_sMessage.getString(),new WDChaineU("COL_Biométrie.Biometrie_Enregistrement"),"Déconnexion");
				}
				else
				{
					// En test ou en debug, l'enregistrement est demandé par une simple question
					fWD_biometrie_Enregistrement(((WDAPIDialogue.ouiNon(vWD_sMessage.getString())).getBoolean() ? new WDEntier4(0) : new WDEntier4(2)).getClone(), new WDChaineU(""));
				}
			}
			// Attente du résultat de la vérification de l'utilisateur
			while (GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.opEgal(0, 0))
			{
				WDAPIVM.multitache(new WDEntier4(-1));
			}
			// State 2 is set only by Enregistrement after a state-3 answer, which has already
			// closed the login windows. This returns before the reset, so the global keeps the
			// value 2.
			if (GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.opEgal(2, 0))
			{
				return;
			}
			GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(0);
		}
		finally
		{
			finExecProcGlobale();
		}
	
	}
	
	public static void fWD_biometrie_Identification(WDObjet pWD_nEtat, WDObjet pWD_sLogin)
	{
		ms_instance.initExecProcGlobale("Biometrie_Identification");
		
		try
		{
			// The state argument is normalised first. 0 means a successful check, as the test
			// branch of Signature shows by sending 0 for yes and 3 for no.
			pWD_nEtat = WDParametre.traiterParametre(pWD_nEtat, 1, false, 8);
			WDParametre.traiterParametre(pWD_sLogin, 2, false, 16);
			
			// Goes on only if the logo and colour lookup succeeds for the company chosen in the
			// login window. Otherwise the state is set to 1.
			if (GWDCPCOL_ProceduresGlobales.fWD_recherche_logo_couleur(WDAPIChaine.val(GWDPiComete.getInstance().getFEN_login().mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe").getProp(EWDPropriete.PROP_VALEURMEMORISEE))).getBoolean())
			{
				// Only state 0 connects; any other state still sets the global to 1 below, which
				// ends the wait without a login.
				if (pWD_nEtat.opEgal(0, 0))
				{
					// The record is looked up by the global login vWD_gsLogin, not by the sLogin
					// argument.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("biometrie"),WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"),GWDPiComete.getInstance().vWD_gsLogin);
					// The single & evaluates both hTrouve and hEnDehors; a connection needs a
					// record that was found and is not out of range.
					if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("biometrie")).getBoolean())&((!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("biometrie")).getBoolean())))
					{
						// Connects with origin "BIOMETRIE" and the company stored in the login
						// window's combo, converted to a string, then opens the first window.
						GWDCPCOL_ProceduresGlobales.fWD_lp_connexion(GWDPiComete.getInstance().vWD_gsLogin,new WDChaineU("BIOMETRIE"),WDAPINum.numeriqueVersChaine(GWDPiComete.getInstance().getFEN_login().mWD_DISP_FOND.mWD_CFI_Societe.getElement("mWD_Cb_Societe").getProp(EWDPropriete.PROP_VALEURMEMORISEE)));
						GWDCPCOL_ProceduresGlobales.fWD_ouvrePremiereFenetre();
					}
				}
				GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(1);
			}
			else
			{
				// The lookup failed: state 1 ends the caller's wait too, with no connection (state
				// 0 kept Biometrie_Signature waiting for ever).
				GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(1);
			}
		}
		catch (WDException e)
		{
			// Exécution de la procédure COL_Erreurs.CasException en cas d'exception
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			finExecProcGlobale();
		}
	
	}
	
	public static void fWD_biometrie_Enregistrement(WDObjet pWD_nEtat, WDObjet pWD_sLogin)
	{
		ms_instance.initExecProcGlobale("Biometrie_Enregistrement");
		
		try
		{
			pWD_nEtat = WDParametre.traiterParametre(pWD_nEtat, 1, false, 8);
			WDParametre.traiterParametre(pWD_sLogin, 2, false, 16);
			
			// State 0 registers the login; the test branch of QuestionFirst sends 0 for yes and 2
			// for no.
			if (pWD_nEtat.opEgal(0, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("biometrie").getRubriqueSansCasseNiAccent("bio_id").setValeur(GWDPiComete.getInstance().vWD_gsLogin);
				WDAPIHF.getFichierSansCasseNiAccent("biometrie").getRubriqueSansCasseNiAccent("id_societe").setValeur(GWDPiComete.getInstance().vWD_gsCodeSociete);
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("biometrie"),WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"),GWDPiComete.getInstance().vWD_gsLogin);
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("biometrie")).getBoolean())
				{
					// Ajout d'une ligne du fichier
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("biometrie"));
				}
				else
				{
					// Modification d'une ligne du fichier
					// (the search read the stored company back into the buffer: the current one is set again)
					WDAPIHF.getFichierSansCasseNiAccent("biometrie").getRubriqueSansCasseNiAccent("id_societe").setValeur(GWDPiComete.getInstance().vWD_gsCodeSociete);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("biometrie"));
				}
				GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(1);
			}
			else
			{
				// State 3 closes every window of the login screen and sets the global to 2, which
				// makes QuestionFirst return without resetting it. Any other non-zero state, such
				// as 2 for no, just ends the wait with 1.
				if (pWD_nEtat.opEgal(3, 0))
				{
					GWDPiComete.getInstance().getFEN_login().fWD_fermeTout();
					GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(2);
				}
				else
				{
					GWDPiComete.getInstance().vWD_gnEtatVerifieUtilisateur.setValeur(1);
				}
			}
		}
		catch (WDException e)
		{
			// Exécution de la procédure COL_Erreurs.CasException en cas d'exception
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			finExecProcGlobale();
		}
	
	}
	protected String getNomCollection()
	{
		// Collection name used as the prefix of the callback strings handed to
		// verifieIdentiteUtilisateur.
		return "COL_Biométrie";
	}
}
