package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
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
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The window object; the project singleton exposes it as mWD_FEN_AccueilExp, and every nested
 * control class reaches back to it through GWDFFEN_AccueilExp.this for setFenetre, groups and
 * window-level variables.
 */
public class GWDFFEN_AccueilExp extends WDFenetre
{
	/////////////////////////////////////////////////
	// Champs de la fenêtre
	public WDGroupe mWD_GR_BoutonMenu;
	  
	/**
	 * Group GR_Header; six header controls name it in setGroupe, and declarerGlobale walks its
	 * members by index to shift each one 8 units up.
	 */
	public WDGroupe mWD_GR_Header;
	  
	/**
	 * Note label kept invisible and placed at x 691, beyond the 320-wide window, and at y -34; it
	 * has no event code, so it only carries its caption text.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
		  super.initialiserObjet();
		  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
		  setQuid(3242788721315300968L);
		  setChecksum("1688534761");
		  setNom("LIB_Ref");
		  setType(3);
		  setBulle("");
		  setTypeSaisie(0);
		  setMasqueSaisie(new WDChaineU("0"));
		  setLibelle("Ne pas toucher a la hauteur des barres bleue et orange");
		  setNote("","");
		  setCurseurSouris(0);
		  setEtatInitial(0);
		  setPositionInitiale(691,-34);
		  setTailleInitiale(128,60);
		  setPlan(0);
		  setCadrageHorizontal(0);
		  setCadrageVertical(0);
		  setTailleMin(0,0);
		  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		  setVisibleInitial(false);
		  setAltitude(1);
		  setAncrageInitial(4,1000,1000,1000,1000,0);
		  setEllipse(0);
		  setTauxParallaxe(0, 0);
		  setPresenceLibelle(true);
		  setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.0, 0), 3, 0, 8421504);
		  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);

		  setMiseABlancSiZero(true);
		  activerEcoute();
		  terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		  
		}
		
	}
	public GWDLIB_Ref mWD_LIB_Ref;
	
	/**
	 * Vertical layout DISP_FOND filling the 320x480 window. Its constructor creates every child
	 * control and cell object first, because each cell's initialiserSousObjets calls
	 * initialiserObjet on those fields and would hit null otherwise; initialiserObjet then builds
	 * the cells header, body, bottom menu. The cell heights 84 + 346 + 50 add up to the layout's
	 * 480.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		/**
		 * Hosts the FI_HEADER internal window across the full 320x84 header cell; the two
		 * overrides below turn off automatic scrollbars and vertical swiping. Its height is read
		 * by init_Ancestor_1 to place the account menu just below the header.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
			
		  public GWDCFI_HEADER() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(3241013484031021346L);
			  setChecksum("-1058657039");
			  setNom("CFI_HEADER");
			  setType(31);
			  setLibelle("");
			  setNote("","");
			  setPositionInitiale(0,0);
			  setTailleInitiale(320,84);
			  setValeurInitiale("");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setNumTab(1);
			  setAltitude(1);
			  setAncrageInitial(8,1000,1000,1000,1000,0);
			  setPersistant(false);
			  setFenetreInterne("FI_HEADER");
			  setTauxParallaxe(0, 0);
			  setCouleurTexteAutomatique(-16777215);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.0,2.0,1,1),0,0,0,0);
			  setParamAnimationChamp(25, 26, 300);
			  activerEcoute();
			  terminerInitialisation();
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
		public GWDCFI_HEADER mWD_CFI_HEADER;
		
		
		/**
		 * Image drawn behind the menu icon: 20x20 at (18,52), while the 32x32 icon sits at
		 * (12,46), so the background is centred on it with a 6-unit margin on every side (12 + 6 =
		 * 18, 46 + 6 = 52, (32 - 20) / 2 = 6).
		 */
		class GWDBTN_FondMenu extends WDChampImage
		{
			
		  public GWDBTN_FondMenu() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  // setGroupe is called for both groups, GR_BoutonMenu then GR_Header; the header
			  // shift in declarerGlobale enumerates GR_Header, so that membership is what moves
			  // this image with the rest of the header.
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_BoutonMenu);
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_Header);
			  setQuid(3242788721314383464L);
			  setChecksum("1687619537");
			  setNom("BTN_FondMenu");
			  setType(30001);
			  setBulle("");
			  setLibelle("");
			  setMenuContextuelSysteme();
			  setNote("","");
			  setCurseurSouris(0);
			  setNavigable(false);
			  setEtatInitial(0);
			  setPositionInitiale(18,52);
			  setTailleInitiale(20,20);
			  setValeurInitiale("");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(2);
			  setAncrageInitial(0,1000,1000,1000,1000,0);
			  setTransparence(1);
			  setParamImage(2097158,0,true,100);
			  setSymetrie(0);
			  setZoneClicage(true);
			  setPCodeMultitouch(false);
			  setChargementEnTacheDeFond(false);
			  setOrientationExif(false);
			  setParamAnimation(1, 1, false, 300, true, false);
			  setAnimationInitiale(false);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(false);
			  setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
		
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDBTN_FondMenu mWD_BTN_FondMenu;
		
		
		/**
		 * Menu icon whose click opens or closes the account menu internal window by animating its
		 * height and recording the state in gbMenuOuvert.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
			
		  public GWDBTN_MENU() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_BoutonMenu);
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_Header);
			  setQuid(3242788721314645608L);
			  setChecksum("1687881681");
			  setNom("BTN_MENU");
			  setType(30001);
			  setBulle("");
			  setLibelle("");
			  setMenuContextuelSysteme();
			  setNote("","");
			  setCurseurSouris(0);
			  setNavigable(false);
			  setEtatInitial(0);
			  setPositionInitiale(12,46);
			  setTailleInitiale(32,32);
			  setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(3);
			  setAncrageInitial(0,1000,1000,1000,1000,0);
			  setTransparence(1);
			  setParamImage(2097158,0,true,100);
			  setSymetrie(0);
			  setZoneClicage(true);
			  setPCodeMultitouch(false);
			  setChargementEnTacheDeFond(false);
			  setOrientationExif(false);
			  setParamAnimation(1, 1, false, 300, true, false);
			  setAnimationInitiale(false);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(false);
			  setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
		
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
			  super.clicSurBoutonGauche();
			  try
			  {
				// The menu control to toggle depends on the account: a positive gxId_Exploitant
				// selects CFI_MenuCompteExp, which this window declares, while zero or a negative
				// id selects CFI_MenuCompte, which is not among this window's fields, so the
				// champExiste checks below decide whether anything is animated.
				WDObjet vsNomChampMenu = new WDChaineU();
				if(GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0))
				{
					vsNomChampMenu.setValeur("CFI_MenuCompteExp") ;
				}
				else
				{
					vsNomChampMenu.setValeur("CFI_MenuCompte") ;
				}
				
				// A procedure named after the current window plus ".FermeMenu" is looked up by
				// name and executed only when it is found, so windows without such a procedure
				// skip this step and go straight to the toggle.
				if(WDAPIVM.chercheProcedure(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu").getString()).isNotNull())
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu"), 10) ;
				}
				// An existing menu whose height is above 0 is treated as open and gets closed: its
				// inner ZM_Menu is hidden first, then the height is animated from the current
				// height of layout entry 2 down to 0 and the open flag cleared. For example, if
				// that entry measures 346, the menu shrinks from 346 to 0.
				if(WDAPIDivers.champExiste(vsNomChampMenu.getString()).getBoolean()
					&& WDIndirection.get(vsNomChampMenu.getString(), 4).getProp(EWDPropriete.PROP_HAUTEUR).opSup(0))
				{
					WDIndirection.get(vsNomChampMenu.opPlus(".ZM_Menu").getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, false) ;
					WDAPIDivers.animationJoueSurProprieteChamp(vsNomChampMenu, "Hauteur", GWDFFEN_AccueilExp.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt(), 0) ;
					vWD_gbMenuOuvert.setValeur(false) ;
				}
				else
				{
					// Otherwise the menu is opened: ZM_Menu is shown and the height animated from
					// 0 up to the height of layout entry 2. The open flag is set to true in this
					// branch even when the menu control is not found, and BTN_Notif reads that
					// flag.
					if(WDAPIDivers.champExiste(vsNomChampMenu.getString()).getBoolean())
					{
						WDIndirection.get(vsNomChampMenu.opPlus(".ZM_Menu").getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, true) ;
						WDAPIDivers.animationJoueSurProprieteChamp(vsNomChampMenu, "Hauteur", 0, GWDFFEN_AccueilExp.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt()) ;
					}
					vWD_gbMenuOuvert.setValeur(true) ;
				}
			  }
			  catch (WDException e)
			  {
			  	// Any WDException raised by the toggle is passed to COL_Erreurs.CasException; this
			  	// handler, unlike the others, does not first enable the non-fatal error hook.
			  	e.executerProcedureWL("COL_Erreurs.CasException");
			  }
			  
			}
			@Override
			public void activerEcoute()
			{
			  // Only controls with click code register a click listener; the empty activerEcoute
			  // overrides on the other images leave them without one.
			  super.activerEcouteurClic();
			}
		}
		public GWDBTN_MENU mWD_BTN_MENU;
		
		
		/**
		 * Background image for the notification icon, offset by 6 units from it like the menu
		 * pair; it starts invisible and demandeMAJAffichage_Ancestor_1 sets its visibility.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			
		  public GWDBTN_FondNotif() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_Header);
			  setQuid(3249941715440223287L);
			  setChecksum("-1633423556");
			  setNom("BTN_FondNotif");
			  setType(30001);
			  setBulle("");
			  setLibelle("");
			  setMenuContextuelSysteme();
			  setNote("","");
			  setCurseurSouris(0);
			  setNavigable(false);
			  setEtatInitial(0);
			  setPositionInitiale(62,52);
			  setTailleInitiale(20,20);
			  setValeurInitiale("");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(false);
			  setAltitude(4);
			  setAncrageInitial(0,1000,1000,1000,1000,0);
			  setTransparence(1);
			  setParamImage(2097158,0,true,100);
			  setSymetrie(0);
			  setZoneClicage(true);
			  setPCodeMultitouch(false);
			  setChargementEnTacheDeFond(false);
			  setOrientationExif(false);
			  setParamAnimation(1, 1, false, 300, true, false);
			  setAnimationInitiale(false);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(false);
			  setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.0,2.0,0,1),0,0,0,0);
		
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDBTN_FondNotif mWD_BTN_FondNotif;
		
		
		/**
		 * Notification icon, invisible at start; demandeMAJAffichage_Ancestor_1 shows it, its init
		 * may switch the icon folder, and a click opens the notifications window.
		 */
		class GWDBTN_Notif extends WDChampImage
		{
			
		  public GWDBTN_Notif() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_Header);
			  setQuid(3249941715440485431L);
			  setChecksum("-1633161412");
			  setNom("BTN_Notif");
			  setType(30001);
			  setBulle("");
			  setLibelle("");
			  setMenuContextuelSysteme();
			  setNote("","");
			  setCurseurSouris(0);
			  setNavigable(false);
			  setEtatInitial(0);
			  setPositionInitiale(56,46);
			  setTailleInitiale(32,32);
			  setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(false);
			  setAltitude(5);
			  setAncrageInitial(0,1000,1000,1000,1000,0);
			  setTransparence(1);
			  setParamImage(2097158,0,true,100);
			  setSymetrie(0);
			  setZoneClicage(true);
			  setPCodeMultitouch(false);
			  setChargementEnTacheDeFond(false);
			  setOrientationExif(false);
			  setParamAnimation(1, 1, false, 300, true, false);
			  setAnimationInitiale(false);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(false);
			  setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.0,2.0,0,1),0,0,0,0);
		
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void init()
			{
			  super.init();
			  // Non-fatal errors in this handler go to COL_Erreurs.CasErreur, and caught
			  // WDException values to COL_Erreurs.CasException, the same pattern as the other
			  // handlers.
			  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			  try
			  {
				// For a positive gSociete the image path is rewritten: each "icons_header_32px" in
				// the current value becomes "specifiques\icons_header_32px", so the same file name
				// is loaded from the company-specific sub-folder.
				if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px"))) ;
				}
			  }
			  catch (WDException e)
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
				
				// When gbMenuOuvert is true, a BTN_MENU treatment (code 18) is executed before the
				// notifications window opens; gbMenuOuvert is the flag written by BTN_MENU's click
				// code.
				if(GWDFFEN_AccueilExp.this.vWD_gbMenuOuvert.getBoolean())
				{
						WDAPIVM.executeTraitement(GWDDISP_FOND.this.mWD_BTN_MENU, 18) ;
				}
				
				// Opens the project's notifications window as a child of this one, whether or not
				// the menu was open.
				WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications);
			  }
			  catch (WDException e)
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
		public GWDBTN_Notif mWD_BTN_Notif;
		
		
		/**
		 * Badge showing the number of unseen notifications; the caption "99" is design-time text
		 * only, replaced by demandeMAJAffichage_Ancestor_1, and the badge starts hidden.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
			
		  public GWDLIB_NbNotifs() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_Header);
			  setQuid(3249941715441009735L);
			  setChecksum("-1632639388");
			  setNom("LIB_NbNotifs");
			  setType(3);
			  setBulle("");
			  setTypeSaisie(0);
			  setMasqueSaisie(new WDChaineU("0"));
			  setLibelle("99");
			  setNote("","");
			  setCurseurSouris(0);
			  setEtatInitial(0);
			  setPositionInitiale(70,46);
			  setTailleInitiale(18,18);
			  setPlan(0);
			  setCadrageHorizontal(1);
			  setCadrageVertical(1);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(false);
			  setAltitude(6);
			  setAncrageInitial(0,1000,1000,1000,1000,0);
			  setEllipse(0);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(true);
			  setStyleLibelle(255, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),1,1,1,1);

			  setMiseABlancSiZero(true);
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void init()
			{
			  super.init();
			  
			  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			  try
			  {
				// Colours the badge with the project's main colour at initialisation.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			  }
			  catch (WDException e)
			  {
			  	e.executerProcedureWL("COL_Erreurs.CasException");
			  }
			  
			}
			
			
			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs;
		
		
		/**
		 * Header title label, placed beside the icons at (72,42).
		 */
		class GWDLIB_titreMenu extends WDLibelle
		{
			
		  public GWDLIB_titreMenu() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setGroupe(GWDFFEN_AccueilExp.this.mWD_GR_Header);
			  setQuid(2881012579147259655L);
			  setChecksum("1434226188");
			  setNom("LIB_titreMenu");
			  setType(3);
			  setBulle("");
			  setTypeSaisie(0);
			  setMasqueSaisie(new WDChaineU("0"));
			  setLibelle("Accueil");
			  setNote("","");
			  setCurseurSouris(0);
			  setEtatInitial(0);
			  setPositionInitiale(72,42);
			  setTailleInitiale(177,40);
			  setPlan(0);
			  setCadrageHorizontal(1);
			  setCadrageVertical(1);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(7);
			  setAncrageInitial(8,1000,1000,1000,1000,0);
			  setEllipse(0);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(true);
			  setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -18.0, 0), 3, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);

			  setMiseABlancSiZero(true);
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void init()
			{
			  super.init();
			  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			  try
			  {
				// For a positive gSociete the title colour is set to the fixed value 16777215
				// instead of the style colour; otherwise the design-time style is kept.
				if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, 16777215) ;
				}
			  }
			  catch (WDException e)
			  {
			  	e.executerProcedureWL("COL_Erreurs.CasException");
			  }
			  
			}
			
			
			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDLIB_titreMenu mWD_LIB_titreMenu;
		
		
		/**
		 * Header cell: initialises each header control and adds it in the same order as their
		 * altitude values 1 to 7.
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_HEADER.initialiserObjet();
				ajouterChamp(mWD_CFI_HEADER);
				mWD_BTN_FondMenu.initialiserObjet();
				ajouterChamp(mWD_BTN_FondMenu);
				mWD_BTN_MENU.initialiserObjet();
				ajouterChamp(mWD_BTN_MENU);
				mWD_BTN_FondNotif.initialiserObjet();
				ajouterChamp(mWD_BTN_FondNotif);
				mWD_BTN_Notif.initialiserObjet();
				ajouterChamp(mWD_BTN_Notif);
				mWD_LIB_NbNotifs.initialiserObjet();
				ajouterChamp(mWD_LIB_NbNotifs);
				mWD_LIB_titreMenu.initialiserObjet();
				ajouterChamp(mWD_LIB_titreMenu);
				
			}
			@Override
			public void initialiserObjet()
			{
				
				super.initialiserObjet();
				
				// The 320x84 size matches CFI_HEADER, so the header internal window fills the
				// cell.
				setTailleInitiale(320,84);
				setVisibleInitial(true);
				
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				// Children are initialised before terminerInitialisation ends the cell's setup.
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1;
		
		
		/**
		 * Logo image of the body cell; its file is chosen by init from the current societe record.
		 */
		class GWDIMG_comete extends WDChampImage
		{
			
		  public GWDIMG_comete() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(2881012849730327770L);
			  setChecksum("1434356998");
			  setNom("IMG_comete");
			  setType(30001);
			  setBulle("");
			  setLibelle("");
			  setMenuContextuelSysteme();
			  setNote("","");
			  setCurseurSouris(0);
			  setNavigable(false);
			  setEtatInitial(0);
			  setPositionInitiale(46,82);
			  setTailleInitiale(228,80);
			  setValeurInitiale("");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(1);
			  setAncrageInitial(5,1000,1000,500,200,0);
			  setTransparence(1);
			  setParamImage(2097158,0,true,100);
			  setSymetrie(0);
			  setZoneClicage(true);
			  setPCodeMultitouch(false);
			  setChargementEnTacheDeFond(false);
			  setOrientationExif(false);
			  setParamAnimation(1, 1, false, 300, true, false);
			  setAnimationInitiale(false);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(false);
			  setStyleLibelle(255, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);
		
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDIMG_comete mWD_IMG_comete;
		
		
		/**
		 * Title above the agent button; init replaces the design caption with one naming the
		 * current month and year.
		 */
		class GWDLIB_Titre_AgtNonPlanif extends WDLibelle
		{
			
		  public GWDLIB_Titre_AgtNonPlanif() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(2882097860831652404L);
			  setChecksum("717747272");
			  setNom("LIB_Titre_AgtNonPlanif");
			  setType(3);
			  setBulle("");
			  setTypeSaisie(0);
			  setMasqueSaisie(new WDChaineU("0"));
			  setLibelle("Agents non planifiés");
			  setNote("","");
			  setCurseurSouris(0);
			  setEtatInitial(0);
			  setPositionInitiale(24,183);
			  setTailleInitiale(273,22);
			  setPlan(0);
			  setCadrageHorizontal(1);
			  setCadrageVertical(0);
			  setTailleMin(0,0);
			  setTailleMax(134217727, 134217727);
			  setVisibleInitial(true);
			  setAltitude(2);
			  setAncrageInitial(9,1000,1000,1000,300,0);
			  setEllipse(0);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(true);
			  setStyleLibelle(7237230, -1, creerPolice_GEN("Roboto", -14.0, 0), 3, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);

			  setMiseABlancSiZero(true);
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDLIB_Titre_AgtNonPlanif mWD_LIB_Titre_AgtNonPlanif;
		
		
		/**
		 * Button whose caption shows the count of unplanned agents; init sets it from
		 * gnAgentNonPlanif after fWD_recupNbAgentNonPlanif runs, so the design caption "0" shows
		 * only until then.
		 */
		class GWDBTN_AgentNA extends WDBouton
		{
			
		  public GWDBTN_AgentNA() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(2887360339142268749L);
			  setChecksum("1630688603");
			  setNom("BTN_AgentNA");
			  setType(4);
			  setBulle("");
			  setLibelle("0");
			  setMenuContextuelSysteme();
			  setNote("","");
			  setCurseurSouris(32649);
			  setNavigable(true);
			  setEtatInitial(0);
			  setPositionInitiale(24,205);
			  setTailleInitiale(273,22);
			  setPlan(0);
			  setImageEtat(1);
			  setImageFondEtat(1);
			  setTailleMin(0,0);
			  setTailleMax(134217727, 134217727);
			  setVisibleInitial(true);
			  setAltitude(3);
			  setAncrageInitial(9,1000,1000,1000,300,0);
			  setNumTab(2);
			  setLettreAppel(65535);
			  setTypeBouton(0);
			  setTypeActionPredefinie(0);
			  setBoutonOnOff(true);
			  setTauxParallaxe(0, 0);
			  setLibelleVAlign(1);
			  setLibelleHAlign(1);
			  setPresenceLibelle(true);
			  setImage("", 0,1,1, null, null, null);
			  setStyleLibelleRepos(16711680, creerPolice_GEN("Arial", -16.0, 4), 0, 8421504);
			  setStyleLibelleSurvol(16711680, creerPolice_GEN("Arial", -16.0, 4), 0, 8421504);
			  setStyleLibelleEnfonce(16777215, creerPolice_GEN("Arial", -16.0, 4), 0, 8421504);
			  setCadreRepos(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1));
			  setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1));
			  setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1));
			  setImageFond("", 1, 0, 2, 1);
		
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void init()
			{
			  super.init();
			  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			  try
			  {
				// Sets the button colour to the main colour; the window's init later overwrites it
				// with grey or the main colour depending on planningAgent access.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			  }
			  catch (WDException e)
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
				// Clicks do nothing without planningAgent access; with it, FEN_EXPLOITANT_agent1
				// opens as a child window with the single parameter true.
				if(GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningAgent.getBoolean())
				{
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_EXPLOITANT_agent1, new WDObjet[]{new WDBooleen(true)}) ;
				}
			  }
			  catch (WDException e)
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
		public GWDBTN_AgentNA mWD_BTN_AgentNA;
		
		
		/**
		 * Title above the site table; fWD_recupSiteAPlanifier hides it when access is missing or
		 * when no row was added.
		 */
		class GWDLIB_SitePlanifTitre extends WDLibelle
		{
			
		  public GWDLIB_SitePlanifTitre() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(2884003714624163152L);
			  setChecksum("1427807425");
			  setNom("LIB_SitePlanifTitre");
			  setType(3);
			  setBulle("");
			  setTypeSaisie(0);
			  setMasqueSaisie(new WDChaineU("0"));
			  setLibelle("Vacations non affectées");
			  setNote("","");
			  setCurseurSouris(0);
			  setEtatInitial(0);
			  setPositionInitiale(24,253);
			  setTailleInitiale(273,21);
			  setPlan(0);
			  setCadrageHorizontal(1);
			  setCadrageVertical(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(4);
			  setAncrageInitial(9,1000,1000,1000,300,0);
			  setEllipse(0);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(true);
			  setStyleLibelle(7237230, -1, creerPolice_GEN("Arial", -14.0, 0), 3, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);

			  setMiseABlancSiZero(true);
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDLIB_SitePlanifTitre mWD_LIB_SitePlanifTitre;
		
		
		/**
		 * Table of sites with unassigned shifts, filled by fWD_recupSiteAPlanifier with three
		 * columns: a hidden site id, the site name and a "not assigned/total" text. Selecting a
		 * row opens the site planning window.
		 */
		class GWDTABLE_SiteAPlanifier extends WDTable
		{
			
			/**
			 * Column headers are not resolved by id: every position reports no label (null) and id
			 * 0.
			 */
			@Override
			protected final String getLibelleEnteteFromId(int indiceCol) 
			{
				return null;
			}
			
			@Override
			protected final int getIdEnteteAt(int indiceCol, int index) 
			{
				return 0 ;
			}
			/**
			 * Hidden id column (visible false) with a numeric money input mask; its value is
			 * passed to the planning window on row selection.
			 */
			class GWDCOL_IdSite extends WDColonneTexteSimple
			{
				
			  public GWDCOL_IdSite() {
				
			  }

				@Override
				public void initialiserObjet()
				{
				  super.initialiserObjet();
				  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
				  setQuid(2881850406434618319L);
				  setNom("COL_IdSite");
				  setType(20004);
				  setBulle("");
				  setMenuContextuelSysteme();
				  setNote("","");
				  setCurseurSouris(0);
				  setEtatInitial(0);
				  setLargeurInitiale(160);
				  setTitre("");
				  setLargeurMin(14);
				  setVisibleInitial(false);
				  setTriable(true);
				  setDeplacable(true);
				  setTauxAncrageLargeur(0);
				  setAjustable(true);
				  setAvecRecherche(true);
				  setDessinBandeauSelection(true);
				  initChampAssocie();
				  
				  terminerInitialisation();
				}

				@Override
				protected void initChampAssocie()
				{
				  setCadrageHorizontal(2);
				  setCadrageVertical(1);
				  setMotDePasse(false);
				  setTaille(0);
				  setEffacementAutomatique(true);
				  setFinSaisieAutomatique(false);
				  setTypeSaisie(1);
				  setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				  setEllipse(0);
				  setMasqueAffichage(new WDChaineU(""));
				  setMiseABlancSiZero(false);
				  setVerifieOrthographe(false);
				}
			}
			public GWDCOL_IdSite mWD_COL_IdSite;
			/**
			 * Site name column; the loader stores names with four leading spaces, and
			 * selectionLigne strips them before passing the name on.
			 */
			class GWDCOL_SitNom extends WDColonneTexteSimple
			{
				
			  public GWDCOL_SitNom() {
				
			  }

				@Override
				public void initialiserObjet()
				{
				  super.initialiserObjet();
				  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
				  setQuid(2881850406434749423L);
				  setNom("COL_SitNom");
				  setType(20001);
				  setBulle("");
				  setMenuContextuelSysteme();
				  setNote("","");
				  setCurseurSouris(0);
				  setEtatInitial(0);
				  setLargeurInitiale(178);
				  setTitre("");
				  setLargeurMin(14);
				  setVisibleInitial(true);
				  setTriable(true);
				  setDeplacable(false);
				  setTauxAncrageLargeur(0);
				  setAjustable(true);
				  setAvecRecherche(true);
				  setDessinBandeauSelection(true);
				  initChampAssocie();
				  
				  terminerInitialisation();
				}

				@Override
				protected void initChampAssocie()
				{
				  setCadrageHorizontal(0);
				  setCadrageVertical(1);
				  setMotDePasse(false);
				  setTaille(0);
				  setEffacementAutomatique(true);
				  setFinSaisieAutomatique(false);
				  setTypeSaisie(0);
				  setMasqueSaisie(new WDChaineU("0"));
				  setEllipse(0);
				  setMasqueAffichage(new WDChaineU(""));
				  setMiseABlancSiZero(false);
				  setVerifieOrthographe(true);
				}
			}
			public GWDCOL_SitNom mWD_COL_SitNom;
			/**
			 * Shift count column holding texts such as "3/10"; it is neither sortable nor
			 * searchable.
			 */
			class GWDCOL_VacInfo extends WDColonneTexteSimple
			{
				
			  public GWDCOL_VacInfo() {
				
			  }

				@Override
				public void initialiserObjet()
				{
				  super.initialiserObjet();
				  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
				  setQuid(2881850406434880495L);
				  setNom("COL_VacInfo");
				  setType(20001);
				  setBulle("");
				  setMenuContextuelSysteme();
				  setNote("","");
				  setCurseurSouris(0);
				  setEtatInitial(0);
				  setLargeurInitiale(80);
				  setTitre("");
				  setLargeurMin(14);
				  setVisibleInitial(true);
				  setTriable(false);
				  setDeplacable(false);
				  setTauxAncrageLargeur(0);
				  setAjustable(true);
				  setAvecRecherche(false);
				  setDessinBandeauSelection(true);
				  initChampAssocie();
				  
				  terminerInitialisation();
				}

				@Override
				protected void initChampAssocie()
				{
				  setCadrageHorizontal(2);
				  setCadrageVertical(1);
				  setMotDePasse(false);
				  setTaille(0);
				  setEffacementAutomatique(true);
				  setFinSaisieAutomatique(false);
				  setTypeSaisie(0);
				  setMasqueSaisie(new WDChaineU("0"));
				  setEllipse(0);
				  setMasqueAffichage(new WDChaineU(""));
				  setMiseABlancSiZero(false);
				  setVerifieOrthographe(true);
				}
			}
			public GWDCOL_VacInfo mWD_COL_VacInfo;
			
			
			
			/**
			 * Columns are registered under their names first and initialised afterwards; the
			 * constructor has already created the three column objects.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				ajouterColonne("COL_IdSite",mWD_COL_IdSite);
				ajouterColonne("COL_SitNom",mWD_COL_SitNom);
				ajouterColonne("COL_VacInfo",mWD_COL_VacInfo);
				mWD_COL_IdSite.initialiserObjet();
				mWD_COL_SitNom.initialiserObjet();
				mWD_COL_VacInfo.initialiserObjet();
				
			}
			/**
			 * Creates the column objects that initialiserSousObjets registers and initialises;
			 * they must exist before initialiserObjet runs.
			 */
			public GWDTABLE_SiteAPlanifier() 
			{
				
				mWD_COL_IdSite = new GWDCOL_IdSite();
				mWD_COL_SitNom = new GWDCOL_SitNom();
				mWD_COL_VacInfo = new GWDCOL_VacInfo();
				
			}
			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(2881850406434552503L);
			  setChecksum("861352734");
			  setNom("TABLE_SiteAPlanifier");
			  setType(9);
			  setBulle("");
			  setLibelle("");
			  setMenuContextuel(null);
			  setNote("","");
			  setCurseurSouris(0);
			  setNavigable(true);
			  setEtatInitial(1);
			  setPositionInitiale(24,279);
			  setTailleInitiale(273,58);
			  setValeurInitiale("");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(5);
			  setTailleCellule(33,1,0,3,0,2);
			  setAncrageInitial(11,1000,700,1000,300,0);
			  setNumTab(1);
			  setModeAscenseur(1, 1);
			  setModeSelection(99);
			  setSaisieEnCascade(false);
			  setLettreAppel(65535);
			  setNumColonneAncree(2);
			  setEnregistrementSortieLigne(true);
			  setPersistant(true);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(false);
			  setStyleLibelle(0, creerPolice_GEN("Roboto", -14.0, 0), -1, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,1,1),0,0,0,0);

			  setStyleSeparateurVerticaux(false, -1);
			  setStyleSeparateurHorizontaux(0, 14737632);
			  setCadreInterne(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,16777215,2.0,2.0,1,1));
			  setDessinerLigneVide(true);
			  setCouleursLigne(1842204, 16777215, 1842204, 16777215);
			  setStyleSelection(1842204, 16777215, creerPolice_GEN("Roboto", -10.0, 0));
			  setStyleEnteteColonne(38, -1, WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,1,1), creerPolice_GEN("Roboto", -14.0, 0), 7237230);
			  setStyleIconeTri(true, "C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Table_ColPict.png", 0, 0, 0, 0, 0,1,1);
			  setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,2,1,2,2,2,1,2,1},new int[]{4,4,4,4},-1,0,5));
			  setPoliceColonne(creerPolice_GEN("Roboto", -10.0, 0));
			  setScrollRapideTable(false,null);
			  setBtnEnrouleDeroule(true);
			  setSwipe(0);
			  setNbMaxLignes(0);
			  setImagePlusMoins("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\170 ActivPhone 5\\ActivPhone 5_Break_Pict.png?E2_4O");
			  setMargeInterneEnteteColonne(0,0,0,0);
		
			  activerEcoute();
			  initialiserSousObjets();
			  terminerInitialisation();
			}

			@Override
			public void selectionLigne()
			{
			  super.selectionLigne();
			  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			  try
			  {
				// Selection opens FEN_EXPLOITANT_Planning1 only with planningSite access, passing
				// the id column and the site name after sansEspace removes the surrounding spaces
				// added when the row was filled; without access a selection has no further effect.
				if(GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningSite.getBoolean())
				{
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_EXPLOITANT_Planning1, new WDObjet[]{mWD_COL_IdSite, WDAPIChaine.sansEspace(mWD_COL_SitNom)}) ;
				}
			  }
			  catch (WDException e)
			  {
			  	e.executerProcedureWL("COL_Erreurs.CasException");
			  }
			  
			}
			
			
			
			@Override
			public void activerEcoute()
			{
			  // Registers the selection listener so selectionLigne runs when a row is selected.
			  super.activerEcouteurSelection();
			}
		}
		public GWDTABLE_SiteAPlanifier mWD_TABLE_SiteAPlanifier;
		
		
		/**
		 * Label holding the display name; init fills it with the name wrapped to the label's
		 * width, initially 273 units.
		 */
		class GWDLIB_Nom_prenom_exploitant extends WDLibelle
		{
			
		  public GWDLIB_Nom_prenom_exploitant() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(3289201872714436343L);
			  setChecksum("1331112956");
			  setNom("LIB_Nom_prenom_exploitant");
			  setType(3);
			  setBulle("");
			  setTypeSaisie(0);
			  setMasqueSaisie(new WDChaineU("0"));
			  setLibelle("");
			  setNote("","");
			  setCurseurSouris(0);
			  setEtatInitial(0);
			  setPositionInitiale(24,13);
			  setTailleInitiale(273,62);
			  setPlan(0);
			  setCadrageHorizontal(2);
			  setCadrageVertical(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setAltitude(6);
			  setAncrageInitial(10,1000,200,1000,1000,0);
			  setEllipse(0);
			  setTauxParallaxe(0, 0);
			  setPresenceLibelle(true);
			  setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 8421504);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,0,1),0,0,0,0);

			  setMiseABlancSiZero(true);
			  activerEcoute();
			  terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			  
			}
		}
		public GWDLIB_Nom_prenom_exploitant mWD_LIB_Nom_prenom_exploitant;
		
		
		/**
		 * Body cell 320x346: logo, agent title and button, site title and table, and the name
		 * label, added in altitude order 1 to 6.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_comete.initialiserObjet();
				ajouterChamp(mWD_IMG_comete);
				mWD_LIB_Titre_AgtNonPlanif.initialiserObjet();
				ajouterChamp(mWD_LIB_Titre_AgtNonPlanif);
				mWD_BTN_AgentNA.initialiserObjet();
				ajouterChamp(mWD_BTN_AgentNA);
				mWD_LIB_SitePlanifTitre.initialiserObjet();
				ajouterChamp(mWD_LIB_SitePlanifTitre);
				mWD_TABLE_SiteAPlanifier.initialiserObjet();
				ajouterChamp(mWD_TABLE_SiteAPlanifier);
				mWD_LIB_Nom_prenom_exploitant.initialiserObjet();
				ajouterChamp(mWD_LIB_Nom_prenom_exploitant);
				
			}
			@Override
			public void initialiserObjet()
			{
				
				super.initialiserObjet();
				
				setTailleInitiale(320,346);
				setVisibleInitial(true);
				
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2;
		
		
		/**
		 * Bottom menu internal window showing FI_MENU_BAS; the window's init calls its
		 * fWD_menuActif procedure with 1.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne
		{
			
		  public GWDCFI_Menu() {
			
		  }

			@Override
			public void initialiserObjet()
			{
			  super.initialiserObjet();
			  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			  setQuid(2881012493243109062L);
			  setChecksum("1429434263");
			  setNom("CFI_Menu");
			  setType(31);
			  setLibelle("");
			  setNote("","");
			  setPositionInitiale(0,0);
			  setTailleInitiale(322,52);
			  setValeurInitiale("");
			  setPlan(0);
			  setTailleMin(0,0);
			  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			  setVisibleInitial(true);
			  setNumTab(1);
			  setAltitude(1);
			  setAncrageInitial(9,1000,1000,1000,1000,0);
			  setPersistant(false);
			  setFenetreInterne("FI_MENU_BAS");
			  setTauxParallaxe(0, 0);
			  setCouleurTexteAutomatique(-16777215);
			  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,32768,65280,-1,2.0,2.0,1,1),0,0,0,0);
			  setParamAnimationChamp(25, 26, 300);
			  activerEcoute();
			  terminerInitialisation();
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
		public GWDCFI_Menu mWD_CFI_Menu;
		
		
		/**
		 * Bottom cell 320x50; init makes layout entry 3 visible once loading finishes.
		 */
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_CFI_Menu.initialiserObjet();
				ajouterChamp(mWD_CFI_Menu);
				
			}
			@Override
			public void initialiserObjet()
			{
				
				super.initialiserObjet();
				
				setTailleInitiale(320,50);
				setVisibleInitial(true);
				
				
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3;
		
		
		
		/**
		 * Cells are initialised and added header first, then body, then bottom; the entries read
		 * through get(2) and get(3) elsewhere follow this order.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_FOND_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell1);
			mWD_DISP_FOND_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell2);
			mWD_DISP_FOND_Cell3.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell3);
			
		}
		public GWDDISP_FOND() 
		{
			
			mWD_CFI_HEADER = new GWDCFI_HEADER();
			mWD_BTN_FondMenu = new GWDBTN_FondMenu();
			mWD_BTN_MENU = new GWDBTN_MENU();
			mWD_BTN_FondNotif = new GWDBTN_FondNotif();
			mWD_BTN_Notif = new GWDBTN_Notif();
			mWD_LIB_NbNotifs = new GWDLIB_NbNotifs();
			mWD_LIB_titreMenu = new GWDLIB_titreMenu();
			mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1();
			mWD_IMG_comete = new GWDIMG_comete();
			mWD_LIB_Titre_AgtNonPlanif = new GWDLIB_Titre_AgtNonPlanif();
			mWD_BTN_AgentNA = new GWDBTN_AgentNA();
			mWD_LIB_SitePlanifTitre = new GWDLIB_SitePlanifTitre();
			mWD_TABLE_SiteAPlanifier = new GWDTABLE_SiteAPlanifier();
			mWD_LIB_Nom_prenom_exploitant = new GWDLIB_Nom_prenom_exploitant();
			mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();
			mWD_CFI_Menu = new GWDCFI_Menu();
			mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3();
			
		}
		@Override
		public void initialiserObjet()
		{
			
			super.initialiserObjet();
			
			setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
			setQuid(3258389061911484511L);
			setChecksum("-1132881819");
			setNom("DISP_FOND");
			setType(126);
			setBulle("");
	
			
			setNote("","");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(0,0);
			setTailleInitiale(320,480);
	
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			
			setAltitude(2);
			setAncrageInitial(10,1000,1000,1000,1000,0);
	
			setTauxParallaxe(0, 0);
			setParamDisposition(1,0,3, 0, false);
			// The anchored-cell index is set to 2; get(2) elsewhere also supplies the height used
			// for the account-menu animation.
			setIndiceCelluleAncree(2);
	
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
	
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		
		@Override
		public void activerEcoute()
		{
		  
		}
	}
	public GWDDISP_FOND mWD_DISP_FOND;
	
	/**
	 * Account menu internal window FI_Menu_Exp, 320x210, hidden at start and placed at x 439,
	 * outside the 320-wide window; init_Ancestor_1 moves it to x 0 under the header with height 0,
	 * and BTN_MENU animates its height to open or close it.
	 */
	class GWDCFI_MenuCompteExp extends WDChampFenetreInterne
	{
		
	  public GWDCFI_MenuCompteExp() {
		
	  }

		@Override
		public void initialiserObjet()
		{
		  super.initialiserObjet();
		  setFenetre(GWDFFEN_AccueilExp.this.getWDFenetreThis());
		  setQuid(3243187209327683689L);
		  setChecksum("-1659667146");
		  setNom("CFI_MenuCompteExp");
		  setType(31);
		  setLibelle("");
		  setNote("","");
		  setPositionInitiale(439,82);
		  setTailleInitiale(320,210);
		  setValeurInitiale("");
		  setPlan(0);
		  setTailleMin(0,0);
		  setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		  setVisibleInitial(false);
		  setNumTab(2);
		  setAltitude(3);
		  setAncrageInitial(8,1000,1000,1000,1000,0);
		  setPersistant(false);
		  setFenetreInterne("FI_Menu_Exp");
		  setTauxParallaxe(0, 0);
		  setCouleurTexteAutomatique(-16777215);
		  setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
		  setParamAnimationChamp(25, 26, 300);
		  activerEcoute();
		  terminerInitialisation();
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
	public GWDCFI_MenuCompteExp mWD_CFI_MenuCompteExp;
	
	
	
	
	/////////////////////////////////////////////////
	// Variables globales et locales
	public void fWD_recupSiteAPlanifier()
	{
		// Fills the site table from the web service. initExecProcLocale and finExecProcLocale
		// bracket the procedure, and the finally block pairs them even on the early return and
		// when an exception is caught.
		initExecProcLocale("RecupSiteAPlanifier");
		try
		{
			WDVarNonAllouee vsReq = WDVarNonAllouee.ref ;
			WDVarNonAllouee vsRetour  = WDVarNonAllouee.ref ;
			
			WDObjet vsNomSite = new WDChaineU();
			// vID is the single request record and gtabcst_idExp a one-dimensional array of
			// GWDCST_IDEXP that starts empty and receives it.
			WDObjet vID = new GWDCST_IDEXP();
			WDTableauSimple gtabcst_idExp = new WDTableauSimple(1, new int[]{0}, 0,
			                     new IWDAllocateur()
			                     {
			                         @Override
			                         public WDObjet creerInstance()
			                         {
			                             return new GWDCST_IDEXP();
			                         }

			                         @Override
			                         public boolean isDynamique()
			                         {
			                             return false;
			                         }

			                         @Override
			                         public int getTypeWL()
			                         {
			                             return 36;
			                         }

			                         @Override
			                         public Class getClasseWD()
			                         {
			                             return GWDCST_IDEXP.class;
			                         }
			                    });
			
			// Without home-access rights the site title and table are hidden and no request is
			// sent.
			if(GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_accueil.opEgal(false, 0))
			{
				mWD_DISP_FOND.mWD_LIB_SitePlanifTitre.setProp(EWDPropriete.PROP_VISIBLE, false) ;
				mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier.setProp(EWDPropriete.PROP_VISIBLE, false) ;
				return ;
			}
			// The request carries one record whose id_Exploit is the logged-in gxId_Exploitant.
			vID.checkType(GWDCST_IDEXP.class).mWD_id_Exploit.setValeur(GWDPiComete.getInstance().vWD_gxId_Exploitant);
			WDAPITableau.tableauAjoute(gtabcst_idExp, vID);
			
			// fWD_appelCometeWeb receives a progress text, the service name
			// TestNewSiteAPlanif7Jours, the request array and gtabRetourSites for the answer; the
			// table is cleared and refilled only when the call returns true, so on failure the
			// rows already shown stay.
			if(GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("Chargement de la liste des sites"), new WDChaineU("TestNewSiteAPlanif7Jours"), gtabcst_idExp, vWD_gtabRetourSites).getBoolean()
			)
			{
				// Clearing first keeps rows from piling up when the procedure runs again.
				WDAPITable.tableSupprimeTout(mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier);
				IWDParcours parcours = null;
				try
				{
					WDObjet variableParcours0 = WDParcoursFactory.creerVariableParcours(vWD_gtabRetourSites);
					parcours = WDParcoursFactory.pourTout(vWD_gtabRetourSites, variableParcours0, null, null, null, 0, 2);
					
			
					// Each returned GWDCSiteAPlanifier with VacNa above 0 becomes a row, and sites
					// with 0 are skipped. For VacNa 3 and VacTotal 10 the row is (IdSite, four
					// spaces plus sSite, "3/10").
					while (parcours.testParcours())
					{
						if(parcours.getVariableParcours().checkType(GWDCSiteAPlanifier.class).mWD_VacNa.opSup(0)
						)
						{
							vsNomSite.setValeur(parcours.getVariableParcours().checkType(GWDCSiteAPlanifier.class).mWD_VacNa .opPlus("/") .opPlus(parcours.getVariableParcours().checkType(GWDCSiteAPlanifier.class).mWD_VacTotal)) ;
							
							WDAPITable.tableAjouteLigne(mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier, 
							                     new Object[]{parcours.getVariableParcours().checkType(GWDCSiteAPlanifier.class).mWD_IdSite, 
							                     new WDChaineU("    ").opPlus(parcours.getVariableParcours().checkType(GWDCSiteAPlanifier.class).mWD_sSite), 
							                     vsNomSite});
						}
					}
			
				}finally
				{ 
					// finParcours releases the traversal whether the loop ended normally or by
					// exception.
					if(parcours != null)
					{
						parcours.finParcours();
					}
				}
			
			
				// Title visibility follows the row count: hidden for 0 rows, shown otherwise; the
				// table's own visibility is not changed here.
				if(WDAPITable.tableOccurrence(mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier) .opEgal(0, 0))
				{
					mWD_DISP_FOND.mWD_LIB_SitePlanifTitre.setProp(EWDPropriete.PROP_VISIBLE, false) ;
				}
				else
				{
					mWD_DISP_FOND.mWD_LIB_SitePlanifTitre.setProp(EWDPropriete.PROP_VISIBLE, true) ;
				}
			}
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException") ;
		}
		finally
		{
			finExecProcLocale() ;
		}
	}
    
	public void fWD_recupNbAgentNonPlanif()
	{
		// Same bracket and request pattern as fWD_recupSiteAPlanifier, used here to fetch the
		// agent count.
		initExecProcLocale("RecupNbAgentNonPlanif");
		try
		{
			WDChaineA vsRetour = new WDChaineA();
			WDVarNonAllouee vsReq  = WDVarNonAllouee.ref ;
			WDVarNonAllouee vsNomSite = WDVarNonAllouee.ref ;
			WDObjet vID = new GWDCST_IDEXP();
			WDTableauSimple gtabcst_idExp = new WDTableauSimple(1, new int[]{0}, 0,
			                     new IWDAllocateur()
			                     {
			                         @Override
			                         public WDObjet creerInstance()
			                         {
			                             return new GWDCST_IDEXP();
			                         }

			                         @Override
			                         public boolean isDynamique()
			                         {
			                             return false;
			                         }

			                         @Override
			                         public int getTypeWL()
			                         {
			                             return 36;
			                         }

			                         @Override
			                         public Class getClasseWD()
			                         {
			                             return GWDCST_IDEXP.class;
			                         }
			                    });
			
			
			// Without agents access the title and button are hidden and no request is sent, so the
			// count keeps the value it had.
			if(GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_agents.opEgal(false, 0))
			{
				mWD_DISP_FOND.mWD_LIB_Titre_AgtNonPlanif.setProp(EWDPropriete.PROP_VISIBLE, false) ;
				mWD_DISP_FOND.mWD_BTN_AgentNA.setProp(EWDPropriete.PROP_VISIBLE, false) ;
				return ;
			}
			vID.checkType(GWDCST_IDEXP.class).mWD_id_Exploit.setValeur(GWDPiComete.getInstance().vWD_gxId_Exploitant);
			WDAPITableau.tableauAjoute(gtabcst_idExp, vID);
			
			// The service TestNewAgentNonPlanifie is called with no result array and vsRetour as
			// the text result; on success val converts the text to the count, so "7" gives 7, and
			// on failure the count is left unchanged.
			if(GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("Recherche des agents non planifiés"), new WDChaineU("TestNewAgentNonPlanifie"), gtabcst_idExp, WDObjet.NULL ,vsRetour).getBoolean()
			)
			{
				vWD_gnAgentNonPlanif.setValeur(WDAPIChaine.val(vsRetour));
			}
		}
		catch(WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException") ;
		}
		finally
		{
			finExecProcLocale() ;
		}
	}
    
	
	/**
	 * These fields start as unallocated references and get real values only in declarerGlobale, so
	 * init and the handlers rely on declarerGlobale having run first.
	 */
	public WDObjet  vWD_gsAliasFen =	WDVarNonAllouee.ref ;
	/**
	 * Open state of the account menu: set by BTN_MENU's click code and read by BTN_Notif before it
	 * opens the notifications window.
	 */
	public WDObjet  vWD_gbMenuOuvert =	WDVarNonAllouee.ref ;
	/**
	 * Receives the site array from the web call in fWD_recupSiteAPlanifier.
	 */
	public WDObjet  vWD_gtabRetourSites =	WDVarNonAllouee.ref ;
	/**
	 * Count of unplanned agents, copied into BTN_AgentNA's caption by init.
	 */
	public WDObjet  vWD_gnAgentNonPlanif =	WDVarNonAllouee.ref ;
	
	
	/////////////////////////////////////////////////
	// Code principal
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * The activity resolves its window through the project singleton's mWD_FEN_AccueilExp
		 * field.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_AccueilExp;
		}
	}
	
	@Override
	protected void creerChamps()
	{
		  
		  // Groups are created before the controls, so their fields are set when header controls
		  // name them in setGroupe.
		  mWD_GR_BoutonMenu = new WDGroupe();
		  mWD_GR_Header = new WDGroupe();
		
		  mWD_LIB_Ref = new GWDLIB_Ref();
		  mWD_DISP_FOND = new GWDDISP_FOND();
		  mWD_CFI_MenuCompteExp = new GWDCFI_MenuCompteExp();
		
	}
	  
	@Override
	public void activerEcoute()
	{
	
	}

	/**
	 * Fixed settings the runtime queries: a maximised window with no title bar, logical display
	 * units, no automatic scrollbar, action-bar mode 0 and system-bar mode 2.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "";
	}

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
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
	  return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
	  return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	
	// Valeur par défaut pour les propriétés de la fenêtre
	@Override
	public void initialiserObjet()
	{
		// Window-level properties: 320x480 initial size matching the layout, persistent, with GFI
		// on.
		super.setQuid(2881012493242977990L);
		super.setChecksum("1434409064");  
		super.setNom("FEN_AccueilExp");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,480);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
	 
		super.setImageFond("", 4, 0, 1);
	
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-2);
		
		activerEcoute();
	
		// Groups are named and registered before any control initialises.
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu", mWD_GR_BoutonMenu);
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header", mWD_GR_Header);
		
		// Top-level controls are initialised and added in order: note label, layout (which builds
		// all cells and children), then the account menu.
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref", mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND", mWD_DISP_FOND);
		mWD_CFI_MenuCompteExp.initialiserObjet();
		super.ajouter("CFI_MenuCompteExp", mWD_CFI_MenuCompteExp);
		
		super.terminerInitialisation();
	}
	@Override
	public void declarerGlobale(WDObjet[] context)
	{
		super.declarerGlobale(context, 0, 0);
		if(context!=null)
		{
			int i=context.length;
		}
		
	  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
	  try
	  {
		
		// i holds the current control name and ii the 1-based index into GR_Header.
		WDObjet i = new WDChaineU() ;
	    WDObjet ii = new WDEntier4() ;
		vWD_gsAliasFen = new WDChaineU();
		super.ajouterVariableGlobale("gsAliasFen", vWD_gsAliasFen);
		vWD_gbMenuOuvert = new WDBooleen();
		super.ajouterVariableGlobale("gbMenuOuvert", vWD_gbMenuOuvert);
		
		// Both name comparisons must differ: for windows other than FEN_login and FEN_codeSociete
		// the alias becomes the window name, "_" and the identifier from donneIdentifiant, for
		// example "FEN_AccueilExp_" followed by that identifier, and is kept in gsAliasFen.
		if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM) .opDiff("FEN_login") 
			& WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM) .opDiff("FEN_codeSociete")
		)
		{
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_ALIAS, WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM) .opPlus("_") .opPlus(WDAPIDivers.donneIdentifiant())) ;
			vWD_gsAliasFen.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_ALIAS)) ;
		}
		// enumereChamp returns the n-th control name of GR_Header and an empty string past the
		// last, which ends the loop; each control's Y is reduced by 8, so BTN_MENU moves from 46
		// to 38 and LIB_titreMenu from 42 to 34.
		ii.setValeur(1) ;
		i.setValeur(WDAPIDivers.enumereChamp(mWD_GR_Header,(ii).getInt())) ;
		
		// décale vers le haut chaque champ du groupe GR_Header
		while (i .opDiff(""))
		{
			ii.opInc() ;
			WDIndirection.get(i.getString(), 4).setProp(EWDPropriete.PROP_Y, WDIndirection.get(i.getString(), 4).getProp(EWDPropriete.PROP_Y) .opMoins(8)) ;
			i.setValeur(WDAPIDivers.enumereChamp(mWD_GR_Header,(ii).getInt()));
		}
		
		
		// Empty array of GWDCSiteAPlanifier, so each element returned by the web call can be read
		// as that class in the loader.
		vWD_gtabRetourSites = new WDTableauSimple(1, new int[]{0}, 0,
		                     new IWDAllocateur()
		                     {
		                         @Override
		                         public WDObjet creerInstance()
		                         {
		                             return new GWDCSiteAPlanifier();
		                         }

		                         @Override
		                         public boolean isDynamique()
		                         {
		                             return false;
		                         }

		                         @Override
		                         public int getTypeWL()
		                         {
		                             return 36;
		                         }

		                         @Override
		                         public Class getClasseWD()
		                         {
		                             return GWDCSiteAPlanifier.class;
		                         }
		                    });
		super.ajouterVariableGlobale("gtabRetourSites", vWD_gtabRetourSites);
		vWD_gnAgentNonPlanif = new WDEntier4();
		super.ajouterVariableGlobale("gnAgentNonPlanif", vWD_gnAgentNonPlanif);
		
			  
		  // Runs the project's button background colour procedure with the current window's name.
		  GWDCPCOL_ProceduresGlobales.fWD_couleurFondBouton(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM));
	  }
	  catch (WDException e)
	  {
	  	e.executerProcedureWL("COL_Erreurs.CasException");
	  }
	  
	}
	    
	/**
	 * Collapses the account menu under the header so BTN_MENU can reveal it by animating its
	 * height.
	 */
	public void init_Ancestor_1()
	{
	  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
	  try
	  {
		
		WDObjet vsNomChampMenu = new WDChaineU();
		
		// Same menu choice as BTN_MENU's click code: CFI_MenuCompteExp for a positive
		// gxId_Exploitant, CFI_MenuCompte otherwise.
		if(GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0))
		{
			vsNomChampMenu.setValeur("CFI_MenuCompteExp") ;
		}
		else
		{
			vsNomChampMenu.setValeur("CFI_MenuCompte") ;
		}
		if(WDAPIDivers.champExiste(vsNomChampMenu.getString()).getBoolean()
			)
		{
			// The menu is made visible but with height 0, at x 0 and y equal to CFI_HEADER's
			// height (84 at design size), so opening only has to change the height.
			WDIndirection.get(vsNomChampMenu.getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, 0) ;
			WDIndirection.get(vsNomChampMenu.getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, true) ;
			WDIndirection.get(vsNomChampMenu.getString(), 4).setProp(EWDPropriete.PROP_X, 0) ;
			WDIndirection.get(vsNomChampMenu.getString(), 4).setProp(EWDPropriete.PROP_Y, mWD_DISP_FOND.mWD_CFI_HEADER.getProp(EWDPropriete.PROP_HAUTEUR)) ;
		}
	    
	  }
	  catch (WDException e)
	  {
	  	e.executerProcedureWL("COL_Erreurs.CasException");
	  }
	  
	}
	
	@Override
	public void init()
	{
	  super.init();
	  
	  WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
	  try
	  {
			
		WDObjet vsNomAgt = new WDChaineU();
		WDObjet vsNomAgt1 = new WDChaineU();
		WDObjet vsLn = new WDChaineU();
		WDObjet vnLargeurLn = new WDEntier4();
		
		
		// The menu is collapsed before anything else is filled.
		init_Ancestor_1() ;
		
		mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif", new WDEntier4(1)) ;
		
		
				
		// With gSociete 0 the logo file is the current societe record's idsociete plus ".png" (an
		// idsociete of 12 gives "12.png"); otherwise it is gCheminImgMT followed by the record's
		// logo value.
		if(GWDPiComete.getInstance().vWD_gSociete.opEgal(0,0))
		{	
			mWD_DISP_FOND.mWD_IMG_comete.setValeur(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("idsociete") .opPlus(".png")) ;
		}
		else
		{
			mWD_DISP_FOND.mWD_IMG_comete.setValeur(GWDPiComete.getInstance().vWD_gCheminImgMT .opPlus(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("logo"))) ;
		}
			
		// répartit le nom affiché sur plusieurs lignes selon la largeur du libellé
		vsLn.setValeur(WDAPIChaine.caract(10));
		// vsLn holds a line feed. The name from gsNom_affiche is split on spaces and rebuilt:
		// vsNomAgt1 is the text being measured and vsNomAgt the result. Each word is appended to
		// the measured text; if it is narrower than the label, the word joins the result after an
		// optional space, otherwise the result gets a line feed and the word and the measured text
		// restarts from that result. If "AAA BBB" fits but "AAA BBB CCC" does not, the label shows
		// "AAA BBB" and "CCC" on the next line.
		IWDParcours parcours1 = null;
		try
		{
			WDChaineU nocs = new WDChaineU();
			parcours1 = WDParcoursSousChaine.pourTout(nocs, null, null, GWDPiComete.getInstance().vWD_gsNom_affiche, " ", 2);
			
		
			while (parcours1.testParcours())
			{
				vsNomAgt1.setValeur(vsNomAgt1.opPlus(" ") .opPlus(parcours1.getVariableParcours())) ;
		
				vnLargeurLn.setValeur(WDAPIDivers.texteLargeur(mWD_DISP_FOND.mWD_LIB_Nom_prenom_exploitant, vsNomAgt1.getString(), 2)) ;
				if(vnLargeurLn.opInf(mWD_DISP_FOND.mWD_LIB_Nom_prenom_exploitant.getProp(EWDPropriete.PROP_LARGEUR)))
				{
					vsNomAgt.setValeur(vsNomAgt.opPlus(new WDChaineOptionnelle(" ")) .opPlus(parcours1.getVariableParcours())) ;
				}
				else
				{
					vsNomAgt1.setValeur(vsNomAgt.opPlus(vsLn) .opPlus(parcours1.getVariableParcours())) ;
					vsNomAgt.setValeur(vsNomAgt.opPlus(vsLn) .opPlus(parcours1.getVariableParcours())) ;
				}
			}
	
		}finally
		{ 
			if(parcours1 != null)
			{
				parcours1.finParcours();
			}
		}
		
		// Shows the wrapped name.
		mWD_DISP_FOND.mWD_LIB_Nom_prenom_exploitant.setValeur(vsNomAgt);
				
		// Without planningSite access the name and shift columns are greyed with rvb(110,110,110),
		// and with it they take the main colour; BTN_AgentNA gets the same treatment for
		// planningAgent below.
		if(!(GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningSite.getBoolean())
			)
		{
			mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier.mWD_COL_SitNom.setProp(EWDPropriete.PROP_COULEUR, WDAPIDessin.rvb(110, 110, 110)) ;
			mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier.mWD_COL_VacInfo.setProp(EWDPropriete.PROP_COULEUR, WDAPIDessin.rvb(110, 110, 110)) ;
		}
		else
		{
			mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier.mWD_COL_SitNom.setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale) ;
			mWD_DISP_FOND.mWD_TABLE_SiteAPlanifier.mWD_COL_VacInfo.setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale) ;
		}
				
		if(!(GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningAgent.getBoolean())
			)
		{
			mWD_DISP_FOND.mWD_BTN_AgentNA.setProp(EWDPropriete.PROP_COULEUR, WDAPIDessin.rvb(110, 110, 110)) ;
		}
		else
		{
			mWD_DISP_FOND.mWD_BTN_AgentNA.setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale) ;
		}
		
		// Caption becomes "Agents non planifiés en " followed by the system date formatted "mmmm
		// AAAA", the month name and four-digit year.
		mWD_DISP_FOND.mWD_LIB_Titre_AgtNonPlanif.setValeur(new WDChaineU("Agents non planifiés en ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), "mmmm AAAA"))) ;
		
		// The site table is filled before the agent count, and the count is then copied into the
		// button caption even when the loader returned early.
		fWD_recupSiteAPlanifier();
		
		fWD_recupNbAgentNonPlanif();
		mWD_DISP_FOND.mWD_BTN_AgentNA.setProp(EWDPropriete.PROP_LIBELLE, vWD_gnAgentNonPlanif) ;
		
		
	
		// Layout entry 3 is made visible once the body is filled.
		mWD_DISP_FOND.get(3).setProp(EWDPropriete.PROP_VISIBLE, true) ;
		
		
		// Requests a UI update and a repaint so the loaded values show.
		WDAPIVM.demandeMiseAJourUI();
		WDAPIFenetre.multitacheRepeint();
		
	  }
	  catch (WDException e)
	  {
	  	e.executerProcedureWL("COL_Erreurs.CasException");
	  }	
	  
	}
	@Override
	public void fermetureFenetre()
	{
	
		super.fermetureFenetre();
		
	}

	/**
	 * Refreshes the notification icons and the unseen-notification badge.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
	  try
	  {
		
		WDObjet vbAfficheNotif = new WDBooleen();
		WDObjet ii0 = new WDEntier4();
		WDObjet vnNb = new WDEntier4();
		
		vbAfficheNotif.setValeur(true) ;
		
		// The icons are hidden when the current window is named FEN_login, FEN_Changer_Contrat or
		// FEN_vacation, and shown otherwise.
		if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM) .opDans(new WDObjet[]{new WDChaineU("FEN_login"), new WDChaineU("FEN_Changer_Contrat"), new WDChaineU("FEN_vacation")}))
		{
			vbAfficheNotif.setValeur(false) ;
		}
		
		mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(EWDPropriete.PROP_VISIBLE, vbAfficheNotif) ;
		mWD_DISP_FOND.mWD_BTN_Notif.setProp(EWDPropriete.PROP_VISIBLE, vbAfficheNotif) ;
		
		// compte les notifications non encore vues
		WDEntier4 cpt = new WDEntier4(GWDPiComete.getInstance().vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE));
		// Counts the entries of gTabNotif, from 1 to its occurrence count, whose sDateVisu is
		// empty; 5 notifications of which 2 have no view date give a badge of 2.
		ii0.setValeur(1) ;
		while( (ii0) .opInfEgal(cpt) )
		{
			if(WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gTabNotif.get(ii0).checkType(GWDCstructureNotif.class).mWD_sDateVisu) .opEgal(0, 0)
			)
			{
				vnNb.opInc() ;
			}
			ii0.opInc() ;
		}
				
		// The badge is shown only for a positive count, and then only when the icons are shown; a
		// count of 0 hides it.
		if(vnNb .opSup(0))
		{
			mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vnNb);
			mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE, vbAfficheNotif) ;
		}
		else
		{
			mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE, false) ;
		}
	    
	  }
	  catch (WDException e)
	  {
	  	e.executerProcedureWL("COL_Erreurs.CasException");
	  }
	  
	}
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
	public void demandeMAJAffichage()
	{
		// Runtime refresh first, then the notification refresh.
		super.demandeMAJAffichage();
		demandeMAJAffichage_Ancestor_1();
	}
	
	
}
