package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	final static private GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	@Override
	public WDProjet getProjet() {
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}

	final static public GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	final static public void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	
	final static public void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	


	/**
	 * Procédure globale PLettreMaj : met la première lettre en majuscule et le reste en minuscules.
	 * @param puSVal chaîne à traiter
	 * @return la chaîne transformée
	 */
	final static public  WDObjet fWD_pLettreMaj(WDObjet puSVal)
	{
		ms_instance.initExecProcGlobale("PLettreMaj");

		WDObjet pSVal = puSVal;
		try
		{
			pSVal = WDParametre.traiterParametre(pSVal, 1, false, 16);
			pSVal.setValeur(WDAPIChaine.majuscule(WDAPIChaine.gauche(pSVal,1)).opPlus(WDAPIChaine.minuscule(WDAPIChaine.droite(pSVal,WDAPIChaine.taille(pSVal).opMoins(1).getInt()))));
			if(pSVal.opEgal("\u0004", 0))
			{
				pSVal.setValeur("");
			}
		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
			return new WDVoid("fWD_pLettreMaj"); 
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return pSVal;
	}

	/**
	 * Procédure globale Lp_connexion : identifie l'utilisateur auprès de Comète Web et charge ses paramètres.
	 * @param puSLogin_ber identifiant
	 * @param puSMdp_ber mot de passe
	 * @param puSSociete_ber identifiant de la société
	 */
	final static public  void fWD_lp_connexion(WDObjet puSLogin_ber, WDObjet puSMdp_ber, WDObjet puSSociete_ber)
	{
		ms_instance.initExecProcGlobale("Lp_connexion");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			final WDObjet p1 = new WDChaineA();
			final WDObjet p2 = new WDChaineA();
			WDObjet pMaRep = new WDChaineA();
			WDObjet pMonLogo = new WDChaineU();

			WDObjet pSLogin_ber = puSLogin_ber;
			pSLogin_ber = WDParametre.traiterParametre(pSLogin_ber, 1, false, 16);
			WDObjet pSMdp_ber = puSMdp_ber;
			pSMdp_ber = WDParametre.traiterParametre(pSMdp_ber, 2, false, 16);
			WDObjet pSSociete_ber = puSSociete_ber;
			pSSociete_ber = WDParametre.traiterParametre(pSSociete_ber, 3, false, 16);

			p1.setValeur(pSLogin_ber);
			p2.setValeur(pSMdp_ber);

			final WDObjet pMonRet = new GWDCContratsRetour();
			final WDObjet pMonContrat = new GWDCidentification_structureAller();
			final WDObjet pMaDemande = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCidentification_structureAller(); 
				}
				public  Class getClasseWD() {
					return GWDCidentification_structureAller.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;
			final WDObjet pMonRetour = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCidentificationStructureRetour(); 
				}
				public  Class getClasseWD() {
					return GWDCidentificationStructureRetour.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;

			if(p1.opEgal("", 0)|p2.opEgal("", 0))
			{
				WDAPIDialogue.info("Merci de remplir les champs identifiant et mot de passe.");
				return ;
			}

			if(GWDPiComete.getInstance().vWD_gSociete.opEgal(0, 0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"), pSSociete_ber);
			}
			else
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("id_societe"), GWDPiComete.getInstance().vWD_gSociete);
			}

			if(pSMdp_ber.opDiff("BIOMETRIE")&&WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()&!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("login").setValeur(p1);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("mdp").setValeur(p2);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe"));
			}

			pMonContrat.checkType(GWDCidentification_structureAller.class).mWD_login.setValeur(p1);
			pMonContrat.checkType(GWDCidentification_structureAller.class).mWD_mdp.setValeur(p2);
			WDAPITableau.tableauAjoute(pMaDemande, pMonContrat);

			if(!fWD_appelCometeWeb(new WDChaineU("Connexion en cours..."), new WDChaineU("Newlogin"), pMaDemande, WDObjet.NULL, pMaRep).getBoolean())
			{
				return ;
			}

			if(pMaRep.opEgal("", 0))
			{
				return ;
			}

			if(pMaRep.opEgal("Faux1", 0))
			{
				WDAPIDialogue.info("Merci de remplir les champs Identifiant et Mot de passe !");
				return ;
			}

			if(pMaRep.opEgal("Faux2", 0))
			{
				WDAPIDialogue.info("Identifiant ou mot de passe incorrect");
				return ;
			}

			if(GWDPiComete.getInstance().vWD_gsURL.opEgal("", 0)|!WDAPINet.internetConnecte().getBoolean())
			{
				return ;
			}

			if(pMaRep.opDans(new WDObjet[] { new WDChaineU("Manager"),new WDChaineU("Exploitant") }))
			{
				fWD_recupParamExploitant(pSLogin_ber, pSMdp_ber);

				pMonRet.checkType(GWDCContratsRetour.class).mWD_Contrat_Numero.setValeur(GWDPiComete.getInstance().vWD_gxId_Exploitant);
				WDAPITableau.tableauAjouteLigne(GWDPiComete.getInstance().vWD_gtabContratsRetour, pMonRet);

			}
			else
			{
				GWDPiComete.getInstance().vWD_gsDataComp.setValeur(pMaRep);
				if(!fWD_deserialiser(pMonRetour, pMaRep).getBoolean())
				{
					return ;
				}

				if(WDAPITableau.tableauOccurrence(pMonRetour).opInf(1))
				{
					return ;
				}

				GWDPiComete.getInstance().vWD_gsIdencours.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_idEnCours);
				GWDPiComete.getInstance().vWD_gxId_agent.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_idAgent);
				GWDPiComete.getInstance().vWD_gxIdRessource.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_idRessource);
				GWDPiComete.getInstance().vWD_gxId_Exploitant.setValeur(0);
				GWDPiComete.getInstance().vWD_gsNom_affiche.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_nomAffiche);
				GWDPiComete.getInstance().vWD_gsNumUrgence.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_NumUrgence);
				GWDPiComete.getInstance().vWD_gbAfficheActivite.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_bAffActivite);
				GWDPiComete.getInstance().vWD_gbAffichePrestation.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_bAffPresta);
				GWDPiComete.getInstance().vWD_gbAfficheVacsMarquee.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_xVoirVacsMarquee);
				GWDPiComete.getInstance().vWD_gbAcces_demande_agent_1.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande1);
				GWDPiComete.getInstance().vWD_gbAcces_demande_agent_2.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande2);
				GWDPiComete.getInstance().vWD_gbAcces_demande_agent_3.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande3);
				GWDPiComete.getInstance().vWD_gbAcces_demande_agent_4.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande4);

				if(GWDPiComete.getInstance().vWD_gbAcces_demande_agent_4.opEgal(0, 0))
				{
					GWDPiComete.getInstance().vWD_gbAcces_demande_agent_1.setValeur(0);
					GWDPiComete.getInstance().vWD_gbAcces_demande_agent_2.setValeur(0);
					GWDPiComete.getInstance().vWD_gbAcces_demande_agent_3.setValeur(0);
				}
				else
				{
					GWDPiComete.getInstance().vWD_gbAcces_demande_agent_1.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande1);
					GWDPiComete.getInstance().vWD_gbAcces_demande_agent_2.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande2);
					GWDPiComete.getInstance().vWD_gbAcces_demande_agent_3.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDemande3);
				}

				GWDPiComete.getInstance().vWD_acces_agent.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesAgent);
				GWDPiComete.getInstance().vWD_gbAcces_Disponibilites_agent.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesDispo);
				GWDPiComete.getInstance().vWD_gbAcces_plan_agent.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_accesPlanning);
				GWDPiComete.getInstance().vWD_gnJourLimiteDemAcompte.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_nJourLimiteAcompte);
				GWDPiComete.getInstance().vWD_gnbContratsActifs.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_nbContratsActifs);
				GWDPiComete.getInstance().vWD_gsNomContrat.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_nomContrat);
				GWDPiComete.getInstance().vWD_gnknumSociete.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_nknumSociete);
				GWDPiComete.getInstance().vWD_gbMdpAModifier.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_bMdpAModifie);
				GWDPiComete.getInstance().vWD_gdMdpValideJusquau.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_dMdpValideJusquau);
				GWDPiComete.getInstance().vWD_gbMdpComplexe.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_bMdpComplexe);
				GWDPiComete.getInstance().vWD_gnMdpNbJour.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_nMdpNbJour);
				GWDPiComete.getInstance().vWD_gbAfficheCPDispo.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_xAfficheCPRestant);
				GWDPiComete.getInstance().vWD_gnCPDispo.setValeur(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_CPDispo);

				pMonLogo.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPiComete.getInstance().vWD_gnknumSociete).opPlus(".png"));
				if(!WDAPIVM.enModeTest().getBoolean())
				{
					if(WDAPIVM.enModeiOS().getBoolean())
					{
						pMonLogo.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPiComete.getInstance().vWD_gnknumSociete).opPlus(".png"));
					}
					if(WDAPIVM.enModeAndroid().getBoolean())
					{
						pMonLogo.setValeur(GWDPiComete.getInstance().vWD_gnknumSociete.opPlus(".png"));
					}
				}

				if(WDAPIFichier.fFichierExiste(pMonLogo.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(pMonLogo.getString());
				}

				if(pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_sLogo.opDiff(""))
				{
					WDAPIFichier.fSauveBuffer(pMonLogo.getString(), pMonRetour.get(1).checkType(GWDCidentificationStructureRetour.class).mWD_sLogo);
				}

				fWD_rechercheContratsActifs();

			}

			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"), WDAPIHF.getRubriqueSansCasseNiAccent("idcompte_principal"));
			if(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("compte_principal")).getBoolean()&&GWDPiComete.getInstance().vWD_gxIdRessource.opDiff(WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("id_usercomete")))
			{
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("param"), WDAPIHF.getRubriqueSansCasseNiAccent("idparam"));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean()&!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean())
				{
					if(WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token")).opSup(0))
					{
						WDWSManager.getClientWS("notification_icomete", "notification_icomete").invoquerMethode("supprime_token", WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token"));
					}
					WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token").setValeur("");
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("param"));
				}
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"));
			}

			fWD_ajouteComptePrincipal();

			if(!WDAPIVM.enModeSimulateur().getBoolean()&&!WDAPIVM.enModeSimulateuriOS().getBoolean())
			{
				WDAPINotificationPush.notifPushActive(new WDChaineU("COL_Notifications.ActivationNotifPush"));
			}

			fWD_recherche_Notifs();

			GWDCPCOL_Biometrie.fWD_biometrie_QuestionFirst(pSMdp_ber, p1);

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale recupParamExploitant : charge les paramètres d'un compte exploitant.
	 * @param puSp1 identifiant
	 * @param puSp2 mot de passe
	 */
	final static public  void fWD_recupParamExploitant(WDObjet puSp1, WDObjet puSp2)
	{
		ms_instance.initExecProcGlobale("recupParamExploitant");

		WDObjet pSp1 = puSp1;
		WDObjet pSp2 = puSp2;
		try
		{
			WDObjet pXMLRetour = new WDChaineA();
			final WDObjet pRetour = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCIdStRetourExploitant(); 
				}
				public  Class getClasseWD() {
					return GWDCIdStRetourExploitant.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;
			final WDObjet pStruct = new GWDCidentification_structureAller();
			final WDObjet pStAller = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCidentification_structureAller(); 
				}
				public  Class getClasseWD() {
					return GWDCidentification_structureAller.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;
			pStruct.checkType(GWDCidentification_structureAller.class).mWD_login.setValeur(pSp1);
			pStruct.checkType(GWDCidentification_structureAller.class).mWD_mdp.setValeur(pSp2);
			WDAPITableau.tableauAjoute(pStAller, pStruct);

			if(!fWD_appelCometeWeb(new WDChaineU("Chargement de vos paramètres"), new WDChaineU("NewDemandeParamExploitant"), pStAller, pRetour, pXMLRetour).getBoolean())
			{
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return ;
			}

			if(pXMLRetour.opEgal("Faux", 0))
			{
				WDAPIDialogue.info("Impossible de récupérer les paramètres 'exploitant !'");
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return ;
			}

			if(pXMLRetour.opEgal("ACCES_NON_AUTORISE", 0))
			{
				WDAPIDialogue.info("Vos droits sont insuffisants pour vous connecter à iComète !");
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return ;
			}

			GWDPiComete.getInstance().vWD_gsIdencours.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_idEnCours);
			GWDPiComete.getInstance().vWD_gxId_Exploitant.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_idExploitant);
			GWDPiComete.getInstance().vWD_gxId_agent.setValeur(0);
			GWDPiComete.getInstance().vWD_gsNom_affiche.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_nomAffiche);
			GWDPiComete.getInstance().vWD_gsNumUrgence.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_NumUrgence);
			GWDPiComete.getInstance().vWD_gsSecteurSiteNom.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_SecteurSiteNom);
			GWDPiComete.getInstance().vWD_gsSecteurAgentNom.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_SecteurAgentNom);
			GWDPiComete.getInstance().vWD_gbAfficheActivite.setValeur(true);
			GWDPiComete.getInstance().vWD_gbAfficheVacsMarquee.setValeur(GWDPiComete.getInstance().vWD_gbSQL);
			GWDPiComete.getInstance().vWD_gbAffichePrestation.setValeur(GWDPiComete.getInstance().vWD_gbSQL);

			if(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_AccesEXPLOITANTaccueil.opEgal("VRAI", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_accueil.setValeur(true);
			}
			else
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_accueil.setValeur(false);
			}

			if(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_AccesEXPLOITANTplanningSite.opEgal("VRAI", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningSite.setValeur(true);
			}
			else
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningSite.setValeur(false);
			}

			if(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_AccesEXPLOITANTplanningAgent.opEgal("VRAI", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningAgent.setValeur(true);
			}
			else
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningAgent.setValeur(false);
			}

			if(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_AccesEXPLOITANTagents.opEgal("VRAI", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_agents.setValeur(true);
			}
			else
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_agents.setValeur(false);
			}

			if(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_AccesEXPLOITANTpriseDeService.opEgal("VRAI", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_priseDeService.setValeur(true);
			}
			else
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_priseDeService.setValeur(false);
			}

			GWDPiComete.getInstance().vWD_gsSiteExploitant.setValeur(WDAPIChaine.milieu(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_SecteurSite, 2, WDAPIChaine.taille(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_SecteurSite).opMoins(2).getInt()));
			GWDPiComete.getInstance().vWD_gsSiteExploitant.setValeur(WDAPIChaine.remplace(GWDPiComete.getInstance().vWD_gsSiteExploitant, new WDChaineU("/"), new WDChaineU(";")));
			if(GWDPiComete.getInstance().vWD_gsSiteExploitant.opEgal("\u0004", 0))
			{
				GWDPiComete.getInstance().vWD_gsSiteExploitant.setValeur("");
			}

			GWDPiComete.getInstance().vWD_gsAgentExploitant.setValeur(WDAPIChaine.milieu(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_SecteurAgent, 2, WDAPIChaine.taille(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_SecteurAgent).opMoins(2).getInt()));
			GWDPiComete.getInstance().vWD_gsAgentExploitant.setValeur(WDAPIChaine.remplace(GWDPiComete.getInstance().vWD_gsAgentExploitant, new WDChaineU("/"), new WDChaineU(";")));
			if(GWDPiComete.getInstance().vWD_gsAgentExploitant.opEgal("\u0004", 0))
			{
				GWDPiComete.getInstance().vWD_gsAgentExploitant.setValeur("");
			}

			GWDPiComete.getInstance().vWD_gb_EXPLOITANT_Master.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_MasterUtilisateur);
			GWDPiComete.getInstance().vWD_gbMdpAModifier.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_bMdpAModifie);
			GWDPiComete.getInstance().vWD_gbMdpComplexe.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_bMdpComplexe);
			GWDPiComete.getInstance().vWD_gnMdpNbJour.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_nMdpNbJour);
			GWDPiComete.getInstance().vWD_gdMdpValideJusquau.setValeur(pRetour.get(1).checkType(GWDCIdStRetourExploitant.class).mWD_dMdpValideJusquau);

			if(!GWDPiComete.getInstance().vWD_gb_EXPLOITANT_Master.getBoolean()&&GWDPiComete.getInstance().vWD_gsAgentExploitant.opEgal("", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_agents.setValeur(false);
			}

			if(!GWDPiComete.getInstance().vWD_gb_EXPLOITANT_Master.getBoolean()&&GWDPiComete.getInstance().vWD_gsSiteExploitant.opEgal("", 0))
			{
				GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_accueil.setValeur(false);
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale Recherche_Societe : recherche l'adresse du serveur d'une société et l'enregistre dans le fichier societe.
	 * @param puSSaisiSociete code société saisi
	 * @return l'identifiant de l'enregistrement de la société, ou -1
	 */
	final static public  WDObjet fWD_recherche_Societe(WDObjet puSSaisiSociete)
	{
		ms_instance.initExecProcGlobale("Recherche_Societe");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		WDObjet pIdSociete;
		try
		{
			WDObjet pSSaisiSociete = puSSaisiSociete;
			pSSaisiSociete = WDParametre.traiterParametre(pSSaisiSociete, 1, false, 16);
			try
			{
				if(WDAPIChaine.val(pSSaisiSociete).opEgal(0, 0))
				{
					return new WDEntier4(-1);
				}

				WDAPIFenetre.titreSuivant("Recherche de la société...");
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.multitache(new WDEntier4(-50));

				GWDPiComete.getInstance().vWD_MaVerif.setValeur(fWD_recuperationURL(pSSaisiSociete));

				if(GWDPiComete.getInstance().vWD_MaVerif.opEgal("", 0))
				{
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIToast.toastAffiche("Le code société n'a pas été trouvé", 1, 0, 1);
					WDAPIFenetre.titreSuivant("");
					return new WDEntier4(-1);
				}

				if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("id_societe"), pSSaisiSociete).opEgal(true, 0))
				{
					WDAPIToast.toastAffiche("Société déjà renseignée", 1, 0, 1);
					WDAPIVM.multitache(new WDEntier4(-100));
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIChaine.extraitChaine(GWDPiComete.getInstance().vWD_MaVerif, 1, new WDChaineU("\r\n"), 0));
					GWDPiComete.getInstance().vWD_gsURL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse"));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				}
				else
				{
					if(WDAPIChaine.sansEspace(GWDPiComete.getInstance().vWD_MaVerif).opEgal("", 0))
					{
						WDAPIToast.toastAffiche("Le code société n'a pas été trouvé", 1, 0, 1);
						WDAPIVM.multitache(new WDEntier4(-100));
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
						WDAPIFenetre.titreSuivant("");
						return new WDEntier4(-1);
					}

					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").setValeur(pSSaisiSociete);
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIChaine.extraitChaine(GWDPiComete.getInstance().vWD_MaVerif, 1, new WDChaineU("\r\n"), 0));
					WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIChaine.extraitChaine(GWDPiComete.getInstance().vWD_MaVerif, 1, new WDChaineU("\r\n"), 1));
					GWDPiComete.getInstance().vWD_gsURL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse"));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				}

				WDAPIFenetre.titreSuivant("");
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				pIdSociete = WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("idsociete");
			}
			catch(WDException __e)
			{
				return new WDEntier4(-1);
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return pIdSociete;
	}

	/**
	 * Procédure globale iCometeSpec : renseigne le fichier societe pour les versions spécifiques de l'application.
	 */
	final static public  void fWD_iCometeSpec()
	{
		ms_instance.initExecProcGlobale("iCometeSpec");
		try
		{
			if(GWDPiComete.getInstance().vWD_gSociete.opEgal(1, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").setValeur("ALPHA");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").setValeur(GWDPiComete.getInstance().vWD_gSociete);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur("http://alpha.example/COMETE/");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader").setValeur(WDAPIDessin.rvb(93, 19, 112));
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo").setValeur("ALPHA_logo.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("header").setValeur("ALPHA_header.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("footer").setValeur("ALPHA_footer.png");

				if(WDAPIVM.enModeTest().getBoolean())
				{
					GWDPiComete.getInstance().vWD_gCheminImgMT.setValeur("E:\\Mes Projets Mobiles.Branches\\iCometeSQL\\img\\mdpi\\ressources\\specifiques\\ALPHA\\");
				}
			}
			else
			if(GWDPiComete.getInstance().vWD_gSociete.opEgal(2, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").setValeur("BRAVO");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").setValeur(GWDPiComete.getInstance().vWD_gSociete);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur("http://bravo.example/COMETE/");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader").setValeur(WDAPIDessin.rvb(0, 63, 138));
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo").setValeur("logo_bravo.PNG");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("header").setValeur("iBRAVO_header.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("footer").setValeur("");

				if(WDAPIVM.enModeTest().getBoolean())
				{
					GWDPiComete.getInstance().vWD_gCheminImgMT.setValeur("img\\mdpi\\ressources\\specifiques\\BRAVO\\");
				}
			}
			else
			if(GWDPiComete.getInstance().vWD_gSociete.opEgal(3, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").setValeur("CHARLIE");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").setValeur(GWDPiComete.getInstance().vWD_gSociete);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur("http://203.0.113.10:8081/COMETE/");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader").setValeur(WDAPIDessin.rvb(34, 64, 130));
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo").setValeur("CHARLIE_logo.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("header").setValeur("CHARLIE_header.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("footer").setValeur("");

				if(WDAPIVM.enModeTest().getBoolean())
				{
					GWDPiComete.getInstance().vWD_gCheminImgMT.setValeur("img\\mdpi\\ressources\\specifiques\\CHARLIE\\");
				}
			}
			else
			if(GWDPiComete.getInstance().vWD_gSociete.opEgal(5, 0))
			{
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").setValeur("DELTA");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").setValeur(GWDPiComete.getInstance().vWD_gSociete);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse").setValeur("http://203.0.113.20/COMETE/");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader").setValeur(WDAPIDessin.rvb(39, 178, 208));
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo").setValeur("logo_delta.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("header").setValeur("iDELTA_header.png");
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("footer").setValeur("");

				if(WDAPIVM.enModeTest().getBoolean())
				{
					GWDPiComete.getInstance().vWD_gCheminImgMT.setValeur("img\\mdpi\\ressources\\specifiques\\DELTA\\");
				}
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale AppelCometeWeb : envoie une demande au serveur Comète Web et récupère la réponse.
	 * @param puSEcran titre affiché pendant l'appel
	 * @param puSDemande nom de la demande
	 * @param puTabVal tableau des valeurs envoyées (sérialisées puis cryptées)
	 * @param puTabRetour tableau recevant la réponse désérialisée
	 * @param puSXMLRetour reçoit la réponse brute lorsqu'elle n'est pas désérialisée
	 * @param puBSilence vrai pour ne rien afficher pendant l'appel
	 * @return vrai si la demande a abouti
	 */
	final static public  WDObjet fWD_appelCometeWeb(WDObjet puSEcran, WDObjet puSDemande, WDObjet puTabVal, WDObjet puTabRetour, WDObjet puSXMLRetour, WDObjet puBSilence)
	{
		ms_instance.initExecProcGlobale("AppelCometeWeb");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			final WDObjet pRes = new WDChaineU();
			final WDObjet pAffRep = new WDChaineU();
			final WDObjet pBufRetour = new WDChaineU();
			final WDObjet pMsgErreur = new WDChaineU();
			final WDObjet pDataCryptee = new WDChaineA();
			final WDObjet pMonEnvoi = new WDChaineA();
			final WDObjet pConter = new WDChaineA();
			final WDObjet pToast = new WDBooleen();
			final WDObjet pBufData = new WDBuffer();
			final WDBuffer pBufStruct1 = new WDBuffer();

			WDObjet monHttpReq = WDVarNonAllouee.ref;
			WDObjet monHttpRep = WDVarNonAllouee.ref;

			final WDObjet pError_Internet = new WDEntier4();
			final WDObjet pError_Serveur = new WDEntier4();
			final WDObjet pError_Situation = new WDEntier4();

			WDObjet pSEcran = puSEcran;
			pSEcran = WDParametre.traiterParametre(pSEcran, 1, false, 16);
			WDObjet pSDemande = puSDemande;
			pSDemande = WDParametre.traiterParametre(pSDemande, 2, false, 16);
			WDObjet pTabVal = puTabVal;
			pTabVal = WDParametre.traiterParametreTableau(pTabVal, 3, false, new int[0], 0, null);
			WDObjet pTabRetour = puTabRetour;
			pTabRetour = WDParametre.traiterParametreTableau(pTabRetour, 4, false, new int[0], 0, null);
			WDObjet pSXMLRetour = puSXMLRetour;
			pSXMLRetour = WDParametre.traiterParametre(pSXMLRetour, 5, false, 19);
			WDObjet pBSilence = puBSilence;
			pBSilence = WDParametre.traiterParametre(pBSilence, 6, false, 1);

			l1: {
				l2: {
					try
					{
						monHttpReq = new WDInstance(new WDHTTPRequete());
						monHttpRep = new WDInstance(new WDHTTPReponse());
					}
					catch(WDException __e)
					{
						break l1;
					}
					catch (WDErreurNonFatale __e)
					{
						break l2;
					}

					try
					{
						pError_Internet.setValeur(1);
						pError_Serveur.setValeur(2);
						pError_Situation.setValeur(3);

						if(!GWDCPCOL_Notifications.fWD_testInternet().getBoolean()||GWDPiComete.getInstance().vWD_gsURL.opEgal("", 0))
						{
							return new WDBooleen(false);
						}

						if(!pBSilence.getBoolean())
						{
							WDAPIFenetre.titreSuivant(pSEcran.getString());
							WDAPIDivers.sablier(new WDBooleen(true).getInt());
							WDAPIVM.multitache(new WDEntier4(-1));
						}

						if(pTabVal.isNotNull())
						{
							WDAPISerialise.serialise(pTabVal, pBufStruct1, 512);
							pDataCryptee.setValeur(WDAPICrypt.crypte(pBufStruct1, "", 0));
							pMonEnvoi.setValeur(GWDPiComete.getInstance().vWD_gsURL.opPlus("?demande=").opPlus(pSDemande).opPlus("&chaine=").opPlus(pDataCryptee));
						}
						else
						{
							pMonEnvoi.setValeur(GWDPiComete.getInstance().vWD_gsURL.opPlus("?demande=").opPlus(pSDemande));
						}

						pMonEnvoi.setValeur(WDAPIDiversSTD.urlEncode(pMonEnvoi));

						if(WDAPIChaine.contient(pMonEnvoi,  new WDChaineU("&amp;")).getBoolean())
						{
							pMonEnvoi.setValeur(WDAPIChaine.remplace(pMonEnvoi, new WDChaineU("&amp;"), new WDChaineU("&")));
						}

						monHttpReq.setProp(EWDPropriete.PROP_URL, pMonEnvoi);
						monHttpRep.setValeur(fWD_appelRequete(monHttpReq));

						if(monHttpRep.getProp(EWDPropriete.PROP_CODEETAT).opSup(0)&&monHttpRep.getProp(EWDPropriete.PROP_CODEETAT).opInf(1000))
						{
							if(monHttpRep.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
							{
								WDAPIVM.exceptionDeclenche(monHttpRep.getProp(EWDPropriete.PROP_CODEETAT).getInt());
							}
						}
						else
						{
							WDAPIVM.exceptionDeclenche(pError_Situation.getInt());
						}

						pBufData.setValeur(monHttpRep.getProp(EWDPropriete.PROP_CONTENU).getDonneeBinaire());
						
						pConter.setValeur("<!DOCTYPE");

						if(WDAPIChaine.contient(pBufData, pConter, 4).getBoolean())
						{
							if(!pBSilence.getBoolean())
							{
								WDAPIDialogue.info("Erreur de récupération des données sur le serveur");
								WDAPIDivers.sablier(0xFFFF);
								WDAPIVM.multitache(new WDEntier4(-1));
							}

							WDAPIVM.exceptionDeclenche(pError_Serveur.getInt());
						}

						pConter.setValeur("<?xml version=");

						if(WDAPIChaine.contient(pBufData, pConter, 4).getBoolean())
						{
							if(pTabRetour.isNotNull())
							{
								if(!fWD_deserialiser(pTabRetour, pBufData).getBoolean())
								{
									GWDCPCOL_Erreurs.fWD_errToastAffPbSrv();
									return new WDBooleen(false);
								}
							}
							else
							{
								pSXMLRetour.setValeur(pBufData);
							}
						}
						else
						{
							pSXMLRetour.setValeur(pBufData);
						}

						WDAPIDivers.sablier(0xFFFF);
						WDAPIVM.multitache(new WDEntier4(-1));
						WDAPIFenetre.titreSuivant("");

						return new WDBooleen(true);

					}
					catch(WDException __e)
					{
						break l1;
					}
					catch (WDErreurNonFatale __e) {}
				}

				// Erreur non fatale : affichage du détail de la requête
				pAffRep.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.ansiVersUnicode(monHttpRep.getProp(EWDPropriete.PROP_CONTENU)).getString()));
				pBufRetour.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.ansiVersUnicode(pBufData).getString()));

				if(pAffRep.opEgal(pBufRetour, 0))
				{
					pBufRetour.setValeur("Idem Requête Etat");
				}

				pRes.setValeur(new WDChaineU("monenvoi    : ").opPlus(pMonEnvoi).opPlus("\r\n").opPlus("cMaRequete  : ").opPlus(monHttpReq.getProp(EWDPropriete.PROP_URL)).opPlus("\r\n").opPlus("Etat Retour : ").opPlus(monHttpRep.getProp(EWDPropriete.PROP_CODEETAT)).opPlus(" ").opPlus("Requête Etat: ").opPlus("\r\n").opPlus("\r\n").opPlus(monHttpRep.getProp(EWDPropriete.PROP_DESCRIPTIONCODEETAT)).opPlus("\r\n").opPlus(pAffRep).opPlus("\r\n").opPlus("bufRetour   : ").opPlus(pBufRetour));
				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Erreur,new WDObjet[]{ WDAPIVM.erreurInfo(0),pMsgErreur,WDAPIVM.erreurInfo(19),pRes});
				WDAPIFenetre.titreSuivant("");
				return new WDBooleen(false);
			}

			// Exception : message selon le code de l'exception
			final WDObjet pCodeException = WDAPIVM.exceptionInfo(0);
			if(pCodeException.opEgal(pError_Internet, 0))
			{
				pMsgErreur.setValeur("Aucun accès internet détecté, veuillez vérifier votre connexion.");
				pToast.setValeur(true);
			}
			else if(pCodeException.opEgal(pError_Serveur, 0))
			{
				if(WDAPIChaine.contient(WDAPIChaine.ansiVersUnicode(pBufData), new WDChaineU("le Serveur d'Application Webdev n'a pas pu renvoyer de page")).getBoolean())
				{
					pMsgErreur.setValeur("Le serveur internet semble ne pas répondre (1)");
				}
				else if(WDAPIChaine.contient(WDAPIChaine.ansiVersUnicode(pBufData), new WDChaineU("moire pour effectuer l'op"), 2).getBoolean())
				{
					pMsgErreur.setValeur("Le serveur internet semble ne pas répondre (2)");
				}
				else if(!WDAPIChaine.contient(WDAPIChaine.ansiVersUnicode(pBufData), new WDChaineU("Mise \u00c3<ESP> jour du serveur en cours"), 2).getBoolean()&&!WDAPIChaine.contient(WDAPIChaine.ansiVersUnicode(pBufData), new WDChaineU("46, ERR_UPDATING_SERVER"), 2).getBoolean())
				{
					if(WDAPIChaine.contient(WDAPIChaine.ansiVersUnicode(pBufData), new WDChaineU("(wd200admin.exe) n'a pas"), 2).getBoolean())
					{
						pMsgErreur.setValeur("Le service d'administration n'est pas démarré (4)");
					}
					else if(WDAPIChaine.contient(WDAPIVM.erreurInfo(19), new WDChaineU("Code erreur : 100157")).getBoolean())
					{
						pMsgErreur.setValeur("Le serveur internet ne répond pas dans le temps imparti (5)");
					}
					else
					{
						pMsgErreur.setValeur("Une erreur est survenue sur Comète Web");
						if(WDAPIChaine.contient(WDAPIChaine.ansiVersUnicode(pBufData), new WDChaineU("ERR_ALREADYCONNECTED")).getBoolean())
						{
							pMsgErreur.setValeur(pMsgErreur.opPlus("\r\n\r\nLa connexion est refusée car vous êtes déjà connecté au serveur"));
						}
					}
				}
				else
				{
					pMsgErreur.setValeur("Mise à jour en cours sur le serveur. Retentez plus tard (3)");
					pToast.setValeur(true);
				}
			}
			else if(pCodeException.opEgal(pError_Situation, 0))
			{
				if(monHttpRep.getProp(EWDPropriete.PROP_CODEETAT).opEgal(0, 0))
				{
					pMsgErreur.setValeur("Le Code état du retour de la requête n'est pas informé provoquant une situation anormale");
				}
				else
				{
					pMsgErreur.setValeur("Situation anormale détectée");
				}
			}
			else if(pCodeException.opEgal(400, 0))
			{
				pMsgErreur.setValeur(new WDChaineU("Erreur de syntaxe sur la requête (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
			}
			else if(!pCodeException.opEgal(401, 0)&&!pCodeException.opEgal(403, 0))
			{
				if(pCodeException.opEgal(404, 0))
				{
					pMsgErreur.setValeur(new WDChaineU("Une erreur est survenue à l'interrogation du serveur (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
				}
				else if(pCodeException.opEgal(500, 0))
				{
					pMsgErreur.setValeur(new WDChaineU("Une erreur interne est survenue sur le serveur (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
				}
				else if(pCodeException.opEgal(503, 0))
				{
					pMsgErreur.setValeur(new WDChaineU("Service temporairement indisponible ou en maintenance (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
				}
				else if(pCodeException.opEgal(504, 0))
				{
					pMsgErreur.setValeur(new WDChaineU("Le serveur internet n'a pas répondu (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
				}
				else
				{
					pMsgErreur.setValeur(new WDChaineU("Une erreur inconnue est survenue (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
				}
			}
			else
			{
				pMsgErreur.setValeur(new WDChaineU("L'accès au serveur est interdit (").opPlus(WDAPIVM.exceptionInfo(0)).opPlus(")"));
			}

			if(pToast.getBoolean())
			{
				WDAPIToast.toastAffiche(pMsgErreur.getString());
				WDAPIFenetre.titreSuivant("");
				return new WDBooleen(false);
			}

			pAffRep.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.ansiVersUnicode(monHttpRep.getProp(EWDPropriete.PROP_CONTENU)).getString()));
			pBufRetour.setValeur(WDAPIRtf.htmlVersTexte(WDAPIChaine.ansiVersUnicode(pBufData).getString()));

			if(pAffRep.opEgal(pBufRetour, 0))
			{
				pBufRetour.setValeur("Idem Requête Etat");
			}

			pMsgErreur.setValeur(pMsgErreur.opPlus(", la requête ne peut aboutir."));
			pRes.setValeur(new WDChaineU("monenvoi    : ").opPlus(pMonEnvoi).opPlus("\r\n").opPlus("cMaRequete  : ").opPlus(monHttpReq.getProp(EWDPropriete.PROP_URL)).opPlus("\r\n").opPlus("Etat Retour : ").opPlus(monHttpRep.getProp(EWDPropriete.PROP_CODEETAT)).opPlus("\r\n").opPlus("Requête Etat: ").opPlus("\r\n").opPlus("\r\n").opPlus(monHttpRep.getProp(EWDPropriete.PROP_DESCRIPTIONCODEETAT)).opPlus("\r\n").opPlus(pAffRep).opPlus("\r\n").opPlus("bufRetour   : ").opPlus(pBufRetour));
			WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Erreur,new WDObjet[]{ WDAPIVM.exceptionInfo(0),pMsgErreur,WDAPIVM.exceptionInfo(19),pRes});
			WDAPIFenetre.titreSuivant("");
			return new WDBooleen(false);

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	// Surcharges de fWD_appelCometeWeb (paramètres optionnels)
	final static public  WDObjet fWD_appelCometeWeb(WDObjet titreParam, WDObjet sDemande, WDObjet tabVal, WDObjet tabRetour)
	{
		return fWD_appelCometeWeb(titreParam, sDemande, tabVal, tabRetour, new WDChaineA(""), new WDBooleen(false));
	}
	final static public  WDObjet fWD_appelCometeWeb(WDObjet titreParam, WDObjet sDemande, WDObjet tabVal, WDObjet tabRetour, WDObjet sXMLRetour)
	{
		return fWD_appelCometeWeb(titreParam, sDemande, tabVal, tabRetour, sXMLRetour, new WDBooleen(false));
	}
	/**
	 * Procédure globale Recherche_Notifs : charge les notifications de l'agent connecté.
	 * @param puBEcrireVisu valeur transmise au serveur dans la demande
	 */
	final static public  void fWD_recherche_Notifs(WDObjet puBEcrireVisu)
	{
		ms_instance.initExecProcGlobale("Recherche_Notifs");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			WDObjet pBEcrireVisu = puBEcrireVisu;
			pBEcrireVisu = WDParametre.traiterParametre(pBEcrireVisu, 1, false, 1);
			final WDObjet pNotifAller = new GWDCnotif_structureAller();
			final WDObjet pNotifsTableau = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCnotif_structureAller(); 
				}
				public  Class getClasseWD() {
					return GWDCnotif_structureAller.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;

			pNotifAller.checkType(GWDCnotif_structureAller.class).mWD_id_en_cours.setValeur(GWDPiComete.getInstance().vWD_gxId_agent);
			pNotifAller.checkType(GWDCnotif_structureAller.class).mWD_EcrireVisu.setValeur(pBEcrireVisu);
			WDAPITableau.tableauAjoute(pNotifsTableau, pNotifAller);

			if(!pBEcrireVisu.getBoolean())
			{
				WDAPITableau.tableauSupprimeTout(GWDPiComete.getInstance().vWD_gTabNotif);
				if(!fWD_appelCometeWeb(new WDChaineU("Chargement des notifications"), new WDChaineU("Newnotifications"), pNotifsTableau, GWDPiComete.getInstance().vWD_gTabNotif).getBoolean())
				{
					return ;
				}

				return ;
			}

			if(fWD_appelCometeWeb(new WDChaineU("Chargement des notifications"), new WDChaineU("Newnotifications"), pNotifsTableau, WDObjet.NULL).getBoolean())
			{
				return ;
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return ;
		}

	/**
	 * Surcharge de fWD_recherche_Notifs sans paramètre.
	 */
	final static public  void fWD_recherche_Notifs()
	{
		fWD_recherche_Notifs(new WDBooleen(false));
	}
	/**
	 * Procédure globale CouleurFondBouton : applique la couleur principale aux champs "BTN_Fond" de la zone DISP_FOND d'une fenêtre.
	 * @param puIdFenetre nom de la fenêtre
	 */
	final static public  void fWD_couleurFondBouton(WDObjet puIdFenetre)
	{
		ms_instance.initExecProcGlobale("CouleurFondBouton");
		try
		{
			final WDObjet pUnChamp = new WDChaineU();
			final WDObjet pNumChamp = new WDEntier4();
			WDObjet pIdFenetre = puIdFenetre;
			pIdFenetre = WDParametre.traiterParametre(pIdFenetre, 1, false, 16);

			pNumChamp.setValeur(1);
			pUnChamp.setValeur(WDAPIDivers.enumereChamp(pIdFenetre.opPlus(".DISP_FOND"), pNumChamp.getInt(), 2));

			while (pUnChamp.opDiff(""))
			{
				if(WDAPIChaine.contient(pUnChamp,  new WDChaineU("BTN_Fond")).getBoolean())
				{
					WDIndirection.get(pUnChamp.getString(), 4).setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurPrincipale);

				}
				pNumChamp.opInc();
				pUnChamp.setValeur(WDAPIDivers.enumereChamp(pIdFenetre.opPlus(".DISP_FOND"), pNumChamp.getInt(), 2));

			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale RecuperationURL : interroge le service de notification pour obtenir l'adresse Comète Web d'un code société.
	 * @param puSCode code société
	 * @return l'adresse trouvée, ou une chaîne vide
	 */
	final static public  WDObjet fWD_recuperationURL(WDObjet puSCode)
	{
		ms_instance.initExecProcGlobale("RecuperationURL");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			final WDObjet pMonXMLEnvoi = new WDChaineU();
			final WDObjet pInfoComp = new WDChaineU();
			final WDObjet pTitreErreur = new WDChaineU();
			final WDObjet pXMLRetour = new WDChaineA();

			WDObjet pSCode = puSCode;
			pSCode = WDParametre.traiterParametre(pSCode, 1, false, 16);

			try
			{
				pMonXMLEnvoi.setValeur("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"http://www.w3.org/1999/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/1999/XMLSchema\">\r\n"+ "<soap:Body>\r\n"+ "<comete_web_adresse xmlns=\"urn:notification_icomete\">\r\n"+ "<sCode xsd:type=\"xsd:string\">%1</sCode>\r\n"+ "</comete_web_adresse>\r\n"+ "</soap:Body>\r\n"+ "</soap:Envelope>");
				final WDObjet monHttpReq = new WDInstance(new WDHTTPRequete());
				final WDObjet monHttpRep = new WDInstance(new WDHTTPReponse());
				final WDObjet pDomDoc = new WDInstance(new WDXMLDocument());
				pMonXMLEnvoi.setValeur(WDAPIChaine.chaineConstruit(pMonXMLEnvoi, pSCode));

				GWDPiComete.getInstance().vWD_gsDataComp.setValeur(new WDChaineU("<MonContenu> :\r\n").opPlus(pMonXMLEnvoi));

				if(!pSCode.opEgal("", 0)&&GWDCPCOL_Notifications.fWD_testInternet().getBoolean())
				{
					monHttpReq.setProp(EWDPropriete.PROP_URL, GWDPiComete.getInstance().vWD_gsURLcometeWeb);
					monHttpReq.setProp(EWDPropriete.PROP_METHODE, 2);
					monHttpReq.setProp(EWDPropriete.PROP_CONTENTTYPE, "text/xml; charset=utf-8");
					monHttpReq.setProp(EWDPropriete.PROP_CONTENU, WDAPIChaine.chaineVersUTF8(pMonXMLEnvoi));

					monHttpRep.setValeur(WDAPIHttp.HTTPEnvoie(monHttpReq));
					pXMLRetour.setValeur(monHttpRep.getProp(EWDPropriete.PROP_CONTENU));

					pDomDoc.setValeur(WDAPIXmlDINO.xmlOuvre(pXMLRetour, 1));

					return pDomDoc.get("Envelope").get("Body").get("comete_web_adresseResponse").get("comete_web_adresseResult");
				}

				return new WDChaineU("");

			}
			catch (WDErreurNonFatale __e)
			{
				pTitreErreur.setValeur("Exception dans RecuperationURL");
				pInfoComp.setValeur(new WDChaineU("MonContenu    : ").opPlus(pMonXMLEnvoi).opPlus("\r\n").opPlus("MonXMLRetour  : ").opPlus(pXMLRetour));
				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Erreur,new WDObjet[]{ WDAPIVM.erreurInfo(0),pTitreErreur,WDAPIVM.erreurInfo(19),pInfoComp});
				return new WDChaineU("");

			}
			catch(WDException __e)
			{
				pTitreErreur.setValeur("Exception dans RecuperationURL");
				pInfoComp.setValeur(new WDChaineU("MonContenu    : ").opPlus(pMonXMLEnvoi).opPlus("\r\n").opPlus("MonXMLRetour  : ").opPlus(pXMLRetour));

				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Erreur,new WDObjet[]{ WDAPIVM.exceptionInfo(0),pTitreErreur,WDAPIVM.exceptionInfo(19),pInfoComp});
				return new WDChaineU("");

			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		}

	/**
	 * Procédure globale AjouteComptePrincipal : enregistre ou met à jour le compte principal.
	 * @return vrai
	 */
	final static public  WDObjet fWD_ajouteComptePrincipal()
	{
		ms_instance.initExecProcGlobale("AjouteComptePrincipal");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"), WDAPIHF.getRubriqueSansCasseNiAccent("idcompte_principal"));

			WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("code_societe").setValeur(GWDPiComete.getInstance().vWD_gsCodeSociete);
			WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("id_usercomete").setValeur(GWDPiComete.getInstance().vWD_gxIdRessource);
			WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("nom_usercomete").setValeur(GWDPiComete.getInstance().vWD_gsNom_affiche);
			WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("nom_societe").setValeur(GWDPiComete.getInstance().vWD_gsNomSociete);

			if(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("compte_principal")).getBoolean())
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"));
			}
			else
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"));
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
			return new WDVoid("fWD_ajouteComptePrincipal"); 
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return new WDBooleen(true);
	}

	/**
	 * Procédure globale RechercheContratsActifs : charge les contrats actifs de l'utilisateur.
	 */
	final static public  void fWD_rechercheContratsActifs()
	{
		ms_instance.initExecProcGlobale("RechercheContratsActifs");
		try
		{
			final WDObjet pMonContrat = new GWDCContratAller();
			final WDObjet pMaDemande = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCContratAller(); 
				}
				public  Class getClasseWD() {
					return GWDCContratAller.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;

			pMonContrat.checkType(GWDCContratAller.class).mWD_MonContrat.setValeur(GWDPiComete.getInstance().vWD_gsIdencours);
			WDAPITableau.tableauAjoute(pMaDemande, pMonContrat);

			if(fWD_appelCometeWeb(new WDChaineU("Recherche des contrats actifs"), new WDChaineU("ChoixContrat"), pMaDemande, GWDPiComete.getInstance().vWD_gtabContratsRetour).getBoolean())
			{
				return ;
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale TestSociete : vérifie les adresses des sociétés enregistrées et supprime celles qui ne sont pas valides.
	 */
	final static public  void fWD_testSociete()
	{
		ms_instance.initExecProcGlobale("TestSociete");
		try
		{
			try
			{
				final WDObjet c = new WDEntier4();
				final WDObjet pVerif = new WDChaineU();
				final WDObjet pVersion = new WDChaineA();
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"));

				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()&!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
				{
					pVersion.setValeur("");

					if(!WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("burlvalide").getBoolean())
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").opEgal(0, 0))
						{
							pVerif.setValeur(pVerif.opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("idsociete")).opPlus("/"));
						}
						else
						{
							GWDPiComete.getInstance().vWD_gsURL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse"));
							if(!fWD_appelCometeWeb(new WDChaineU("Test du code société ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe")), new WDChaineU("Version"), WDObjet.NULL, WDObjet.NULL, pVersion, new WDBooleen(true)).getBoolean())
							{
								return ;
							}

							if(WDAPIChaine.taille(pVersion).opEgal(0, 0))
							{
								pVerif.setValeur(pVerif.opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("idsociete")).opPlus("/"));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("burlvalide").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe"));
							}

						}

					}

					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				}
				if(WDAPIChaine.taille(pVerif).opSup(0))
				{
					pVerif.setValeur(WDAPIChaine.sansCaractere(pVerif.getString(), "/"));
					final WDObjet pNb = new WDEntier8(WDAPIChaine.chaineOccurrence(pVerif,  new WDChaineU("/")).opPlus(1));
					c.setValeur(1);

					while (c.opInfEgal(pNb))
					{
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"), WDAPIChaine.extraitChaine(pVerif, c.getInt(), new WDChaineU("/")));

						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean()&!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("societe"));
						}

						c.opInc();
					}
				}
			}
			finally
			{
				GWDPiComete.getInstance().vWD_gsURL.setValeur("");
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale InitStructureFichiers : met à jour la structure des fichiers de données.
	 */
	final static public  void fWD_initStructureFichiers()
	{
		ms_instance.initExecProcGlobale("InitStructureFichiers");
		try
		{
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getProp(EWDPropriete.PROP_NOM));
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("couleursociete").getProp(EWDPropriete.PROP_NOM));
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("login_mdp").getProp(EWDPropriete.PROP_NOM));
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("notifications").getProp(EWDPropriete.PROP_NOM));
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("param").getProp(EWDPropriete.PROP_NOM));
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("societe").getProp(EWDPropriete.PROP_NOM));
			fWD_initStructureUnFichier(WDAPIHF.getFichierSansCasseNiAccent("biometrie").getProp(EWDPropriete.PROP_NOM));

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale Recherche_logo_couleur : récupère la couleur et le logo de la société et les enregistre.
	 * @param puSCode code société
	 * @return vrai si l'appel au serveur a abouti
	 */
	final static public  WDObjet fWD_recherche_logo_couleur(WDObjet puSCode)
	{
		ms_instance.initExecProcGlobale("Recherche_logo_couleur");

		WDObjet pSCode = puSCode;
		try
		{
			final WDObjet pNouvInfos = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
				public  WDObjet creerInstance() {
					return new GWDCLogoCouleur(); 
				}
				public  Class getClasseWD() {
					return GWDCLogoCouleur.class; 
				}
				public  int getTypeWL() {
					return 0x24; 
				}
				public boolean isDynamique()
				{
					return false; 
				}
				}) ;

			if(!fWD_appelCometeWeb(new WDChaineU("Recherche de données"), new WDChaineU("NewSociete"), WDObjet.NULL, pNouvInfos).getBoolean())
			{
				return new WDBooleen(false);
			}

			if(WDAPITableau.tableauOccurrence(pNouvInfos).opEgal(0, 0))
			{
				return new WDBooleen(true);
			}

			GWDPiComete.getInstance().vWD_gCouleurPrincipale.setValeur(pNouvInfos.get(1).checkType(GWDCLogoCouleur.class).mWD_sCouleur);

			GWDPiComete.getInstance().vWD_gsVersionComete.setValeur(pNouvInfos.get(1).checkType(GWDCLogoCouleur.class).mWD_sVersionComete);

			GWDPiComete.getInstance().vWD_gCouleurFondSaisie.setValeur(GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			GWDPiComete.getInstance().vWD_gCouleurFondSaisie.setProp(EWDPropriete.PROP_SATURATION, 255);
			GWDPiComete.getInstance().vWD_gCouleurFondSaisie.setProp(EWDPropriete.PROP_LUMINOSITE, 250);

			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"), pSCode);
			WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo").setValeur(pSCode.opPlus(".png"));
			WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader").setValeur(GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql").setValeur(pNouvInfos.get(1).checkType(GWDCLogoCouleur.class).mWD_bSQL);

			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean())
			{
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("societe"));
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe").setValeur(pSCode);
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("societe"));
			}

			if(pNouvInfos.get(1).checkType(GWDCLogoCouleur.class).mWD_sLogo.opDiff(""))
			{
				WDAPIFichier.fSauveBuffer(pSCode.opPlus(".png").getString(), pNouvInfos.get(1).checkType(GWDCLogoCouleur.class).mWD_sLogo);
			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
			return new WDVoid("fWD_recherche_logo_couleur"); 
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return new WDBooleen(true);
	}

	/**
	 * Procédure globale AfficheLogo.
	 * @return le chemin du logo de la société à afficher
	 */
	final static public  WDObjet fWD_afficheLogo()
	{
		ms_instance.initExecProcGlobale("AfficheLogo");
		try
		{
			final WDObjet pMonLogo = new WDChaineU();

			pMonLogo.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPiComete.getInstance().vWD_gnknumSociete).opPlus(".png"));

			if(!WDAPIVM.enModeTest().getBoolean())
			{
				if(WDAPIVM.enModeiOS().getBoolean())
				{
					pMonLogo.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPiComete.getInstance().vWD_gnknumSociete).opPlus(".png"));
				}
				if(WDAPIVM.enModeAndroid().getBoolean())
				{
					pMonLogo.setValeur(GWDPiComete.getInstance().vWD_gnknumSociete.opPlus(".png"));
				}
			}

			if(WDAPIFichier.fFichierExiste(pMonLogo.getString()).getBoolean())
			{
				return pMonLogo;
			}
			else
			{
				if(GWDPiComete.getInstance().vWD_gSociete.opEgal(0, 0))
				{
					return WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("idsociete").opPlus(".png");
				}
				else
				{
					return GWDPiComete.getInstance().vWD_gCheminImgMT.opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo"));
				}

			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
			return new WDVoid("fWD_afficheLogo"); 
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale AppelRequête : envoie une requête HTTP et la renvoie une fois si le serveur ne répond pas.
	 * @param puReq requête HTTP à envoyer
	 * @return la réponse HTTP
	 */
	final static public  WDObjet fWD_appelRequete(WDObjet puReq)
	{
		ms_instance.initExecProcGlobale("AppelRequête");

		WDObjet pReq = puReq;
		final WDObjet monHttpRep;
		try
		{
			monHttpRep = new WDInstance(new WDHTTPReponse());

			if(!GWDCPCOL_Notifications.fWD_testInternet().getBoolean())
			{
				WDAPIVM.exceptionDeclenche(1);
			}

			monHttpRep.setValeur(WDAPIHttp.HTTPEnvoie(pReq));

			if(WDObjet.ErreurDetectee.getBoolean())
			{
				if(WDAPIVM.erreurInfo(0).opEgal(100138, 0)||WDAPIChaine.contient(WDAPIVM.erreurInfo(19),  new WDSerie(new WDObjet[] { new WDChaineU("Délai d'attente dépassé"),new WDChaineU("sur la soket"),new WDChaineU("Une erreur syst&egrave"),new WDChaineU("Une erreur système grave") })).getBoolean())
				{
					if(WDAPIVM.erreurInfo(0).opEgal(100138, 0))
					{
						WDAPIVM.exceptionDeclenche(2,WDAPIVM.erreurInfo(19).getString());
					}
					else
					{
						WDAPIToast.toastAffiche("Le serveur ne répond pas. Patientez 30s ...", 1, 1, 1);
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						WDAPIVM.multitache(new WDDuree("0000030000"));
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}

					monHttpRep.setValeur(WDAPIHttp.HTTPEnvoie(pReq));
					if(WDObjet.ErreurDetectee.getBoolean())
					{
						WDAPIVM.exceptionDeclenche(2,WDAPIVM.erreurInfo(19).getString());
					}

				}
				else
				{
					WDAPIVM.exceptionDeclenche(2,WDAPIVM.erreurInfo(19).getString());
				}

			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return monHttpRep;
	}

	/**
	 * Procédure globale AppelTéléphonique : formate le numéro saisi et lance l'appel.
	 * @param puSSaisie numéro saisi
	 * @param puSTelPortable reçoit le numéro formaté
	 */
	final static public  void fWD_appelTelephonique(WDObjet puSSaisie, WDObjet puSTelPortable)
	{
		ms_instance.initExecProcGlobale("AppelTéléphonique");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try
		{
			final WDObjet NumTelportable = new WDChaineU();

			NumTelportable.setValeur(WDParametre.traiterParametre(puSSaisie, 1, false, 16));

			if(WDAPIChaine.sansEspace(NumTelportable).opEgal("", 0)|WDAPIChaine.sansEspace(NumTelportable).opEgal("Non renseigné", 0))
			{
				return ;
			}

			if(WDAPIChaine.gauche(NumTelportable, 1).opEgal("+", 0))
			{
				NumTelportable.setValeur(new WDChaineU("+").opPlus(WDAPIChaine.chaineFormate(NumTelportable, 2)));
			}
			else
			{
				NumTelportable.setValeur(WDAPIChaine.chaineFormate(NumTelportable, 2));
			}

			puSTelPortable.setValeur(NumTelportable);
			fWD_appelTelephone(puSTelPortable);

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return ;
		}

	/**
	 * Procédure globale RechercheDans.
	 * @param puSituee chaîne dans laquelle chercher
	 * @param puChercher chaîne cherchée
	 * @return vrai si la chaîne cherchée est contenue, sans tenir compte de la casse
	 */
	final static public  WDObjet fWD_rechercheDans(WDObjet puSituee, WDObjet puChercher)
	{
		ms_instance.initExecProcGlobale("RechercheDans");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		WDObjet pRetour;
		try
		{
			pRetour = new WDBooleen();

			pRetour.setValeur(WDAPIChaine.contient(WDAPIChaine.majuscule(puSituee), WDAPIChaine.majuscule(puChercher), 4));

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
			return new WDVoid("fWD_rechercheDans"); 
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return pRetour;
	}

	/**
	 * Procédure globale QuelReseau.
	 * @param puSInfos informations réseau, le type de réseau en première ligne
	 * @return le libellé du type de réseau data
	 */
	final static public  WDObjet fWD_quelReseau(WDObjet puSInfos)
	{
		ms_instance.initExecProcGlobale("QuelReseau");
		try
		{
			final WDObjet pXInfos = WDAPIChaine.extraitChaine(puSInfos, 1, new WDChaineU("\r\n"));

			if(pXInfos.opEgal(1, 0))
			{
				return new WDChaineU("réseau data 2G");
			}
			else
			{
				if(pXInfos.opEgal(3, 0))
				{
					return new WDChaineU("réseau data 3G");
				}
				else
				{
					if(pXInfos.opEgal(4, 0))
					{
						return new WDChaineU("réseau data 4G");
					}
					else
					{
						if(pXInfos.opEgal(2, 0))
						{
							return new WDChaineU("réseau data Edge");
						}
						else
						{
							return new WDChaineU("réseau data inconnu");
						}

					}

				}

			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale RecupCouleur : affecte la couleur au champ, 0 en cas d'erreur.
	 * @param puChampCoul champ à colorer
	 * @param puSCouleur couleur
	 * @return la couleur affectée, ou 0 en cas d'erreur
	 */
	final static public  WDObjet fWD_recupCouleur(WDObjet puChampCoul, WDObjet puSCouleur)
	{
		ms_instance.initExecProcGlobale("RecupCouleur");

		WDObjet pChampCoul = puChampCoul;
		WDObjet pSCouleur = puSCouleur;

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			pChampCoul.setValeur(pSCouleur);

		}
		catch(WDErreurNonFatale __e)
		{
			pChampCoul.setValeur(0);
			return new WDEntier4(0);
		}
		catch(WDException __e)
		{
			pChampCoul.setValeur(0);
			return new WDEntier4(0);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return pSCouleur;
	}

	/**
	 * Procédure globale InitStructureUnFichier : met à jour la structure d'un fichier de données et le recrée en cas d'erreur.
	 * @param puSFichier nom du fichier
	 */
	final static public  void fWD_initStructureUnFichier(WDObjet puSFichier)
	{
		ms_instance.initExecProcGlobale("InitStructureUnFichier");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet pSFichier = puSFichier;
			pSFichier = WDParametre.traiterParametre(pSFichier, 1, false, 16);
			WDProcedureInterne[] pi_Erreur = {
				new WDProcedureInterne(){
					public  void executer_void(WDObjet... parametres) 
					{
						verifNbParametres(parametres.length, 1);
						fWD_pi_Erreur(parametres[0]);
					}
					public  void fWD_pi_Erreur(WDObjet puSFichier)
					{
						initExecProcInterne();
						try
						{
							WDObjet pSFichier = puSFichier;
							pSFichier = WDParametre.traiterParametre(pSFichier, 1, false, 16);
							if(WDAPIFichier.fFichierExiste(pSFichier.opPlus(".ndx").getString()).getBoolean())
							{
								WDAPIFichier.fSupprime(pSFichier.opPlus(".ndx").getString());
							}
							if(WDAPIFichier.fFichierExiste(pSFichier.opPlus(".mmo").getString()).getBoolean())
							{
								WDAPIFichier.fSupprime(pSFichier.opPlus(".mmo").getString());
							}
							if(WDAPIFichier.fFichierExiste(pSFichier.opPlus(".fic").getString()).getBoolean())
							{
								WDAPIFichier.fSupprime(pSFichier.opPlus(".fic").getString());
							}
							WDAPIHF.hCreation(pSFichier);

						}
						finally
						{
							finExecProcInterne();
						}
					}

					public  String getNom() {
						return "pi_Erreur"; 
					}
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(pi_Erreur[0]);
			try
			{
				WDAPIHF.hModifieStructure(pSFichier);

				WDAPIHF.hCreationSiInexistant(pSFichier);

			}
			catch(WDErreurNonFatale __e)
			{
				pi_Erreur[0].executer_void(pSFichier);
			}
			catch(WDException __e)
			{
				pi_Erreur[0].executer_void(pSFichier);
			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale AppelTelephone : compose le numéro dans le composeur du téléphone.
	 * @param puSNumero numéro à composer
	 */
	final static public  void fWD_appelTelephone(WDObjet puSNumero)
	{
		ms_instance.initExecProcGlobale("AppelTelephone");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet pSNumero = puSNumero;
			pSNumero = WDParametre.traiterParametre(pSNumero, 1, false, 16);
			try
			{
				if(!pSNumero.opEgal("", 0))
				{
					WDAPITel.telDialerCompose(pSNumero.getString());
				}

			}
			catch(WDErreurNonFatale __e)
			{
				if(WDAPIVM.erreurInfo(0).opEgal(690046, 0))
				{
					GWDPiComete.getInstance().vWD_gsV.setValeur("Vous devez autoriser iComète à utiliser les appels téléphoniques");
					if((WDAPIDialogue.ouiNon(GWDPiComete.getInstance().vWD_gsV, new String[]{ "Accédez à vos paramètres d'application ?"}).getBoolean()&&!WDAPIVM.enModeSimulateur().getBoolean()))
					{
						GWDCPCOL_Java.LanceAppliJava("app");
					}

				}
				else
				{
					GWDCPCOL_Erreurs.fWD_casErreur();
				}

			}

		}
		catch(WDException __e)
		{
			( __e).executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		}

	/**
	 * Procédure globale ChkGPS (sans traitement).
	 */
	final static public  void fWD_chkGPS()
	{
		ms_instance.initExecProcGlobale("ChkGPS");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		ms_instance.finExecProcGlobale();
		}

	/**
	 * Procédure globale Désérialiser.
	 * @param puStructure tableau recevant les données
	 * @param puStruRetour données sérialisées
	 * @return vrai si la désérialisation a réussi
	 */
	final static public  WDObjet fWD_deserialiser(WDObjet puStructure, WDObjet puStruRetour)
	{
		ms_instance.initExecProcGlobale("Désérialiser");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDProcedureInterne[] pi_Erreur = {
				new WDProcedureInterne(){
					public  void executer_void(WDObjet... parametres) 
					{
						verifNbParametres(parametres.length, 0);
						fWD_pi_Erreur();
					}
					public  void fWD_pi_Erreur()
					{
						initExecProcInterne();
						try
						{
							GWDCPCOL_Erreurs.fWD_errToastAffPbSrv();

						}
						finally
						{
							finExecProcInterne();
						}
					}

					public  String getNom() {
						return "pi_Erreur"; 
					}
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(pi_Erreur[0]);
			try
			{
				WDAPISerialise.deserialise(puStructure, puStruRetour, 512);
				return new WDBooleen(true);

			}
			catch(WDErreurNonFatale __e)
			{
				pi_Erreur[0].executer_void();
				return new WDBooleen(false);
			}
			catch(WDException __e)
			{
				pi_Erreur[0].executer_void();
				return new WDBooleen(false);
			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		}

	/**
	 * Procédure globale OuvrePremièreFenêtre : ouvre la première fenêtre selon le profil connecté.
	 */
	final static public  void fWD_ouvrePremiereFenetre()
	{
		ms_instance.initExecProcGlobale("OuvrePremièreFenêtre");
		try
		{
			if(GWDPiComete.getInstance().vWD_gxId_agent.getBoolean())
			{
				if(GWDPiComete.getInstance().vWD_gbMdpAModifier.getBoolean())
				{
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_New_Mdp,new WDObjet[]{ new WDBooleen(true)});
				}
				else
				{
					if(GWDPiComete.getInstance().vWD_gbNotifAvantLogin.getBoolean())
					{
						fWD_ouvreFenNotifActu();
					}
					else
					{
						if(GWDPiComete.getInstance().vWD_gtabContratsRetour.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1, 0))
						{
							WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Accueil);
						}
						else
						{
							WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Changer_Contrat,new WDObjet[]{ new WDBooleen(true)});
						}

					}

				}

			}
			else
			{
				if(GWDPiComete.getInstance().vWD_gxId_Exploitant.getBoolean())
				{
					if(GWDPiComete.getInstance().vWD_gbMdpAModifier.getBoolean())
					{
						WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_New_Mdp,new WDObjet[]{ new WDBooleen(true)});
					}
					else
					{
						if(GWDPiComete.getInstance().vWD_gbNotifAvantLogin.getBoolean())
						{
							fWD_ouvreFenNotifActu();
						}
						else
						{
							WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_AccueilExp);
						}

					}

				}

			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale pgGetVersion.
	 * @return la description de la version de l'application et du système
	 */
	final static public  WDObjet fWD_pgGetVersion()
	{
		ms_instance.initExecProcGlobale("pgGetVersion");
		WDObjet mesInfos;
		try
		{
			mesInfos = new WDChaineU();

			mesInfos.setValeur(GWDPiComete.getInstance().vWD_gbDebug.getBoolean()||WDAPIVM.enModeSimulateuriOS().getBoolean()||WDAPIVM.enModeSimulateurAndroid().getBoolean() ? new WDChaineU("Dev. : ").opPlus(GWDPiComete.getInstance().vWD_gnVersionDev).opPlus(" - ") : new WDChaineU(""));

			mesInfos.setValeur(mesInfos.opPlus(new WDChaineU("Version ").opPlus(GWDPiComete.getInstance().vWD_gsVersionApp).opPlus("\r\n").opPlus(WDAPIVM.enModeiOS().getBoolean() ? new WDChaineU("iOS : ") : new WDChaineU("Android : "))));

			if(!WDAPIVM.enModeSimulateur().getBoolean())
			{
				mesInfos.setValeur(mesInfos.opPlus(WDAPISys.sysVersionAndroid(1).opPlus(" Api ").opPlus(WDAPISys.sysVersionAndroid(6))));

				if(!WDAPISys.sysVersionAndroid(3).opDans(new WDObjet[] { new WDChaineU(""),new WDChaineU("unknown") }))
				{
					mesInfos.setValeur(mesInfos.opPlus(new WDChaineU(" (").opPlus(WDAPISys.sysVersionAndroid(3)).opPlus(")")));
				}

			}
			else
			{
				mesInfos.setValeur(mesInfos.opPlus("10.x.x Api 2x (Donald-Duck)"));
			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return mesInfos;
	}

	/**
	 * Procédure globale OuvreFenNotifActu : ouvre l'actualité ou les notifications reçues avant la connexion.
	 */
	final static public  void fWD_ouvreFenNotifActu()
	{
		ms_instance.initExecProcGlobale("OuvreFenNotifActu");
		try
		{
			final WDObjet monAction = new WDEntier4();

			if(WDAPINum.estNumerique(WDAPIChaine.milieu(GWDPiComete.getInstance().vWD_gsNotifType, 2)).getBoolean())
			{
				monAction.setValeur(WDAPIChaine.milieu(GWDPiComete.getInstance().vWD_gsNotifType, 2));
			}

			GWDPiComete.getInstance().vWD_gbNotifAvantLogin.setValeur(false);

			if(WDAPIChaine.gauche(GWDPiComete.getInstance().vWD_gsNotifType, 1).opEgal("A", 0))
			{
				if(monAction.opSup(0))
				{
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_actualites2,new WDObjet[]{ monAction});
				}

			}
			else
			{
				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications,new WDObjet[]{ new WDBooleen(true)});
			}

		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale MoveChamp : positionne et dimensionne un champ.
	 * @param puSChamp champ à déplacer
	 * @param puIXtemp position X
	 * @param puIYtemp position Y
	 * @param puIHauteur hauteur
	 * @param puILargeur largeur
	 */
	final static public  void fWD_moveChamp(WDObjet puSChamp, WDObjet puIXtemp, WDObjet puIYtemp, WDObjet puIHauteur, WDObjet puILargeur)
	{
		ms_instance.initExecProcGlobale("MoveChamp");

		try
		{
			WDObjet pSChamp = puSChamp;
			pSChamp = WDParametre.traiterParametre(pSChamp, 1, false, 138);
			WDObjet pIXtemp = puIXtemp;
			pIXtemp = WDParametre.traiterParametre(pIXtemp, 2, false, 8);
			WDObjet pIYtemp = puIYtemp;
			pIYtemp = WDParametre.traiterParametre(pIYtemp, 3, false, 8);
			WDObjet pIHauteur = puIHauteur;
			pIHauteur = WDParametre.traiterParametre(pIHauteur, 4, false, 8);
			WDObjet pILargeur = puILargeur;
			pILargeur = WDParametre.traiterParametre(pILargeur, 5, false, 8);

			pSChamp.setProp(EWDPropriete.PROP_X, pIXtemp);
			pSChamp.setProp(EWDPropriete.PROP_Y, pIYtemp);
			pSChamp.setProp(EWDPropriete.PROP_HAUTEUR, pIHauteur);
			pSChamp.setProp(EWDPropriete.PROP_LARGEUR, pILargeur);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}

		}

	// Surcharges de fWD_moveChamp : les valeurs absentes reprennent celles du champ
	final static public  void fWD_moveChamp(WDObjet puSChamp)
	{
		fWD_moveChamp(puSChamp, puSChamp.getProp(EWDPropriete.PROP_X), puSChamp.getProp(EWDPropriete.PROP_Y), puSChamp.getProp(EWDPropriete.PROP_HAUTEUR), puSChamp.getProp(EWDPropriete.PROP_LARGEUR));
	}
	final static public  void fWD_moveChamp(WDObjet puSChamp, WDObjet puIXtemp)
	{
		fWD_moveChamp(puSChamp, puIXtemp, puSChamp.getProp(EWDPropriete.PROP_Y), puSChamp.getProp(EWDPropriete.PROP_HAUTEUR), puSChamp.getProp(EWDPropriete.PROP_LARGEUR));
	}
	final static public  void fWD_moveChamp(WDObjet puSChamp, WDObjet puIXtemp, WDObjet puIYtemp)
	{
		fWD_moveChamp(puSChamp, puIXtemp, puIYtemp, puSChamp.getProp(EWDPropriete.PROP_HAUTEUR), puSChamp.getProp(EWDPropriete.PROP_LARGEUR));
	}
	final static public  void fWD_moveChamp(WDObjet puSChamp, WDObjet puIXtemp, WDObjet puIYtemp, WDObjet puIHauteur)
	{
		fWD_moveChamp(puSChamp, puIXtemp, puIYtemp, puIHauteur, puSChamp.getProp(EWDPropriete.PROP_LARGEUR));
	}

	@Override
	protected String getNomCollection() {
		return "COL_ProcéduresGlobales";
	}
}
