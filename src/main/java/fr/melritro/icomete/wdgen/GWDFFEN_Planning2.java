/*
 * Shows one month of a planning as a scrolling list of vacation rows, and lets the user switch
 * month, validate the month and download it as a PDF. declarerGlobale stores up to three opening
 * parameters and allocates the month table. init then sets which buttons are visible for the role,
 * fills the month menu through fWD_lpAffichePlanning and picks the month to show: the requested
 * one, else the current one, else the last active one. fWD_selectionMois handles each month
 * change: it sets the heading, refreshes the validation state through fWD_gestionValidation,
 * rebuilds the rows through fWD_genere_planning and scrolls to the first day not yet past. Window
 * variables carry state between handlers: the month shown, the month table from the server, the
 * validated flag and whether the account menu is open.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIStorage;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class whose handlers reach their controls through mWD_DISP_FOND and share state through
 * the vWD_ fields. Those fields stay unallocated references until declarerGlobale assigns them, so
 * init and the button handlers depend on declarerGlobale having run first.
 */
public class GWDFFEN_Planning2 extends WDFenetre
{
	/**
	 * Activity wrapper whose getFenetre returns the project singleton's mWD_FEN_Planning2 field,
	 * so the activity is tied to that one shared window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_Planning2;
		}
	}
	/**
	 * Holds the alias that declarerGlobale builds from the window name, an underscore and
	 * WDAPIDivers.donneIdentifiant(); it stays an empty string if the window name test there
	 * fails.
	 */
	public WDObjet vWD_gsAliasFen = WDVarNonAllouee.ref;
	/**
	 * BTN_MENU's click sets it to true when it opens the account menu and to false when it closes
	 * it. The notification, validate and print clicks read it so they can close that menu before
	 * doing their own work.
	 */
	public WDObjet vWD_gbMenuOuvert = WDVarNonAllouee.ref;
	/**
	 * First opening parameter, "-1" when absent. fWD_genere_planning sends it as the requested id
	 * only on the non-agent path, where the agent id from the project global is not above 0.
	 */
	public WDObjet vWD_gsExp_NumAgent = WDVarNonAllouee.ref;
	/**
	 * Second opening parameter, empty by default. Only the non-agent path of fWD_lpAffichePlanning
	 * reads it, and an empty value there skips initialising the month menu.
	 */
	public WDObjet vWD_gsMoisEntreeAgt = WDVarNonAllouee.ref;
	/**
	 * Third opening parameter, then the month currently shown, as a six-character year-month
	 * string. init fills it when it is empty, fWD_selectionMois updates it, and the validate and
	 * print clicks send it to the server.
	 */
	public WDObjet vWD_gsMoisAAfficher = WDVarNonAllouee.ref;
	/**
	 * Declared unallocated; declarerGlobale replaces it with an array of GWDCstructMois.
	 * fWD_lpAffichePlanning fills it from the server on the agent path, fWD_gestionValidation
	 * looks months up in it, and BTN_Valider reads the confirmation text of its first entry.
	 */
	public WDObjet vWD_gbTabLeau_retourMois = WDVarNonAllouee.ref;
	/**
	 * Tells whether the shown month has a validation date, as set by fWD_gestionValidation;
	 * BTN_Valider refuses to validate again while it is true. It keeps its previous value when the
	 * month is not found in the month table.
	 */
	public WDObjet vWD_gbPlanningValide = WDVarNonAllouee.ref;
	/**
	 * Top-level controls outside the layout. creerChamps instantiates them, and initialiserObjet
	 * initialises each one and registers it under its name.
	 */
	public GWDLIB_Ref mWD_LIB_Ref;
	public GWDDISP_FOND mWD_DISP_FOND;
	public GWDBTN_RETOUR_SPE_BLANC mWD_BTN_RETOUR_SPE_BLANC;
	public GWDBTN_imprimer_SPE_BLANC mWD_BTN_imprimer_SPE_BLANC;
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;
	/**
	 * Groups that controls join through setGroupe; declarerGlobale walks mWD_GR_Header to shift
	 * each of its members up by 8.
	 */
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Header;
	/**
	 * Prepares the month menu (CFI_MenuMois) before a month is chosen. On the non-agent path it
	 * passes the entry month and a month one year ahead to fWD_initialisation. On the agent path
	 * it asks the server for the agent's displayable months, keeps them in gbTabLeau_retourMois
	 * and in a project global, then initialises the menu with no month argument. init calls it and
	 * then asks the menu how many months are active.
	 */
	public void fWD_lpAffichePlanning()
	{
		// Opens the local procedure context. finExecProcLocale in the finally block closes it on
		// every exit, including the early returns below.
		initExecProcLocale("LpAffichePlanning");
		// Sets "COL_Erreurs.CasErreur" as the non-fatal error procedure for the rest of this call.
		// A WDException thrown inside the try is passed to "COL_Erreurs.CasException" and does not
		// propagate. Other handlers in this window repeat this pattern.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			WDObjet vL_bApresBar = WDVarNonAllouee.ref;
			WDObjet vL_sDate = new WDDate();
			WDObjet vL_sMois = new WDChaineU();
			WDObjet vL_stMois = new GWDCstructureMoisPlanning();
			// One-dimensional array of GWDCstructureMoisPlanning declared with size 0. The request
			// element is appended below, so the server receives one entry.
			WDTableauSimple vL_tbMois = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstructureMoisPlanning(); }public Class getClasseWD() { return GWDCstructureMoisPlanning.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
			// Moves the month menu to the top-left corner of its cell, away from its initial X of
			// 482, which lies beyond the 320-wide layout.
			this.mWD_DISP_FOND.mWD_CFI_MenuMois.setProp(EWDPropriete.PROP_X, 0);
			this.mWD_DISP_FOND.mWD_CFI_MenuMois.setProp(EWDPropriete.PROP_Y, 0);
			//cas exploitant
			if (!WDAPIChaine.val(GWDPiComete.getInstance().vWD_gxId_agent).opSup(0)) {
				if ((vWD_gsMoisEntreeAgt.opDiff("") ) ) {
					// Builds a trace string in the project global gsDataComp: the label and the
					// system date, then a backslash and the date again, then a backslash and that
					// date plus one year.
					GWDPiComete.getInstance().vWD_gsDataComp.setValeur("LpAffichePlanning - Date syst\u00E8me : ");
					GWDPiComete.getInstance().vWD_gsDataComp.setValeur(GWDPiComete.getInstance().vWD_gsDataComp.opPlus(WDAPIDate.dateSys()));
					vL_sDate.setValeur(WDAPIDate.dateSys());
					GWDPiComete.getInstance().vWD_gsDataComp.setValeur(GWDPiComete.getInstance().vWD_gsDataComp.opPlus(new WDChaineU("\\").opPlus(vL_sDate)));
					// Adding 1 to the year property moves vL_sDate one year forward.
					vL_sDate.setProp(EWDPropriete.PROP_ANNEE, vL_sDate.getProp(EWDPropriete.PROP_ANNEE).opPlus(1));
					GWDPiComete.getInstance().vWD_gsDataComp.setValeur(GWDPiComete.getInstance().vWD_gsDataComp.opPlus(new WDChaineU("\\").opPlus(vL_sDate)));
					// The first six characters of the date are its year and month, the same form
					// as gsMoisEntreeAgt; this value is passed as the second month argument next
					// to the entry month.
					vL_sMois.setValeur(WDAPIChaine.gauche(vL_sDate, 6));
					// The procedure is called on the internal window by its name, so a misspelt
					// name only shows up at run time.
					this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_initialisation",vWD_gsMoisEntreeAgt,vL_sMois);
				}
				// Returns here whether or not an entry month was given, so the non-agent path
				// never asks the server for displayable months and does not fill
				// gbTabLeau_retourMois.
				return ;
			}
			//**cas agent, on va chercher les mois affichables
			vL_stMois.checkType(GWDCstructureMoisPlanning.class).mWD_id_agent.setValeur(GWDPiComete.getInstance().vWD_gxId_agent);
			WDAPITableau.tableauAjoute(vL_tbMois, vL_stMois);
			// fWD_appelCometeWeb sends vL_tbMois to the "moisPlanning" service with a status
			// message and writes the reply into gbTabLeau_retourMois. Only a true result leads to
			// the menu being initialised; on false the method ends without touching the menu.
			if (GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("Recherche des mois affichables"),new WDChaineU("moisPlanning"),vL_tbMois,this.vWD_gbTabLeau_retourMois).getBoolean() ) {
				// Copies the returned months into the project-wide gtabMesmoisAffichables, so the
				// list is also reachable outside this window; the window keeps its own array for
				// fWD_gestionValidation.
				WDAPITableau.tableauCopie(this.vWD_gbTabLeau_retourMois, GWDPiComete.getInstance().vWD_gtabMesmoisAffichables);
				// Here the menu is initialised with no month arguments, unlike the non-agent call,
				// which passes two.
				this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_initialisation",null);
				return ;
			}
		}catch (WDException e){
			// Passes the caught WDException to the project's "COL_Erreurs.CasException" procedure;
			// the finally block still closes the procedure context afterwards.
			e.executerProcedureWL("COL_Erreurs.CasException");
		}finally{
			finExecProcLocale();
		}
	}
	/**
	 * Asks the server for the vacations of dWD_sMois and rebuilds ZR_Planning from the reply, one
	 * row per returned element in reply order, with eleven values per row. The print images are
	 * shown or hidden according to the result and the user role. fWD_selectionMois calls it after
	 * fWD_gestionValidation, then reads the row count to decide on scrolling and button state.
	 */
	public void fWD_genere_planning(WDObjet dWD_sMois)
	{
		initExecProcLocale("genere_planning");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			WDObjet vL_sRetour = new WDChaineA();
			WDVarNonAllouee vL_bApresBar = WDVarNonAllouee.ref;
			WDVarNonAllouee vL_vStructPlan = WDVarNonAllouee.ref;
			WDVarNonAllouee vL_ListeNomCtrl = WDVarNonAllouee.ref;
			WDObjet vL_stAller = new GWDCVacationsStructureAller();
			// Request array holding one GWDCVacationsStructureAller. The reply array next to it is
			// typed for GWDCvacationsStructureRetour, so the loop can read each returned row
			// through checkType.
			WDTableauSimple vL_tbAller = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCVacationsStructureAller(); }public Class getClasseWD() { return GWDCVacationsStructureAller.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
			WDTableauSimple vL_tbRetour = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCvacationsStructureRetour(); }public Class getClasseWD() { return GWDCvacationsStructureRetour.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
			//*envoi de la demande d'affichage du planning
			vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_MoisEnvoye.setValeur(dWD_sMois);
			vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_MoisSupAut.setValeur(false);
			// Same agent test as fWD_lpAffichePlanning. An agent sends its own id; any other
			// session sends gsExp_NumAgent with PourExploitant set, so a missing first parameter
			// sends "-1".
			if ((WDAPIChaine.val(GWDPiComete.getInstance().vWD_gxId_agent).opSup(0)) ) {
				vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_PourExploitant.setValeur(false);
				vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_IdEnvoye.setValeur(GWDPiComete.getInstance().vWD_gxId_agent);
			}
			else {
				vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_PourExploitant.setValeur(true);
				vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_IdEnvoye.setValeur(this.vWD_gsExp_NumAgent);
			}
			vL_stAller.checkType(GWDCVacationsStructureAller.class).mWD_RessourceEgalAgent.setValeur(0);
			WDAPITableau.tableauAjoute(vL_tbAller, vL_stAller);
			// Calls the "NewPlanningAgentSiteListe" service with the request array, the reply
			// array and the status string. If the call reports failure, nothing below runs and
			// ZR_Planning keeps the rows of the month shown before.
			if (GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("G\u00E9n\u00E9ration du planning en cours"),new WDChaineU("NewPlanningAgentSiteListe"),vL_tbAller,vL_tbRetour,vL_sRetour).getBoolean() ) {
				//si le planning n'est pas publi\u00E9
				if ((vL_sRetour.opEgal("NON_PUBLIE", 0) ) ) {
					// An unpublished month returns before the zone is cleared, so the earlier rows
					// stay on screen under the toast.
					WDAPIToast.toastAffiche("Ce planning n'est pas encore publi\u00E9", 1, 1, 1);
					return ;
				}
				else {
					//*remplissage de la zone r\u00E9p\u00E9t\u00E9e, si elle n'est pas vide
					if ((WDAPITableau.tableauOccurrence(vL_tbRetour).opEgal(0, 0) ) ) {
						// An empty reply clears the zone and hides both print images; the caller
						// then sees a row count of 0 and also hides the validate images.
						WDAPIToast.toastAffiche("Pas de planning pour le mois s\u00E9lectionn\u00E9", 1, 1, 1);
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_DISP_FOND.mWD_ZR_Planning);
						this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
						this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					else {
						//*affichez l'impression du PDF pour les agents
						if ((GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)) ) {
							// The print images are hidden when the project's exploitant id is
							// above 0, and shown otherwise.
							this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
							this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
						}
						else {
							this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, true);
							this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, true);
						}
						//**vide la zr
						WDAPIZoneRepetee.zoneRepeteeSupprimeTout(this.mWD_DISP_FOND.mWD_ZR_Planning);
						// The zone was emptied just above, so rows from the previous month never
						// mix with these. The iterator is declared outside the try so the finally
						// block can release it with finParcours even when a row throws; it starts
						// as null in case pourTout itself fails.
						IWDParcours parcoursContinuvL_tbRetour = null;
						try {
							// pourTout walks vL_tbRetour from its first element.
							// getVariableParcours returns the current element, which the loop body
							// reads through checkType as GWDCvacationsStructureRetour.
							parcoursContinuvL_tbRetour = WDParcoursFactory.pourTout(vL_tbRetour,WDParcoursFactory.creerVariableParcours(vL_tbRetour),null, null, null, 0, 2);
							while (parcoursContinuvL_tbRetour.testParcours()) {
								// When the project flag gbAfficheVacsMarquee is false, Marquee on
								// the reply element is set to 0 before the row is built.
								// ATT_Marquee drives the visibility of IMG_Marquee, so no marker
								// icon shows.
								if (!GWDPiComete.getInstance().vWD_gbAfficheVacsMarquee.getBoolean() ) {
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Marquee.setValeur(0);
								}
								// An empty Site marks an available vacation. Profil and Activite
								// are merged into the profile column and the activity column gets
								// an empty string; for example Profil "A" with Activite "B"
								// displays "A (B)". The two day columns come from the date: "JJ"
								// gives the day number, and the first two letters of the "jjj" day
								// name are turned to upper case.
								if ((WDAPIChaine.taille(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Site).opEgal(0, 0) ) ) {
									//*ajout ligne vacance disponible
									WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_DISP_FOND.mWD_ZR_Planning, new WDObjet[]{
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_IdVac,
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate,
								WDAPIDate.dateVersChaine(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate, "JJ"),
								WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIDate.dateVersChaine(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate, "jjj"),
								2)),
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_sHeure,
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Site,
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Profil.opPlus(" (").opPlus(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Activite).opPlus(")"),
								new WDChaineU(""),
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_moCouleur,
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Derog,
								parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Marquee});
								}
								else {
									// For rows with a site, the activity gets its own column when
									// the project's gbAfficheActivite is set or the exploitant id
									// is above 0; the Java | evaluates both operands. Otherwise
									// the activity column is left empty and the other ten values
									// stay the same.
									if ((GWDPiComete.getInstance().vWD_gbAfficheActivite.getBoolean() | GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)) ) {
										//*ajout ligne vacance
										WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_DISP_FOND.mWD_ZR_Planning, new WDObjet[]{
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_IdVac,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate,
									WDAPIDate.dateVersChaine(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate, "JJ"),
									WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIDate.dateVersChaine(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate, "jjj"),
									2)),
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_sHeure,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Site,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Profil,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Activite,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_moCouleur,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Derog,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Marquee});
									}
									else {
										//*ajout ligne vacance
										WDAPIZoneRepetee.zoneRepeteeAjouteLigne(this.mWD_DISP_FOND.mWD_ZR_Planning, new WDObjet[]{
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_IdVac,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate,
									WDAPIDate.dateVersChaine(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate, "JJ"),
									WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIDate.dateVersChaine(parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_dDate, "jjj"),
									2)),
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_sHeure,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Site,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Profil,
									new WDChaineU(""),
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_moCouleur,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Derog,
									parcoursContinuvL_tbRetour.getVariableParcours().checkType(GWDCvacationsStructureRetour.class).mWD_Marquee});
									}
								}
							}
						}finally{
							// Releases the iteration even when the loop ended through an
							// exception.
							if (parcoursContinuvL_tbRetour != null) {
								parcoursContinuvL_tbRetour.finParcours();
							}
						}
					}
				}
			}
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}finally{
			finExecProcLocale();
		}
	}
	/**
	 * Looks up dWD_sMois by its "moisAAfficher" member in gbTabLeau_retourMois. If found, it shows
	 * or hides the validate image pair from the month's pweb_X_ValidPlanning flag and stamps the
	 * month as validated when asked. It then sets the pair's background colour and
	 * gbPlanningValide from whether a validation date exists. When the month is not found, for
	 * instance on the non-agent path where fWD_lpAffichePlanning does not fill the array, nothing
	 * changes.
	 */
	public void fWD_gestionValidation(WDObjet dWD_bValide, WDObjet dWD_sMois)
	{
		initExecProcLocale("GestionValidation");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			WDObjet vL_nPos = new WDEntier4();
			//Param\u00E8tres
			dWD_bValide = WDParametre.traiterParametre(dWD_bValide,1,false,1);
			dWD_sMois = WDParametre.traiterParametre(dWD_sMois,2,false,16);
			//Recherche du mois dans le tableau retour
			vL_nPos.setValeur(WDAPITableau.tableauCherche(this.vWD_gbTabLeau_retourMois,2, new WDObjet[]{new WDChaineU("moisAAfficher"),dWD_sMois,new WDEntier4(1)}));
			//S'il est pr\u00E9sent, on affiche ou non le bouton de validation
			if ((vL_nPos.opSup(0) ) ) {
				//Affiche le bouton ou non
				this.mWD_DISP_FOND.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, this.vWD_gbTabLeau_retourMois.get(vL_nPos).checkType(GWDCstructMois.class).mWD_pweb_X_ValidPlanning);
				// The background image follows the same flag as the icon, so the two appear or
				// vanish together.
				this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_VISIBLE, this.vWD_gbTabLeau_retourMois.get(vL_nPos).checkType(GWDCstructMois.class).mWD_pweb_X_ValidPlanning);
				//gestion date de validation
				if ((dWD_bValide.getBoolean() ) ) {
					// Stamps the current date and time only in this window's copy of the month
					// entry; the test below then finds it non-empty.
					this.vWD_gbTabLeau_retourMois.get(vL_nPos).checkType(GWDCstructMois.class).mWD_dateValidation.setValeur(WDAPIDate.dateHeureSys());
				}
				//Plannings valid\u00E9s
				if ((WDAPIChaine.taille(this.vWD_gbTabLeau_retourMois.get(vL_nPos).checkType(GWDCstructMois.class).mWD_dateValidation).opSup(0) ) ) {
					// A non-empty validation date turns the background behind the validate icon
					// grey and sets gbPlanningValide, so BTN_Valider refuses a second validation.
					this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_COULEURFOND, 0x808080);
					this.vWD_gbPlanningValide.setValeur(true);
				}
				else {
					// Without a validation date the background goes back to the project's main
					// colour, and validation stays allowed.
					this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
					this.vWD_gbPlanningValide.setValeur(false);
				}
			}
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}finally{
			finExecProcLocale();
		}
	}
	/**
	 * Switches the display to dWD_sMois. For a non-empty month it updates the heading and the menu
	 * highlight, refreshes the validation state and rebuilds the rows. If the month is the current
	 * one, it scrolls to the first day not yet past; it then records the month in gsMoisAAfficher.
	 * An empty month hides the validate and print images and the zone itself. Both branches end by
	 * closing the month menu.
	 */
	public void fWD_selectionMois(WDObjet dWD_sMois)
	{
		initExecProcLocale("SelectionMois");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			WDObjet vL_nPosAff = new WDEntier4();
			WDObjet vL_sDate = new WDDate();
			dWD_sMois = WDParametre.traiterParametre(dWD_sMois,1,false,16);
			//mois s\u00E9lectionn\u00E9 non vide
			if ((dWD_sMois.opDiff("") ) ) {
				//Libell\u00E9 en haut avec nouveau mois
				this.mWD_DISP_FOND.mWD_LIB_MOIS.setValeur(WDAPIDate.dateVersChaine(dWD_sMois.opPlus("01"), "Mmmm AAAA"));
				//Nouveau mois visible
				this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_rendreActif",dWD_sMois);
				//gestion de la validation des plannings
				fWD_gestionValidation(new WDBooleen(false),dWD_sMois);
				//Cr\u00E9ation du planning
				vL_nPosAff.setValeur(1);
				// fWD_gestionValidation has just set the validate images from the month table; the
				// rebuild may still hide them if no rows come back. vL_nPosAff starts at 1, the
				// first row, as the scroll target.
				fWD_genere_planning(dWD_sMois);
				if ((WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_DISP_FOND.mWD_ZR_Planning).opSup(0) ) ) {
					//*r\u00E9affiche les valeurs invalides dans la zone r\u00E9p\u00E9t\u00E9e
					WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_DISP_FOND.mWD_ZR_Planning, new WDChaineU("I"));
					//*position de la zr sur la 1\u00E8re ligne affichable non pass\u00E9e
					//si le mois s\u00E9lectionn\u00E9 correspond au mois courrent
					vL_sDate.setValeur(WDAPIDate.dateSys());
					// Scrolling only applies to the current month: today's date formatted "AAAAMM"
					// and converted with val is compared with the selected month. For any other
					// month no position is set here.
					if ((WDAPIChaine.val(WDAPIDate.dateVersChaine(vL_sDate, "AAAAMM")).opEgal(dWD_sMois, 0) ) ) {
						//cherche 1\u00E8re date non pass\u00E9e
						while(WDAPIChaine.val(this.mWD_DISP_FOND.mWD_ZR_Planning.mWD_ATT_JourEnChiffre.get(vL_nPosAff)).opInf(vL_sDate.getProp(EWDPropriete.PROP_JOUR))) {
							vL_nPosAff.opInc();
							// Stops before reading past the last row. After the increment the
							// index can be one more than the count, and the loop test would then
							// read a row that does not exist.
							if((vL_nPosAff.opSup(WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_DISP_FOND.mWD_ZR_Planning)))) {
								break;
							}
						}
						// When every row is before today, for example today the 28th with the rows
						// above, the index ends at 4 and is pulled back to 3, the last row.
						if ((vL_nPosAff.opSup(WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_DISP_FOND.mWD_ZR_Planning)) ) ) {
							//si on est en fin du mois s\u00E9lectionn\u00E9 alors on se place sur la derni\u00E8re ligne
							vL_nPosAff.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(this.mWD_DISP_FOND.mWD_ZR_Planning));
						}
						// Scrolls the zone to the chosen row; when several rows share a day, it
						// lands on the first of them.
						WDAPIZoneRepetee.zoneRepeteePosition(this.mWD_DISP_FOND.mWD_ZR_Planning, vL_nPosAff.getInt());
					}
				}
				else {
					//**pas de plannings
					this.mWD_DISP_FOND.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, false);
					// With no rows, the validate and print images are hidden, overriding what
					// fWD_gestionValidation and fWD_genere_planning set just before.
					this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_VISIBLE, false);
					this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
					this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
				//choix couleur fond selection mois...
				this.mWD_DISP_FOND.mWD_IMG_FondMois.setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurFondSaisie);
				// Keeps gsMoisAAfficher in step with the display; BTN_Valider and BTN_imprimer
				// send this value to the server.
				if ((this.vWD_gsMoisAAfficher.opDiff(dWD_sMois) ) ) {
					//si le mois courrant est diff\u00E9rent de celui affich\u00E9
					this.vWD_gsMoisAAfficher.setValeur(dWD_sMois);
				}
			}
			else {
				//mois s\u00E9lectionn\u00E9 vide
				this.mWD_DISP_FOND.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				// Unlike the empty-reply case, an empty month also hides the repeating zone
				// itself. fWD_fermeSelectionMois runs after either branch.
				this.mWD_DISP_FOND.mWD_ZR_Planning.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			//fermeture de la liste des mois
			fWD_fermeSelectionMois();
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}finally{
			finExecProcLocale();
		}
	}
	/**
	 * Closes the month selector: it refreshes the zone's display and hides CFI_MenuMois, which the
	 * click on IMG_FondMois shows again.
	 */
	public void fWD_fermeSelectionMois()
	{
		initExecProcLocale("FermeSelectionMois");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			//r\u00E9affiche les valeurs invalides dans la zone r\u00E9p\u00E9t\u00E9e
			WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_DISP_FOND.mWD_ZR_Planning, new WDChaineU("I"));
			// Only visibility changes here; the position that fWD_lpAffichePlanning gave the menu
			// stays as it is.
			this.mWD_DISP_FOND.mWD_CFI_MenuMois.setProp(EWDPropriete.PROP_VISIBLE, false);
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}finally{
			finExecProcLocale();
		}
	}
	/**
	 * Receives the window's opening parameters by position and creates the window variables,
	 * registering each one under its name with ajouterVariableGlobale. Missing parameters get
	 * defaults: "-1" for the agent number and empty strings for both months. It then sets the
	 * window alias, moves the header controls up by 8 and allocates the month table that
	 * fWD_lpAffichePlanning fills.
	 */
	public void declarerGlobale(WDObjet[] dWD_tabParam)
	{
		super.declarerGlobale(dWD_tabParam, 0, 3);
		// A null parameter array counts as zero parameters, so every default applies.
		int vWL_nbParam = 0;
		if (dWD_tabParam != null) {
			vWL_nbParam = dWD_tabParam.length;
		}
		if (vWL_nbParam > 0) {
			vWD_gsExp_NumAgent = dWD_tabParam[0];
		}
		else {
			vWD_gsExp_NumAgent = new WDChaineU("-1");
		}
		super.ajouterVariableGlobale("gsExp_NumAgent", vWD_gsExp_NumAgent);
		// Each later parameter is checked against the count on its own, so passing only one
		// parameter leaves both months empty.
		if (1 < vWL_nbParam) {
			vWD_gsMoisEntreeAgt = dWD_tabParam[1];
		}
		else {
			vWD_gsMoisEntreeAgt = new WDChaineU("");
		}
		super.ajouterVariableGlobale("gsMoisEntreeAgt", vWD_gsMoisEntreeAgt);
		if (2 < vWL_nbParam) {
			vWD_gsMoisAAfficher = dWD_tabParam[2];
		}
		else {
			vWD_gsMoisAAfficher = new WDChaineU("");
		}
		super.ajouterVariableGlobale("gsMoisAAfficher", vWD_gsMoisAAfficher);
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			WDObjet vL_sNomHF = new WDChaineU();
			WDObjet vL_nPos1 = new WDEntier4();
			// Converts the three parameters after they are registered; traiterParametre returns
			// the object that replaces each field.
			vWD_gsExp_NumAgent = WDParametre.traiterParametre(vWD_gsExp_NumAgent,1,false,16);
			vWD_gsMoisEntreeAgt = WDParametre.traiterParametre(vWD_gsMoisEntreeAgt,2,false,16);
			vWD_gsMoisAAfficher = WDParametre.traiterParametre(vWD_gsMoisAAfficher,3,false,16);
			vWD_gsAliasFen = new WDChaineU();
			super.ajouterVariableGlobale("gsAliasFen",vWD_gsAliasFen);
			vWD_gbMenuOuvert = new WDBooleen();
			super.ajouterVariableGlobale("gbMenuOuvert",vWD_gbMenuOuvert);
			//Cr\u00E9ation de l'alias de la fen\u00EAtre (sauf FEN_login et FEN_codeSociete)
			if ((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_login") & WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete") ) ) {
				// The alias is the window name, an underscore and an identifier from
				// donneIdentifiant. This window is named "FEN_Planning2", so the name test above
				// passes.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_ALIAS, WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus("_").opPlus(WDAPIDivers.donneIdentifiant()));
				this.vWD_gsAliasFen.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_ALIAS));
			}
			//Remonte de 8 les champs du groupe GR_Header
			vL_nPos1.setValeur(1);
			// Walks GR_Header by index starting at 1; the loop ends when enumereChamp returns an
			// empty name.
			vL_sNomHF.setValeur(WDAPIDivers.enumereChamp(this.mWD_GR_Header,vL_nPos1.getInt()));
			while((vL_sNomHF.opDiff(""))) {
				vL_nPos1.opInc();
				// The index goes up before the move, but the move uses the name already fetched,
				// so each member moves once. For example BTN_MENU's initial Y of 46 becomes 38.
				WDIndirection.get(vL_sNomHF.getString(),4).setProp(EWDPropriete.PROP_Y,  WDIndirection.get(vL_sNomHF.getString(),4).getProp(EWDPropriete.PROP_Y).opMoins( 8));
				vL_sNomHF.setValeur(WDAPIDivers.enumereChamp(this.mWD_GR_Header,vL_nPos1.getInt()));
			}
			//*tableau des mois retourn\u00E9s
			this.vWD_gbTabLeau_retourMois = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstructMois(); }public Class getClasseWD() { return GWDCstructMois.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
			// Allocated here because it must exist before init calls fWD_lpAffichePlanning, whose
			// fWD_appelCometeWeb writes the month list into this array.
			super.ajouterVariableGlobale("gbTabLeau_retourMois",vWD_gbTabLeau_retourMois);
			vWD_gbPlanningValide = new WDBooleen();
			super.ajouterVariableGlobale("gbPlanningValide",vWD_gbPlanningValide);
			//**couleur de fond des boutons
			GWDCPCOL_ProceduresGlobales.fWD_couleurFondBouton(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM));
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}
	/**
	 * Places the account menu under the header, folded. The control name depends on the exploitant
	 * id. If a control with that name exists, its height is set to 0, it is made visible, and it
	 * is placed at X 0 and at a Y equal to CFI_HEADER's height, 84 at design time. BTN_MENU later
	 * animates the height to open it.
	 */
	public void init_Ancestor_1()
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			WDObjet vL_sNomCFI = new WDChaineU();
			//En fonction d'exploitant ou non, on affiche le bouton du menu approprier
			if ((GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0) ) ) {
				vL_sNomCFI.setValeur("CFI_MenuCompteExp");
			}
			else {
				vL_sNomCFI.setValeur("CFI_MenuCompte");
			}
			// The control is found by name at run time, so a name with no matching control simply
			// skips the placement.
			if ((WDAPIDivers.champExiste(vL_sNomCFI.getString()) ).getBoolean() ) {
				WDIndirection.get(vL_sNomCFI.getString(),4).setProp(EWDPropriete.PROP_HAUTEUR, 0);
				WDIndirection.get(vL_sNomCFI.getString(),4).setProp(EWDPropriete.PROP_VISIBLE, true);
				WDIndirection.get(vL_sNomCFI.getString(),4).setProp(EWDPropriete.PROP_X, 0);
				WDIndirection.get(vL_sNomCFI.getString(),4).setProp(EWDPropriete.PROP_Y, this.mWD_DISP_FOND.mWD_CFI_HEADER.getProp(EWDPropriete.PROP_HAUTEUR));
			}
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}
	public void init()
	{
		// The base init runs first; init_Ancestor_1 then places the account menu before the
		// role-based visibility below is applied.
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			/* TypeRetour=Rien */
			WDObjet vL_bActif = new WDBooleen();
			init_Ancestor_1();
			//*affichage des boutons en fonction des cas 
			//s'il y a un id_agent on est agent
			if ((GWDPiComete.getInstance().vWD_gxId_agent.opSup(0) ) ) {
				//le bouton retour du menu est non visible car agent
				this.mWD_DISP_FOND.mWD_BTN_RETOUR.setProp(EWDPropriete.PROP_VISIBLE, false);
				// Agent session, decided here by testing gxId_agent above 0 directly. The back
				// images are hidden, the bottom menu's fWD_menuActif is called with 4, the
				// validate and print images are shown and the bottom-menu cell is made visible.
				this.mWD_DISP_FOND.mWD_BTN_FondRETOUR.setProp(EWDPropriete.PROP_VISIBLE, false);
				//afficher le bouton menu agent
				this.mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(4));
				//les boutons du menu exploitant sont non visible
				this.mWD_DISP_FOND.mWD_BTN_FondRETOUR.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_RETOUR.setProp(EWDPropriete.PROP_VISIBLE, false);
				//le bouton Valider est visible pour l'agent
				this.mWD_DISP_FOND.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_VISIBLE, true);
				//le bouton imprimer est visible pour l'agent
				this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, true);
				//le bouton imprimer SPE est visible pour l'agent
				this.mWD_BTN_imprimer_SPE_BLANC.setProp(EWDPropriete.PROP_VISIBLE, true);
				//la cellule du menu est visible
				this.mWD_DISP_FOND.get(3).setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else {
				//Bouton du menu principal non visible
				this.mWD_DISP_FOND.mWD_BTN_MENU.setProp(EWDPropriete.PROP_VISIBLE, false);
				// Non-agent session: the menu button pair is hidden and the back pair shown, the
				// validate and print images are hidden, and fWD_menuActif is called with 0.
				this.mWD_DISP_FOND.mWD_BTN_FondMenu.setProp(EWDPropriete.PROP_VISIBLE, false);
				//*les boutons du menu exploitant sont visible
				this.mWD_DISP_FOND.mWD_BTN_FondRETOUR.setProp(EWDPropriete.PROP_VISIBLE, true);
				this.mWD_DISP_FOND.mWD_BTN_RETOUR.setProp(EWDPropriete.PROP_VISIBLE, true);
				//le bouton Valider est non visible pour l'exploitat
				this.mWD_DISP_FOND.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_VISIBLE, false);
				//le bouton imprimer est non visible pour les exploitants
				this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				//les boutons imprimer SPE sont non visibles pour l'exploitant
				this.mWD_BTN_imprimer_SPE_BLANC.setProp(EWDPropriete.PROP_VISIBLE, false);
				//le menu exploitant dans la fen\u00EAtre est non visible
				this.mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(0));
			}
			// Clears the design text "Mois" so the heading stays empty if no month ends up
			// selected.
			this.mWD_DISP_FOND.mWD_LIB_MOIS.setValeur("");
			// Must run before the fWD_nbActif query below, since this is the call that initialises
			// the month menu.
			fWD_lpAffichePlanning();
			//S'il n'y a pas de mois actif, message d'avertissement
			if ((this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_nbActif",null).opEgal(0, 0) ) ) {
				this.mWD_DISP_FOND.mWD_BTN_Valider.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_FondValider.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_imprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				this.mWD_DISP_FOND.mWD_BTN_FondImprimer.setProp(EWDPropriete.PROP_VISIBLE, false);
				WDAPIToast.toastAffiche("Vous n'avez acc\u00E8s \u00E0 aucun planning", 0, 1, 1);
				return ;
			}
			//Choix du mois actif par rapport au param\u00E8tre
			//**gestion du premier mois
			vL_bActif.setValeur(this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_estActif",this.vWD_gsMoisAAfficher));
			if ((vL_bActif.getBoolean() ) ) {
				//*le mois demand\u00E9 est actif
				fWD_selectionMois(this.vWD_gsMoisAAfficher);
			}
			else {
				// A non-empty request that is not active ends init here: no rows are shown and no
				// other month is tried.
				if ((this.vWD_gsMoisAAfficher.opDiff("") ) ) {
					//*le mois demand\u00E9 n'est pas actif
					WDAPIToast.toastAffiche("Le mois demand\u00E9 n'est pas disponible", 0, 1, 1);
					return ;
				}
				//*le mois n'est pas pr\u00E9cis\u00E9, on prend le mois courant
				this.vWD_gsMoisAAfficher.setValeur(WDAPIChaine.gauche(WDAPIDate.dateSys(), 6));
				// The current month is the first six characters of the system date, its year and
				// month.
				vL_bActif.setValeur(this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_estActif",this.vWD_gsMoisAAfficher));
				if ((vL_bActif.getBoolean() ) ) {
					//**si le mois courrant est actif
					fWD_selectionMois(this.vWD_gsMoisAAfficher);
				}
				else {
					//****sinon on prend le dernier mois actif
					this.vWD_gsMoisAAfficher.setValeur(this.mWD_DISP_FOND.mWD_CFI_MenuMois.invoquerMethode("fWD_dernierMoisActif",null));
					fWD_selectionMois(this.vWD_gsMoisAAfficher);
				}
			}
			// Reached only when a month was selected; asks for the user interface to be refreshed.
			WDAPIVM.demandeMiseAJourUI();
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}
	/**
	 * Only calls the base closing behaviour.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}
	/**
	 * Refreshes the notification badge. The bell images are shown unless the current window is one
	 * of three named windows. The badge then shows how many entries of the project's gTabNotif
	 * have an empty sDateVisu. This method sets no error procedure itself; demandeMAJAffichage
	 * sets one before calling it.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
		try {
			/* TypeRetour=Rien */
			WDObjet vL_bVisible = new WDBooleen();
			WDObjet vL_nPos = new WDEntier4();
			WDObjet vL_nNbNonVus = new WDEntier4();
			//gestion menu notification
			vL_bVisible.setValeur(true);
			// opDans tests whether the window name is in the three-item list; "FEN_Planning2" is
			// not in it, so vL_bVisible stays true for this window.
			if ((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDans(new WDObjet[]{ new WDChaineU("FEN_login"), new WDChaineU("FEN_Changer_Contrat"), new WDChaineU("FEN_vacation")}) ) ) {
				vL_bVisible.setValeur(false);
			}
			this.mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(EWDPropriete.PROP_VISIBLE, vL_bVisible);
			this.mWD_DISP_FOND.mWD_BTN_Notif.setProp(EWDPropriete.PROP_VISIBLE, vL_bVisible);
			//recherche de notifs non vues
			WDEntier4 vL_nCompt = new WDEntier4(GWDPiComete.getInstance().vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE));
			// Counts with indices from 1 up to the occurrence count read once before the loop.
			// Example: five notifications, two of them without a view date, put 2 on the badge.
			for (vL_nPos.setValeur(1) ; vL_nPos.opInfEgal(vL_nCompt) ; vL_nPos.opInc()) {
				if ((WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gTabNotif.get(vL_nPos).checkType(GWDCstructureNotif.class).mWD_sDateVisu).opEgal(0, 0) ) ) {
					vL_nNbNonVus.opInc();
				}
			}
			//affichage du LIB_NbNotifs
			if ((vL_nNbNonVus.opSup(0) ) ) {
				// The badge takes the count as its value and is shown only when the bell is shown;
				// a count of 0 hides it.
				this.mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vL_nNbNonVus);
				this.mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE, vL_bVisible);
			}
			else {
				this.mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}
	/**
	 * Display refresh: after the base work, the notification badge is counted again and the
	 * selection in the planning zone is cleared.
	 */
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try {
			demandeMAJAffichage_Ancestor_1();
			// Clearing the selection lets the same row be tapped again after the vacation window
			// closes, since the zone's handler reacts to selection.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(this.mWD_DISP_FOND.mWD_ZR_Planning);
		}catch (WDException e){
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}
	/**
	 * Creates the top-level controls and the two groups. The groups exist before initialiserObjet,
	 * where the header controls call setGroupe with them. GWDDISP_FOND builds its own child
	 * controls through field initialisers when it is constructed here.
	 */
	protected void creerChamps()
	{
		mWD_GR_BoutonMenu = new WDGroupe();
		mWD_GR_Header = new WDGroupe();
		mWD_LIB_Ref = new GWDLIB_Ref();
		mWD_DISP_FOND = new GWDDISP_FOND();
		mWD_BTN_RETOUR_SPE_BLANC = new GWDBTN_RETOUR_SPE_BLANC();
		mWD_BTN_imprimer_SPE_BLANC = new GWDBTN_imprimer_SPE_BLANC();
		mWD_CFI_MenuCompte = new GWDCFI_MenuCompte();
	}
	/**
	 * Returns the project singleton, the same object getEnsemble returns.
	 */
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}
	/**
	 * Sets the window's properties, then initialises each top-level control and registers it under
	 * its name with ajouter; terminerInitialisation comes last, after every control is registered.
	 * The initial size of 320 by 480 matches DISP_FOND, whose cells stack 84 + 346 + 50 = 480
	 * high.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2875794549696190230L);
		super.setChecksum("769414919");
		super.setNom("FEN_Planning2");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("Menu visible sur les plans", "0");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 480);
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
		activerEcoute();
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu", mWD_GR_BoutonMenu);
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header", mWD_GR_Header);
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref", mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND", mWD_DISP_FOND);
		mWD_BTN_RETOUR_SPE_BLANC.initialiserObjet();
		super.ajouter("BTN_RETOUR_SPE_BLANC", mWD_BTN_RETOUR_SPE_BLANC);
		mWD_BTN_imprimer_SPE_BLANC.initialiserObjet();
		super.ajouter("BTN_imprimer_SPE_BLANC", mWD_BTN_imprimer_SPE_BLANC);
		mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter("CFI_MenuCompte", mWD_CFI_MenuCompte);
		super.terminerInitialisation();
	}
	/**
	 * Empty: the window registers no event listener of its own, while its controls register
	 * theirs.
	 */
	public void activerEcoute()
	{
	}
	/**
	 * Fixed values that describe the window: logical display units, no automatic scroll bar,
	 * maximised, no title bar, night mode not ignored and no automatic hiding of the action bar.
	 */
	public boolean isUniteAffichageLogique()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Mode values returned as constants; nothing in this class changes them.
	 */
	public int getModeBarreSysteme()
	{
		return 2;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}
	public String getNomGabarit()
	{
		return "";
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	/**
	 * Label kept invisible and placed at X 691, outside the 320-wide window. Its text is a note
	 * for anyone editing the height of the header bars.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		GWDLIB_Ref(){
			super();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
			super.setQuid(3242787153528861919L);
			super.setChecksum("1565158387");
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
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.0, 0), 3, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Account menu hosting the internal window FI_MenuAgt. It starts hidden at X 484, beyond the
	 * window width, until init_Ancestor_1 moves it below the header with height 0 and BTN_MENU
	 * animates its height. Its altitude is 5, above the layout's 2.
	 */
	class GWDCFI_MenuCompte extends WDChampFenetreInterne
	{
		GWDCFI_MenuCompte(){
			super();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
			super.setQuid(3242798394776920514L);
			super.setChecksum("-1411148561");
			super.setNom("CFI_MenuCompte");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(484, 46);
			super.setTailleInitiale(320, 308);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(2);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setFenetreInterne("FI_MenuAgt");
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(25, 26, 300);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}
		protected boolean isBalayageVertical()
		{
			return false;
		}
	}
	/**
	 * Alternate print icon, used when the project's gSociete is above 0. Its init hides the
	 * standard control and takes its place, and its click runs the standard control's processing.
	 * The standard name comes from removing "_SPE_BLANC", so "BTN_imprimer_SPE_BLANC" maps to
	 * "BTN_imprimer".
	 */
	class GWDBTN_imprimer_SPE_BLANC extends WDChampImage
	{
		GWDBTN_imprimer_SPE_BLANC(){
			super();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
			super.setQuid(2919992237372843522L);
			super.setChecksum("1074239930");
			super.setNom("BTN_imprimer_SPE_BLANC");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(580, 7);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_donwload.svg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void init()
		{
			super.init();
			WDObjet vL_sNomBouton = new WDChaineU();
			//remplace le bouton standard par le bouton sp\u00E9cifique
			if ((GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) ) {
				// The name is the only link between the two controls, so renaming either one
				// breaks the swap.
				vL_sNomBouton.setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDChaineU("_SPE_BLANC"), new WDChaineU("")));
				// The standard control is hidden and this one copies its X and Y, so the
				// replacement appears in the same spot.
				WDIndirection.get(vL_sNomBouton.getString(),4).setProp(EWDPropriete.PROP_VISIBLE, false);
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, WDIndirection.get(vL_sNomBouton.getString(),4).getProp(EWDPropriete.PROP_X));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, WDIndirection.get(vL_sNomBouton.getString(),4).getProp(EWDPropriete.PROP_Y));
			}
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vL_sNomBouton = new WDChaineU();
			//ex\u00E9cute le clic du bouton standard
			vL_sNomBouton.setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDChaineU("_SPE_BLANC"), new WDChaineU("")));
			// executeTraitement with the derived name runs the standard control's matching
			// processing, so the print logic stays in BTN_imprimer alone.
			WDAPIVM.executeTraitement(vL_sNomBouton, 18);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Same swap for the back icon: when gSociete is above 0 it hides BTN_RETOUR, takes its
	 * position and passes its click on to it.
	 */
	class GWDBTN_RETOUR_SPE_BLANC extends WDChampImage
	{
		GWDBTN_RETOUR_SPE_BLANC(){
			super();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
			super.setQuid(2919992082752609026L);
			super.setChecksum("1072828054");
			super.setNom("BTN_RETOUR_SPE_BLANC");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(519, 6);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_back.svg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void init()
		{
			super.init();
			WDObjet vL_sNomBouton = new WDChaineU();
			//remplace le bouton standard par le bouton sp\u00E9cifique
			if ((GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) ) {
				vL_sNomBouton.setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDChaineU("_SPE_BLANC"), new WDChaineU("")));
				WDIndirection.get(vL_sNomBouton.getString(),4).setProp(EWDPropriete.PROP_VISIBLE, false);
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X, WDIndirection.get(vL_sNomBouton.getString(),4).getProp(EWDPropriete.PROP_X));
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y, WDIndirection.get(vL_sNomBouton.getString(),4).getProp(EWDPropriete.PROP_Y));
			}
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vL_sNomBouton = new WDChaineU();
			//ex\u00E9cute le clic du bouton standard
			vL_sNomBouton.setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDChaineU("_SPE_BLANC"), new WDChaineU("")));
			WDAPIVM.executeTraitement(vL_sNomBouton, 18);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Full-window layout, 320 by 480, stacking three cells: the header controls, then the planning
	 * zone with the month selector, then the bottom menu. Its child controls are fields built when
	 * this object is constructed; each cell adds its controls during its own initialisation.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		public GWDCFI_HEADER mWD_CFI_HEADER = new GWDCFI_HEADER();
		public GWDBTN_FondMenu mWD_BTN_FondMenu = new GWDBTN_FondMenu();
		public GWDBTN_MENU mWD_BTN_MENU = new GWDBTN_MENU();
		public GWDBTN_FondNotif mWD_BTN_FondNotif = new GWDBTN_FondNotif();
		public GWDBTN_Notif mWD_BTN_Notif = new GWDBTN_Notif();
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs = new GWDLIB_NbNotifs();
		public GWDBTN_FondRETOUR mWD_BTN_FondRETOUR = new GWDBTN_FondRETOUR();
		public GWDBTN_RETOUR mWD_BTN_RETOUR = new GWDBTN_RETOUR();
		public GWDIMG_FondMois mWD_IMG_FondMois = new GWDIMG_FondMois();
		public GWDLIB_MOIS mWD_LIB_MOIS = new GWDLIB_MOIS();
		public GWDBTN_FondValider mWD_BTN_FondValider = new GWDBTN_FondValider();
		public GWDBTN_Valider mWD_BTN_Valider = new GWDBTN_Valider();
		public GWDBTN_FondImprimer mWD_BTN_FondImprimer = new GWDBTN_FondImprimer();
		public GWDBTN_imprimer mWD_BTN_imprimer = new GWDBTN_imprimer();
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1();
		public GWDZR_Planning mWD_ZR_Planning = new GWDZR_Planning();
		public GWDCFI_MenuMois mWD_CFI_MenuMois = new GWDCFI_MenuMois();
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();
		public GWDCFI_Menu mWD_CFI_Menu = new GWDCFI_Menu();
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3();
		GWDDISP_FOND(){
			super();
		}
		/**
		 * Cells are added in this order, which fixes their indices: get(2) on this layout is Cell2
		 * and get(3) is Cell3, as BTN_MENU and init rely on.
		 */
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
		/**
		 * The cells are initialised through initialiserSousObjets only after the layout's own
		 * properties and listeners are set, and terminerInitialisation comes after them.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
			super.setQuid(3258389057607276170L);
			super.setChecksum("-1142122865");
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
			// Index 2 is the second cell added, the one holding the planning zone and the month
			// selector.
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		/**
		 * Header cell, 84 high like CFI_HEADER. Each header control is initialised and then added
		 * in turn. Each icon has a 20 by 20 background image added just before it and centred
		 * under it: BTN_FondMenu at (18, 52) has its centre at (28, 62), the same centre as the 32
		 * by 32 BTN_MENU at (12, 46).
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			GWDDISP_FOND_Cell1(){
				super();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_CFI_HEADER.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_CFI_HEADER);
				GWDDISP_FOND.this.mWD_BTN_FondMenu.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondMenu);
				GWDDISP_FOND.this.mWD_BTN_MENU.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_MENU);
				GWDDISP_FOND.this.mWD_BTN_FondNotif.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondNotif);
				GWDDISP_FOND.this.mWD_BTN_Notif.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_Notif);
				GWDDISP_FOND.this.mWD_LIB_NbNotifs.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_LIB_NbNotifs);
				GWDDISP_FOND.this.mWD_BTN_FondRETOUR.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondRETOUR);
				GWDDISP_FOND.this.mWD_BTN_RETOUR.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_RETOUR);
				GWDDISP_FOND.this.mWD_IMG_FondMois.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_IMG_FondMois);
				GWDDISP_FOND.this.mWD_LIB_MOIS.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_LIB_MOIS);
				GWDDISP_FOND.this.mWD_BTN_FondValider.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondValider);
				GWDDISP_FOND.this.mWD_BTN_Valider.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_Valider);
				GWDDISP_FOND.this.mWD_BTN_FondImprimer.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondImprimer);
				GWDDISP_FOND.this.mWD_BTN_imprimer.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_imprimer);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 84);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Header internal window FI_HEADER, filling the whole 320 by 84 first cell;
		 * init_Ancestor_1 reads its height to place the account menu just below it.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
			GWDCFI_HEADER(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setQuid(3241013484014702367L);
				super.setChecksum("-1074976018");
				super.setNom("CFI_HEADER");
				super.setType(31);
				super.setLibelle("");
				super.setNote("", "");
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(320, 84);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setPersistant(false);
				super.setFenetreInterne("FI_HEADER");
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, 0xffffff, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(25, 26, 300);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}
			protected boolean isBalayageVertical()
			{
				return false;
			}
		}
		/**
		 * Background behind BTN_MENU, with a lower altitude (2 against 3). Its groups include
		 * GR_Header, so declarerGlobale moves it up by 8 along with the icon and the two stay
		 * aligned.
		 */
		class GWDBTN_FondMenu extends WDChampImage
		{
			GWDBTN_FondMenu(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3242787153527944415L);
				super.setChecksum("1564243163");
				super.setNom("BTN_FondMenu");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 52);
				super.setTailleInitiale(20, 20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, 15369538, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Header icon that opens or closes the account menu. When gbMenuOuvert is true, other
		 * header clicks run this control's processing again through executeTraitement; since the
		 * menu height is then above 0, the branch below closes it.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
			GWDBTN_MENU(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3242787153528206559L);
				super.setChecksum("1564505307");
				super.setNom("BTN_MENU");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(12, 46);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try {
					/* TypeRetour=Rien */
					WDObjet vL_sNomCFI = new WDChaineU();
					//En fonction d'exploitant ou non, on affiche le bouton du menu approprier
					if ((GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0) ) ) {
						// The exploitant id chooses which account menu to toggle, the same choice
						// init_Ancestor_1 makes.
						vL_sNomCFI.setValeur("CFI_MenuCompteExp");
					}
					else {
						vL_sNomCFI.setValeur("CFI_MenuCompte");
					}
					//cache l'autre menu
					if ((WDAPIVM.chercheProcedure(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu").getString()).isNotNull()) ) {
						// Runs a "FermeMenu" procedure of the current window if one exists under
						// that name, so another menu can close first; chercheProcedure avoids
						// calling one that does not exist.
						WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu"), 10);
					}
					// The menu counts as open when its control exists and its height is above 0;
					// init_Ancestor_1 starts it at 0.
					if ((WDAPIDivers.champExiste(vL_sNomCFI.getString()) ).getBoolean()  &&  WDIndirection.get(vL_sNomCFI.getString(),4).getProp(EWDPropriete.PROP_HAUTEUR).opSup(0) ) {
						//ferme le menu
						WDIndirection.get(vL_sNomCFI.opPlus(".ZM_Menu").getString(),4).setProp(EWDPropriete.PROP_VISIBLE, false);
						// Closing hides the inner ZM_Menu first, then animates the height from the
						// second cell's height (346 at design time) down to 0.
						WDAPIDivers.animationJoueSurProprieteChamp(vL_sNomCFI, "Hauteur", GWDFFEN_Planning2.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt(), 0);
						vWD_gbMenuOuvert.setValeur(false);
					}
					else {
						if ((WDAPIDivers.champExiste(vL_sNomCFI.getString()) ).getBoolean() ) {
							//ouvre le menu
							WDIndirection.get(vL_sNomCFI.opPlus(".ZM_Menu").getString(),4).setProp(EWDPropriete.PROP_VISIBLE, true);
							// Opening shows ZM_Menu and animates the height from 0 up to the
							// second cell's height, so the open menu spans the planning area below
							// the header.
							WDAPIDivers.animationJoueSurProprieteChamp(vL_sNomCFI, "Hauteur", 0, GWDFFEN_Planning2.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt());
						}
						vWD_gbMenuOuvert.setValeur(true);
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Background behind the notification bell (altitude 4 under 5), hidden at start;
		 * demandeMAJAffichage_Ancestor_1 shows it together with the bell.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			GWDBTN_FondNotif(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3249941715432292806L);
				super.setChecksum("-1641354037");
				super.setNom("BTN_FondNotif");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(62, 52);
				super.setTailleInitiale(20, 20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, 15369538, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Notification bell, hidden until demandeMAJAffichage_Ancestor_1 shows it; its click opens
		 * the notifications window.
		 */
		class GWDBTN_Notif extends WDChampImage
		{
			GWDBTN_Notif(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3249941715432554950L);
				super.setChecksum("-1641091893");
				super.setNom("BTN_Notif");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56, 46);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					if ((GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) ) {
						// When gSociete is above 0, "specifiques\" is inserted before
						// "icons_header_32px" in the image path, switching to the specific icon
						// folder; the replacement only works if the path contains that folder
						// name. The same swap runs in BTN_RETOUR, BTN_Valider and BTN_imprimer.
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px")));
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					//cache l'autre menu
					if ((vWD_gbMenuOuvert.getBoolean() ) ) {
						// Closes the account menu first so it does not stay open behind the
						// notifications window.
						WDAPIVM.executeTraitement(GWDDISP_FOND.this.mWD_BTN_MENU, 18);
					}
					//Ouverture de la fen\u00EAtre
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications);
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Badge for unread notifications, with design text "99". Its init sets the text colour
		 * from the project's main colour; demandeMAJAffichage_Ancestor_1 sets its value and
		 * visibility.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
			GWDLIB_NbNotifs(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3249941715433079238L);
				super.setChecksum("-1640569885");
				super.setNom("LIB_NbNotifs");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("99");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(70, 46);
				super.setTailleInitiale(18, 18);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(255, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 1, 1, 1, 1);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Back icon, shown only in non-agent sessions.
		 */
		class GWDBTN_RETOUR extends WDChampImage
		{
			GWDBTN_RETOUR(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(2883688357630454838L);
				super.setChecksum("-1887230530");
				super.setNom("BTN_RETOUR");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(12, 46);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_back.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					if ((GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) ) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px")));
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			/**
			 * ferme with no argument closes the current window.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					//ferme la fen\u00EAtre
					WDAPIFenetre.ferme();
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Background behind BTN_RETOUR (altitude 7 under 8), at the same spot as BTN_FondMenu;
		 * init shows only one of the two pairs for each role.
		 */
		class GWDBTN_FondRETOUR extends WDChampImage
		{
			GWDBTN_FondRETOUR(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(2891794158360646488L);
				super.setChecksum("1556388111");
				super.setNom("BTN_FondRETOUR");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 52);
				super.setTailleInitiale(20, 20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, 15369538, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Month selector hosting FI_Selection_Mois. It is hidden and placed at X 482 until
		 * fWD_lpAffichePlanning moves it to the cell's origin. The click on IMG_FondMois shows it
		 * and fWD_fermeSelectionMois hides it. The window calls its procedures by name:
		 * fWD_initialisation, fWD_rendreActif, fWD_nbActif, fWD_estActif and fWD_dernierMoisActif.
		 */
		class GWDCFI_MenuMois extends WDChampFenetreInterne
		{
			GWDCFI_MenuMois(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setQuid(3257991620546635388L);
				super.setChecksum("890803154");
				super.setNom("CFI_MenuMois");
				super.setType(31);
				super.setLibelle("");
				super.setNote("", "");
				super.setPositionInitiale(482, 18);
				super.setTailleInitiale(320, 358);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setNumTab(2);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setPersistant(false);
				super.setFenetreInterne("FI_Selection_Mois");
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xff, 0x7f, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(25, 26, 300);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			/**
			 * Returns true; it is the only internal window in this class that turns on automatic
			 * scroll bars.
			 */
			protected boolean isAvecAscenseurAuto()
			{
				return true;
			}
			protected boolean isBalayageVertical()
			{
				return false;
			}
		}
		/**
		 * Middle cell, 346 high, holding the 289 by 317 zone and the 320 by 358 month selector at
		 * a higher altitude (2 against 1).
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			GWDDISP_FOND_Cell2(){
				super();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_ZR_Planning.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_ZR_Planning);
				GWDDISP_FOND.this.mWD_CFI_MenuMois.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_CFI_MenuMois);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 346);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bottom cell, 50 high, holding CFI_Menu; init makes it visible through get(3) in agent
		 * sessions.
		 */
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			GWDDISP_FOND_Cell3(){
				super();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_CFI_Menu.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_CFI_Menu);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 50);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bottom menu hosting FI_MENU_BAS; init calls its fWD_menuActif with 4 for agents and 0
		 * otherwise.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne
		{
			GWDCFI_Menu(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setQuid(2875883181014005456L);
				super.setChecksum("1137024652");
				super.setNom("CFI_Menu");
				super.setType(31);
				super.setLibelle("");
				super.setNote("", "");
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(322, 52);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setPersistant(false);
				super.setFenetreInterne("FI_MENU_BAS");
				super.setTauxParallaxe(0, 0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x8000, 65280, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(25, 26, 300);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}
			protected boolean isBalayageVertical()
			{
				return false;
			}
		}
		/**
		 * Validate icon for the shown month. Its click closes the account menu, refuses if
		 * gbPlanningValide is set and asks for confirmation. It then calls the "ValidePlanning"
		 * service with the month and the agent id and, unless the reply is "ERREUR", stamps the
		 * month through fWD_gestionValidation.
		 */
		class GWDBTN_Valider extends WDChampImage
		{
			GWDBTN_Valider(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(2982737934150694614L);
				super.setChecksum("948393327");
				super.setNom("BTN_Valider");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				// Centre at (250, 62), the same as BTN_FondValider at (240, 52) with size 20.
				super.setPositionInitiale(234, 46);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconsHeader_check.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					if ((GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) ) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px")));
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					WDObjet vL_xRetour = new WDChaineA();
					//cache l'autre menu
					if ((vWD_gbMenuOuvert.getBoolean() ) ) {
						WDAPIVM.executeTraitement(GWDDISP_FOND.this.mWD_BTN_MENU, 18);
					}
					//s'il est d\u00E9j\u00E0 valid\u00E9 on en tient compte
					if ((vWD_gbPlanningValide.opEgal(true, 0) ) ) {
						// A month already validated stops here with a toast, before any dialog or
						// server call.
						WDAPIToast.toastAffiche("Planning d\u00E9j\u00E0 valid\u00E9.", 1, 0, 1);
						return ;
					}
					// titreSuivant sets the title used by the next dialog opened. It is reset to
					// "" on both the cancel path and the continue path, so later dialogs do not
					// carry the "Validation" title.
					WDAPIFenetre.titreSuivant("Validation");
					// The question text is pweb_Texte_ValidPlanning from the first entry of the
					// month table; answering no cancels.
					if ((WDAPIDialogue.ouiNon(vWD_gbTabLeau_retourMois.get(1).checkType(GWDCstructMois.class).mWD_pweb_Texte_ValidPlanning.getString()) ).opEgal(false, 0) ) {
						WDAPIFenetre.titreSuivant("");
						return ;
					}
					WDAPIFenetre.titreSuivant("");
					// One-element request array of GWDCstValidePlanning, carrying the shown month
					// and the agent id from the project global gxId_agent.
					WDObjet vL_stMois = new GWDCstValidePlanning();
					WDTableauSimple vL_tbMois = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCstValidePlanning(); }public Class getClasseWD() { return GWDCstValidePlanning.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
					vL_stMois.checkType(GWDCstValidePlanning.class).mWD_mois.setValeur(vWD_gsMoisAAfficher);
					vL_stMois.checkType(GWDCstValidePlanning.class).mWD_sIdAgt.setValeur(GWDPiComete.getInstance().vWD_gxId_agent);
					WDAPITableau.tableauAjoute(vL_tbMois, vL_stMois);
					// WDObjet.NULL takes the place of a reply array, so only the status string
					// vL_xRetour comes back. A false result leaves the validation state unchanged.
					if (GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("Validation du planning en cours"),new WDChaineU("ValidePlanning"),vL_tbMois,WDObjet.NULL,vL_xRetour).getBoolean() ) {
						// The status "ERREUR" is the only reply treated as a validation failure
						// here.
						if ((vL_xRetour.opEgal("ERREUR", 0) ) ) {
							WDAPIDialogue.info("Erreur de validation");
						}
						else {
							// Passing true stamps the month entry with the current date and time,
							// which turns the validate background grey and sets gbPlanningValide.
							fWD_gestionValidation(new WDBooleen(true),vWD_gsMoisAAfficher);
							WDAPIToast.toastAffiche("Planning valid\u00E9", 1, 0, 1);
						}
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Print icon: asks the "NewpdfPlanning" service for the PDF of the shown month, saves the
		 * buffer of the first reply entry as "Planning.pdf" and opens it with the associated
		 * application.
		 */
		class GWDBTN_imprimer extends WDChampImage
		{
			GWDBTN_imprimer(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(2883688357630716982L);
				super.setChecksum("-1886968386");
				super.setNom("BTN_imprimer");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(276, 46);
				super.setTailleInitiale(32, 32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_donwload.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(14);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					if ((GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) ) {
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px")));
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					WDObjet vL_xRetour = WDVarNonAllouee.ref;
					WDVarNonAllouee vL_bApresBar = WDVarNonAllouee.ref;
					WDVarNonAllouee vL_vStructPlan = WDVarNonAllouee.ref;
					WDObjet vL_sNomFicPlanning = new WDChaineU();
					//cache l'autre menu
					if ((vWD_gbMenuOuvert.getBoolean() ) ) {
						WDAPIVM.executeTraitement(GWDDISP_FOND.this.mWD_BTN_MENU, 18);
					}
					//r\u00E9cup\u00E9ration du fichier PDF depuis la comete
					//*envoi de la demande d'affichage du planning
					WDObjet vL_tbRetour = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCimpressPlanningStructRetour(); }public Class getClasseWD() { return GWDCimpressPlanningStructRetour.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
					// Request of one GWDCimpressPlanningStructAller carrying the shown month and
					// the project's gsIdencours; the reply array above is typed for
					// GWDCimpressPlanningStructRetour.
					WDObjet vL_stAller = new GWDCimpressPlanningStructAller();
					WDTableauSimple vL_tbAller = new WDTableauSimple(1,new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance() { return new GWDCimpressPlanningStructAller(); }public Class getClasseWD() { return GWDCimpressPlanningStructAller.class; }public int getTypeWL() { return 36; }public boolean isDynamique() { return false; }
});
					vL_stAller.checkType(GWDCimpressPlanningStructAller.class).mWD_mon_mois.setValeur(vWD_gsMoisAAfficher);
					vL_stAller.checkType(GWDCimpressPlanningStructAller.class).mWD_id_en_cours.setValeur(GWDPiComete.getInstance().vWD_gsIdencours);
					WDAPITableau.tableauAjoute(vL_tbAller, vL_stAller);
					if (GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("G\u00E9n\u00E9ration du planning en cours"),new WDChaineU("NewpdfPlanning"),vL_tbAller,vL_tbRetour).getBoolean() ) {
						// In test mode the file goes to the current directory; otherwise the path
						// is rebuilt in the external storage directory. In both cases the file
						// name is fixed, so each print overwrites the previous file.
						vL_sNomFicPlanning.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Planning.pdf"));
						if ((!WDAPIVM.enModeTest().getBoolean() ) ) {
							// _si ce n'est pas un test
							vL_sNomFicPlanning.setValeur(WDAPIStorage.sysRepStockageExterne(1, 12).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Planning.pdf"));
						}
						//sauvegarde du fichier
						if ((WDAPIFichier.fSauveBuffer(vL_sNomFicPlanning.getString(), vL_tbRetour.get(1).checkType(GWDCimpressPlanningStructRetour.class).mWD_pdfenvoi).opEgal(false, 0) ) ) {
							// Only the pdfenvoi buffer of the first reply entry is written. A
							// false return from fSauveBuffer shows an information message, and
							// nothing is opened.
							WDAPIDialogue.info("Probl\u00E8me de cr\u00E9ation du fichier");
						}
						else {
							//ouverture du fichier
							WDAPIDiversSTD.lanceAppliAssociee(vL_sNomFicPlanning.getString());
						}
					}
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Background behind BTN_imprimer (altitude 13 under 14); fWD_genere_planning,
		 * fWD_selectionMois and init toggle the two together.
		 */
		class GWDBTN_FondImprimer extends WDChampImage
		{
			GWDBTN_FondImprimer(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(2891794325866506951L);
				super.setChecksum("1558524069");
				super.setNom("BTN_FondImprimer");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(282, 52);
				super.setTailleInitiale(20, 20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(13);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, 15369538, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Background behind BTN_Valider (altitude 11 under 12); fWD_gestionValidation switches its
		 * background colour between grey and the main colour.
		 */
		class GWDBTN_FondValider extends WDChampImage
		{
			GWDBTN_FondValider(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(2982737934150432438L);
				super.setChecksum("948131151");
				super.setNom("BTN_FondValider");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(240, 52);
				super.setTailleInitiale(20, 20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, 15369538, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Tappable background of the month heading. Its init and fWD_selectionMois both apply the
		 * project's input background colour, and a tap opens the month selector.
		 */
		class GWDIMG_FondMois extends WDChampImage
		{
			GWDIMG_FondMois(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3257731863080719436L);
				super.setChecksum("-1248088982");
				super.setNom("IMG_FondMois");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(98, 46);
				super.setTailleInitiale(124, 30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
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
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -22.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 0xebebeb, 0x6B6B6B, -1, 4.0, 4.0, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurFondSaisie);
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			/**
			 * Showing CFI_MenuMois is all the click does; fWD_selectionMois or
			 * fWD_fermeSelectionMois close it.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					GWDDISP_FOND.this.mWD_CFI_MenuMois.setProp(EWDPropriete.PROP_VISIBLE, true);
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Month heading over IMG_FondMois (altitude 10 above 9); init clears its design text and
		 * fWD_selectionMois writes the formatted month.
		 */
		class GWDLIB_MOIS extends WDLibelle
		{
			GWDLIB_MOIS(){
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Planning2.this.mWD_GR_Header);
				super.setQuid(3258035442622878877L);
				super.setChecksum("1415722990");
				super.setNom("LIB_MOIS");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Mois");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(99, 48);
				super.setTailleInitiale(119, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * List of vacation rows. Eleven attributes hold each row's values, most of them bound to a
		 * value, colour or visibility property of a control in the row. ATT_ID_Vac and ATT_Date
		 * have no control and only carry data for selectionLigne. fWD_genere_planning adds rows
		 * with values in the order the attributes are registered.
		 */
		class GWDZR_Planning extends WDZoneRepetee
		{
			public GWDATT_ID_Vac mWD_ATT_ID_Vac = new GWDATT_ID_Vac();
			public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
			public GWDATT_JourEnChiffre mWD_ATT_JourEnChiffre = new GWDATT_JourEnChiffre();
			public GWDATT_JourEnLettre mWD_ATT_JourEnLettre = new GWDATT_JourEnLettre();
			public GWDATT_Horaires mWD_ATT_Horaires = new GWDATT_Horaires();
			public GWDATT_Site mWD_ATT_Site = new GWDATT_Site();
			public GWDATT_Profil mWD_ATT_Profil = new GWDATT_Profil();
			public GWDATT_Activite mWD_ATT_Activite = new GWDATT_Activite();
			public GWDATT_CouleurVac mWD_ATT_CouleurVac = new GWDATT_CouleurVac();
			public GWDATT_Derog mWD_ATT_Derog = new GWDATT_Derog();
			public GWDATT_Marquee mWD_ATT_Marquee = new GWDATT_Marquee();
			public GWDIMG_Tuile mWD_IMG_Tuile = new GWDIMG_Tuile();
			public GWDLIB_Site mWD_LIB_Site = new GWDLIB_Site();
			public GWDIMG_CouleurVac mWD_IMG_CouleurVac = new GWDIMG_CouleurVac();
			public GWDLIB_JourLettre mWD_LIB_JourLettre = new GWDLIB_JourLettre();
			public GWDLIB_JourEnChiffre mWD_LIB_JourEnChiffre = new GWDLIB_JourEnChiffre();
			public GWDLIB_Profil mWD_LIB_Profil = new GWDLIB_Profil();
			public GWDLIB_Activite mWD_LIB_Activite = new GWDLIB_Activite();
			public GWDLIB_Horaires mWD_LIB_Horaires = new GWDLIB_Horaires();
			public GWDIMG_Derog mWD_IMG_Derog = new GWDIMG_Derog();
			public GWDIMG_Marquee mWD_IMG_Marquee = new GWDIMG_Marquee();
			GWDZR_Planning(){
				super();
			}
			/**
			 * Attributes are registered first, in the order the row values are supplied, then the
			 * row controls; creerAttributAuto runs last.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_ID_Vac.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_ID_Vac);
				mWD_ATT_Date.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Date);
				mWD_ATT_JourEnChiffre.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_JourEnChiffre);
				mWD_ATT_JourEnLettre.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_JourEnLettre);
				mWD_ATT_Horaires.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Horaires);
				mWD_ATT_Site.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Site);
				mWD_ATT_Profil.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Profil);
				mWD_ATT_Activite.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Activite);
				mWD_ATT_CouleurVac.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_CouleurVac);
				mWD_ATT_Derog.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Derog);
				mWD_ATT_Marquee.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Marquee);
				mWD_IMG_Tuile.initialiserObjet();
				super.ajouterChamp("IMG_Tuile", mWD_IMG_Tuile);
				mWD_LIB_Site.initialiserObjet();
				super.ajouterChamp("LIB_Site", mWD_LIB_Site);
				mWD_IMG_CouleurVac.initialiserObjet();
				super.ajouterChamp("IMG_CouleurVac", mWD_IMG_CouleurVac);
				mWD_LIB_JourLettre.initialiserObjet();
				super.ajouterChamp("LIB_JourLettre", mWD_LIB_JourLettre);
				mWD_LIB_JourEnChiffre.initialiserObjet();
				super.ajouterChamp("LIB_JourEnChiffre", mWD_LIB_JourEnChiffre);
				mWD_LIB_Profil.initialiserObjet();
				super.ajouterChamp("LIB_Profil", mWD_LIB_Profil);
				mWD_LIB_Activite.initialiserObjet();
				super.ajouterChamp("LIB_Activite", mWD_LIB_Activite);
				mWD_LIB_Horaires.initialiserObjet();
				super.ajouterChamp("LIB_Horaires", mWD_LIB_Horaires);
				mWD_IMG_Derog.initialiserObjet();
				super.ajouterChamp("IMG_Derog", mWD_IMG_Derog);
				mWD_IMG_Marquee.initialiserObjet();
				super.ajouterChamp("IMG_Marquee", mWD_IMG_Marquee);
				creerAttributAuto();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
				// Each row's main rectangle is 289 by 105 inside a zone 317 high, so about three
				// rows are in view at once.
				super.setRectCompPrincipal(0, 0, 289, 105);
				super.setQuid(3246126863838322469L);
				super.setChecksum("1140614084");
				super.setNom("ZR_Planning");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Zone r\u00E9p\u00E9t\u00E9e");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 0);
				super.setTailleInitiale(289, 317);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(5);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0, 0, 1, 289, 105);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false, null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe0e0e0, 0x606060, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(true, 0xe0e0e0);
				super.setStyleSeparateurHorizontaux(0, 0xe0e0e0);
				super.setDessinerLigneVide(false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 0xffffff, 1, 5));
				super.setCouleurCellule(0xffffff, 0xffffff, 7237230, 0xffffff, -1);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
				super.setImagePlusMoins("");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Tapping a row opens the vacation window with that row's ID_Vac and Date, read
			 * through get(this) for the current row. It then clears the selection so the same row
			 * can be tapped again.
			 */
			public void selectionLigne()
			{
				super.selectionLigne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try {
					/* TypeRetour=Rien */
					//Ouvre la fen\u00EAtre d'info sur la vacation s\u00E9lectionn\u00E9e
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_vacation, new WDObjet[]{this.mWD_ATT_ID_Vac.get(this),this.mWD_ATT_Date.get(this)});
					WDAPIZoneRepetee.zoneRepeteeSelectMoins(WDContexte.getMoiMeme());
				}catch (WDException e){
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}
			/**
			 * Data-only attribute: no control is bound to it, and it keeps the row date for
			 * selectionLigne. Like the other attributes, it calls the zone's activerEcoute, which
			 * registers the selection listener.
			 */
			class GWDATT_Date extends WDAttributZR
			{
				GWDATT_Date(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Date");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Site text shown in LIB_Site; fWD_genere_planning treats an empty value as an
			 * available vacation.
			 */
			class GWDATT_Site extends WDAttributZR
			{
				GWDATT_Site(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Site");
					super.setChampAssocie(GWDZR_Planning.this.mWD_LIB_Site);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Time text from sHeure, shown in the two-line LIB_Horaires.
			 */
			class GWDATT_Horaires extends WDAttributZR
			{
				GWDATT_Horaires(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Horaires");
					super.setChampAssocie(GWDZR_Planning.this.mWD_LIB_Horaires);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Activity text in LIB_Activite; fWD_genere_planning leaves it empty unless the rule
			 * for showing the activity applies.
			 */
			class GWDATT_Activite extends WDAttributZR
			{
				GWDATT_Activite(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Activite");
					super.setChampAssocie(GWDZR_Planning.this.mWD_LIB_Activite);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Profile text in LIB_Profil, which holds "Profil (Activite)" for available vacations.
			 */
			class GWDATT_Profil extends WDAttributZR
			{
				GWDATT_Profil(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Profil");
					super.setChampAssocie(GWDZR_Planning.this.mWD_LIB_Profil);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * The two upper-case letters of the day name, shown in LIB_JourLettre.
			 */
			class GWDATT_JourEnLettre extends WDAttributZR
			{
				GWDATT_JourEnLettre(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_JourEnLettre");
					super.setChampAssocie(GWDZR_Planning.this.mWD_LIB_JourLettre);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Binds moCouleur to the background colour of IMG_CouleurVac, the narrow strip along
			 * the left edge of the tile.
			 */
			class GWDATT_CouleurVac extends WDAttributZR
			{
				GWDATT_CouleurVac(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_CouleurVac");
					super.setChampAssocie(GWDZR_Planning.this.mWD_IMG_CouleurVac);
					super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Derog drives the visibility of IMG_Derog.
			 */
			class GWDATT_Derog extends WDAttributZR
			{
				GWDATT_Derog(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Derog");
					super.setChampAssocie(GWDZR_Planning.this.mWD_IMG_Derog);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Marquee drives the visibility of IMG_Marquee; fWD_genere_planning sets it to 0 when
			 * the project flag for marked vacations is off.
			 */
			class GWDATT_Marquee extends WDAttributZR
			{
				GWDATT_Marquee(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Marquee");
					super.setChampAssocie(GWDZR_Planning.this.mWD_IMG_Marquee);
					super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Two-digit day number shown in LIB_JourEnChiffre; fWD_selectionMois reads it back row
			 * by row through mWD_ATT_JourEnChiffre.get to find the first day not yet past.
			 */
			class GWDATT_JourEnChiffre extends WDAttributZR
			{
				GWDATT_JourEnChiffre(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_JourEnChiffre");
					super.setChampAssocie(GWDZR_Planning.this.mWD_LIB_JourEnChiffre);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Day-name label; "JJJ" is only its design text, replaced through ATT_JourEnLettre.
			 */
			class GWDLIB_JourLettre extends WDLibelle
			{
				GWDLIB_JourLettre(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839305509L);
					super.setChecksum("1141584812");
					super.setNom("LIB_JourLettre");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("JJJ");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(22, 22);
					super.setTailleInitiale(33, 21);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(7237230, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Day-number label at (52, 22), next to the day name; "JJ" is only its design text.
			 */
			class GWDLIB_JourEnChiffre extends WDLibelle
			{
				GWDLIB_JourEnChiffre(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839371045L);
					super.setChecksum("1141650348");
					super.setNom("LIB_JourEnChiffre");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("JJ");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(52, 22);
					super.setTailleInitiale(20, 21);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(5);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(7237230, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * A 2 by 90 strip at (1, 8), with the same origin and height as IMG_Tuile, so it draws
			 * a coloured edge along the tile.
			 */
			class GWDIMG_CouleurVac extends WDChampImage
			{
				GWDIMG_CouleurVac(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839239973L);
					super.setChecksum("1141521556");
					super.setNom("IMG_CouleurVac");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(1, 8);
					super.setTailleInitiale(2, 90);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
					super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xffffff, 0x7f7f7f, 15627522, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Data-only attribute holding the vacation id that is passed to the vacation window.
			 */
			class GWDATT_ID_Vac extends WDAttributZR
			{
				GWDATT_ID_Vac(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_ID_Vac");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Planning.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
			/**
			 * Site label, 172 wide at (90, 21), the top line of the text column.
			 */
			class GWDLIB_Site extends WDLibelle
			{
				GWDLIB_Site(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839174437L);
					super.setChecksum("1141453740");
					super.setNom("LIB_Site");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Site");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(90, 21);
					super.setTailleInitiale(172, 20);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Derogation icon at (242, 68), under IMG_Marquee at (242, 45) in the right-hand
			 * column.
			 */
			class GWDIMG_Derog extends WDChampImage
			{
				GWDIMG_Derog(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839633189L);
					super.setChecksum("1141914772");
					super.setNom("IMG_Derog");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(242, 68);
					super.setTailleInitiale(18, 18);
					super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icon_page_18px\\icon_derog.svg");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(9);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
					super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Profile label at (90, 44), the middle line of the text column.
			 */
			class GWDLIB_Profil extends WDLibelle
			{
				GWDLIB_Profil(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839436581L);
					super.setChecksum("1141715884");
					super.setNom("LIB_Profil");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Profil");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(90, 44);
					super.setTailleInitiale(144, 20);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(6);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Activity label at (90, 67), the bottom line of the text column.
			 */
			class GWDLIB_Activite extends WDLibelle
			{
				GWDLIB_Activite(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839502117L);
					super.setChecksum("1141781420");
					super.setNom("LIB_Activite");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Activit\u00E9");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(90, 67);
					super.setTailleInitiale(144, 20);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(7);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(7237230, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Row tile, 282 by 90 at (1, 8), with the lowest altitude in the row, so the labels
			 * and icons lie on top of it.
			 */
			class GWDIMG_Tuile extends WDChampImage
			{
				GWDIMG_Tuile(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839108901L);
					super.setChecksum("1141390484");
					super.setNom("IMG_Tuile");
					super.setType(8);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(1, 8);
					super.setTailleInitiale(282, 90);
					super.setValeurInitiale("");
					super.setPlan(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setTransparence(1);
					super.setParamImage(2097158, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1, 1, false, 300, true, false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -22.0, 0), -1, 0, 0xc0c0c0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14474460, 6052956, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Marker icon, shown or hidden for each row through ATT_Marquee.
			 */
			class GWDIMG_Marquee extends WDChampImage
			{
				GWDIMG_Marquee(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839698725L);
					super.setChecksum("1141980308");
					super.setNom("IMG_Marquee");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(242, 45);
					super.setTailleInitiale(18, 18);
					super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icon_page_18px\\icons_vac_marquee.svg");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(10);
					super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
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
					super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
			/**
			 * Time label, 61 by 45 at (19, 41), below the day labels; its design text shows two
			 * lines of HH:MM.
			 */
			class GWDLIB_Horaires extends WDLibelle
			{
				GWDLIB_Horaires(){
					super();
				}
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Planning2.this.getWDFenetreThis());
					super.setQuid(3246126863839567653L);
					super.setChecksum("1141846956");
					super.setNom("LIB_Horaires");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("HH:MM\r\nHH:MM");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(19, 41);
					super.setTailleInitiale(61, 45);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(8);
					super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.0, 0), 3, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}
		}
	}
}
