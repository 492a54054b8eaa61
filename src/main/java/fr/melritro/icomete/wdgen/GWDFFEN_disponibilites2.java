/*
 * Builds the "Mes disponibilités" screen as a 320 by 480 layout of three stacked cells: a header
 * with an embedded header window, a centred title and a back button, a middle cell with no
 * controls, and an embedded bottom menu. mWD_DISP_FOND is null until creerChamps assigns it, and
 * initialiserObjet dereferences it, so creerChamps must come first. Each level sets its own
 * properties, then initialises and adds its children, then calls terminerInitialisation. On init
 * the bottom menu gets a call to fWD_menuActif with 0, and errors are handed to the COL_Erreurs
 * procedures.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The agent's availabilities.
 */
public class GWDFFEN_disponibilites2 extends WDFenetre {
	/**
	 * Header (84), the window's own controls (anchored cell), bottom menu (56).
	 */
	class GWDDISP_FOND extends WDChampDisposition {
		/**
		 * Embeds the internal window FI_HEADER over the whole 320 by 84 header cell and registers
		 * no listeners.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_disponibilites2.this.getWDFenetreThis());
				setQuid(2737325895995641881L);
				setChecksum("10810711");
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
		 * Title label positioned in the header: it spans x 44 to 276 (44 + 232), which leaves 44
		 * pixels free on both sides, and it spans y 42 to 82, just inside the 84-pixel strip.
		 */
		class GWDLIB_Titre extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_disponibilites2.this.getWDFenetreThis());
				setQuid(3350532612927153379L);
				setChecksum("1465919427");
				setNom("LIB_Titre");
				setType(3);
				setLibelle("Mes disponibilités");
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

		/**
		 * Back button drawn as an image; x 12 plus width 32 reaches 44, the title's left edge, so
		 * the two sit side by side without overlapping.
		 */
		class GWDBTN_Retour extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_disponibilites2.this.getWDFenetreThis());
				setQuid(3333000624744875716L);
				setChecksum("602097250");
				setNom("BTN_Retour");
				setType(30001);
				setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_back.svg");
				setPositionInitiale(12,46);
				setTailleInitiale(32,32);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setParamImage(2097158,0,true,100);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * The click listener is enabled only here among the header controls, and it matches
			 * the clicSurBoutonGauche override that follows.
			 */
			@Override
			public void activerEcoute() {
				activerEcouteurClic();
			}

			/**
			 * After the base handling, routes non-fatal errors automatically to
			 * COL_Erreurs.CasErreur and calls ferme() with no argument; a WDException thrown there
			 * is handled by COL_Erreurs.CasException and not rethrown.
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

		/**
		 * Initialises and adds the embedded header, then the title, then the button, in the same
		 * order as their altitudes 1, 2 and 3.
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_CFI_HEADER.initialiserObjet();
				ajouterChamp(mWD_CFI_HEADER);
				mWD_LIB_Titre.initialiserObjet();
				ajouterChamp(mWD_LIB_Titre);
				mWD_BTN_Retour.initialiserObjet();
				ajouterChamp(mWD_BTN_Retour);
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

		/**
		 * Empty middle cell; 84 for the header plus this 340 plus 56 for the menu adds up to the
		 * layout's 480.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(320,340);
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();

		/**
		 * Embeds FI_MENU_BAS as the 56-pixel bottom bar; init calls fWD_menuActif through this
		 * mWD_CFI_Menu field, so any rename must also be made there.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_disponibilites2.this.getWDFenetreThis());
				setQuid(2831834243175496009L);
				setChecksum("2074228839");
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

		/**
		 * Each cell is initialised before ajouterCellule adds it, in the order header, middle,
		 * menu.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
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

		/**
		 * The layout covers the full 320 by 480 window with anchored cell index 2; it sets its
		 * properties and listener setup before it builds its cells, and it finishes with
		 * terminerInitialisation.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_disponibilites2.this.getWDFenetreThis());
			setQuid(2506922883859069434L);
			setChecksum("1679343767");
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
			initialiserSousObjets();
			terminerInitialisation();
		}
	}
	public GWDDISP_FOND mWD_DISP_FOND;

	@Override
	protected void creerChamps() {
		mWD_DISP_FOND = new GWDDISP_FOND();
	}

	/**
	 * Window properties and listener setup come first; then the layout is initialised and
	 * registered as DISP_FOND before initialisation ends.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(2967067584787751437L);
		setChecksum("1951275675");
		setNom("FEN_disponibilites2");
		setType(1);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setTailleInitiale(320,480);
		activerEcoute();
		mWD_DISP_FOND.initialiserObjet();
		ajouter("DISP_FOND",mWD_DISP_FOND);
		terminerInitialisation();
	}

	/**
	 * Runs the base init, enables non-fatal error handling to COL_Erreurs.CasErreur, then invokes
	 * fWD_menuActif on the bottom menu with 0 as a WDEntier4; a WDException goes to
	 * COL_Erreurs.CasException.
	 */
	@Override
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(0));
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * Both getProjet and getEnsemble hand back GWDPiComete.getInstance().
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}

	/**
	 * The activity of this window shows the project's single FEN_disponibilites2.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		/**
		 * Looks up mWD_FEN_disponibilites2 on the project instance on each call and caches
		 * nothing.
		 */
		@Override
		protected WDFenetre getFenetre() {
			return GWDPiComete.getInstance().mWD_FEN_disponibilites2;
		}
	}
}
