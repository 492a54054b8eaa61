/*
 * Shows one vacation. The window takes two parameters, an id and a date, which declarerGlobale
 * stores in gsIdVac and gdDate; init then writes the formatted date and the id into two labels in
 * the middle cell. The layout matches the other screens: an 84-pixel header with title and back
 * button, a 340-pixel middle cell and a 56-pixel bottom menu. creerChamps must run before
 * initialiserObjet, which dereferences mWD_DISP_FOND. In init the menu call and both label writes
 * share one try block, so a failure at an earlier step leaves the later labels with their empty
 * initial text.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * One vacation of the planning, opened by FEN_Planning2 with its id and date.
 */
public class GWDFFEN_vacation extends WDFenetre {
	/**
	 * Vacation id taken from the first window parameter; it holds WDVarNonAllouee.ref until
	 * declarerGlobale assigns it, and init reads it.
	 */
	public WDObjet vWD_gsIdVac = WDVarNonAllouee.ref;

	/**
	 * Date taken from the second window parameter; declarerGlobale replaces WDVarNonAllouee.ref
	 * with a WDDate, which init then formats.
	 */
	public WDObjet vWD_gdDate = WDVarNonAllouee.ref;

	/**
	 * Header (84), the window's own controls (anchored cell), bottom menu (56).
	 */
	class GWDDISP_FOND extends WDChampDisposition {
		/**
		 * Embeds FI_HEADER across the whole 320 by 84 header cell and registers no listeners.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
				setQuid(3386354928194836939L);
				setChecksum("-1610516678");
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
		 * Title label; x 44 plus width 232 ends at 276, leaving 44 pixels on each side, and y 42
		 * plus 40 ends at 82, inside the 84-pixel header.
		 */
		class GWDLIB_Titre extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
				setQuid(3192263412968851679L);
				setChecksum("1114934342");
				setNom("LIB_Titre");
				setType(3);
				setLibelle("Vacation");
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
		 * Image control used as the back button; it spans x 12 to 44 (12 + 32), ending at the
		 * title's left edge.
		 */
		class GWDBTN_Retour extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
				setQuid(2903004179374873364L);
				setChecksum("1579944611");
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
			 * Only this header control enables a click listener, which pairs with the
			 * clicSurBoutonGauche override below.
			 */
			@Override
			public void activerEcoute() {
				activerEcouteurClic();
			}

			/**
			 * Runs the base click handling, routes non-fatal errors to COL_Erreurs.CasErreur, then
			 * calls ferme() with no argument; a WDException goes to COL_Erreurs.CasException and
			 * does not propagate.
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
		 * Initialises and adds the embedded header, the title and the button in the order of their
		 * altitudes 1, 2 and 3.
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
		 * Date label, empty until init sets it; starting at x 16 with width 288, it leaves 16
		 * pixels on each side of the 320-pixel cell.
		 */
		class GWDLIB_Date extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
				setQuid(2711513348540031610L);
				setChecksum("554130310");
				setNom("LIB_Date");
				setType(3);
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
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();

		/**
		 * Id label, empty until init sets it; the date ends at y 56 (24 + 32) and this label
		 * starts at y 64, which leaves an 8-pixel gap.
		 */
		class GWDLIB_IdVac extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
				setQuid(2980399072273272342L);
				setChecksum("-1970942475");
				setNom("LIB_IdVac");
				setType(3);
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
		public GWDLIB_IdVac mWD_LIB_IdVac = new GWDLIB_IdVac();

		/**
		 * Middle cell, 340 high so that 84 + 340 + 56 makes the layout's 480; it initialises and
		 * adds the date label before the id label.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_LIB_Date.initialiserObjet();
				ajouterChamp(mWD_LIB_Date);
				mWD_LIB_IdVac.initialiserObjet();
				ajouterChamp(mWD_LIB_IdVac);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(320,340);
				setVisibleInitial(true);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();

		/**
		 * Embeds FI_MENU_BAS as the 56-pixel bottom bar; init calls fWD_menuActif through
		 * mWD_CFI_Menu.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
				setQuid(2595711453295721578L);
				setChecksum("-328094870");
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
		 * Initialises each cell before adding it, in the order header, middle, menu.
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
		 * Covers the whole 320 by 480 window with anchored cell index 2; its own properties and
		 * listener setup come before its cells, and terminerInitialisation comes last.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_vacation.this.getWDFenetreThis());
			setQuid(2404437188670209408L);
			setChecksum("1679223992");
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

	/**
	 * Reads the caller's parameters defensively: a null array or a missing entry gives null rather
	 * than an index error. For example, an array of length 1 sets gsIdVac from parametres[0] and
	 * gives the new WDDate a null value. gsIdVac goes through WDParametre.traiterParametre, while
	 * gdDate is always a fresh WDDate whose value is then set. Both are registered by name with
	 * ajouterVariableGlobale.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres,2,2);
		vWD_gsIdVac = WDParametre.traiterParametre(parametres != null && parametres.length > 0 ? parametres[0] : null,1,false,16);
		ajouterVariableGlobale("gsIdVac",vWD_gsIdVac);
		vWD_gdDate = new WDDate();
		vWD_gdDate.setValeur(parametres != null && parametres.length > 1 ? parametres[1] : null);
		ajouterVariableGlobale("gdDate",vWD_gdDate);
	}

	@Override
	protected void creerChamps() {
		mWD_DISP_FOND = new GWDDISP_FOND();
	}

	/**
	 * Sets the window's properties and listener setup before it initialises the layout and
	 * registers it as DISP_FOND.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(2942974872975613181L);
		setChecksum("69936443");
		setNom("FEN_vacation");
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
	 * Runs after the base init, with non-fatal errors routed to COL_Erreurs.CasErreur and a
	 * WDException handed to COL_Erreurs.CasException.
	 */
	@Override
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			// Calls fWD_menuActif with 0 first; if it throws, the date and id lines below are
			// skipped.
			mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(0));
			// Formats gdDate with the mask "JJJJ JJ MMMM AAAA" and shows it in the date label.
			mWD_DISP_FOND.mWD_LIB_Date.setValeur(WDAPIDate.dateVersChaine(vWD_gdDate,"JJJJ JJ MMMM AAAA"));
			// Puts the id parameter into the label exactly as received.
			mWD_DISP_FOND.mWD_LIB_IdVac.setValeur(vWD_gsIdVac);
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public WDProjet getProjet() {
		// getProjet and getEnsemble both return GWDPiComete.getInstance().
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}

	/**
	 * The activity of this window shows the project's single FEN_vacation.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			// Reads mWD_FEN_vacation from the project instance on each call.
			return GWDPiComete.getInstance().mWD_FEN_vacation;
		}
	}
}
