/*
 * Builds the agent home screen from one full-window layout and two account-menu panels that start
 * hidden and float over it. creerChamps creates the layout and both panels, then initialiserObjet
 * sets up the window and initialises and registers each of them, so creerChamps has to run first.
 * The layout stacks three cells: the header with its title and two buttons, the name and contract
 * labels, and the bottom menu panel. When the window starts, init marks the bottom menu and copies
 * gsNom_affiche and gsNomContrat into the labels. The back button closes the window, and the menu
 * button shows or hides whichever account panel fits gxId_Exploitant, using the gbMenuOuvert flag.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Agent's home, opened once the agent is logged in and has a contract: the agent's name and
 * contract, the header with the account menu, and the bottom menu.
 */
public class GWDFFEN_Accueil extends WDFenetre {
	/**
	 * Stays an unallocated placeholder until declarerGlobale puts a WDBooleen here. The menu
	 * button's click writes to it with setValeur, so it has to be allocated before any click.
	 */
	public WDObjet vWD_gbMenuOuvert = WDVarNonAllouee.ref;

	/**
	 * Account menu of an agent, shown by BTN_MENU.
	 */
	class GWDCFI_MenuCompte extends WDChampFenetreInterne {
		/**
		 * Placed at y 84, directly under the 84-high header, and starts hidden at altitude 2,
		 * above the layout's altitude 1. That lets BTN_MENU lay it over the content without moving
		 * other controls. Its 308 height holds only until the first click resizes it.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			setQuid(2931081801714683901L);
			setChecksum("478667462");
			setNom("CFI_MenuCompte");
			setType(31);
			setPositionInitiale(0,84);
			setTailleInitiale(320,308);
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setFenetreInterne("FI_MenuAgt");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;

	/**
	 * Account menu of an exploitant, shown by BTN_MENU.
	 */
	class GWDCFI_MenuCompteExp extends WDChampFenetreInterne {
		/**
		 * Same position as CFI_MenuCompte, but 210 high and at altitude 3. BTN_MENU resizes and
		 * toggles it in the same way when gxId_Exploitant is above 0.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			setQuid(3035093859178325167L);
			setChecksum("278677635");
			setNom("CFI_MenuCompteExp");
			setType(31);
			setPositionInitiale(0,84);
			setTailleInitiale(320,210);
			setVisibleInitial(false);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setFenetreInterne("FI_Menu_Exp");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	public GWDCFI_MenuCompteExp mWD_CFI_MenuCompteExp;

	/**
	 * Header (84), the window's own controls (anchored cell), bottom menu (56).
	 */
	class GWDDISP_FOND extends WDChampDisposition {
		class GWDCFI_HEADER extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(3106515788368689753L);
				setChecksum("1615419144");
				setNom("CFI_HEADER");
				setType(31);
				setPositionInitiale(0,0);
				setTailleInitiale(320,84);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setFenetreInterne("FI_HEADER");
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		public GWDCFI_HEADER mWD_CFI_HEADER = new GWDCFI_HEADER();

		/**
		 * The title spans x 44 to 276 (44+232), which is exactly the gap between BTN_MENU at x 12
		 * to 44 and BTN_Retour at x 276 to 308.
		 */
		class GWDLIB_Titre extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(2630839903454930419L);
				setChecksum("-2046751544");
				setNom("LIB_Titre");
				setType(3);
				setLibelle("Accueil");
				setPositionInitiale(44,42);
				setTailleInitiale(232,40);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-18.0,0),3,0,8421504);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();

		class GWDBTN_Retour extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(2519575990531057583L);
				setChecksum("-1752304991");
				setNom("BTN_Retour");
				setType(30001);
				setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_back.svg");
				setPositionInitiale(276,46);
				setTailleInitiale(32,32);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setParamImage(2097158,0,true,100);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
				activerEcouteurClic();
			}

			/**
			 * Registers COL_Erreurs.CasErreur for non-fatal errors before closing. Any WDException
			 * raised while closing is handed to COL_Erreurs.CasException instead of leaving the
			 * handler.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
				try {
					WDAPIFenetre.ferme();
				} catch (WDException e) {
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
		}
		public GWDBTN_Retour mWD_BTN_Retour = new GWDBTN_Retour();

		class GWDBTN_MENU extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(3204354598452850880L);
				setChecksum("41982744");
				setNom("BTN_MENU");
				setType(30001);
				setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
				setPositionInitiale(12,46);
				setTailleInitiale(32,32);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setParamImage(2097158,0,true,100);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
				activerEcouteurClic();
			}

			/**
			 * Shows the account menu under the header over the content cell, or hides it:
			 * CFI_MenuCompteExp for an exploitant (gxId_Exploitant > 0), else CFI_MenuCompte.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
				try {
					// Any gxId_Exploitant above 0 picks the exploitant panel. A value of 0 or
					// below picks the agent panel.
					WDObjet vWD_cfiMenu = GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0) ? mWD_CFI_MenuCompteExp : mWD_CFI_MenuCompte;
					// The flag becomes the opposite of the chosen panel's current visibility: a
					// shown panel (true) gives false and is hidden below, and a hidden one gives
					// true. Only the chosen panel is toggled, so the other keeps whatever
					// visibility it had.
					vWD_gbMenuOuvert.setValeur(!vWD_cfiMenu.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
					// The height is copied from the content cell before the panel is shown, so the
					// panel covers exactly the middle cell, for example 340 at the design size,
					// rather than its own 308 or 210.
					vWD_cfiMenu.setProp(EWDPropriete.PROP_HAUTEUR,mWD_DISP_FOND_Cell2.getProp(EWDPropriete.PROP_HAUTEUR));
					vWD_cfiMenu.setProp(EWDPropriete.PROP_VISIBLE,vWD_gbMenuOuvert);
				} catch (WDException e) {
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
		}
		public GWDBTN_MENU mWD_BTN_MENU = new GWDBTN_MENU();

		class GWDDISP_FOND_Cell1 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Each child is initialised before it is added to the cell. Every cell here
				// follows the same order.
				mWD_CFI_HEADER.initialiserObjet();
				ajouterChamp(mWD_CFI_HEADER);
				mWD_LIB_Titre.initialiserObjet();
				ajouterChamp(mWD_LIB_Titre);
				mWD_BTN_Retour.initialiserObjet();
				ajouterChamp(mWD_BTN_Retour);
				mWD_BTN_MENU.initialiserObjet();
				ajouterChamp(mWD_BTN_MENU);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(320,84);
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1();

		class GWDLIB_NomAffiche extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(3243963100885876980L);
				setChecksum("-1897717084");
				setNom("LIB_NomAffiche");
				setType(3);
				// Starts with empty text and is filled from gsNom_affiche by init when the window
				// starts.
				setLibelle("");
				setPositionInitiale(16,24);
				setTailleInitiale(288,32);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-18.0,1),3,0,8421504);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		public GWDLIB_NomAffiche mWD_LIB_NomAffiche = new GWDLIB_NomAffiche();

		class GWDLIB_NomContrat extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(2852023327832351289L);
				setChecksum("292572591");
				setNom("LIB_NomContrat");
				setType(3);
				// Starts empty, and init fills it from gsNomContrat.
				setLibelle("");
				setPositionInitiale(16,64);
				setTailleInitiale(288,24);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.0,0),3,0,8421504);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		public GWDLIB_NomContrat mWD_LIB_NomContrat = new GWDLIB_NomContrat();

		class GWDDISP_FOND_Cell2 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_LIB_NomAffiche.initialiserObjet();
				ajouterChamp(mWD_LIB_NomAffiche);
				mWD_LIB_NomContrat.initialiserObjet();
				ajouterChamp(mWD_LIB_NomContrat);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				// The content cell's 340, added to the 84 of the header cell and the 56 of the
				// menu cell, makes up the layout's full 480 height.
				setTailleInitiale(320,340);
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();

		class GWDCFI_Menu extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
				setQuid(2647320793183273624L);
				setChecksum("1309219941");
				setNom("CFI_Menu");
				setType(31);
				setPositionInitiale(0,0);
				setTailleInitiale(320,56);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(9,1000,1000,1000,1000,0);
				setFenetreInterne("FI_MENU_BAS");
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		public GWDCFI_Menu mWD_CFI_Menu = new GWDCFI_Menu();

		class GWDDISP_FOND_Cell3 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_CFI_Menu.initialiserObjet();
				ajouterChamp(mWD_CFI_Menu);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(320,56);
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Cells are added top to bottom as header, content, bottom menu. BTN_MENU reads its
			// panel height from the second one.
			mWD_DISP_FOND_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell1);
			mWD_DISP_FOND_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell2);
			mWD_DISP_FOND_Cell3.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell3);
		}

		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());
			setQuid(2883999962476645742L);
			setChecksum("1982028813");
			setNom("DISP_FOND");
			setType(126);
			setPositionInitiale(0,0);
			setTailleInitiale(320,480);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setParamDisposition(1,0,3,0,false);
			setIndiceCelluleAncree(2);
			activerEcoute();
			// The layout's own settings are applied first, and then each cell builds its children.
			// The whole tree is therefore in place before terminerInitialisation.
			initialiserSousObjets();
			terminerInitialisation();
		}
	}
	public GWDDISP_FOND mWD_DISP_FOND;

	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres,0,0);
		// Allocates the flag that BTN_MENU toggles and registers it as a window global under the
		// name gbMenuOuvert.
		vWD_gbMenuOuvert = new WDBooleen();
		ajouterVariableGlobale("gbMenuOuvert",vWD_gbMenuOuvert);
	}

	@Override
	protected void creerChamps() {
		// Only constructs the objects, and the nested layout controls come into being through the
		// layout's field initialisers. initialiserObjet dereferences these three fields, so they
		// must be set before it runs.
		mWD_DISP_FOND = new GWDDISP_FOND();
		mWD_CFI_MenuCompte = new GWDCFI_MenuCompte();
		mWD_CFI_MenuCompteExp = new GWDCFI_MenuCompteExp();
	}

	@Override
	public void initialiserObjet() {
		setQuid(2358231371304352068L);
		setChecksum("-886006342");
		setNom("FEN_Accueil");
		setType(1);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setTailleInitiale(320,480);
		activerEcoute();
		// The layout is initialised and registered before the two menu panels, so the panels are
		// added after the content they cover.
		mWD_DISP_FOND.initialiserObjet();
		ajouter("DISP_FOND",mWD_DISP_FOND);
		mWD_CFI_MenuCompte.initialiserObjet();
		ajouter("CFI_MenuCompte",mWD_CFI_MenuCompte);
		mWD_CFI_MenuCompteExp.initialiserObjet();
		ajouter("CFI_MenuCompteExp",mWD_CFI_MenuCompteExp);
		terminerInitialisation();
	}

	@Override
	public void init() {
		super.init();
		// From here on, non-fatal errors go to COL_Erreurs.CasErreur, and a WDException from the
		// startup steps goes to COL_Erreurs.CasException.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			// Passes 1 to the bottom menu's fWD_menuActif, where FEN_Demandes passes 0 through the
			// same call.
			mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(1));
			// Fills the two labels that were created empty, using the project globals.
			mWD_DISP_FOND.mWD_LIB_NomAffiche.setValeur(GWDPiComete.getInstance().vWD_gsNom_affiche);
			mWD_DISP_FOND.mWD_LIB_NomContrat.setValeur(GWDPiComete.getInstance().vWD_gsNomContrat);
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public WDProjet getProjet() {
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}

	/**
	 * The activity of this window shows the project's single FEN_Accueil.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPiComete.getInstance().mWD_FEN_Accueil;
		}
	}
}
