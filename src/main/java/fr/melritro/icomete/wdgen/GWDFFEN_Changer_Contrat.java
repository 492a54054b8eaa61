/*
 * Shows the contract-selection window: it fills a repeating list with the contracts held in the
 * project's shared array, saves each company logo as a PNG file, and on a row selection copies
 * that contract into project-wide globals and opens the home window. declarerGlobale runs first:
 * it reads the optional gbObligatoire parameter, gives the window an alias and moves every
 * header-group control up 8 pixels. init then places the account menu folded under the header,
 * hides the navigation controls when gbObligatoire is true, and loads the list.
 * demandeMAJAffichage refreshes the unread-notification badge and clears the list selection. Three
 * globals are shared between the window and its nested controls, and the menu button flips
 * gbMenuOuvert as it expands or collapses the account menu. The nested classes lay out the
 * controls: a three-cell layout holds the header, the contract list and the bottom menu.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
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
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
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
 * Holds one instance of each top-level control plus three window globals; the nested control
 * classes reach them through GWDFFEN_Changer_Contrat.this.
 */
public class GWDFFEN_Changer_Contrat extends WDFenetre
{
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;
	public GWDDISP_FOND mWD_DISP_FOND;
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Header;
	public GWDLIB_Ref mWD_LIB_Ref;
	public GWDLIB_titreMenu mWD_LIB_titreMenu;
	/**
	 * Starts as the unallocated reference. declarerGlobale replaces it with a string that holds
	 * the alias it sets, or stays empty when the window name is one of the two excluded names.
	 */
	public WDObjet vWD_gsAliasFen=WDVarNonAllouee.ref;
	/**
	 * Starts false. BTN_MENU's click handler sets it true when it expands the account menu and
	 * false when it folds it. BTN_Notif reads it to decide whether the menu must be closed before
	 * notifications open.
	 */
	public WDObjet vWD_gbMenuOuvert=WDVarNonAllouee.ref;
	/**
	 * Comes from the window's first parameter, or false when none is given; init reads it to
	 * choose between the restricted layout and the normal bottom menu.
	 */
	public WDObjet vWD_gbObligatoire=WDVarNonAllouee.ref;
	public GWDFFEN_Changer_Contrat()
	{
		super();
	}
	/**
	 * Runs before init, so the globals it registers and the header offsets it applies are already
	 * in place when init and the display refresh use them.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Only parametres[0] is read. A null or empty array yields a new false boolean, so opening
		// the window without arguments gives the normal, non-restricted layout.
		super.declarerGlobale(parametres,0,1);

		// Initialisation du paramètre gbObligatoire
		if(parametres!=null&&parametres.length>0)
			vWD_gbObligatoire=parametres[0];
		else
			vWD_gbObligatoire=new WDBooleen(false);
		// The global is registered under its WL name before the parameter is processed further
		// down.
		super.ajouterVariableGlobale("gbObligatoire",vWD_gbObligatoire);

		// From here on, non-fatal errors are sent to COL_Erreurs.CasErreur, and any WDException
		// caught below runs COL_Erreurs.CasException instead of leaving the method.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			WDObjet vl_gsIDComposantinitialisé;
			WDObjet vl_Compteur;
			vl_gsIDComposantinitialisé=new WDChaineU();
			vl_Compteur=new WDEntier4();
			// The raw parameter goes through the framework's parameter processing, and the field
			// is reassigned to the result, so later reads of vWD_gbObligatoire see the processed
			// value.
			vWD_gbObligatoire=WDParametre.traiterParametre(vWD_gbObligatoire,1,false,1);
			vWD_gsAliasFen=new WDChaineU(); super.ajouterVariableGlobale("gsAliasFen",vWD_gsAliasFen);
			vWD_gbMenuOuvert=new WDBooleen(); super.ajouterVariableGlobale("gbMenuOuvert",vWD_gbMenuOuvert);
			// Both name comparisons must hold, so the alias is set for every window name except
			// FEN_login and FEN_codeSociete. The operator & is non-short-circuit, so both getProp
			// calls always run.
			if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_login")
					&WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete"))
			{
				// Alias = window name + "_" + a value from donneIdentifiant. For a window named
				// FEN_Changer_Contrat this gives "FEN_Changer_Contrat_" followed by that value. It
				// is copied into gsAliasFen on the next line.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_ALIAS,WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus("_").opPlus(WDAPIDivers.donneIdentifiant()));
				vWD_gsAliasFen.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_ALIAS));
			}
			// Remonte de 8 les champs du groupe d'en-tête
			vl_Compteur.setValeur(1);
			// enumereChamp(group, n) returns the name of the group's n-th control and an empty
			// string once n passes the end. The loop stops on that empty string, so an empty group
			// moves nothing.
			vl_gsIDComposantinitialisé.setValeur(WDAPIDivers.enumereChamp(mWD_GR_Header,vl_Compteur.getInt()));
			// The counter is advanced before the move, but the name being moved was fetched with
			// the old counter, so control 1, then 2, and so on are each shifted exactly once.
			while(vl_gsIDComposantinitialisé.opDiff(""))
			{
				vl_Compteur.opInc();
				// The control is reached by its name through indirection, and its Y is reduced by
				// 8. For example, a header control designed at Y = 46 ends at Y = 38. Running
				// declarerGlobale again would shift the controls again.
				WDIndirection.get(vl_gsIDComposantinitialisé.getString(),4).setProp(EWDPropriete.PROP_Y,WDIndirection.get(vl_gsIDComposantinitialisé.getString(),4).getProp(EWDPropriete.PROP_Y).opMoins(8));
				vl_gsIDComposantinitialisé.setValeur(WDAPIDivers.enumereChamp(mWD_GR_Header,vl_Compteur.getInt()));
			}
			// Passes the current window's name to the project-wide procedure fWD_couleurFondBouton
			// once the header controls have been moved.
			GWDCPCOL_ProceduresGlobales.fWD_couleurFondBouton(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Shared setup that init calls before anything else. It picks the account-menu control,
	 * collapses it to zero height and places it at X 0 right under the header. BTN_MENU's toggle
	 * depends on this: a height above 0 is treated as "open".
	 */
	public void init_Ancestor_1()
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			WDObjet vl_gsIdMenu;
			vl_gsIdMenu=new WDChaineU();
			// The returned instance is discarded; only the static field read on the next line is
			// used.
			GWDPiComete.getInstance();
			// A positive gxId_Exploitant selects the control named CFI_MenuCompteExp, otherwise
			// CFI_MenuCompte. Only the latter is declared in this window.
			if(GWDPiComete.vWD_gxId_Exploitant.opSup(0))
				vl_gsIdMenu.setValeur("CFI_MenuCompteExp");
			else
				vl_gsIdMenu.setValeur("CFI_MenuCompte");
			// champExiste guards every indirection below, so when the chosen name has no control
			// in the window, nothing is moved and no error is raised.
			if(WDAPIDivers.champExiste(vl_gsIdMenu.getString()).getBoolean())
			{
				// Height 0 with visibility on leaves the menu present but folded; BTN_MENU later
				// animates this height open.
				WDIndirection.get(vl_gsIdMenu.getString(),4).setProp(EWDPropriete.PROP_HAUTEUR,0);
				WDIndirection.get(vl_gsIdMenu.getString(),4).setProp(EWDPropriete.PROP_VISIBLE,true);
				WDIndirection.get(vl_gsIdMenu.getString(),4).setProp(EWDPropriete.PROP_X,0);
				// Y equals the header's current height, which is 84 at design size, so the menu's
				// top edge sits on the header's lower edge.
				WDIndirection.get(vl_gsIdMenu.getString(),4).setProp(EWDPropriete.PROP_Y,mWD_DISP_FOND.mWD_CFI_HEADER.getProp(EWDPropriete.PROP_HAUTEUR));
			}
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Window initialisation after the framework's own init. It places the menu, adapts the layout
	 * to gbObligatoire, then loads one list row per contract from the project array and clears the
	 * selection.
	 */
	@Override
	public void init()
	{
		super.init();

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			WDObjet vl_NumeroContrat;
			WDObjet vl_CheminLogoOut;
			WDObjet vl_DateEnclair;
			WDObjet vl_IdencoursClair;
			vl_NumeroContrat=new WDChaineU();
			vl_CheminLogoOut=new WDChaineU();
			vl_DateEnclair=new WDChaineU();
			vl_IdencoursClair=new WDChaineU();

			// Must come first so the account menu is placed before any other layout change or list
			// loading.
			init_Ancestor_1();

			// When true, the bottom menu and the header's menu and notification controls are
			// hidden, and the list absorbs the bottom menu's space. Otherwise the bottom menu is
			// told which entry is active.
			if(vWD_gbObligatoire.getBoolean())
			{
				// Entry 3 of DISP_FOND is hidden here; the controls hidden below are the menu
				// button, the notification button, their two backgrounds and the badge.
				mWD_DISP_FOND.get(3).setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_FOND.mWD_BTN_MENU.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_FOND.mWD_BTN_FondMenu.setProp(EWDPropriete.PROP_VISIBLE,false);
				// The list grows by CFI_Menu's height. At design sizes that is 346 + 52 = 398.
				mWD_DISP_FOND.mWD_ZR_Contrat.setProp(EWDPropriete.PROP_HAUTEUR,mWD_DISP_FOND.mWD_ZR_Contrat.getProp(EWDPropriete.PROP_HAUTEUR).opPlus(mWD_DISP_FOND.mWD_CFI_Menu.getProp(EWDPropriete.PROP_HAUTEUR)));
				mWD_DISP_FOND.mWD_BTN_Notif.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			else
				mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(0));

			// Loop variable that the iterator fills with each array element; the body reads it
			// through getVariableParcours rather than through this local.
			GWDCContratsRetour vl_RetourContrat=new GWDCContratsRetour();
			IWDParcours parcours = null;
			try
			{
				GWDPiComete.getInstance();
				// Iterates the project's gtabContratsRetour. An empty array skips the loop body,
				// so the list stays empty and only the deselect below runs.
				parcours= WDParcoursFactory.pourTout(GWDPiComete.vWD_gtabContratsRetour,vl_RetourContrat,null,null,null,0,2);
				while(parcours.testParcours())
				{
					// IdEnCours and Contrat_Numero are copied into local strings that are passed
					// as row values below.
					vl_IdencoursClair.setValeur(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_IdEnCours);
					vl_NumeroContrat.setValeur(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Numero);
					// Logo path = current directory + separator + Societe_Numero + ".png". For
					// example, directory "/data/app" and company number 12 give
					// "/data/app/12.png". Contracts of the same company share one file, which is
					// rewritten for each.
					vl_CheminLogoOut.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Societe_Numero).opPlus(".png"));
					// Any earlier file is removed first, so a contract whose logo buffer is empty
					// does not show an image left over from before.
					if(WDAPIFichier.fFichierExiste(vl_CheminLogoOut.getString()).getBoolean())
						WDAPIFichier.fSupprime(vl_CheminLogoOut.getString());
					// The buffer is written only when non-empty. The path is still stored in the
					// row either way, so rows without a logo point to a file that no longer
					// exists.
					if(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Societe_Logo.opDiff(""))
						WDAPIFichier.fSauveBuffer(vl_CheminLogoOut.getString(),parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Societe_Logo);
					// The period text starts as "du " plus the entry date in JJ/MM/AAAA form.
					vl_DateEnclair.setValeur(new WDChaineU("du ").opPlus(WDAPIDate.dateVersChaine(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Date_Entree,"JJ/MM/AAAA")));
					// " au " plus the exit date is appended only when dateValide accepts the exit
					// date, so an open-ended contract shows only its start.
					if(WDAPIDate.dateValide(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Date_Sortie).getBoolean())
						vl_DateEnclair.setValeur(vl_DateEnclair.opPlus(" au ").opPlus(WDAPIDate.dateVersChaine(parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Date_Sortie,"JJ/MM/AAAA")));
					// The nine values go in the same order the list's attributes are registered in
					// GWDZR_Contrat.initialiserSousObjets: ID_Crypte, X_Disponibilite, ID_Societe,
					// Logo, Nom_Contrat, NomSociete, Bornes, CPDispo, ID_Contrat. Reordering
					// either side shifts data into the wrong attribute.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_DISP_FOND.mWD_ZR_Contrat,new WDObjet[]{vl_IdencoursClair,
							parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Gestion_dispo,
							parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Societe_Numero,
							vl_CheminLogoOut,
							parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Nom,
							parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Societe_Nom,
							vl_DateEnclair,
							parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_CPDispo,
							parcours.getVariableParcours().checkType(GWDCContratsRetour.class).mWD_Contrat_Numero});
				}
			}
			finally
			{
				// Runs even when the loop throws, so the iterator is always ended once it has been
				// created. The null check covers a failure inside pourTout itself.
				if(parcours!=null) parcours.finParcours();
			}
			// Leaves no row selected once loading ends, so no contract appears chosen until the
			// user taps one.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_DISP_FOND.mWD_ZR_Contrat);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Adds nothing to the framework's close handling.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Notification-badge refresh used by demandeMAJAffichage. It has no
	 * activerGestionAutoErreurNonFatale call of its own and relies on the caller having enabled
	 * it.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
		try
		{
			WDObjet vl_bVisupossible;
			WDObjet vl_iParcoursNotifs;
			WDObjet vl_iNbNonLue;
			vl_bVisupossible=new WDBooleen();
			vl_iParcoursNotifs=new WDEntier4();
			vl_iNbNonLue=new WDEntier4();
			vl_bVisupossible.setValeur(true);
			// On FEN_login, FEN_Changer_Contrat and FEN_vacation, the notification controls are
			// hidden. Any other current window name keeps them visible.
			if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDans(new WDObjet[]{new WDChaineU("FEN_login"),new WDChaineU("FEN_Changer_Contrat"),new WDChaineU("FEN_vacation")}))
				vl_bVisupossible.setValeur(false);
			// The visibility flag is applied to both the button and its background before the
			// count is known; the badge is handled separately below.
			mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(EWDPropriete.PROP_VISIBLE,vl_bVisupossible);
			mWD_DISP_FOND.mWD_BTN_Notif.setProp(EWDPropriete.PROP_VISIBLE,vl_bVisupossible);
			GWDPiComete.getInstance();
			// The number of notifications is read once, before the loop, from the array's
			// occurrence property.
			WDEntier4 vl_iTaille_notif=new WDEntier4(GWDPiComete.vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE));
			// Indices run from 1 up to and including the size, so an empty array leaves the count
			// at 0. For example, three notifications whose sDateVisu are "", non-empty, "" give a
			// count of 2.
			vl_iParcoursNotifs.setValeur(1);
			// Compte les notifications non lues
			while(vl_iParcoursNotifs.opInfEgal(vl_iTaille_notif))
			{
				// An entry counts as unread when its sDateVisu string has length 0.
				GWDPiComete.getInstance();
				if(WDAPIChaine.taille(GWDPiComete.vWD_gTabNotif.get(vl_iParcoursNotifs).checkType(GWDCstructureNotif.class).mWD_sDateVisu).opEgal(0,0))
					vl_iNbNonLue.opInc();
				vl_iParcoursNotifs.opInc();
			}
			// The badge shows the count only when it is above 0, and even then only if the window
			// allows notification controls; with a count of 0 it is always hidden.
			if(vl_iNbNonLue.opSup(0))
			{
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vl_iNbNonLue);
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE,vl_bVisupossible);
			}
			else
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE,false);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Display refresh: framework refresh, then the notification badge, then clearing the list
	 * selection.
	 */
	@Override
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			demandeMAJAffichage_Ancestor_1();

			// Clearing the selection on each refresh keeps the list free of a highlighted row
			// whenever the window is shown again.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_DISP_FOND.mWD_ZR_Contrat);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Creates the top-level controls. initialiserObjet dereferences every one of these fields, so
	 * they must be set before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_BoutonMenu=new WDGroupe();
		mWD_GR_Header=new WDGroupe();
		mWD_LIB_Ref=new GWDLIB_Ref();
		mWD_DISP_FOND=new GWDDISP_FOND();
		mWD_LIB_titreMenu=new GWDLIB_titreMenu();
		mWD_CFI_MenuCompte=new GWDCFI_MenuCompte();
	}

	/**
	 * Sets the window's own properties, then initialises and registers each control. The two
	 * groups are registered before the controls, because several controls call setGroupe with
	 * mWD_GR_Header while they initialise.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3224687858934012536l);
		super.setChecksum("-195731706");
		super.setNom("FEN_Changer_Contrat");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// 320 × 480 matches DISP_FOND's initial size, whose three cells stack to 84 + 346 + 50 =
		// 480.
		super.setTailleInitiale(320,480);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-2);
		activerEcoute();

		// Groups only need a name; they hold no layout of their own here.
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu",mWD_GR_BoutonMenu);
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header",mWD_GR_Header);

		// Each control is first initialised, then added under its WL name, which is the name the
		// indirection calls elsewhere resolve.
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref",mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND",mWD_DISP_FOND);
		mWD_LIB_titreMenu.initialiserObjet();
		super.ajouter("LIB_titreMenu",mWD_LIB_titreMenu);
		mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter("CFI_MenuCompte",mWD_CFI_MenuCompte);
		// Closes the window's initialisation after every control has been added.
		super.terminerInitialisation();
	}

	/**
	 * Both the project and the element set resolve to the same project singleton.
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
	public int getModeContexteHF()
	{
		return 1;

	}

	@Override
	public int getModeActionBar()
	{
		return 0;

	}

	@Override
	public String getNomGabarit()
	{
		return "";

	}

	@Override
	public int getModeBarreSysteme()
	{
		return 2;

	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;

	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;

	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;

	}

	/**
	 * Together with isMaximisee below, the window has no title bar and opens maximised; automatic
	 * scroll bars are off.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;

	}

	@Override
	public boolean isAvecAscenseurAuto()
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

	/**
	 * The window itself listens to nothing. The controls that react (BTN_Notif, BTN_MENU,
	 * ZR_Contrat) enable their own listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Activity that always resolves to the project's single mWD_FEN_Changer_Contrat instance
	 * instead of creating a window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_Changer_Contrat;
		}
	}
	/**
	 * Label that starts hidden and whose caption holds a layout note about bar heights; nothing in
	 * this window reads or shows it.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		public GWDLIB_Ref()
		{
			super();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
			super.setQuid(3242787071842806079l);
			super.setChecksum("1483481152");
			super.setNom("LIB_Ref");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Ne pas toucher a la hauteur des barres bleue et orange");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// X 691 lies beyond the 320-pixel window width, so even when made visible it sits
			// outside the designed area.
			super.setPositionInitiale(691,-34);
			super.setTailleInitiale(128,60);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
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
	 * Layout control that fills the window with three stacked cells: header (84 high), contract
	 * list (346) and bottom menu (50). Its children are created in the constructor so the cells
	 * can add them during initialisation.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		public GWDCFI_HEADER mWD_CFI_HEADER;
		public GWDBTN_FondMenu mWD_BTN_FondMenu;
		public GWDBTN_MENU mWD_BTN_MENU;
		public GWDBTN_FondNotif mWD_BTN_FondNotif;
		public GWDBTN_Notif mWD_BTN_Notif;
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs;
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1;
		public GWDZR_Contrat mWD_ZR_Contrat;
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2;
		public GWDCFI_Menu mWD_CFI_Menu;
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3;
		/**
		 * Every child is built here, before initialiserObjet, because the cell classes read these
		 * fields when they are initialised.
		 */
		public GWDDISP_FOND()
		{
			super();
			mWD_CFI_HEADER=new GWDCFI_HEADER();
			mWD_BTN_FondMenu=new GWDBTN_FondMenu();
			mWD_BTN_MENU=new GWDBTN_MENU();
			mWD_BTN_FondNotif=new GWDBTN_FondNotif();
			mWD_BTN_Notif=new GWDBTN_Notif();
			mWD_LIB_NbNotifs=new GWDLIB_NbNotifs();
			mWD_DISP_FOND_Cell1=new GWDDISP_FOND_Cell1();
			mWD_ZR_Contrat=new GWDZR_Contrat();
			mWD_DISP_FOND_Cell2=new GWDDISP_FOND_Cell2();
			mWD_CFI_Menu=new GWDCFI_Menu();
			mWD_DISP_FOND_Cell3=new GWDDISP_FOND_Cell3();
		}
		/**
		 * Initialises and adds the cells in order 1, 2, 3; each cell in turn initialises and adds
		 * the controls it holds.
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
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
			super.setQuid(3258389040286827845l);
			super.setChecksum("-1282702010");
			super.setNom("DISP_FOND");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,480);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTauxParallaxe(0,0);
			// The layout parameters and anchored-cell index are passed as fixed values to the
			// framework.
			super.setParamDisposition(1,0,3,0,false);
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			activerEcoute();
			// Children are initialised only after the layout's own properties are set, and before
			// terminerInitialisation closes the layout.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Unread-notification badge in the header group. It starts hidden and is shown or hidden
		 * with the count by demandeMAJAffichage_Ancestor_1.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
			public GWDLIB_NbNotifs()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_Header);
				super.setQuid(3249941689535212665l);
				super.setChecksum("-1768632688");
				super.setNom("LIB_NbNotifs");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("99");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(70,46);
				super.setTailleInitiale(18,18);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(255,-1,creerPolice_GEN("Roboto",-8.0,1),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),1,1,1,1);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void init()
			{
				super.init();

				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					// At init, the badge takes the project's gCouleurPrincipale as its colour.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
				}
				catch(WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			@Override
			public void activerEcoute()
			{
			}
		}



		/**
		 * Notification button. Its init switches the icon to a company-specific folder, and its
		 * click opens the notifications window after the account menu has been closed.
		 */
		class GWDBTN_Notif extends WDChampImage
		{
			public GWDBTN_Notif()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_Header);
				super.setQuid(3249941689534688362l);
				super.setChecksum("-1769154711");
				super.setNom("BTN_Notif");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56,46);
				super.setTailleInitiale(32,32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void init()
			{
				super.init();

				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					GWDPiComete.getInstance();
					// When gSociete is positive, the image path's "icons_header_32px" segment
					// becomes "specifiques\icons_header_32px", for example
					// "...\icons_header_32px\iconHeader_notifications.svg" becomes
					// "...\specifiques\icons_header_32px\iconHeader_notifications.svg".
					if(GWDPiComete.vWD_gSociete.opSup(0))
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR,WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR),new WDChaineU("icons_header_32px"),new WDChaineU("specifiques\\icons_header_32px")));
				}
				catch(WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					// Referme le menu s'il est ouvert avant d'ouvrir les notifications
					if(GWDFFEN_Changer_Contrat.this.vWD_gbMenuOuvert.getBoolean())
						WDAPIVM.executeTraitement(GWDDISP_FOND.this.mWD_BTN_MENU,18);
					// Opens the project's FEN_notifications as a child window, whether or not the
					// menu was open.
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications);
				}
				catch(WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}



		/**
		 * Background shape behind the notification button. It has no listener and starts hidden,
		 * and the same code that shows or hides the button also shows or hides it.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			public GWDBTN_FondNotif()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_Header);
				super.setQuid(3249941689534426218l);
				super.setChecksum("-1769416855");
				super.setNom("BTN_FondNotif");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(62,52);
				super.setTailleInitiale(20,20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}



		/**
		 * Menu button that toggles the account menu by animating its height and records the result
		 * in gbMenuOuvert. Its click handler does not call activerGestionAutoErreurNonFatale.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
			public GWDBTN_MENU()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_Header);
				super.setQuid(3242787071842150719l);
				super.setChecksum("1482828072");
				super.setNom("BTN_MENU");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,46);
				super.setTailleInitiale(32,32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Picks the same menu control as init_Ancestor_1, runs the current window's FermeMenu
			 * procedure if one exists, then folds the menu if its height is above 0 and unfolds it
			 * otherwise.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();

				try
				{
					WDObjet vl_Id_Menu;
					vl_Id_Menu=new WDChaineU();
					GWDPiComete.getInstance();
					// The rule matches init_Ancestor_1: a positive gxId_Exploitant selects
					// CFI_MenuCompteExp, otherwise CFI_MenuCompte.
					if(GWDPiComete.vWD_gxId_Exploitant.opSup(0))
						vl_Id_Menu.setValeur("CFI_MenuCompteExp");
					else
						vl_Id_Menu.setValeur("CFI_MenuCompte");
					// chercheProcedure looks up "<window name>.FermeMenu"; the procedure is run
					// only when the lookup returns a non-null result, so windows without it are
					// unaffected.
					if(WDAPIVM.chercheProcedure(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu").getString()).isNotNull())
						WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu"),10);

					// Menu ouvert : on le replie, sinon on le déplie
					if(WDAPIDivers.champExiste(vl_Id_Menu.getString()).getBoolean() && WDIndirection.get(vl_Id_Menu.getString(),4).getProp(EWDPropriete.PROP_HAUTEUR).opSup(0))
					{
						// The ZM_Menu control inside the menu is hidden before the fold animation
						// starts.
						WDIndirection.get(vl_Id_Menu.opPlus(".ZM_Menu").getString(),4).setProp(EWDPropriete.PROP_VISIBLE,false);
						// The height animates from the height of DISP_FOND entry 2 down to 0. If
						// that height is 346, the menu shrinks from 346 to 0, which brings it back
						// to the folded state set by init_Ancestor_1.
						WDAPIDivers.animationJoueSurProprieteChamp(vl_Id_Menu,"Hauteur",GWDFFEN_Changer_Contrat.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt(),0);
						GWDFFEN_Changer_Contrat.this.vWD_gbMenuOuvert.setValeur(false);
					}
					else
					{
						// The unfold branch also runs when the menu control does not exist; then
						// nothing moves, yet gbMenuOuvert is still set to true below.
						if(WDAPIDivers.champExiste(vl_Id_Menu.getString()).getBoolean())
						{
							WDIndirection.get(vl_Id_Menu.opPlus(".ZM_Menu").getString(),4).setProp(EWDPropriete.PROP_VISIBLE,true);
							WDAPIDivers.animationJoueSurProprieteChamp(vl_Id_Menu,"Hauteur",0,GWDFFEN_Changer_Contrat.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt());
						}
						// Set after the animation call, regardless of whether a menu control was
						// found.
						GWDFFEN_Changer_Contrat.this.vWD_gbMenuOuvert.setValeur(true);
					}
				}
				catch(WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}



		/**
		 * Background shape behind the menu button. It is visible from the start and has no
		 * listener; in restricted mode init hides it together with the button.
		 */
		class GWDBTN_FondMenu extends WDChampImage
		{
			public GWDBTN_FondMenu()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_Header);
				super.setQuid(3242787071841888575l);
				super.setChecksum("1482565928");
				super.setNom("BTN_FondMenu");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,52);
				super.setTailleInitiale(20,20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}



		/**
		 * Header cell content: an internal window FI_HEADER sized 320 × 84. init_Ancestor_1 reads
		 * its height to place the account menu right below it.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
			public GWDCFI_HEADER()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setQuid(3241013484012670532l);
				super.setChecksum("-1077007853");
				super.setNom("CFI_HEADER");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(320,84);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setPersistant(false);
				// The header's content comes from the internal window named here; the control
				// itself only frames it.
				super.setFenetreInterne("FI_HEADER");
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.0,2.0,1,1),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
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

		}

		/**
		 * Contract list. Each row carries nine attributes. Four of them feed visible controls
		 * (logo, contract name, company name, period); the other five only carry data that
		 * selectionLigne copies into project globals.
		 */
		class GWDZR_Contrat extends WDZoneRepetee
		{
			public GWDATT_ID_Crypte mWD_ATT_ID_Crypte;
			public GWDATT_X_Disponibilite mWD_ATT_X_Disponibilite;
			public GWDATT_ID_Societe mWD_ATT_ID_Societe;
			public GWDATT_Logo mWD_ATT_Logo;
			public GWDATT_Nom_Contrat mWD_ATT_Nom_Contrat;
			public GWDATT_NomSociete mWD_ATT_NomSociete;
			public GWDATT_Bornes mWD_ATT_Bornes;
			public GWDATT_CPDispo mWD_ATT_CPDispo;
			public GWDATT_ID_Contrat mWD_ATT_ID_Contrat;
			public GWDIMG_Logo mWD_IMG_Logo;
			public GWDLIB_NomContrat mWD_LIB_NomContrat;
			public GWDLIB_NomSociete mWD_LIB_NomSociete;
			public GWDLIB_Bornes mWD_LIB_Bornes;
			public GWDZR_Contrat()
			{
				super();
				mWD_ATT_ID_Crypte=new GWDATT_ID_Crypte();
				mWD_ATT_X_Disponibilite=new GWDATT_X_Disponibilite();
				mWD_ATT_ID_Societe=new GWDATT_ID_Societe();
				mWD_ATT_Logo=new GWDATT_Logo();
				mWD_ATT_Nom_Contrat=new GWDATT_Nom_Contrat();
				mWD_ATT_NomSociete=new GWDATT_NomSociete();
				mWD_ATT_Bornes=new GWDATT_Bornes();
				mWD_ATT_CPDispo=new GWDATT_CPDispo();
				mWD_ATT_ID_Contrat=new GWDATT_ID_Contrat();
				mWD_IMG_Logo=new GWDIMG_Logo();
				mWD_LIB_NomContrat=new GWDLIB_NomContrat();
				mWD_LIB_NomSociete=new GWDLIB_NomSociete();
				mWD_LIB_Bornes=new GWDLIB_Bornes();
			}
			/**
			 * Registers the nine attributes in the order that the values passed to
			 * zoneRepeteeAjouteLigne in init must follow, then the four displayed controls, then
			 * creates the automatic attributes.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_ID_Crypte.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_ID_Crypte);
				mWD_ATT_X_Disponibilite.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_X_Disponibilite);
				mWD_ATT_ID_Societe.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_ID_Societe);
				mWD_ATT_Logo.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Logo);
				mWD_ATT_Nom_Contrat.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Nom_Contrat);
				mWD_ATT_NomSociete.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NomSociete);
				mWD_ATT_Bornes.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Bornes);
				mWD_ATT_CPDispo.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_CPDispo);
				mWD_ATT_ID_Contrat.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_ID_Contrat);
				mWD_IMG_Logo.initialiserObjet();
				super.ajouterChamp("IMG_Logo",mWD_IMG_Logo);
				mWD_LIB_NomContrat.initialiserObjet();
				super.ajouterChamp("LIB_NomContrat",mWD_LIB_NomContrat);
				mWD_LIB_NomSociete.initialiserObjet();
				super.ajouterChamp("LIB_NomSociete",mWD_LIB_NomSociete);
				mWD_LIB_Bornes.initialiserObjet();
				super.ajouterChamp("LIB_Bornes",mWD_LIB_Bornes);
				// Runs after every explicit attribute and control has been added.
				creerAttributAuto();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				// Each row is 320 × 86, as setParamAffichage below also gives. With the list's
				// initial height of 346, four full rows fit (4 × 86 = 344).
				super.setRectCompPrincipal(0,0,320,86);
				super.setQuid(3224691763110263354l);
				super.setChecksum("-149858372");
				super.setNom("ZR_Contrat");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Zone répétée");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(320,346);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setModeAscenseur(1,1);
				super.setModeSelection(5);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				// Same 320 × 86 row size as the principal rectangle set above.
				super.setParamAffichage(0,0,1,320,86);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(true,14737632);
				super.setStyleSeparateurHorizontaux(3,14737632);
				super.setDessinerLigneVide(false);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},16777215,1,5));
				super.setCouleurCellule(16777215,16777215,7237230,16777215,-1);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
				super.setImagePlusMoins("");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Fires when a row is selected. It copies the row's data attributes into project
			 * globals, opens the home window, then deselects the row.
			 */
			@Override 
			public void selectionLigne()
			{
				// The globals are filled before FEN_Accueil opens: ID_Contrat goes to gxId_agent,
				// ID_Crypte to gsIdencours, Nom_Contrat to gsNomContrat, ID_Societe to
				// gnknumSociete, X_Disponibilite to gbAcces_Disponibilites_agent and CPDispo to
				// gnCPDispo.
				super.selectionLigne();

				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					// Mémorise le contrat choisi puis ouvre l'accueil
					GWDPiComete.getInstance().vWD_gxId_agent.setValeur(mWD_ATT_ID_Contrat.get(this));
					GWDPiComete.getInstance().vWD_gsIdencours.setValeur(mWD_ATT_ID_Crypte.get(this));
					GWDPiComete.getInstance().vWD_gsNomContrat.setValeur(mWD_ATT_Nom_Contrat.get(this));
					GWDPiComete.getInstance().vWD_gnknumSociete.setValeur(mWD_ATT_ID_Societe.get(this));
					GWDPiComete.getInstance().vWD_gbAcces_Disponibilites_agent.setValeur(mWD_ATT_X_Disponibilite.get(this));
					GWDPiComete.getInstance().vWD_gnCPDispo.setValeur(mWD_ATT_CPDispo.get(this));
					// Opened as a child window only after every global above holds the chosen
					// contract.
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Accueil);
					// getMoiMeme resolves to this list here, so the selection is cleared and the
					// same row can be chosen again later.
					WDAPIZoneRepetee.zoneRepeteeSelectMoins(WDContexte.getMoiMeme());
				}
				catch(WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			/**
			 * Enables the selection listener that triggers selectionLigne.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			/**
			 * Third text line of a row, at Y 57 and to the right of the logo. It displays
			 * ATT_Bornes, which holds the "du … au …" period text built in init.
			 */
			class GWDLIB_Bornes extends WDLibelle
			{
				public GWDLIB_Bornes()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
					super.setQuid(3224693090284499298l);
					super.setChecksum("-120528895");
					super.setNom("LIB_Bornes");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(91,57);
					super.setTailleInitiale(206,19);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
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
			 * Middle text line of a row, at Y 34, displaying ATT_NomSociete (the record's
			 * Societe_Nom).
			 */
			class GWDLIB_NomSociete extends WDLibelle
			{
				public GWDLIB_NomSociete()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
					super.setQuid(3224693073104363532l);
					super.setChecksum("-120795481");
					super.setNom("LIB_NomSociete");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(91,34);
					super.setTailleInitiale(206,19);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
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
			 * First text line of a row, at Y 11, displaying ATT_Nom_Contrat (the record's
			 * Contrat_Nom).
			 */
			class GWDLIB_NomContrat extends WDLibelle
			{
				public GWDLIB_NomContrat()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
					super.setQuid(3224692527620976519l);
					super.setChecksum("-143336029");
					super.setNom("LIB_NomContrat");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(91,11);
					super.setTailleInitiale(206,19);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,1),3,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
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
			 * 56 × 56 image at the left of each row whose value comes from ATT_Logo, the PNG path
			 * built in init for the row's company.
			 */
			class GWDIMG_Logo extends WDChampImage
			{
				public GWDIMG_Logo()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
					super.setQuid(3224692373000741904l);
					super.setChecksum("-144745744");
					super.setNom("IMG_Logo");
					super.setType(30001);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(16,15);
					super.setTailleInitiale(56,56);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0,1000,1000,1000,1000,0);
					super.setTransparence(1);
					super.setParamImage(2097158,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(true);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1,1,false,300,true,false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0,0),-1,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Data-only attribute that receives the record's Contrat_Numero; selectionLigne copies
			 * it into gxId_agent. Like every attribute here, its initialisation calls the list's
			 * activerEcoute again.
			 */
			class GWDATT_ID_Contrat extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_ID_Contrat");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Data-only attribute that receives Contrat_CPDispo and is copied into gnCPDispo on
			 * selection.
			 */
			class GWDATT_CPDispo extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_CPDispo");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Linked to LIB_Bornes, so the period text placed in this attribute appears in that
			 * label.
			 */
			class GWDATT_Bornes extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Bornes");
					super.setChampAssocie(GWDZR_Contrat.this.mWD_LIB_Bornes);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Linked to LIB_NomSociete, so the company name placed in this attribute appears in
			 * that label.
			 */
			class GWDATT_NomSociete extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_NomSociete");
					super.setChampAssocie(GWDZR_Contrat.this.mWD_LIB_NomSociete);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Linked to LIB_NomContrat. Besides being shown, its value is copied into gsNomContrat
			 * on selection.
			 */
			class GWDATT_Nom_Contrat extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Nom_Contrat");
					super.setChampAssocie(GWDZR_Contrat.this.mWD_LIB_NomContrat);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Linked to IMG_Logo. The path string becomes the image control's value, so the logo
			 * file must already exist when the row is shown.
			 */
			class GWDATT_Logo extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Logo");
					super.setChampAssocie(GWDZR_Contrat.this.mWD_IMG_Logo);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Data-only attribute that receives Societe_Numero and is copied into gnknumSociete on
			 * selection.
			 */
			class GWDATT_ID_Societe extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_ID_Societe");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Data-only attribute that receives Contrat_Gestion_dispo and is copied into
			 * gbAcces_Disponibilites_agent on selection.
			 */
			class GWDATT_X_Disponibilite extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_X_Disponibilite");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Data-only attribute that receives IdEnCours and is copied into gsIdencours on
			 * selection.
			 */
			class GWDATT_ID_Crypte extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_ID_Crypte");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Contrat.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * Bottom menu hosting the internal window FI_MENU_BAS. init either hides its cell and
		 * gives its height to the list, or calls fWD_menuActif on it with 0.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne
		{
			public GWDCFI_Menu()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
				super.setQuid(3224687858934143608l);
				super.setChecksum("-200706507");
				super.setNom("CFI_Menu");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(0,0);
				// Designed 322 × 52 inside a cell of 320 × 50; 52 is the height added to the list
				// in restricted mode.
				super.setTailleInitiale(322,52);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0);
				super.setPersistant(false);
				super.setFenetreInterne("FI_MENU_BAS");
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,32768,65280,-1,2.0,2.0,1,1),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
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

		}
		/**
		 * Header cell, 320 × 84. CFI_HEADER is added first and the buttons, backgrounds and badge
		 * after it; their altitudes place the controls above the header.
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			public GWDDISP_FOND_Cell1()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_HEADER.initialiserObjet();
				super.ajouterChamp(mWD_CFI_HEADER);
				mWD_BTN_FondMenu.initialiserObjet();
				super.ajouterChamp(mWD_BTN_FondMenu);
				mWD_BTN_MENU.initialiserObjet();
				super.ajouterChamp(mWD_BTN_MENU);
				mWD_BTN_FondNotif.initialiserObjet();
				super.ajouterChamp(mWD_BTN_FondNotif);
				mWD_BTN_Notif.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Notif);
				mWD_LIB_NbNotifs.initialiserObjet();
				super.ajouterChamp(mWD_LIB_NbNotifs);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,84);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
		/**
		 * Middle cell, 320 × 346, containing only the contract list.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			public GWDDISP_FOND_Cell2()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_Contrat.initialiserObjet();
				super.ajouterChamp(mWD_ZR_Contrat);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,346);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
		/**
		 * Bottom cell, 320 × 50, containing only the bottom menu.
		 */
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			public GWDDISP_FOND_Cell3()
			{
				super();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Menu.initialiserObjet();
				super.ajouterChamp(mWD_CFI_Menu);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,50);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
	}

	/**
	 * Header title label in GR_Header with the caption "Choix du contrat"; declarerGlobale's loop
	 * moves it up 8 with the rest of the group.
	 */
	class GWDLIB_titreMenu extends WDLibelle
	{
		public GWDLIB_titreMenu()
		{
			super();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Changer_Contrat.this.mWD_GR_Header);
			super.setQuid(3224687949137522355l);
			super.setChecksum("-191653723");
			super.setNom("LIB_titreMenu");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Choix du contrat");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(88,42);
			super.setTailleInitiale(145,40);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-18.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void init()
		{
			super.init();

			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			try
			{
				GWDPiComete.getInstance();
				// Colour 16777215 is applied only when gSociete is positive; otherwise the
				// designed style colour stays.
				if(GWDPiComete.vWD_gSociete.opSup(0))
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR,16777215);
			}
			catch(WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Account menu hosting the internal window FI_MenuAgt. It starts hidden and off to the side,
	 * at X 446. When this control exists under the name chosen by init_Ancestor_1, that method
	 * gives it X 0, a Y just below the header, zero height and visibility, and BTN_MENU animates
	 * it open and shut from there.
	 */
	class GWDCFI_MenuCompte extends WDChampFenetreInterne
	{
		public GWDCFI_MenuCompte()
		{
			super();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Changer_Contrat.this.getWDFenetreThis());
			super.setQuid(3242798132719826317l);
			super.setChecksum("-1475237763");
			super.setNom("CFI_MenuCompte");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			// The designed position and its 308 height only hold until init_Ancestor_1 changes
			// them.
			super.setPositionInitiale(446,78);
			super.setTailleInitiale(320,308);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(2);
			super.setAltitude(4);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setFenetreInterne("FI_MenuAgt");
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			super.setParamAnimationChamp(25,26,300);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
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

	}
}
