/*
 * Collects the project's global error-handling procedures: the handlers, the email report and
 * small helpers. The error and exception handlers first call fWD_cas_Tous, which captures a
 * trimmed call stack into the project singleton and decides whether the error window may open.
 * fWD_emailToSupportMelritro reads that stored stack, the extra data held in the same singleton,
 * and device, version, network and customer fields to build a text report, then hands it to the
 * device's mail application. Every global procedure brackets its body with initExecProcGlobale and
 * finExecProcGlobale, so each exit path still runs the closing call.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIWiFi;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.email.WDVariableEmail;

/**
 * Procedure collection held as one static instance; getProjet and getEnsemble both return the same
 * project singleton.
 */
public class GWDCPCOL_Erreurs extends WDCollProcAndroid
{
	/**
	 * Instance static sur la collection GWDCPCOL_Erreurs 
	 */
	private static final GWDCPCOL_Erreurs ms_instance = new GWDCPCOL_Erreurs();

	@Override
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}
	
	public final static GWDCPCOL_Erreurs getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		// The instance must declare itself before the shared end-of-declaration step runs; term
		// keeps the same order for teardown.
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_Erreurs";
	}

	
	/**
	 * Code de la procédure globale EmailToSupportMelritro.
	 */
	public static WDObjet  fWD_emailToSupportMelritro(WDObjet  estException, WDObjet  _numero, WDObjet  _message, WDObjet  _source, WDObjet  _donneesComp)
	{
		// Paired with finExecProcGlobale in the finally block, so each return below also runs the
		// closing call.
		ms_instance.initExecProcGlobale("EmailToSupportMelritro");
		try
		{
			WDObjet vWD_bEstException = estException;
			WDObjet vWD_numero = _numero;
			WDObjet vWD_message = _message;
			WDObjet vWD_source = _source;
			WDObjet vWD_donneesComp = _donneesComp;
			WDObjet vWD_sDest = new WDChaineU();
			WDObjet vWD_sCorpsMsg = new WDChaineU();
			WDObjet vWD_sReseau = new WDChaineU();
			WDChaineU vWD_sInfoReseau = new WDChaineU();
			WDObjet vWD_sDate = new WDChaineU();
			WDObjet vWD_sVersion = new WDChaineU();
			WDObjet vWD_sModele = new WDChaineU();
			WDObjet vWD_sSysteme = new WDChaineU();
			WDObjet vWD_sResolution = new WDChaineU();
			WDObjet vWD_sSociete = new WDChaineU();
			
			// Each argument is converted for its position, 1 to 5; the last argument differs by
			// parameter, with the same value used for message, source and extra data.
			vWD_bEstException = WDParametre.traiterParametre(vWD_bEstException, 1, false, 1 );
			vWD_numero = WDParametre.traiterParametre(vWD_numero, 2, false, 8  );
			vWD_message = WDParametre.traiterParametre(vWD_message, 3, false, 16  );
			vWD_source = WDParametre.traiterParametre(vWD_source, 4, false, 16  );
			vWD_donneesComp = WDParametre.traiterParametre(vWD_donneesComp, 5, false, 16  );
			// An empty message, empty source or zero number counts as not supplied. Each is then
			// filled from exception info when estException is true, otherwise from error info.
			if (vWD_message.opEgal( "", 0 ))
			{
				vWD_message.setValeur(vWD_bEstException.getBoolean() ? WDAPIVM.exceptionInfo(1 ) : WDAPIVM.erreurInfo(1 ));
			}

			if (vWD_source.opEgal( "", 0 ))
			{
				vWD_source.setValeur(vWD_bEstException.getBoolean() ? WDAPIVM.exceptionInfo(19 ) : WDAPIVM.erreurInfo(19 ));
			}

			if (vWD_numero.opEgal( 0, 0 ))
			{
				vWD_numero.setValeur(vWD_bEstException.getBoolean() ? WDAPIVM.exceptionInfo(0 ) : WDAPIVM.erreurInfo(0 ));
			}

			// Préparation du mail
			vWD_sDest.setValeur("support@editeur.example");
			
			vWD_sDate.setValeur(((WDObjet) new WDChaineU ("Le : " )).opPlus( WDAPIDate.dateVersChaine(WDAPIDate.dateSys( ), "JJ/MM/AAAA" )).opPlus(" " ).opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys( ), "hh:mm:ss")));
			
			// info version
			vWD_sVersion.setValeur(((WDObjet) new WDChaineU ("Version : " )).opPlus( GWDPiComete.getInstance().vWD_gsVersionApp ).opPlus(" (Exe : " ).opPlus(WDAPIExe.exeInfo("VERSION")).opPlus(")" ));
			
			// info du device
			vWD_sModele.setValeur(((WDObjet) new WDChaineU ("Modèle : " )).opPlus( WDAPISys.sysInfoAppareil(2).opEgal("",0) ? new WDChaineU("Gâteau") : WDAPISys.sysInfoAppareil(2) ).opPlus("/").opPlus(WDAPISys.sysInfoAppareil(1).opEgal("",0 ) ? new WDChaineU("Breton") : WDAPISys.sysInfoAppareil(1)));
			
			// info du système d'exploitation version Android
			vWD_sSysteme.setValeur(((WDObjet) new WDChaineU ("Version " )).opPlus( WDAPIVM.enModeiOS( ).getBoolean() ? new WDChaineU("iOS : " ) : new WDChaineU("Android : ")));
			
			// info résolution
			
			vWD_sResolution.setValeur(((WDObjet) new WDChaineU ("Résolution H-" )).opPlus( WDAPISys.sysXRes( ) ).opPlus("/ V-" ).opPlus( WDAPISys.sysYRes( ) ));
			
			// info client
			
			vWD_sSociete.setValeur(GWDPiComete.getInstance().vWD_gsCodeSociete);
			
			// The stack is recomputed only when empty, so a stack already stored by fWD_cas_Tous
			// when the error was caught is reported unchanged.
			if (GWDPiComete.getInstance().vWD_gsPile.opEgal("",0))
			{
				GWDPiComete.getInstance().vWD_gsPile.setValeur(fWD_pileDeFonctions( ));
			}

			
			// info client
			
			if (GWDPiComete.getInstance().vWD_gsNomSociete.opDiff(""))
			{
				// The company name is appended only when set, giving "code - name"; otherwise the
				// line shows the code alone.
				vWD_sSociete.setValeur( vWD_sSociete.opPlus(((WDObjet) new WDChaineU (" - " )).opPlus( GWDPiComete.getInstance().vWD_gsNomSociete )));
			}

	
			// info sur le réseau
			
			vWD_sInfoReseau.setValeur( WDAPINet.reseauMobileInfo( ) );
			// The ^1 and ^2 markers around NON are later turned into bold tags, so a missing
			// connection stands out.
			vWD_sReseau.setValeur( WDAPINet.internetConnecte( ).getBoolean() ? new WDChaineU("Oui") : new WDChaineU("^1NON^2" ));
	
			// Completes the "Version Android : " or "Version iOS : " prefix built earlier with
			// three OS version fields and the biometrics flag, which is shown as oui or non.
			vWD_sSysteme.setValeur( vWD_sSysteme.opPlus(	WDAPISys.sysVersionAndroid(3).opPlus(" ").opPlus(WDAPISys.sysVersionAndroid(1)).opPlus(" Api ").opPlus(WDAPISys.sysVersionAndroid(6)).opPlus(" - Biométrie : ").opPlus( GWDPiComete.getInstance().vWD_gbVersionOkBiometrie.getBoolean() ? new WDChaineU("oui" ) : new WDChaineU("non"))));
			// A WiFi state equal to 1 prints Actif; any other value prints Désactivé.
			vWD_sReseau.setValeur( vWD_sReseau.opPlus(((WDObjet) new WDChaineU ("\r\n---> Wifi " )).opPlus( WDAPIWiFi.wifiEtat( ).opEgal( 1, 0) ? new WDChaineU("Actif") : new WDChaineU("Désactivé"))));
			vWD_sReseau.setValeur( vWD_sReseau.opPlus(((WDObjet) new WDChaineU ("\r\n---> " )).opPlus( GWDCPCOL_ProceduresGlobales.fWD_quelReseau(	WDAPIChaine.extraitChaine(vWD_sInfoReseau, 1, new WDChaineU("\r\n"))	)).opPlus(WDAPIChaine.extraitChaine(vWD_sInfoReseau, 2, new WDChaineU("\r\n")	).opEgal("1", 0) ? new WDChaineU(". Itinérance des données actif" ) : new WDChaineU("")).opPlus(WDAPIChaine.extraitChaine(vWD_sInfoReseau, 3, new WDChaineU("\r\n")	).opEgal("1", 0) ? new WDChaineU(". En mode avion" ) : new WDChaineU(""))));
	
			
			
			
			
			// The template holds placeholders %1 to %16, which chaineConstruit fills by position.
			// %16 appears before %14 and %15 in the text. The ^1 and ^2 pairs mark the bold spans.
			vWD_sCorpsMsg.setValeur("^1Erreur n° %1 détectée %2^2\r\n" + 
		"^1%3^2\r\n" + 
		"%4\r\n" + 
		"    ---------------------------------------\r\n" + 
		"---- Description de l'appareil ----\r\n" + 
		"    ---------------------------------------\r\n" + 
		"%5\r\n" + 
		"%6\r\n" + 
		"%7\r\n" + 
		"%8\r\n" + 
		"    ----------------------------------\r\n" + 
		"---- Informations clients ----\r\n" + 
		"    ----------------------------------\r\n" + 
		"Société         : ^1%9^2\r\n" + 
		"URL             : %10\r\n" + 
		"Code Agent      : %11\r\n" + 
		"Code Exploitant : %12\r\n" + 
		"Ressource       : %13\r\n" + 
		"    -------------------------------------\r\n" + 
		"---- Informations détaillées ----\r\n" + 
		"    -------------------------------------\r\n" + 
		"Connecté Internet : %16 \r\n" + 
		"Pile d'exécution  :\r\n" + 
		"-------------------------------\r\n" + 
		"%14\r\n" + 
		"***************************************************\r\n" + 
		"%15");
			// The argument order must match the numbers in the template. %7 receives an empty
			// string, so that template line stays blank.
			vWD_sCorpsMsg.setValeur(WDAPIChaine.chaineConstruit(vWD_sCorpsMsg, 
				vWD_numero.getString(),//%1
				vWD_sDate.getString(),//%2
				vWD_message.getString(),//%3
				vWD_sVersion.getString(),//%4
				vWD_sModele.getString(),//%5
				vWD_sSysteme.getString(),//%6
				"",//%7
				vWD_sResolution.getString(),//%8
				vWD_sSociete.getString(),//%9
				GWDPiComete.getInstance().vWD_gsURL.getString(),//%10
				GWDPiComete.getInstance().vWD_gxId_agent.getString(),//%11
				GWDPiComete.getInstance().vWD_gxId_Exploitant.getString(),//%12
				GWDPiComete.getInstance().vWD_gxIdRessource.getString(),//%13
				GWDPiComete.getInstance().vWD_gsPile.getString(),//%14
				vWD_source.getString(),//%15
				vWD_sReseau.getString()//%16
				));
			// Number 999 marks an information request rather than an error. The body starts
			// "Erreur n° %1", so after substitution "Erreur n° 999" is found and replaced by the
			// request heading.
			if (vWD_numero.opEgal( 999, 0 ))
			{
				vWD_sCorpsMsg.setValeur(WDAPIChaine.remplace(vWD_sCorpsMsg, new WDChaineU("Erreur n° 999" ), new WDChaineU("Demande d'information" )));
			}

			
			// Extra data is appended under its own heading through a new %1 placeholder. The
			// placeholder is filled by a second chaineConstruit, after the first one has already
			// run.
			if (vWD_donneesComp.opDiff(""))
			{
				// on complete le corps du message avec les donnees complementaires
				vWD_sCorpsMsg.setValeur( vWD_sCorpsMsg.opPlus(	"\r\n" + 
							"*************************************************\r\n" +
							"* Données complémentaires spécifiques *\r\n" + 
							"*************************************************\r\n" +
							"%1"));
				vWD_sCorpsMsg.setValeur( WDAPIChaine.chaineConstruit(vWD_sCorpsMsg, vWD_donneesComp));
			}

	
			// The global extra data is cleared once it has been used. The shorter overloads pass
			// this global as the fifth argument, so a later call does not resend it.
			GWDPiComete.getInstance().vWD_gsDataComp.setValeur("");
	
			vWD_sCorpsMsg.setValeur( vWD_sCorpsMsg.opPlus(	"\r\n" + 
				"**************************************************************************\r\n" + 
				"Email généré automatiquement à des fins d’amélioration d’iComète\t\r\n" + 
				"**************************************************************************"));
	
			
			// Prise en compte des codes HTML
			vWD_sCorpsMsg.setValeur(((WDObjet) new WDChaineU ("<!doctype html>\r\n" + 
				"<html lang=fr>\r\n" + 
				"<head>\r\n" + 
				"<title>Rapport d'erreur iComète</title>\r\n" + 
				"</head>\r\n" + 
				"<body>\r\n" + 
				"<h1 style=\"text-align: center;\"><span style=\"color: #236fa1; font-family: 'comic sans ms', sans-serif;\"><span style=\"color: #bdc3c7;\">\r\n" + 
				"Rapport d'erreur iCom&egrave;te\r\n" + 
				"</span></span></h1>" )).opPlus( WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIRtf.texteVersHTML(vWD_sCorpsMsg.getString( )), new WDChaineU("^1" ), new WDChaineU("<b>")), new WDChaineU("^2"), new WDChaineU("</b>"))).opPlus("</body>\r\n</html>"));
	
			// The final body is the plain text taken back from the HTML version, with non-breaking
			// spaces removed, so the mail carries no markup.
			vWD_sCorpsMsg.setValeur( WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_sCorpsMsg.getString( )), new WDChaineU("\u00a0"), new WDChaineU("")));
			
			// question encadrée de lignes pour la visibilite
			
			GWDPiComete.getInstance().vWD_gsV.setValeur("Que s'est-il passé ?");
			// Wherever the question text occurs in the body, it is framed by a row of "/" above
			// and a row of "\" below, each as long as the question. For "Que s'est-il passé ?" (20
			// characters) each row has 20 characters. The question is also kept in the global gsV.
			vWD_sCorpsMsg.setValeur(WDAPIChaine.remplace(vWD_sCorpsMsg, GWDPiComete.getInstance().vWD_gsV, WDAPIChaine.repete(new WDChaineU("/"), WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gsV).getInt()).opPlus("\r\n").opPlus(GWDPiComete.getInstance().vWD_gsV).opPlus("\r\n" ).opPlus(WDAPIChaine.repete(new WDChaineU("\\"), WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gsV).getInt ()))));
			// envoi de l'email
			
			WDVariableEmail.getDestinataire().get(1 ).setValeur((vWD_sDest  ));
			// A single recipient is set, and the recipient count is set to match.
			WDVariableEmail.getNbDestinataire().setValeur(1);
			// For number 12 and message X, the subject is the error prefix, then "12 - X". For
			// number 999 it is the information prefix, then " - X".
			WDVariableEmail.getSujet().setValeur((vWD_numero.opEgal( 999, 0 ) ? new WDChaineU("Information iComète" ) : new WDChaineU("Erreur iComète -" ).opPlus(vWD_numero)).opPlus(" - ").opPlus(vWD_message));
			WDVariableEmail.getMessage().setValeur((vWD_sCorpsMsg  ));
			
			// ErreurDetectee is read right after this call, so it reflects whether launching the
			// mail application failed.
			WDAPIEmail.emailLanceAppli();
			// Returns false when the launch failed or in test mode. In test mode the body is also
			// copied to the clipboard and shown in a dialog, so it can be checked without a mail
			// client.
			if (((WDObjet.ErreurDetectee.getBoolean()) || (WDAPIVM.enModeTest( ).getBoolean())))
			{
				if (WDAPIVM.enModeTest( ).getBoolean())
				{
					WDAPIDiversSTD.versPressePapier(vWD_sCorpsMsg);
					WDAPIDialogue.info(WDAPIRtf.htmlVersTexte(vWD_sCorpsMsg.getString( )).getString());
				}

				return new WDBooleen( false );
			}
			else
			{
				// On success the extra data is cleared again, and true is returned.
				GWDPiComete.getInstance().vWD_gsDataComp.setValeur("");
				return new WDBooleen( true );
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}
	/**
	 * Point d'entrée en surchage.
	 * Appelle le point d'entrée réel avec les valeurs par défaut.
	 */
	public static WDObjet fWD_emailToSupportMelritro()
	{
		// Defaults when nothing is passed: exception mode, number 0, and empty message and source.
		// Those are then filled from exception info, and the global extra data is used as the
		// fifth argument.
		WDBooleen vWD_estException = new WDBooleen(true);
		WDEntier4 _numero = new WDEntier4(0);
		WDChaineU _message = new WDChaineU("");
		WDChaineU _source = new WDChaineU("");
		return fWD_emailToSupportMelritro(
			vWD_estException,
			_numero,
			_message,
			_source,
			GWDPiComete.getInstance().vWD_gsDataComp );// 5
	}
	/**
	 * Point d'entrée en surchage.
	 * Appelle le point d'entrée réel avec les valeurs par défaut.
	 */
	public static WDObjet fWD_emailToSupportMelritro(
		WDObjet  estException__position__1 )
	{
		// Each shorter overload keeps the arguments it receives and fills the rest with the same
		// defaults as the no-argument form.
		WDEntier4 _numero = new WDEntier4(0);
		WDChaineU _message = new WDChaineU("");
		WDChaineU _source = new WDChaineU("");
		return fWD_emailToSupportMelritro(
			estException__position__1 ,  // 1
			_numero,
			_message,
			_source,
			GWDPiComete.getInstance().vWD_gsDataComp );// 5
	}
	/**
	 * Point d'entrée en surchage.
	 * Appelle le point d'entrée réel avec les valeurs par défaut.
	 */
	public static WDObjet fWD_emailToSupportMelritro(
		WDObjet  estException__position__1 ,
		WDObjet  _numero__position__2 )
	{
		WDChaineU _message = new WDChaineU("");
		WDChaineU _source = new WDChaineU("");
		return fWD_emailToSupportMelritro(
			estException__position__1 ,  // 1
			_numero__position__2 ,  // 2
			_message,
			_source,
			GWDPiComete.getInstance().vWD_gsDataComp );// 5
	}
	/**
	 * Point d'entrée en surchage.
	 * Appelle le point d'entrée réel avec les valeurs par défaut.
	 */
	public static WDObjet fWD_emailToSupportMelritro(
		WDObjet  estException__position__1 ,
		WDObjet  _numero__position__2 ,
		WDObjet  _message__position__3 )
	{
		WDChaineU _source = new WDChaineU("");
		return fWD_emailToSupportMelritro(
			estException__position__1 ,  // 1
			_numero__position__2 ,  // 2
			_message__position__3 ,  // 3
			_source,
			GWDPiComete.getInstance().vWD_gsDataComp );// 5
	}
	/**
	 * Point d'entrée en surchage.
	 * Appelle le point d'entrée réel avec les valeurs par défaut.
	 */
	public static WDObjet fWD_emailToSupportMelritro(
		WDObjet  estException__position__1 ,
		WDObjet  _numero__position__2 ,
		WDObjet  _message__position__3 ,
		WDObjet  _source__position__4 )
	{
		return fWD_emailToSupportMelritro(
			estException__position__1 ,  // 1
			_numero__position__2 ,  // 2
			_message__position__3 ,  // 3
			_source__position__4 ,  // 4
			GWDPiComete.getInstance().vWD_gsDataComp );// 5
	}


	/**
	 * Code de la procédure globale CasErreur.
	 */
	public static WDObjet  fWD_casErreur()
	{
		ms_instance.initExecProcGlobale("CasErreur");
		try
		{
			WDObjet vWD_message = new WDChaineU();
			WDObjet vWD_source = new WDChaineU();
			WDObjet vWD_numero = new WDEntier4();
			
			// Message, source and number all come from the current error info, the same info codes
			// the email procedure uses when its arguments are empty.
			vWD_message.setValeur(WDAPIVM.erreurInfo(1));
			vWD_source.setValeur(WDAPIVM.erreurInfo(19));
			vWD_numero.setValeur(WDAPIVM.erreurInfo(0));
			// When the message mentions READ_EXTERNAL_STORAGE, only a toast is shown. The error
			// window is skipped and fWD_cas_Tous is never called, so no stack is captured in this
			// case.
			if ((WDAPIChaine.contient(vWD_message, new WDChaineU("READ_EXTERNAL_STORAGE" ))).getBoolean())
			{
				// cas d'un refus d'enregistrement : toast explicatif
				WDAPIToast.toastAffiche("Refus d’enregistrement sur l'appareil" , 1);
				return new WDEntier8( -2147483647L );
			}
			else
			{
				// When fWD_cas_Tous refuses, the same code as the storage case is returned and no
				// window opens.
				if (!(GWDCPCOL_Erreurs.fWD_cas_Tous( )).getBoolean())
				{
					return new WDEntier8( -2147483647L );
				}

				// Opens the error window as a child with number, message and source in that order;
				// fWD_casException passes exception info in the same order.
				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Erreur   , new WDObjet[] {vWD_numero,vWD_message,vWD_source});
			}

			// This code is returned only after the error window has been opened.
			return new WDEntier8( -2147483645L );
		}
		finally
		{
			finExecProcGlobale();
		}

	}


	/**
	 * Code de la procédure globale CasException.
	 */
	public static WDObjet  fWD_casException()
	{
		ms_instance.initExecProcGlobale("CasException");
		try
		{			
			if (!(GWDCPCOL_Erreurs.fWD_cas_Tous( )).getBoolean())
			{
				return new WDEntier8( -2147483647L );
			}

			WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Erreur   , new WDObjet[] {WDAPIVM.exceptionInfo(0),WDAPIVM.exceptionInfo(1),WDAPIVM.exceptionInfo(19)});
			return new WDEntier8( -2147483645L );
		}
		finally
		{
			finExecProcGlobale();
		}

	}


	/**
	 * Code de la procédure globale Cas_Tous.
	 */
	public static WDObjet  fWD_cas_Tous()
	{
		ms_instance.initExecProcGlobale("Cas_Tous");
		try
		{
			// The stack is stored before the test below, so even a refused case leaves a fresh
			// stack for a later email report.
			GWDPiComete.getInstance().vWD_gsPile.setValeur(fWD_pileDeFonctions( ));
			// True only when the error flag gbEnErreurDeja is not set and the application is not
			// running in the background.
			if ((!GWDPiComete.getInstance().vWD_gbEnErreurDeja.getBoolean()) && (!WDAPIVM.enModeArrierePlan( ).getBoolean()))
			{
				return new WDBooleen( true );
			}
			else
			{
				return new WDBooleen( false );
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}


	/**
	 * Code de la procédure globale dbg_Info.
	 */
	public static void  fWD_dbg_Info(WDObjet  p)
	{
		ms_instance.initExecProcGlobale("dbg_Info");
		try
		{
			WDObjet vWD_p = p;
			
			// The message is converted once, then shown only when the global debug flag is set.
			vWD_p = WDParametre.traiterParametre(vWD_p, 1, false, 16  );
			if (!GWDPiComete.getInstance().vWD_gbDebug.getBoolean())
			{
				return;
			}

			// on affiche un info synchro
			WDAPIDialogue.info(vWD_p.getString());
		}
		finally
		{
			finExecProcGlobale();
		}

	}


	/**
	 * Code de la procédure globale PileDeFonctions.
	 */
	public static WDObjet  fWD_pileDeFonctions()
	{
		ms_instance.initExecProcGlobale("PileDeFonctions");
		try
		{
			WDObjet vWD_pile = new WDChaineU();
			WDObjet vWD_position = new WDEntier4();
			
			// The full stack text is read first and then trimmed so that the error-handling
			// procedures do not appear in the report.
			vWD_pile.setValeur(WDAPIVM.dbgInfo(4));
			// on raccourcit la pile au point d'entrée:
			// EmailToSupportMelritro
			// CasErreur
			// CasException
			// PileDeFonctions
			vWD_position.setValeur(WDAPIChaine.position(vWD_pile, new WDChaineU("EmailToSupportMelritro" )));
			// Names are tried in order and the first match wins, where 0 means not found. Only the
			// first search has no closing parenthesis after the name.
			if (vWD_position.opEgal( 0, 0 ))
			{
				vWD_position.setValeur(WDAPIChaine.position(vWD_pile, new WDChaineU("CasErreur)" )));
			}

			if (vWD_position.opEgal( 0, 0 ))
			{
				vWD_position.setValeur(WDAPIChaine.position(vWD_pile, new WDChaineU("CasException)" )));
			}

			if (vWD_position.opEgal( 0, 0 ))
			{
				vWD_position.setValeur(WDAPIChaine.position(vWD_pile, new WDChaineU("PileDeFonctions)" )));
			}

			if (vWD_position.opSup( 0 ))
			{
				// Finds the CRLF after the match and starts 2 characters later, past the line
				// break. For example, a match at 50 with CRLF at 80 keeps the text from 82 to the
				// end, dropping every line up to and including the matched one.
				vWD_position.setValeur( WDAPIChaine.position(vWD_pile, new WDChaineU("\r\n" ), vWD_position.opPlus(1).getInt()).opPlus(2));
				return WDAPIChaine.milieu(vWD_pile, vWD_position.getInt());
			}

			// With no match, the stack is returned untrimmed.
			return vWD_pile;
		}
		finally
		{
			finExecProcGlobale();
		}

	}


	/**
	 * Code de la procédure globale T28326_Erreur_gCouleur.
	 */
	public static void  fWD_t28326_Erreur_gCouleur()
	{
		ms_instance.initExecProcGlobale("T28326_Erreur_gCouleur");
		// Turns on automatic handling of non-fatal errors for this procedure; the catch below
		// takes both WDErreurNonFatale and WDException.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet vWD_sSociete = new WDChaineU();
			// The internal procedure reads vWD_sSociete from the enclosing method. It therefore
			// sees whatever code was read before it runs, or an empty string.
			WDProcedureInterne[] internes = {new WDProcedureInterne()
				{
				
					/**
					 * Code de la procédure interne pi_Reinit.
					 */
					public void  fWD_pi_Reinit()
					{
						initExecProcInterne();
						try
						{
							// Deletes the societe data file, using its name plus ".fic", and
							// rebuilds its structure, so any record kept there is gone.
							WDAPIFichier.fSupprime(WDAPIHF.getFichierSansCasseNiAccent("societe" ).getProp(EWDPropriete.PROP_NOM ).opPlus(".fic" ).getString());
							GWDCPCOL_ProceduresGlobales.fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("societe" ).getProp(EWDPropriete.PROP_NOM ));
							// The search runs only for a non-empty code. A result of -1 or an
							// empty code gives the "not found" toast text; the message is only
							// stored in gsToastLogin here.
							if (vWD_sSociete.opEgal( "", 0 ) || (GWDCPCOL_ProceduresGlobales.fWD_recherche_Societe(vWD_sSociete)).opEgal( -1, 0 ))
							{
								GWDPiComete.getInstance().vWD_gsToastLogin.setValeur("Fichier société reconstruit. Code société non trouvé");
							}
							else
							{
								GWDPiComete.getInstance().vWD_gsToastLogin.setValeur("Fichier société reconstruit avec code société");
							}

						}
						finally
						{
							finExecProcInterne();
						}

					}
					
					@Override
					public String getNom() {
						return "pi_Reinit";
					}
					@Override
					public void executer_void(WDObjet... p)
					{
						// Rejects any call that passes arguments, because the internal procedure
						// takes none.
						verifNbParametres(p.length, 0);
						fWD_pi_Reinit();
					}
				}
			};
			// The internal procedure is declared to the call context before the code below runs
			// it.
			WDAppelContexte.getContexte().declarerProcedureInterne(internes[0]);
			// en version 3.1.9.x, le fichier société est reconstruit en conservant le code société et l'URL
			try
			{
				// Runs only for a new version whose version string starts with the 6-character
				// prefix; the negated "different" test amounts to an equality check.
				if ((GWDPiComete.getInstance().vWD_gbNewVersion.getBoolean()) && !((WDAPIChaine.gauche(GWDPiComete.getInstance().vWD_gsVersionApp, 6)).opDiff("3.1.9." )))
				{
					// The first record supplies the company code and the URL, which are saved
					// before the file is closed and rebuilt.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
					{
						vWD_sSociete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe"));
						GWDPiComete.getInstance().vWD_gsURL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse"));
					}

					WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("societe"));
					internes[0].executer_void( );
				}

			}
			catch(WDErreurNonFatale|WDException e)
			{
				// Any error in the block also triggers a rebuild. If it occurs before the code is
				// read, the code is still empty, so the "not found" message is used.
				internes[0].executer_void( );
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}


	/**
	 * Code de la procédure globale ErrToastAffPbSrv.
	 */
	public static void  fWD_errToastAffPbSrv()
	{
		ms_instance.initExecProcGlobale("ErrToastAffPbSrv");
		try
		{
			// toast a afficher en cas de problème lors de l'interrogation du serveur
			WDAPIToast.toastAffiche("Un problème a été détecté en interrogeant le serveur. Merci de retenter plus tard." , 1, 1, 1 );
		}
		finally
		{
			finExecProcGlobale();
		}

	}

}// -- Fin de la classe GWDCPCOL_Erreurs
