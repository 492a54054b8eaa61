package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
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

public class GWDFFEN_notifications extends WDFenetre
{
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Header;
	public GWDLIB_Ref mWD_LIB_Ref;
	public GWDDISP_FOND mWD_DISP_FOND;
	public GWDLIB_TexteDefaut mWD_LIB_TexteDefaut;
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;
	public GWDCFI_COMPTE_NOTIF mWD_CFI_COMPTE_NOTIF;

	/**
	 * Globals start as the unallocated placeholder and only get real objects in declarerGlobale.
	 */
	public WDObjet vWD_gsAliasFen = WDVarNonAllouee.ref;
	public WDObjet vWD_gbMenuOuvert = WDVarNonAllouee.ref;
	/**
	 * Set from the first window parameter in declarerGlobale.
	 */
	public WDObjet vWD__bRechargementNotification = WDVarNonAllouee.ref;
	public WDObjet vWD_bufRetourHTTP = WDVarNonAllouee.ref;

	/**
	 * Rebuilds ZR_Suivi_ANDROID from GWDPiComete.vWD_gTabNotif: one row per notification with
	 * date, title, text and type, grey title and text for notifications already seen, and a row
	 * height fitted to the text.
	 */
	public void fWD_affiche_MesNotif( )
	{
		initExecProcLocale( "Affiche_MesNotif" ) ;
		// Non-fatal errors go to COL_Erreurs.CasErreur and exceptions to COL_Erreurs.CasException;
		// neither is rethrown here, so init carries on after a failure in this method.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
		try  {
			WDObjet vWDHaurTexteReponse = new WDReel( ) ;
			WDObjet vWDHaurDefaut = new WDReel( ) ;
			WDObjet vWDZRCourant = new WDChaineU( ) ;
			WDObjet vWDI = new WDEntier4( ) ;

			// The zone and all its attributes are reached by name through WDIndirection
			// ("<zone>.ATT_…"); renaming the zone or an attribute needs this string and the
			// suffixes changed too, and a mismatch only shows at run time.
			vWDZRCourant.setValeur( "ZR_Suivi_ANDROID" );
			// ZR_Suivi_ANDROID is declared not visible at start, so it has to be shown here.
			WDIndirection.get(vWDZRCourant.getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, true );
			// Clearing first means every row below is newly added, so the additive height and
			// position updates are applied once to design values and never pile up when the list
			// is redrawn.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout( vWDZRCourant );
			// POUR TOUT Notification DE gTabNotif
			{
				IWDParcours parcours = null ;
				try  {
					GWDPiComete.getInstance() ;
					WDObjet vWDNotification = WDParcoursFactory.creerVariableParcours( GWDPiComete.vWD_gTabNotif ) ;
					GWDPiComete.getInstance() ;
					// Walks gTabNotif in order; an empty array adds no row and leaves the zone
					// empty. The finally block ends the walk even when an exception leaves the
					// loop.
					parcours = WDParcoursFactory.pourTout( GWDPiComete.vWD_gTabNotif, vWDNotification, null, null, null, 0, 2) ;
					while( parcours.testParcours() )
					{
						// Indice de la ligne créée
						vWDI.setValeur( WDAPIZoneRepetee.zoneRepeteeAjouteLigne( vWDZRCourant ) );
						
						// Row indices start at 1; a result below 1 means no row exists at that
						// index, so none of its attributes are written.
						if( vWDI.opInf( 1 ) )
						{
							// Indice invalide : on passe à la notification suivante
							continue;
						}
						
						// La date au format clair
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_DATE" ).getString(), 4).get(vWDI).setValeur( new WDChaineU( "Le " ).opPlus( WDAPIDate.dateVersChaine( parcours.getVariableParcours().checkType( GWDCstructureNotif.class ).mWD_sDate, "JJ MMMM AAAA" ) ) ) ;
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_TITRE" ).getString(), 4).get(vWDI).setValeur( parcours.getVariableParcours().checkType( GWDCstructureNotif.class ).mWD_sTitre ) ;
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_TEXTE" ).getString(), 4).get(vWDI).setValeur( parcours.getVariableParcours().checkType( GWDCstructureNotif.class ).mWD_sContenu ) ;
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_TYPE" ).getString(), 4).get(vWDI).setValeur( parcours.getVariableParcours().checkType( GWDCstructureNotif.class ).mWD_sType ) ;
						// A non-empty sDateVisu marks the notification as already seen; unseen
						// rows keep the zone's colours.
						if( WDAPIChaine.taille( parcours.getVariableParcours().checkType( GWDCstructureNotif.class ).mWD_sDateVisu ).getBoolean() )
						{
							// Notification déjà vue : affichée en gris
							WDIndirection.get(vWDZRCourant.opPlus( ".ATT_COULEUR_VISU_TITRE" ).getString(), 4).get(vWDI).setValeur( WDAPIDessin.rvb( 128, 128, 128 ) ) ;
							WDIndirection.get(vWDZRCourant.opPlus( ".ATT_COULEUR_VISU_TEXTE" ).getString(), 4).get(vWDI).setValeur( WDAPIDessin.rvb( 128, 128, 128 ) ) ;
						}
						
						// Il faut donc calculer la hauteur de la réponse
						//  c'est à dire la hauteur du texte à afficher moins la hauteur de ce texte s'il ne tenait que sur
						//  une seule ligne
						vWDHaurDefaut.setValeur( mWD_LIB_TexteDefaut.getProp( EWDPropriete.PROP_HAUTEUR) );
						
						// The measure only fits the rows while LIB_TexteDefaut keeps the width
						// (259) and font (Roboto, -16) of LIB_Texte in ZR_Suivi_ANDROID; change
						// one without the other and texts get cut or leave gaps.
						vWDHaurTexteReponse.setValeur( WDAPIDivers.texteHauteur( mWD_LIB_TexteDefaut, parcours.getVariableParcours().checkType( GWDCstructureNotif.class ).mWD_sContenu.getString(), 1 ) );
						
						// The row grows by the measured text height minus one line's height. With
						// LIB_TexteDefaut at its design height of 20 and a three-line text
						// measuring 60, the delta is 40 and a 104-high row becomes 144. A one-line
						// text gives a delta of 0 and leaves the row as designed; a measure below
						// 20 gives a negative delta and shrinks the row.
						WDIndirection.get(vWDZRCourant.getString(), 4).get(vWDI).setProp( EWDPropriete.PROP_HAUTEUR, WDIndirection.get(vWDZRCourant.getString(), 4).get(vWDI).getProp( EWDPropriete.PROP_HAUTEUR).opPlus( vWDHaurTexteReponse.opMoins( vWDHaurDefaut ) ) );
						
						// gestion de l'image
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_ReponseHauteur" ).getString(), 4).get(vWDI).setValeur( WDIndirection.get(vWDZRCourant.opPlus( ".ATT_ReponseHauteur" ).getString(), 4).get(vWDI).opPlus( vWDHaurTexteReponse.opMoins( vWDHaurDefaut ) ) ) ;
						
						// gestion de la date
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_Y_DATE" ).getString(), 4).get(vWDI).setValeur( WDIndirection.get(vWDZRCourant.opPlus( ".ATT_Y_DATE" ).getString(), 4).get(vWDI).opPlus( vWDHaurTexteReponse.opMoins( vWDHaurDefaut ) ) ) ;
						
						// gestion du libellé
						WDIndirection.get(vWDZRCourant.opPlus( ".ATT_HAUTEUR_TEXTE" ).getString(), 4).get(vWDI).setValeur( vWDHaurTexteReponse ) ;
					}
				}
				finally
				{
					if( parcours != null )
					{
						parcours.finParcours() ;
					}
				}
			}
			
			// Outside the walk, so this runs even when gTabNotif is empty. The request id of
			// FEN_Demandes is cleared only when fenEtat returns 0 for that window.
			if( WDAPIFenetre.fenEtat( GWDPiComete.getInstance().mWD_FEN_Demandes).opEgal( 0, 0 ) )
			{
				GWDPiComete.getInstance().getFEN_Demandes().vWD_gnIdDemande.setValeur( 0 ) ;
			}
		}
		catch ( WDException __WDException ) {
			__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
		}
		finally  {
			// finExecProcLocale pairs with initExecProcLocale and must run on every exit, hence
			// the finally.
			finExecProcLocale() ;
		}
	}
	/**
	 * Handles a tap on a notification. Only kind "A" acts: "A42" gives id 42, opens
	 * FEN_actualites2 with it and hides this window. A non-numeric code leaves id at 0 and nothing
	 * opens.
	 */
	public void fWD_selectionLigne( WDObjet pWD_sCodActi )
	{
		initExecProcLocale( "SelectionLigne" ) ;
		try  {
			// En entrée : la notification sélectionnée (type + code)
			WDObjet vWDId = new WDEntier4( ) ;
			WDObjet vWD_sCodActi = WDParametre.traiterParametre( pWD_sCodActi, 1, false, 16 );

			// The first character is the kind of notification.
			WDObjet vWDTypeInfoActu = WDAPIChaine.gauche( vWD_sCodActi, 1 ) ;
			if( vWDTypeInfoActu.opEgal( "A", 0 ) )
			{
				// From the second character to the end, "A42" gives "42"; converted only when
				// numeric, so the id stays 0 otherwise.
				if( WDAPINum.estNumerique( WDAPIChaine.milieu( vWD_sCodActi, 2 ) ).getBoolean() )
				{
					vWDId.setValeur( WDAPIChaine.milieu( vWD_sCodActi, 2 ) ) ;
				}
				
				GWDPiComete.getInstance() ;
				// When the global debug flag is set, the id is shown in a toast, including 0 when
				// the code was not numeric.
				if( GWDPiComete.vWD_gbDebug.getBoolean() )
				{
					WDAPIToast.toastAffiche( new WDChaineU( "Actu. " ).opPlus( vWDId ).getString() );
				}
				
				// le code de l'actu sélectionnée est valide
				if( vWDId.opSup( 0 ) )
				{
					WDAPIFenetre.ouvreFille( GWDPiComete.getInstance().mWD_FEN_actualites2,  new WDObjet[] { vWDId} );
					// Hidden rather than closed, so this window and its filled rows stay in place
					// behind the opened one.
					WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_VISIBLE, false );
				}
			}
			else if( !vWDTypeInfoActu.opEgal( "D", 0 ) )
			{
				vWDTypeInfoActu.opEgal( "P", 0 ) ;
			}
		}
		finally  {
			finExecProcLocale() ;
		}
	}
	/**
	 * Declares the window's globals. The optional first parameter becomes
	 * _bRechargementNotification, false when absent; init uses it to decide whether notifications
	 * are fetched again before display.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWDA_Acces)
	{
		super.declarerGlobale( pWDA_Acces, 0, 1 ) ;
		// A null or empty parameter array falls back to false.
		if( ( (pWDA_Acces != null) ? pWDA_Acces.length : 0 )  > 0 )
		{
			vWD__bRechargementNotification = pWDA_Acces[ 0 ];
		}
		else
		{
			vWD__bRechargementNotification = new WDBooleen( false ) ;
		}
		// Registered by name, so lookups by "_bRechargementNotification" reach this object.
		super.ajouterVariableGlobale( "_bRechargementNotification", vWD__bRechargementNotification ) ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
		try  {
			WDObjet vWDNomChamp = new WDChaineU( ) ;
			WDObjet vWDCompteurHeader = new WDEntier4( ) ;

			vWD__bRechargementNotification = WDParametre.traiterParametre( vWD__bRechargementNotification, 1, false, 1 );
			vWD_gsAliasFen = new WDChaineU( ) ;
			super.ajouterVariableGlobale( "gsAliasFen", vWD_gsAliasFen ) ;
			vWD_gbMenuOuvert = new WDBooleen( ) ;
			super.ajouterVariableGlobale( "gbMenuOuvert", vWD_gbMenuOuvert ) ;
			
			// Uses &, so both names are read. The alias is set for every window except FEN_login
			// and FEN_codeSociete, and gsAliasFen stays empty for those two.
			if(WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opDiff("FEN_login") & WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete"))
			{
				// Alias unique : nom de la fenêtre suivi d'un identifiant
				WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_ALIAS, WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opPlus("_").opPlus(WDAPIDivers.donneIdentifiant()) );
				// The alias is the window name, "_" and the value of donneIdentifiant, e.g.
				// "FEN_notifications_" followed by that value.
				vWD_gsAliasFen.setValeur( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_ALIAS ) );
			}
			
			// Remonte de 8 chaque champ du groupe GR_Header
			vWDCompteurHeader.setValeur( 1 ) ;
			// enumereChamp returns "" past the last field of GR_Header, which ends the loop; an
			// empty group moves nothing.
			vWDNomChamp.setValeur( WDAPIDivers.enumereChamp( mWD_GR_Header, vWDCompteurHeader.getInt() ) );
			while( vWDNomChamp.opDiff( "" ) )
			{
				vWDCompteurHeader.opInc();
				// Each field moves up 8 from its current Y: BTN_MENU designed at Y 46 ends at 38,
				// BTN_FondNotif at 52 ends at 44. The shift is relative, so running this again
				// would move the header another 8.
				WDIndirection.get(vWDNomChamp.getString(), 4).setProp( EWDPropriete.PROP_Y, WDIndirection.get(vWDNomChamp.getString(), 4).getProp( EWDPropriete.PROP_Y).opMoins( 8 ) );
				vWDNomChamp.setValeur( WDAPIDivers.enumereChamp( mWD_GR_Header, vWDCompteurHeader.getInt() ) );
			}
			
			vWD_bufRetourHTTP = new WDBuffer( ) ;
			super.ajouterVariableGlobale( "bufRetourHTTP", vWD_bufRetourHTTP ) ;

			GWDCPCOL_ProceduresGlobales.fWD_couleurFondBouton( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM)  ) ;
		}
		catch ( WDException __WDException ) {
			__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
		}
	}
	/**
	 * Places the account menu collapsed under the header. An operator id above 0 selects
	 * CFI_MenuCompteExp, otherwise CFI_MenuCompte. The menu is made visible at height 0 because
	 * BTN_MENU treats height 0 as closed and animates up from there.
	 */
	public void init_Ancestor_1( )
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
		try  {
			WDObjet vWDNomCFIMenu = new WDChaineU( ) ;

			GWDPiComete.getInstance() ;
			if( GWDPiComete.vWD_gxId_Exploitant.opSup( 0 ) )
			{
				vWDNomCFIMenu.setValeur( "CFI_MenuCompteExp" ) ;
			}
			else
			{
				vWDNomCFIMenu.setValeur( "CFI_MenuCompte" ) ;
			}
			
			// Looked up by name: when the window has no field of that name, nothing is placed and
			// no error is raised.
			if( WDAPIDivers.champExiste( vWDNomCFIMenu.getString() ).getBoolean() )
			{
				WDIndirection.get(vWDNomCFIMenu.getString(), 4).setProp( EWDPropriete.PROP_HAUTEUR, 0 );
				WDIndirection.get(vWDNomCFIMenu.getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, true );
				WDIndirection.get(vWDNomCFIMenu.getString(), 4).setProp( EWDPropriete.PROP_X, 0 );
				// Y equals the current height of CFI_HEADER (84 at design), so the menu unfolds
				// right below the header.
				WDIndirection.get(vWDNomCFIMenu.getString(), 4).setProp( EWDPropriete.PROP_Y, mWD_DISP_FOND.mWD_CFI_HEADER.getProp( EWDPropriete.PROP_HAUTEUR) ) ;
			}
		}
		catch ( WDException __WDException ) {
			__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
		}
	}
	/**
	 * Order matters: the list is drawn before unseen notifications are stamped with today's date,
	 * so this opening still shows them in normal colours; stamping first would grey every row. The
	 * unseen counter is hidden once all are stamped.
	 */
	@Override
	public void init( )
	{
		super.init() ;
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
		try  {
			WDObjet vWDIndice = new WDEntier4( ) ;

			init_Ancestor_1( ) ;
			mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode( "fWD_menuActif", new WDEntier4( 0 ) ) ;
			// Notifications are fetched again first only when the window was opened with true.
			if( vWD__bRechargementNotification.getBoolean() )
			{
				GWDCPCOL_ProceduresGlobales.fWD_recherche_Notifs( ) ;
			}
			
			fWD_affiche_MesNotif(  ) ;

			// Les notifications jamais vues reçoivent la date du jour comme date de visualisation
			GWDPiComete.getInstance() ;
			WDObjet vWDOccurrences = GWDPiComete.vWD_gTabNotif.getProp( EWDPropriete.PROP_OCCURRENCE) ;
			// The count is read once; the loop covers indices 1 to n, and an empty array skips it.
			WDEntier4 vWDNbNotifs = new WDEntier4( vWDOccurrences ) ;
			vWDIndice.setValeur( 1 ) ;
			while( vWDIndice.opInfEgal( vWDNbNotifs ) )
			{
				GWDPiComete.getInstance() ;
				// An empty sDateVisu means never seen; only those get today's date, so earlier
				// dates are kept.
				if( WDAPIChaine.taille( GWDPiComete.vWD_gTabNotif.get( vWDIndice ).checkType( GWDCstructureNotif.class ).mWD_sDateVisu ).opEgal( 0, 0 ) )
				{
					GWDPiComete.getInstance() ;
					GWDPiComete.vWD_gTabNotif.get( vWDIndice ).checkType( GWDCstructureNotif.class ).mWD_sDateVisu.setValeur( WDAPIDate.dateSys() ) ;
				}
				vWDIndice.opInc();
			}
			// Every notification now has a date, so there is nothing unseen to count.
			mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp( EWDPropriete.PROP_VISIBLE, false ) ;
			// On recherche en fond les nouvelles notifications
			GWDCPCOL_ProceduresGlobales.fWD_recherche_Notifs( new WDBooleen( true ) );
			mWD_DISP_FOND.get( 3 ).setProp( EWDPropriete.PROP_VISIBLE, true ) ;
			// Clears the row selection once the rows are filled.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins( mWD_DISP_FOND.mWD_ZR_Suivi_ANDROID ) ;
		}
		catch ( WDException __WDException ) {
			__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
		}
	}
	@Override
	public void fermetureFenetre( )
	{
		super.fermetureFenetre() ;
	}
	/**
	 * Refreshes the header: the notification buttons are hidden on FEN_login, FEN_Changer_Contrat
	 * and FEN_vacation, and LIB_NbNotifs shows how many notifications have an empty sDateVisu.
	 * With 5 notifications of which 2 are unseen it reads 2; with none unseen it is hidden.
	 */
	public void demandeMAJAffichage_Ancestor_1( )
	{
		try  {
			WDObjet vWDAfficheCompteNotif = new WDBooleen( ) ;
			WDObjet vWDIndice1 = new WDEntier4( ) ;
			WDObjet vWDxxJeviensdeVoir = new WDEntier4( ) ;

			vWDAfficheCompteNotif.setValeur( true ) ;
			
			// Pas d'accès aux notifications sur ces fenêtres
			if( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opDans( new WDObjet[] { new WDChaineU( "FEN_login" ), new WDChaineU( "FEN_Changer_Contrat" ), new WDChaineU( "FEN_vacation" ) } ) )
			{
				vWDAfficheCompteNotif.setValeur( false ) ;
			}
			mWD_DISP_FOND.mWD_BTN_FondNotif.setProp( EWDPropriete.PROP_VISIBLE, vWDAfficheCompteNotif ) ;
			mWD_DISP_FOND.mWD_BTN_Notif.setProp( EWDPropriete.PROP_VISIBLE, vWDAfficheCompteNotif ) ;
			
			// Compteur de notifications non vues
			GWDPiComete.getInstance() ;
			WDObjet vWDOccurrences = GWDPiComete.vWD_gTabNotif.getProp( EWDPropriete.PROP_OCCURRENCE) ;
			WDEntier4 vWDNbNotifs = new WDEntier4( vWDOccurrences ) ;
			vWDIndice1.setValeur( 1 ) ;
			// Indices 1 to n; an empty array skips the loop and the label is hidden.
			while( vWDIndice1.opInfEgal( vWDNbNotifs ) )
			{
				GWDPiComete.getInstance() ;
				if( WDAPIChaine.taille( GWDPiComete.vWD_gTabNotif.get( vWDIndice1 ).checkType( GWDCstructureNotif.class ).mWD_sDateVisu ).opEgal( 0, 0 ) )
				{
					vWDxxJeviensdeVoir.opInc();
				}
				vWDIndice1.opInc();
			}
			if( vWDxxJeviensdeVoir.opSup( 0 ) )
			{
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur( vWDxxJeviensdeVoir ) ;
				// Visibility follows the same flag as the buttons, so on the excluded windows the
				// count stays hidden even when above 0.
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp( EWDPropriete.PROP_VISIBLE , vWDAfficheCompteNotif ) ;
			}
			else
			{
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp( EWDPropriete.PROP_VISIBLE, false ) ;
			}
		}
		catch ( WDException __WDException ) {
			__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
		}
	}

	@Override
	public void demandeMAJAffichage( )
	{
		// Base refresh first, then the header.
		super.demandeMAJAffichage() ;
		demandeMAJAffichage_Ancestor_1( ) ;
	}
	/**
	 * Only creates the field objects; initialiserObjet configures and attaches them and relies on
	 * them already existing.
	 */
	@Override
	protected void creerChamps( )
	{
		mWD_GR_BoutonMenu = new WDGroupe() ;
		mWD_GR_Header = new WDGroupe() ;
		mWD_LIB_Ref = new GWDLIB_Ref() ;
		mWD_DISP_FOND = new GWDDISP_FOND() ;
		mWD_LIB_TexteDefaut = new GWDLIB_TexteDefaut() ;
		mWD_CFI_MenuCompte = new GWDCFI_MenuCompte() ;
		mWD_CFI_COMPTE_NOTIF = new GWDCFI_COMPTE_NOTIF() ;
	}
	/**
	 * Window settings, then each field initialised and attached under the name that code elsewhere
	 * uses for indirection ("GR_Header", "DISP_FOND" …); terminerInitialisation comes last.
	 */
	@Override
	public void initialiserObjet( )
	{
		super.setQuid( 2525107742694959249L ) ;
		super.setChecksum( "709166263" ) ;
		super.setNom( "FEN_notifications" ) ;
		super.setType( 1 ) ;
		super.setBulle( "" ) ;
		super.setMenuContextuelSysteme() ;
		super.setCurseurSouris( 0 ) ;
		super.setNote( "","" ) ;
		super.setCouleur( 0 ) ;
		super.setCouleurFond( 16777215 ) ;
		super.setPositionInitiale( 0, 0 ) ;
		// 320 × 480 is what the three DISP_FOND cells add up to: 84 + 346 + 50.
		super.setTailleInitiale( 320, 480 ) ;
		super.setTitre( "" ) ;
		super.setTailleMin( -1, -1 ) ;
		super.setTailleMax( 20000, 20000 ) ;
		super.setVisibleInitial( true ) ;
		super.setPositionFenetre( 3 ) ;
		super.setPersistant( true ) ;
		super.setGFI( true ) ;
		super.setAnimationFenetre( -1 ) ;
		super.setImageFond( "", 4, 0, 1 ) ;
		super.setCouleurTexteAutomatique( -201326592 ) ;
		super.setCouleurBarreSysteme(-2) ;
		activerEcoute() ;
		// The groups are initialised before DISP_FOND, whose header fields join them during their
		// own initialisation.
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter( "GR_BoutonMenu", mWD_GR_BoutonMenu ) ;
		mWD_GR_Header.init("GR_Header");
		ajouter( "GR_Header", mWD_GR_Header ) ;
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter( "LIB_Ref", mWD_LIB_Ref ) ;
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter( "DISP_FOND", mWD_DISP_FOND ) ;
		// Attached like any field, though it only serves to measure text height.
		mWD_LIB_TexteDefaut.initialiserObjet();
		super.ajouter( "LIB_TexteDefaut", mWD_LIB_TexteDefaut ) ;
		mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter( "CFI_MenuCompte", mWD_CFI_MenuCompte ) ;
		mWD_CFI_COMPTE_NOTIF.initialiserObjet();
		super.ajouter( "CFI_COMPTE_NOTIF", mWD_CFI_COMPTE_NOTIF ) ;
		super.terminerInitialisation() ;
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance() ;
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance() ;
	}
	@Override
	public void activerEcoute( )
	{
	}
	@Override
	public int getModeActionBar()
	{
		return 0 ;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 2 ;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}
	@Override
	public String getNomGabarit()
	{
		return "" ;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false ;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false ;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false ;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false ;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false ;
	}
	@Override
	public boolean isMaximisee()
	{
		return true ;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return true ;
	}

	/**
	 * Activity hosting this window; it resolves to the project's FEN_notifications instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_notifications ;
		}
	}
	/**
	 * Layout of three stacked cells: header (84), notification list (346) and bottom menu (50),
	 * which sum to the 480 of the window.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		public GWDCFI_HEADER mWD_CFI_HEADER;
		public GWDBTN_FondMenu mWD_BTN_FondMenu;
		public GWDBTN_MENU mWD_BTN_MENU;
		public GWDBTN_FondNotif mWD_BTN_FondNotif;
		public GWDBTN_Notif mWD_BTN_Notif;
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs;
		public GWDLIB_VosNotifications mWD_LIB_VosNotifications;
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1;
		public GWDZR_Suivi_IOS mWD_ZR_Suivi_IOS;
		public GWDZR_Suivi_ANDROID mWD_ZR_Suivi_ANDROID;
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2;
		public GWDCFI_Menu mWD_CFI_Menu;
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3;
		public GWDDISP_FOND( )
		{
			mWD_CFI_HEADER = new GWDCFI_HEADER() ;
			mWD_BTN_FondMenu = new GWDBTN_FondMenu() ;
			mWD_BTN_MENU = new GWDBTN_MENU() ;
			mWD_BTN_FondNotif = new GWDBTN_FondNotif() ;
			mWD_BTN_Notif = new GWDBTN_Notif() ;
			mWD_LIB_NbNotifs = new GWDLIB_NbNotifs() ;
			mWD_LIB_VosNotifications = new GWDLIB_VosNotifications() ;
			mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1() ;
			mWD_ZR_Suivi_IOS = new GWDZR_Suivi_IOS() ;
			mWD_ZR_Suivi_ANDROID = new GWDZR_Suivi_ANDROID() ;
			mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2() ;
			mWD_CFI_Menu = new GWDCFI_Menu() ;
			mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3() ;
		}
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
			super.setQuid( 3258389044623936054L ) ;
			super.setChecksum( "-1240561096" ) ;
			super.setNom( "DISP_FOND" ) ;
			super.setType( 126 ) ;
			super.setBulle( "" ) ;
			super.setNote( "","" ) ;
			super.setMenuContextuelSysteme() ;
			super.setEtatInitial( 0 ) ;
			super.setPositionInitiale( 0, 0 ) ;
			super.setTailleInitiale( 320, 480 ) ;
			super.setTailleMin( 0, 0 ) ;
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
			super.setVisibleInitial( true ) ;
			super.setPlan( 0 ) ;
			super.setAltitude( 2 ) ;
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 ) ;
			super.setTauxParallaxe( 0, 0 ) ;
			super.setParamDisposition( 1, 0, 3, 0, false ) ;
			super.setIndiceCelluleAncree( 2 ) ;
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 
				0, 0, 0, 0
			);
			activerEcoute() ;
			initialiserSousObjets() ;
			super.terminerInitialisation() ;
		}
		/**
		 * Cells are added header, list, then menu.
		 */
		@Override
		public void initialiserSousObjets( )
		{
			super.initialiserSousObjets() ;
			mWD_DISP_FOND_Cell1.initialiserObjet();
			super.ajouterCellule( mWD_DISP_FOND_Cell1 ) ;
			mWD_DISP_FOND_Cell2.initialiserObjet();
			super.ajouterCellule( mWD_DISP_FOND_Cell2 ) ;
			mWD_DISP_FOND_Cell3.initialiserObjet();
			super.ajouterCellule( mWD_DISP_FOND_Cell3 ) ;
		}
		@Override
		public void activerEcoute( )
		{
		}
		/**
		 * Bottom menu internal window FI_MENU_BAS; init calls its fWD_menuActif by name, so a
		 * rename there only fails at run time.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setQuid( 2875883168086108863L ) ;
				super.setChecksum( "1094029944" ) ;
				super.setNom( "CFI_Menu" ) ;
				super.setType( 31 ) ;
				super.setLibelle( "" ) ;
				super.setNote( "","" ) ;
				super.setPositionInitiale( 0, 0 ) ;
				super.setTailleInitiale( 322, 52 ) ;
				super.setValeurInitiale( "" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setNumTab( 1 ) ;
				super.setAltitude( 1 ) ;
				super.setAncrageInitial( 9, 1000, 1000, 1000, 1000, 0 ) ;
				super.setPersistant( false ) ;
				super.setFenetreInterne( "FI_MENU_BAS" ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setCouleurTexteAutomatique( -16777215 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 32768, 65280, -1, 2.0, 2.0, 1, 1 ), 
					0, 0, 0, 0
				);
				super.setParamAnimationChamp( 25, 26, 300 ) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void activerEcoute( )
			{
			}
			@Override
			protected boolean isAvecAscenseurAuto( )
			{
				return false ;
			}
			protected boolean isBalayageVertical( )
			{
				return false ;
			}
		}
		/**
		 * List zone sharing the second cell with ZR_Suivi_ANDROID. It starts hidden,
		 * fWD_affiche_MesNotif fills only ZR_Suivi_ANDROID, and ZR_Suivi_ANDROID copies this
		 * zone's position and size at init.
		 */
		class GWDZR_Suivi_IOS extends WDZoneRepetee
		{
			public GWDATT_DATE mWD_ATT_DATE;
			public GWDATT_TITRE mWD_ATT_TITRE;
			public GWDATT_TEXTE mWD_ATT_TEXTE;
			public GWDATT_TYPE mWD_ATT_TYPE;
			public GWDATT_DATE_VISU mWD_ATT_DATE_VISU;
			public GWDATT_COULEUR_VISU_TITRE mWD_ATT_COULEUR_VISU_TITRE;
			public GWDATT_COULEUR_VISU_TEXTE mWD_ATT_COULEUR_VISU_TEXTE;
			public GWDATT_ANC_TEXTE_HAUTEUR mWD_ATT_ANC_TEXTE_HAUTEUR;
			public GWDATT_ANC_TUILE_HAUTEUR mWD_ATT_ANC_TUILE_HAUTEUR;
			public GWDATT_ANC_DATE_BAS mWD_ATT_ANC_DATE_BAS;
			public GWDIMG_Tuile mWD_IMG_Tuile;
			public GWDLIB_TitreNotif mWD_LIB_TitreNotif;
			public GWDLIB_Texte mWD_LIB_Texte;
			public GWDLIB_Date mWD_LIB_Date;
			public GWDZR_Suivi_IOS( )
			{
				mWD_ATT_DATE = new GWDATT_DATE() ;
				mWD_ATT_TITRE = new GWDATT_TITRE() ;
				mWD_ATT_TEXTE = new GWDATT_TEXTE() ;
				mWD_ATT_TYPE = new GWDATT_TYPE() ;
				mWD_ATT_DATE_VISU = new GWDATT_DATE_VISU() ;
				mWD_ATT_COULEUR_VISU_TITRE = new GWDATT_COULEUR_VISU_TITRE() ;
				mWD_ATT_COULEUR_VISU_TEXTE = new GWDATT_COULEUR_VISU_TEXTE() ;
				mWD_ATT_ANC_TEXTE_HAUTEUR = new GWDATT_ANC_TEXTE_HAUTEUR() ;
				mWD_ATT_ANC_TUILE_HAUTEUR = new GWDATT_ANC_TUILE_HAUTEUR() ;
				mWD_ATT_ANC_DATE_BAS = new GWDATT_ANC_DATE_BAS() ;
				mWD_IMG_Tuile = new GWDIMG_Tuile() ;
				mWD_LIB_TitreNotif = new GWDLIB_TitreNotif() ;
				mWD_LIB_Texte = new GWDLIB_Texte() ;
				mWD_LIB_Date = new GWDLIB_Date() ;
			}
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setRectCompPrincipal( 0, 0, 320, 104 ) ;
				super.setQuid( 3251026545645108224L ) ;
				super.setChecksum( "1437133019" ) ;
				super.setNom( "ZR_Suivi_IOS" ) ;
				super.setType( 30 ) ;
				super.setBulle( "" ) ;
				super.setLibelle( "Zone répétée" ) ;
				super.setMenuContextuelSysteme() ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setNavigable( true ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 0, 0 ) ;
				super.setTailleInitiale( 320, 346 ) ;
				super.setValeurInitiale( "" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( false ) ;
				super.setAltitude( 1 ) ;
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 ) ;
				super.setNumTab( 1 ) ;
				super.setModeAscenseur( 1, 1 ) ;
				super.setModeSelection( 5 ) ;
				super.setSaisieEnCascade( false ) ;
				super.setLettreAppel( 65535 ) ;
				super.setEnregistrementSortieLigne( true ) ;
				super.setPersistant( false ) ;
				super.setParamAffichage( 0, 0, 1, 320, 104 ) ;
				super.setBtnEnrouleDeroule( true ) ;
				super.setScrollRapide( false, null ) ;
				super.setDeplacementParDnd( 0 ) ;
				super.setSwipe( 0, "", false, false, "", false, false ) ;
				super.setRecyclageChamp( false ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( false ) ;
				super.setStyleLibelle( 0, creerPolice_GEN( "Arial", -16.0, 0 ), -1, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 14474460, 6052956, -1, 2.0, 2.0, 1, 1 ), 
					0, 0, 0, 0
				);
				super.setStyleSeparateurVerticaux( true, 14737632 ) ;
				super.setStyleSeparateurHorizontaux( 0, 14737632 ) ;
				super.setDessinerLigneVide( false ) ;
				super.setCadreCelluleSelection(
					WDCadreFactory.creerCadre_GEN( "C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Select.png?E5_3NP_4_4_4_4", new int[] {0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1}, new int[] {0x4, 0x4, 0x4, 0x4}, 16777215, 1, 5 )
				);
				super.setCouleurCellule( -1, -1, 7237230, 16777215, -1 ) ;
				super.setCadreFondLigne(
					WDCadreFactory.creerCadre_GEN( "", new int[] {0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1}, new int[] {0x4, 0x4, 0x4, 0x4}, -1, 0, 5 ) 
				);
				super.setImagePlusMoins( "" ) ;
				activerEcoute() ;
				initialiserSousObjets() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void initialiserSousObjets( )
			{
				super.initialiserSousObjets() ;
				mWD_ATT_DATE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_DATE ) ;
				mWD_ATT_TITRE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_TITRE ) ;
				mWD_ATT_TEXTE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_TEXTE ) ;
				mWD_ATT_TYPE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_TYPE ) ;
				mWD_ATT_DATE_VISU.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_DATE_VISU ) ;
				mWD_ATT_COULEUR_VISU_TITRE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_COULEUR_VISU_TITRE ) ;
				mWD_ATT_COULEUR_VISU_TEXTE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_COULEUR_VISU_TEXTE ) ;
				mWD_ATT_ANC_TEXTE_HAUTEUR.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_ANC_TEXTE_HAUTEUR ) ;
				mWD_ATT_ANC_TUILE_HAUTEUR.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_ANC_TUILE_HAUTEUR ) ;
				mWD_ATT_ANC_DATE_BAS.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_ANC_DATE_BAS ) ;
				mWD_IMG_Tuile.initialiserObjet();
				super.ajouterChamp( "IMG_Tuile", mWD_IMG_Tuile ) ;
				mWD_LIB_TitreNotif.initialiserObjet();
				super.ajouterChamp( "LIB_TitreNotif", mWD_LIB_TitreNotif ) ;
				mWD_LIB_Texte.initialiserObjet();
				super.ajouterChamp( "LIB_Texte", mWD_LIB_Texte ) ;
				mWD_LIB_Date.initialiserObjet();
				super.ajouterChamp( "LIB_Date", mWD_LIB_Date ) ;
				creerAttributAuto() ;
			}
			/**
			 * Passes the tapped row's ATT_TYPE value to fWD_selectionLigne.
			 */
			@Override
			public void selectionLigne( )
			{
				super.selectionLigne() ;
				GWDFFEN_notifications.this.fWD_selectionLigne( mWD_ATT_TYPE ) ;
			}
			@Override
			public void activerEcoute( )
			{
				super.activerEcouteurSelection();
			}
			class GWDATT_DATE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_DATE" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_Date ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_TITRE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_TITRE" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_TitreNotif ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_TEXTE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_TEXTE" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_Texte ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Has no associated field: it only stores the row's type and code, which
			 * selectionLigne passes on.
			 */
			class GWDATT_TYPE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_TYPE" ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Has no associated field; it only stores a per-row value.
			 */
			class GWDATT_DATE_VISU extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_DATE_VISU" ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the title colour per row; seen notifications get grey here.
			 */
			class GWDATT_COULEUR_VISU_TITRE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_COULEUR_VISU_TITRE" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_TitreNotif ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_COULEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_COULEUR_VISU_TEXTE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_COULEUR_VISU_TEXTE" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_Texte ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_COULEUR ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the text label's anchoring per row.
			 */
			class GWDATT_ANC_TEXTE_HAUTEUR extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_ANC_TEXTE_HAUTEUR" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_Texte ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_ANCRAGE ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_ANC_TUILE_HAUTEUR extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_ANC_TUILE_HAUTEUR" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_IMG_Tuile ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_ANCRAGE ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_ANC_DATE_BAS extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_ANC_DATE_BAS" ) ;
					super.setChampAssocie( GWDZR_Suivi_IOS.this.mWD_LIB_Date ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_ANCRAGE ) ;
					GWDZR_Suivi_IOS.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDIMG_Tuile extends WDChampImage
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026545645632512L ) ;
					super.setChecksum( "1437647275" ) ;
					super.setNom( "IMG_Tuile" ) ;
					super.setType( 30001 ) ;
					super.setBulle( "" ) ;
					super.setLibelle( "" ) ;
					super.setMenuContextuelSysteme() ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setNavigable( false ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 7, 6 ) ;
					super.setTailleInitiale( 303, 98 ) ;
					super.setValeurInitiale( "" ) ;
					super.setPlan( 1 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 1 ) ;
					super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 ) ;
					super.setTransparence( 1 ) ;
					super.setParamImage( 2097158, 0, true, 100 ) ;
					super.setSymetrie( 0 ) ;
					super.setZoneClicage( true ) ;
					super.setPCodeMultitouch( false ) ;
					super.setChargementEnTacheDeFond( false ) ;
					super.setOrientationExif( false ) ;
					super.setParamAnimation( 1, 1, false, 300, true, false ) ;
					super.setAnimationInitiale( false ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( false ) ;
					super.setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg", -22.0, 0 ), -1, 0, 12632256 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1 ), 
						0, 0, 0, 0
					);
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
			class GWDLIB_TitreNotif extends WDLibelle
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026545645698048L ) ;
					super.setChecksum( "1437710531" ) ;
					super.setNom( "LIB_TitreNotif" ) ;
					super.setType( 3 ) ;
					super.setBulle( "" ) ;
					super.setTypeSaisie( 0 ) ;
					super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
					super.setLibelle( "Titre de la notification" ) ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 21, 16 ) ;
					super.setTailleInitiale( 279, 19 ) ;
					super.setPlan( 1 ) ;
					super.setCadrageHorizontal( 0 ) ;
					super.setCadrageVertical( 0 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 2 ) ;
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
					super.setEllipse( 32768 ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( true ) ;
					super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -13.0, 1 ), 3, 0, 8421504 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
						0, 0, 0, 0
					);
					super.setMiseABlancSiZero( true ) ;
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
			class GWDLIB_Texte extends WDLibelle
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026545645763584L ) ;
					super.setChecksum( "1437776067" ) ;
					super.setNom( "LIB_Texte" ) ;
					super.setType( 3 ) ;
					super.setBulle( "" ) ;
					super.setTypeSaisie( 0 ) ;
					super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
					super.setLibelle( "" ) ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 21, 45 ) ;
					super.setTailleInitiale( 279, 20 ) ;
					super.setPlan( 1 ) ;
					super.setCadrageHorizontal( 0 ) ;
					super.setCadrageVertical( 0 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( 134217727, 134217727 ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 3 ) ;
					super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 ) ;
					super.setEllipse( 0 ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( true ) ;
					super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -13.0, 0 ), 3, 0, 8421504 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 1, 128, 255, -1, 2.0, 2.0, 0, 1 ), 
						0, 0, 0, 0
					);
					super.setMiseABlancSiZero( true ) ;
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
			class GWDLIB_Date extends WDLibelle
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026545645829120L ) ;
					super.setChecksum( "1437841603" ) ;
					super.setNom( "LIB_Date" ) ;
					super.setType( 3 ) ;
					super.setBulle( "" ) ;
					super.setTypeSaisie( 0 ) ;
					super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
					super.setLibelle( "JJJ" ) ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 21, 75 ) ;
					super.setTailleInitiale( 260, 19 ) ;
					super.setPlan( 1 ) ;
					super.setCadrageHorizontal( 0 ) ;
					super.setCadrageVertical( 1 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 4 ) ;
					super.setAncrageInitial( 1, 1000, 1000, 1000, 1000, 0 ) ;
					super.setEllipse( 0 ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( true ) ;
					super.setStyleLibelle( 10066329, -1, creerPolice_GEN( "Roboto", -13.0, 0 ), 3, 0, 8421504 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
						0, 0, 0, 0
					);
					super.setMiseABlancSiZero( true ) ;
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
		}
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setTailleInitiale( 320, 84 ) ;
				super.setVisibleInitial( true ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				initialiserSousObjets() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void initialiserSousObjets( )
			{
				super.initialiserSousObjets() ;
				GWDDISP_FOND.this.mWD_CFI_HEADER.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_CFI_HEADER ) ;
				GWDDISP_FOND.this.mWD_BTN_FondMenu.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_BTN_FondMenu ) ;
				GWDDISP_FOND.this.mWD_BTN_MENU.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_BTN_MENU ) ;
				GWDDISP_FOND.this.mWD_BTN_FondNotif.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_BTN_FondNotif ) ;
				GWDDISP_FOND.this.mWD_BTN_Notif.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_BTN_Notif ) ;
				GWDDISP_FOND.this.mWD_LIB_NbNotifs.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_LIB_NbNotifs ) ;
				GWDDISP_FOND.this.mWD_LIB_VosNotifications.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_LIB_VosNotifications ) ;
			}
		}
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setTailleInitiale( 320, 346 ) ;
				super.setVisibleInitial( true ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				initialiserSousObjets() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void initialiserSousObjets( )
			{
				super.initialiserSousObjets() ;
				GWDDISP_FOND.this.mWD_ZR_Suivi_IOS.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_ZR_Suivi_IOS ) ;
				GWDDISP_FOND.this.mWD_ZR_Suivi_ANDROID.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_ZR_Suivi_ANDROID ) ;
			}
		}
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setTailleInitiale( 320, 50 ) ;
				super.setVisibleInitial( true ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				initialiserSousObjets() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void initialiserSousObjets( )
			{
				super.initialiserSousObjets() ;
				GWDDISP_FOND.this.mWD_CFI_Menu.initialiserObjet();
				super.ajouterChamp( GWDDISP_FOND.this.mWD_CFI_Menu ) ;
			}
		}
		/**
		 * The list that fWD_affiche_MesNotif fills. It is designed at X 556, outside the 320-wide
		 * window, at 300 × 358; init moves and resizes it onto ZR_Suivi_IOS.
		 */
		class GWDZR_Suivi_ANDROID extends WDZoneRepetee
		{
			public GWDATT_DATE mWD_ATT_DATE;
			public GWDATT_TITRE mWD_ATT_TITRE;
			public GWDATT_TEXTE mWD_ATT_TEXTE;
			public GWDATT_TYPE mWD_ATT_TYPE;
			public GWDATT_COULEUR_VISU_TITRE mWD_ATT_COULEUR_VISU_TITRE;
			public GWDATT_COULEUR_VISU_TEXTE mWD_ATT_COULEUR_VISU_TEXTE;
			public GWDATT_ReponseHauteur mWD_ATT_ReponseHauteur;
			public GWDATT_Y_DATE mWD_ATT_Y_DATE;
			public GWDATT_HAUTEUR_TEXTE mWD_ATT_HAUTEUR_TEXTE;
			public GWDIMG_Tuile mWD_IMG_Tuile;
			public GWDLIB_TitreNotif mWD_LIB_TitreNotif;
			public GWDLIB_Texte mWD_LIB_Texte;
			public GWDLIB_Date mWD_LIB_Date;
			public GWDZR_Suivi_ANDROID( )
			{
				mWD_ATT_DATE = new GWDATT_DATE() ;
				mWD_ATT_TITRE = new GWDATT_TITRE() ;
				mWD_ATT_TEXTE = new GWDATT_TEXTE() ;
				mWD_ATT_TYPE = new GWDATT_TYPE() ;
				mWD_ATT_COULEUR_VISU_TITRE = new GWDATT_COULEUR_VISU_TITRE() ;
				mWD_ATT_COULEUR_VISU_TEXTE = new GWDATT_COULEUR_VISU_TEXTE() ;
				mWD_ATT_ReponseHauteur = new GWDATT_ReponseHauteur() ;
				mWD_ATT_Y_DATE = new GWDATT_Y_DATE() ;
				mWD_ATT_HAUTEUR_TEXTE = new GWDATT_HAUTEUR_TEXTE() ;
				mWD_IMG_Tuile = new GWDIMG_Tuile() ;
				mWD_LIB_TitreNotif = new GWDLIB_TitreNotif() ;
				mWD_LIB_Texte = new GWDLIB_Texte() ;
				mWD_LIB_Date = new GWDLIB_Date() ;
			}
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setRectCompPrincipal( 0, 0, 300, 104 ) ;
				super.setQuid( 3251026644432327824L ) ;
				super.setChecksum( "1440104834" ) ;
				super.setNom( "ZR_Suivi_ANDROID" ) ;
				super.setType( 30 ) ;
				super.setBulle( "" ) ;
				super.setLibelle( "Zone répétée" ) ;
				super.setMenuContextuelSysteme() ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setNavigable( true ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 556, 0 ) ;
				super.setTailleInitiale( 300, 358 ) ;
				super.setValeurInitiale( "" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( false ) ;
				super.setAltitude( 2 ) ;
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 ) ;
				super.setNumTab( 2 ) ;
				super.setModeAscenseur( 1, 1 ) ;
				super.setModeSelection( 5 ) ;
				super.setSaisieEnCascade( false ) ;
				super.setLettreAppel( 65535 ) ;
				super.setEnregistrementSortieLigne( true ) ;
				super.setPersistant( false ) ;
				super.setParamAffichage( 0, 0, 1, 300, 104 ) ;
				super.setBtnEnrouleDeroule( true ) ;
				super.setScrollRapide( false, null ) ;
				super.setDeplacementParDnd( 0 ) ;
				super.setSwipe( 0, "", false, false, "", false, false ) ;
				super.setRecyclageChamp( false ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( false ) ;
				super.setStyleLibelle( 0, creerPolice_GEN( "Arial", -16.0, 0 ), -1, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 14474460, 6052956, -1, 2.0, 2.0, 1, 1 ), 
					0, 0, 0, 0
				);
				super.setStyleSeparateurVerticaux( true, 14737632 ) ;
				super.setStyleSeparateurHorizontaux( 0, 14737632 ) ;
				super.setDessinerLigneVide( false ) ;
				super.setCadreCelluleSelection(
					WDCadreFactory.creerCadre_GEN( "C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Select.png?E5_3NP_4_4_4_4", new int[] {0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1}, new int[] {0x4, 0x4, 0x4, 0x4}, 16777215, 1, 5 )
				);
				super.setCouleurCellule( -1, -1, 7237230, 16777215, -1 ) ;
				super.setCadreFondLigne(
					WDCadreFactory.creerCadre_GEN( "", new int[] {0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1}, new int[] {0x4, 0x4, 0x4, 0x4}, -1, 0, 5 ) 
				);
				super.setImagePlusMoins( "" ) ;
				activerEcoute() ;
				initialiserSousObjets() ;
				super.terminerInitialisation() ;
			}
			/**
			 * The four copies replace the design position 556, 0 and size 300 × 358 with those of
			 * ZR_Suivi_IOS (0, 0 and 320 × 346 at design).
			 */
			@Override
			public void init( )
			{
				super.init() ;
				// Se cale sur la position et la taille de la zone répétée iOS
				setProp( EWDPropriete.PROP_X, GWDDISP_FOND.this.mWD_ZR_Suivi_IOS.getProp( EWDPropriete.PROP_X) );
				setProp( EWDPropriete.PROP_Y, GWDDISP_FOND.this.mWD_ZR_Suivi_IOS.getProp( EWDPropriete.PROP_Y) );
				setProp( EWDPropriete.PROP_LARGEUR, GWDDISP_FOND.this.mWD_ZR_Suivi_IOS.getProp( EWDPropriete.PROP_LARGEUR) );
				setProp( EWDPropriete.PROP_HAUTEUR, GWDDISP_FOND.this.mWD_ZR_Suivi_IOS.getProp( EWDPropriete.PROP_HAUTEUR) );
			}
			@Override
			public void initialiserSousObjets( )
			{
				super.initialiserSousObjets() ;
				mWD_ATT_DATE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_DATE ) ;
				mWD_ATT_TITRE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_TITRE ) ;
				mWD_ATT_TEXTE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_TEXTE ) ;
				mWD_ATT_TYPE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_TYPE ) ;
				mWD_ATT_COULEUR_VISU_TITRE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_COULEUR_VISU_TITRE ) ;
				mWD_ATT_COULEUR_VISU_TEXTE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_COULEUR_VISU_TEXTE ) ;
				mWD_ATT_ReponseHauteur.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_ReponseHauteur ) ;
				mWD_ATT_Y_DATE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_Y_DATE ) ;
				mWD_ATT_HAUTEUR_TEXTE.initialiserObjet();
				super.ajouterAttributZR(  mWD_ATT_HAUTEUR_TEXTE ) ;
				mWD_IMG_Tuile.initialiserObjet();
				super.ajouterChamp( "IMG_Tuile", mWD_IMG_Tuile ) ;
				mWD_LIB_TitreNotif.initialiserObjet();
				super.ajouterChamp( "LIB_TitreNotif", mWD_LIB_TitreNotif ) ;
				mWD_LIB_Texte.initialiserObjet();
				super.ajouterChamp( "LIB_Texte", mWD_LIB_Texte ) ;
				mWD_LIB_Date.initialiserObjet();
				super.ajouterChamp( "LIB_Date", mWD_LIB_Date ) ;
				creerAttributAuto() ;
			}
			/**
			 * Passes the tapped row's ATT_TYPE value (type letter followed by a code) to
			 * fWD_selectionLigne.
			 */
			@Override
			public void selectionLigne( )
			{
				super.selectionLigne() ;
				GWDFFEN_notifications.this.fWD_selectionLigne( mWD_ATT_TYPE ) ;
			}
			@Override
			public void activerEcoute( )
			{
				super.activerEcouteurSelection();
			}
			class GWDATT_DATE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_DATE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_Date ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_TITRE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_TITRE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_TitreNotif ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			class GWDATT_TEXTE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_TEXTE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_Texte ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Has no associated field: it only stores the row's type and code, which
			 * selectionLigne passes on when the row is tapped.
			 */
			class GWDATT_TYPE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_TYPE" ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the title colour per row; fWD_affiche_MesNotif sets grey for seen
			 * notifications.
			 */
			class GWDATT_COULEUR_VISU_TITRE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_COULEUR_VISU_TITRE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_TitreNotif ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_COULEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the text colour per row; fWD_affiche_MesNotif sets grey for seen
			 * notifications.
			 */
			class GWDATT_COULEUR_VISU_TEXTE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_COULEUR_VISU_TEXTE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_Texte ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_COULEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the tile image height per row, so each row's tile can follow its own text
			 * length.
			 */
			class GWDATT_ReponseHauteur extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_ReponseHauteur" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_IMG_Tuile ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_HAUTEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the date label's Y per row, so the date can sit below a taller text.
			 */
			class GWDATT_Y_DATE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_Y_DATE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_Date ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_Y ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Binds the text label's height per row, set to the measured text height.
			 */
			class GWDATT_HAUTEUR_TEXTE extends WDAttributZR
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setNom( "ATT_HAUTEUR_TEXTE" ) ;
					super.setChampAssocie( GWDZR_Suivi_ANDROID.this.mWD_LIB_Texte ) ;
					super.setProprieteAssocie( EWDPropriete.PROP_HAUTEUR ) ;
					GWDZR_Suivi_ANDROID.this.activerEcoute() ;
					super.terminerInitialisation() ;
				}
			}
			/**
			 * Designed 98 high at Y 6 inside a 104-high row; ATT_ReponseHauteur changes the height
			 * per row.
			 */
			class GWDIMG_Tuile extends WDChampImage
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026644432852112L ) ;
					super.setChecksum( "1440619090" ) ;
					super.setNom( "IMG_Tuile" ) ;
					super.setType( 30001 ) ;
					super.setBulle( "" ) ;
					super.setLibelle( "" ) ;
					super.setMenuContextuelSysteme() ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setNavigable( false ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 7, 6 ) ;
					super.setTailleInitiale( 286, 98 ) ;
					super.setValeurInitiale( "" ) ;
					super.setPlan( 1 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 1 ) ;
					super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 ) ;
					super.setTransparence( 1 ) ;
					super.setParamImage( 2097158, 0, true, 100 ) ;
					super.setSymetrie( 0 ) ;
					super.setZoneClicage( true ) ;
					super.setPCodeMultitouch( false ) ;
					super.setChargementEnTacheDeFond( false ) ;
					super.setOrientationExif( false ) ;
					super.setParamAnimation( 1, 1, false, 300, true, false ) ;
					super.setAnimationInitiale( false ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( false ) ;
					super.setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg", -22.0, 0 ), -1, 0, 12632256 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 2, 14474460, 6052956, 16777215, 2.0, 2.0, 1, 1 ), 
						0, 0, 0, 0
					);
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
			class GWDLIB_TitreNotif extends WDLibelle
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026644432917648L ) ;
					super.setChecksum( "1440682346" ) ;
					super.setNom( "LIB_TitreNotif" ) ;
					super.setType( 3 ) ;
					super.setBulle( "" ) ;
					super.setTypeSaisie( 0 ) ;
					super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
					super.setLibelle( "Titre de la notification" ) ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 21, 23 ) ;
					super.setTailleInitiale( 259, 19 ) ;
					super.setPlan( 1 ) ;
					super.setCadrageHorizontal( 0 ) ;
					super.setCadrageVertical( 0 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 2 ) ;
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
					super.setEllipse( 32768 ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( true ) ;
					super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -16.0, 1 ), 3, 0, 8421504 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
						0, 0, 0, 0
					);
					super.setMiseABlancSiZero( true ) ;
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
			/**
			 * Width 259 and Roboto -16 match LIB_TexteDefaut; that match is what makes the height
			 * measured in fWD_affiche_MesNotif fit this label.
			 */
			class GWDLIB_Texte extends WDLibelle
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026644432983184L ) ;
					super.setChecksum( "1440747882" ) ;
					super.setNom( "LIB_Texte" ) ;
					super.setType( 3 ) ;
					super.setBulle( "" ) ;
					super.setTypeSaisie( 0 ) ;
					super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
					super.setLibelle( "" ) ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 21, 52 ) ;
					super.setTailleInitiale( 259, 20 ) ;
					super.setPlan( 1 ) ;
					super.setCadrageHorizontal( 0 ) ;
					super.setCadrageVertical( 0 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( 134217727, 134217727 ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 3 ) ;
					super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
					super.setEllipse( 0 ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( true ) ;
					super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -16.0, 0 ), 3, 0, 8421504 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
						0, 0, 0, 0
					);
					super.setMiseABlancSiZero( true ) ;
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
			/**
			 * Designed at Y 82; ATT_Y_DATE moves it per row.
			 */
			class GWDLIB_Date extends WDLibelle
			{
				@Override
				public void initialiserObjet( )
				{
					super.initialiserObjet() ;
					super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
					super.setQuid( 3251026644433048720L ) ;
					super.setChecksum( "1440813418" ) ;
					super.setNom( "LIB_Date" ) ;
					super.setType( 3 ) ;
					super.setBulle( "" ) ;
					super.setTypeSaisie( 0 ) ;
					super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
					super.setLibelle( "JJJ" ) ;
					super.setNote( "","" ) ;
					super.setCurseurSouris( 0 ) ;
					super.setEtatInitial( 0 ) ;
					super.setPositionInitiale( 20, 82 ) ;
					super.setTailleInitiale( 260, 19 ) ;
					super.setPlan( 1 ) ;
					super.setCadrageHorizontal( 0 ) ;
					super.setCadrageVertical( 1 ) ;
					super.setTailleMin( 0, 0 ) ;
					super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
					super.setVisibleInitial( true ) ;
					super.setAltitude( 4 ) ;
					super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 ) ;
					super.setEllipse( 0 ) ;
					super.setTauxParallaxe( 0, 0 ) ;
					super.setPresenceLibelle( true ) ;
					super.setStyleLibelle( 10066329, -1, creerPolice_GEN( "Roboto", -13.0, 0 ), 3, 0, 8421504 ) ;
					super.setCadreExterieur(
						WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
						0, 0, 0, 0
					);
					super.setMiseABlancSiZero( true ) ;
					activerEcoute() ;
					super.terminerInitialisation() ;
				}
				@Override
				public void activerEcoute( )
				{
				}
			}
		}
		/**
		 * Header internal window FI_HEADER. It is not in GR_Header, so the 8 shift leaves it in
		 * place; its current height decides where the account menu is placed.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setQuid( 3241013475367814694L ) ;
				super.setChecksum( "-1131929101" ) ;
				super.setNom( "CFI_HEADER" ) ;
				super.setType( 31 ) ;
				super.setLibelle( "" ) ;
				super.setNote( "","" ) ;
				super.setPositionInitiale( 0, 0 ) ;
				super.setTailleInitiale( 320, 84 ) ;
				super.setValeurInitiale( "" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setNumTab( 1 ) ;
				super.setAltitude( 1 ) ;
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
				super.setPersistant( false ) ;
				super.setFenetreInterne( "FI_HEADER" ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setCouleurTexteAutomatique( -16777215 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, 16777215, 2.0, 2.0, 1, 1 ), 
					0, 0, 0, 0
				);
				super.setParamAnimationChamp( 25, 26, 300 ) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void activerEcoute( )
			{
			}
			@Override
			protected boolean isAvecAscenseurAuto( )
			{
				return false ;
			}
			protected boolean isBalayageVertical( )
			{
				return false ;
			}
		}
		/**
		 * Menu button, member of GR_Header, so it is shifted up 8 with the header.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_BoutonMenu ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_Header ) ;
				super.setQuid( 3242788725632355131L ) ;
				super.setChecksum( "1710623909" ) ;
				super.setNom( "BTN_MENU" ) ;
				super.setType( 30001 ) ;
				super.setBulle( "" ) ;
				super.setLibelle( "" ) ;
				super.setMenuContextuelSysteme() ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setNavigable( false ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 12, 46 ) ;
				super.setTailleInitiale( 32, 32 ) ;
				super.setValeurInitiale( "C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setAltitude( 3 ) ;
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 ) ;
				super.setTransparence( 1 ) ;
				super.setParamImage( 2097158, 0, true, 100 ) ;
				super.setSymetrie( 0 ) ;
				super.setZoneClicage( true ) ;
				super.setPCodeMultitouch( false ) ;
				super.setChargementEnTacheDeFond( false ) ;
				super.setOrientationExif( false ) ;
				super.setParamAnimation( 1, 1, false, 300, true, false ) ;
				super.setAnimationInitiale( false ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( false ) ;
				super.setStyleLibelle( 0, creerPolice_GEN( "Arial", -16.0, 0 ), -1, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1 ), 
					0, 0, 0, 0
				);
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			/**
			 * Toggles the account menu: closes a menu specific to the current window if it has
			 * one, then collapses the menu when it is open or unfolds it when it is closed, and
			 * records the new state in gbMenuOuvert.
			 */
			@Override
			public void clicSurBoutonGauche( )
			{
				super.clicSurBoutonGauche() ;
				try  {
					WDObjet vWDNomCFIMenu = new WDChaineU( ) ;

					GWDPiComete.getInstance() ;
					if( GWDPiComete.vWD_gxId_Exploitant.opSup( 0 ) )
					{
						vWDNomCFIMenu.setValeur( "CFI_MenuCompteExp" ) ;
					}
					else
					{
						vWDNomCFIMenu.setValeur( "CFI_MenuCompte" ) ;
					}
					// Ferme le menu propre à la fenêtre s'il existe
					if( WDAPIVM.chercheProcedure( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opPlus( ".FermeMenu" ).getString() ).isNotNull() )
					{
						WDAPIVM.executeTraitement( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opPlus( ".FermeMenu" ), 10 ) ;
					}
					// Open or closed is decided from the menu's height, not from gbMenuOuvert;
					// height 0 means closed. champExiste is tested first and && short-circuits, so
					// the height of a missing field is never read.
					if( WDAPIDivers.champExiste( vWDNomCFIMenu.getString() ).getBoolean() && WDIndirection.get(vWDNomCFIMenu.getString(), 4).getProp( EWDPropriete.PROP_HAUTEUR).opSup( 0 ) )
					{
						// La hauteur est supérieure à 0 : le menu est ouvert, on le ferme
						WDIndirection.get(vWDNomCFIMenu.opPlus( ".ZM_Menu" ).getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, false ) ;
						// Collapses from the current height of DISP_FOND element 2, read at click
						// time, down to 0; ZM_Menu is hidden first.
						WDAPIDivers.animationJoueSurProprieteChamp( vWDNomCFIMenu, "Hauteur", GWDFFEN_notifications.this.mWD_DISP_FOND.get( 2 ).getProp( EWDPropriete.PROP_HAUTEUR).getInt(), 0 ) ;
						GWDFFEN_notifications.this.vWD_gbMenuOuvert.setValeur( false ) ;
					}
					else
					{
						if( WDAPIDivers.champExiste( vWDNomCFIMenu.getString() ).getBoolean() )
						{
							// ZM_Menu is shown before unfolding from 0 to the height of DISP_FOND
							// element 2.
							WDIndirection.get(vWDNomCFIMenu.opPlus( ".ZM_Menu" ).getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, true ) ;
							WDAPIDivers.animationJoueSurProprieteChamp( vWDNomCFIMenu, "Hauteur", 0, GWDFFEN_notifications.this.mWD_DISP_FOND.get( 2 ).getProp( EWDPropriete.PROP_HAUTEUR).getInt() ) ;
						}
						GWDFFEN_notifications.this.vWD_gbMenuOuvert.setValeur( true ) ;
					}
				}
				catch ( WDException __WDException ) {
					__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
				}
			}
			@Override
			public void activerEcoute( )
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Hidden at start; demandeMAJAffichage shows or hides it together with BTN_Notif.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_Header ) ;
				super.setQuid( 3249941698161062501L ) ;
				super.setChecksum( "-1732715162" ) ;
				super.setNom( "BTN_FondNotif" ) ;
				super.setType( 30001 ) ;
				super.setBulle( "" ) ;
				super.setLibelle( "" ) ;
				super.setMenuContextuelSysteme() ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setNavigable( false ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 62, 52 ) ;
				super.setTailleInitiale( 20, 20 ) ;
				super.setValeurInitiale( "" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( false ) ;
				super.setAltitude( 4 ) ;
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 ) ;
				super.setTransparence( 1 ) ;
				super.setParamImage( 2097158, 0, true, 100 ) ;
				super.setSymetrie( 0 ) ;
				super.setZoneClicage( true ) ;
				super.setPCodeMultitouch( false ) ;
				super.setChargementEnTacheDeFond( false ) ;
				super.setOrientationExif( false ) ;
				super.setParamAnimation( 1, 1, false, 300, true, false ) ;
				super.setAnimationInitiale( false ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( false ) ;
				super.setStyleLibelle( 0, creerPolice_GEN( "Arial", -16.0, 0 ), -1, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 16777215, 8355711, 15369538, 2.0, 2.0, 0, 1 ), 
					0, 0, 0, 0
				);
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void activerEcoute( )
			{
			}
		}
		class GWDBTN_Notif extends WDChampImage
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_Header ) ;
				super.setQuid( 3249941698161324645L ) ;
				super.setChecksum( "-1732453018" ) ;
				super.setNom( "BTN_Notif" ) ;
				super.setType( 30001 ) ;
				super.setBulle( "" ) ;
				super.setLibelle( "" ) ;
				super.setMenuContextuelSysteme() ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setNavigable( false ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 56, 46 ) ;
				super.setTailleInitiale( 32, 32 ) ;
				super.setValeurInitiale( "C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( false ) ;
				super.setAltitude( 5 ) ;
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 ) ;
				super.setTransparence( 1 ) ;
				super.setParamImage( 2097158, 0, true, 100 ) ;
				super.setSymetrie( 0 ) ;
				super.setZoneClicage( true ) ;
				super.setPCodeMultitouch( false ) ;
				super.setChargementEnTacheDeFond( false ) ;
				super.setOrientationExif( false ) ;
				super.setParamAnimation( 1, 1, false, 300, true, false ) ;
				super.setAnimationInitiale( false ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( false ) ;
				super.setStyleLibelle( 0, creerPolice_GEN( "Arial", -16.0, 0 ), -1, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1 ), 
					0, 0, 0, 0
				);
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			/**
			 * When gSociete is above 0, the image path switches to the specific icon folder:
			 * "…\icons_header_32px\iconHeader_notifications.svg" becomes
			 * "…\specifiques\icons_header_32px\iconHeader_notifications.svg".
			 */
			@Override
			public void init( )
			{
				super.init() ;
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
				try  {
					GWDPiComete.getInstance() ;
					if( GWDPiComete.vWD_gSociete.opSup( 0 ) )
					{
						WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace( WDContexte.getMoiMeme().getProp( EWDPropriete.PROP_VALEUR ), new WDChaineU( "icons_header_32px" ), new WDChaineU( "specifiques\\icons_header_32px" ) ) ) ;
					}
				}
				catch ( WDException __WDException ) {
					__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
				}
			}
			/**
			 * If the menu is open, BTN_MENU's handler runs first so it is toggled before
			 * FEN_notifications is opened as a child window.
			 */
			@Override
			public void clicSurBoutonGauche( )
			{
				super.clicSurBoutonGauche() ;
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
				try  {
					// Si le menu est ouvert, on le ferme avant d'ouvrir la fenêtre notifications
					if( GWDFFEN_notifications.this.vWD_gbMenuOuvert.getBoolean() )
					{
						WDAPIVM.executeTraitement( GWDDISP_FOND.this.mWD_BTN_MENU, 18 ) ;
					}
					WDAPIFenetre.ouvreFille( GWDPiComete.getInstance().mWD_FEN_notifications ) ;
				}
				catch ( WDException __WDException ) {
					__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
				}
			}
			@Override
			public void activerEcoute( )
			{
				super.activerEcouteurClic();
			}
		}
		/**
		 * Unseen counter. "99" is only its design text; it is hidden at start and
		 * demandeMAJAffichage sets its value and visibility.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_Header ) ;
				super.setQuid( 3249941698161848933L ) ;
				super.setChecksum( "-1731931010" ) ;
				super.setNom( "LIB_NbNotifs" ) ;
				super.setType( 3 ) ;
				super.setBulle( "" ) ;
				super.setTypeSaisie( 0 ) ;
				super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
				super.setLibelle( "99" ) ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 70, 46 ) ;
				super.setTailleInitiale( 18, 18 ) ;
				super.setPlan( 0 ) ;
				super.setCadrageHorizontal( 1 ) ;
				super.setCadrageVertical( 1 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( false ) ;
				super.setAltitude( 6 ) ;
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 ) ;
				super.setEllipse( 0 ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( true ) ;
				super.setStyleLibelle( 255, -1, creerPolice_GEN( "Roboto", -8.0, 1 ), 3, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 2.0, 2.0, 0, 1 ), 
					1, 1, 1, 1
				);
				super.setMiseABlancSiZero( true ) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void init( )
			{
				super.init() ;
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
				try  {
					// Text colour taken from the project's main colour at init.
					WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale ) ;
				}
				catch ( WDException __WDException ) {
					__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
				}
			}
			@Override
			public void activerEcoute( )
			{
			}
		}
		class GWDLIB_VosNotifications extends WDLibelle
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_Header ) ;
				super.setQuid( 2525111891656877460L ) ;
				super.setChecksum( "727558863" ) ;
				super.setNom( "LIB_VosNotifications" ) ;
				super.setType( 3 ) ;
				super.setBulle( "" ) ;
				super.setTypeSaisie( 0 ) ;
				super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
				super.setLibelle( "Notifications" ) ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 104, 42 ) ;
				super.setTailleInitiale( 113, 40 ) ;
				super.setPlan( 0 ) ;
				super.setCadrageHorizontal( 1 ) ;
				super.setCadrageVertical( 1 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setAltitude( 7 ) ;
				super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
				super.setEllipse( 0 ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( true ) ;
				super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -18.0, 0 ), 3, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
					0, 0, 0, 0
				);
				super.setMiseABlancSiZero( true ) ;
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			/**
			 * The title colour changes only when gSociete is above 0.
			 */
			@Override
			public void init( )
			{
				super.init() ;
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
				try  {
					GWDPiComete.getInstance() ;
					if( GWDPiComete.vWD_gSociete.opSup( 0 ) )
					{
						WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_COULEUR, 16777215 ) ;
					}
				}
				catch ( WDException __WDException ) {
					__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
				}
			}
			@Override
			public void activerEcoute( )
			{
			}
		}
		class GWDBTN_FondMenu extends WDChampImage
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet() ;
				super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_BoutonMenu ) ;
				super.setGroupe( GWDFFEN_notifications.this.mWD_GR_Header ) ;
				super.setQuid( 3242788725632092987L ) ;
				super.setChecksum( "1710361765" ) ;
				super.setNom( "BTN_FondMenu" ) ;
				super.setType( 30001 ) ;
				super.setBulle( "" ) ;
				super.setLibelle( "" ) ;
				super.setMenuContextuelSysteme() ;
				super.setNote( "","" ) ;
				super.setCurseurSouris( 0 ) ;
				super.setNavigable( false ) ;
				super.setEtatInitial( 0 ) ;
				super.setPositionInitiale( 18, 52 ) ;
				super.setTailleInitiale( 20, 20 ) ;
				super.setValeurInitiale( "" ) ;
				super.setPlan( 0 ) ;
				super.setTailleMin( 0, 0 ) ;
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
				super.setVisibleInitial( true ) ;
				super.setAltitude( 2 ) ;
				super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0 ) ;
				super.setTransparence( 1 ) ;
				super.setParamImage( 2097158, 0, true, 100 ) ;
				super.setSymetrie( 0 ) ;
				super.setZoneClicage( true ) ;
				super.setPCodeMultitouch( false ) ;
				super.setChargementEnTacheDeFond( false ) ;
				super.setOrientationExif( false ) ;
				super.setParamAnimation( 1, 1, false, 300, true, false ) ;
				super.setAnimationInitiale( false ) ;
				super.setTauxParallaxe( 0, 0 ) ;
				super.setPresenceLibelle( false ) ;
				super.setStyleLibelle( 0, creerPolice_GEN( "Arial", -16.0, 0 ), -1, 0, 8421504 ) ;
				super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN( 1, 16777215, 8355711, 15369538, 2.0, 2.0, 0, 1 ), 
					0, 0, 0, 0
				);
				activerEcoute() ;
				super.terminerInitialisation() ;
			}
			@Override
			public void activerEcoute( )
			{
			}
		}
	}
	/**
	 * Measuring template for notification text height, placed at X 767, outside the 320-wide
	 * window. Its width and font must follow LIB_Texte of ZR_Suivi_ANDROID.
	 */
	class GWDLIB_TexteDefaut extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
			super.setQuid( 3251027743945588262L ) ;
			super.setChecksum( "1441725440" ) ;
			super.setNom( "LIB_TexteDefaut" ) ;
			super.setType( 3 ) ;
			super.setBulle( "" ) ;
			super.setTypeSaisie( 0 ) ;
			super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
			super.setLibelle( "" ) ;
			super.setNote( "","" ) ;
			super.setCurseurSouris( 0 ) ;
			super.setEtatInitial( 0 ) ;
			super.setPositionInitiale( 767, 26 ) ;
			super.setTailleInitiale( 259, 20 ) ;
			super.setPlan( 0 ) ;
			super.setCadrageHorizontal( 0 ) ;
			super.setCadrageVertical( 0 ) ;
			super.setTailleMin( 0, 0 ) ;
			super.setTailleMax( 134217727, 134217727 ) ;
			super.setVisibleInitial( true ) ;
			super.setAltitude( 3 ) ;
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 ) ;
			super.setEllipse( 0 ) ;
			super.setTauxParallaxe( 0, 0 ) ;
			super.setPresenceLibelle( true ) ;
			super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -16.0, 0 ), 3, 0, 8421504 ) ;
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
				0, 0, 0, 0
			);
			super.setMiseABlancSiZero( true ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		@Override
		public void activerEcoute( )
		{
		}
	}
	/**
	 * Hidden label placed outside the window; it holds a design note.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
			super.setQuid( 3242788725633010491L ) ;
			super.setChecksum( "1711276989" ) ;
			super.setNom( "LIB_Ref" ) ;
			super.setType( 3 ) ;
			super.setBulle( "" ) ;
			super.setTypeSaisie( 0 ) ;
			super.setMasqueSaisie( new WDChaineU( "0" ) ) ;
			super.setLibelle( "Ne pas toucher a la hauteur des barres bleue et orange" ) ;
			super.setNote( "","" ) ;
			super.setCurseurSouris( 0 ) ;
			super.setEtatInitial( 0 ) ;
			super.setPositionInitiale( 691, -34 ) ;
			super.setTailleInitiale( 128, 60 ) ;
			super.setPlan( 0 ) ;
			super.setCadrageHorizontal( 0 ) ;
			super.setCadrageVertical( 0 ) ;
			super.setTailleMin( 0, 0 ) ;
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
			super.setVisibleInitial( false ) ;
			super.setAltitude( 1 ) ;
			super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0 ) ;
			super.setEllipse( 0 ) ;
			super.setTauxParallaxe( 0, 0 ) ;
			super.setPresenceLibelle( true ) ;
			super.setStyleLibelle( 1842204, -1, creerPolice_GEN( "Roboto", -14.0, 0 ), 3, 0, 8421504 ) ;
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN( 1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1 ), 
				0, 0, 0, 0
			);
			super.setMiseABlancSiZero( true ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		@Override
		public void activerEcoute( )
		{
		}
	}
	/**
	 * Hosts FI_COMPTE_NOTIF (the device's primary user), folded at 0 high at design;
	 * apresChargement moves it once loaded.
	 */
	class GWDCFI_COMPTE_NOTIF extends WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
			super.setQuid( 3302948705765069795L ) ;
			super.setChecksum( "1280129396" ) ;
			super.setNom( "CFI_COMPTE_NOTIF" ) ;
			super.setType( 31 ) ;
			super.setLibelle( "" ) ;
			super.setNote( "","" ) ;
			super.setPositionInitiale( 372, 81 ) ;
			super.setTailleInitiale( 320, 0 ) ;
			super.setValeurInitiale( "" ) ;
			super.setPlan( 0 ) ;
			super.setTailleMin( 0, 0 ) ;
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
			super.setVisibleInitial( true ) ;
			super.setNumTab( 3 ) ;
			super.setAltitude( 5 ) ;
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
			super.setPersistant( false ) ;
			super.setFenetreInterne( "FI_COMPTE_NOTIF" ) ;
			super.setTauxParallaxe( 0, 0 ) ;
			super.setCouleurTexteAutomatique( -16777215 ) ;
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 
				0, 0, 0, 0
			);
			super.setParamAnimationChamp( 25, 26, 300 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		@Override
		public void apresChargement( )
		{
			// Runs after loading and overrides the design position 372, 81 with 0, 72.
			super.apresChargement() ;
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 1, "COL_Erreurs.CasErreur" ) ;
			try  {
				WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_X, 0 ) ;
				WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_Y, 72 ) ;
			}
			catch ( WDException __WDException ) {
				__WDException.executerProcedureWL( "COL_Erreurs.CasException" ) ;
			}
		}
		@Override
		public void activerEcoute( )
		{
		}
		@Override
		protected boolean isAvecAscenseurAuto( )
		{
			return false ;
		}
		protected boolean isBalayageVertical( )
		{
			return false ;
		}
	}
	/**
	 * Account menu FI_MenuAgt, hidden and 308 high at design; init_Ancestor_1 shows it at height 0
	 * when the operator id is not above 0.
	 */
	class GWDCFI_MenuCompte extends WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet() ;
			super.setFenetre( GWDFFEN_notifications.this.getWDFenetreThis() ) ;
			super.setQuid( 3242798321747911052L ) ;
			super.setChecksum( "-1425714008" ) ;
			super.setNom( "CFI_MenuCompte" ) ;
			super.setType( 31 ) ;
			super.setLibelle( "" ) ;
			super.setNote( "","" ) ;
			super.setPositionInitiale( 452, 75 ) ;
			super.setTailleInitiale( 320, 308 ) ;
			super.setValeurInitiale( "" ) ;
			super.setPlan( 0 ) ;
			super.setTailleMin( 0, 0 ) ;
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE ) ;
			super.setVisibleInitial( false ) ;
			super.setNumTab( 2 ) ;
			super.setAltitude( 4 ) ;
			super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0 ) ;
			super.setPersistant( false ) ;
			super.setFenetreInterne( "FI_MenuAgt" ) ;
			super.setTauxParallaxe( 0, 0 ) ;
			super.setCouleurTexteAutomatique( -16777215 ) ;
			super.setCadreExterieur(
				WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1 ), 
				0, 0, 0, 0
			);
			super.setParamAnimationChamp( 25, 26, 300 ) ;
			activerEcoute() ;
			super.terminerInitialisation() ;
		}
		@Override
		public void activerEcoute( )
		{
		}
		@Override
		protected boolean isAvecAscenseurAuto( )
		{
			return false ;
		}
		protected boolean isBalayageVertical( )
		{
			return false ;
		}
	}
}
