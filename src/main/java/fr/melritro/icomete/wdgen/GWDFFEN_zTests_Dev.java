/*
 * Builds the "Tests" screen as a 320 by 480 layout of two stacked cells: a header with an embedded
 * header window, a centred title and a back button, then an empty body. Unlike the other screens
 * it has no bottom menu and no init override, so nothing runs after the base initialisation.
 * creerChamps must run before initialiserObjet, which dereferences mWD_DISP_FOND. Each level sets
 * its own properties, then initialises and adds its children, and ends with
 * terminerInitialisation.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Developers' test window, opened by FEN_login's BTN_Dev.
 */
public class GWDFFEN_zTests_Dev extends WDFenetre {
	/**
	 * Header (84), the window's own controls (anchored cell).
	 */
	class GWDDISP_FOND extends WDChampDisposition {
		/**
		 * Embeds FI_HEADER across the full 320 by 84 header cell, with no listeners.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_zTests_Dev.this.getWDFenetreThis());
				setQuid(2394631498742745957L);
				setChecksum("1475221577");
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
		 * Title label; it spans x 44 to 276, which leaves 44 pixels on each side, and y 42 to 82,
		 * inside the 84-pixel header.
		 */
		class GWDLIB_Titre extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_zTests_Dev.this.getWDFenetreThis());
				setQuid(3221138395435698567L);
				setChecksum("1902309362");
				setNom("LIB_Titre");
				setType(3);
				setLibelle("Tests");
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
		 * Back button drawn as an image, spanning x 12 to 44, which is where the title begins.
		 */
		class GWDBTN_Retour extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_zTests_Dev.this.getWDFenetreThis());
				setQuid(3149762488549307939L);
				setChecksum("1574007622");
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
			 * The only control here that enables a click listener, which matches the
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
		 * Body cell with no controls; with no menu below it, it takes 396 pixels, since 480 minus
		 * the 84-pixel header gives 396.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(320,396);
				setVisibleInitial(true);
				terminerInitialisation();
			}
		}
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();

		/**
		 * Only two cells are added, header then body, each initialised just before it is added.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_DISP_FOND_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell1);
			mWD_DISP_FOND_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_FOND_Cell2);
		}

		@Override
		public void activerEcoute() {
		}

		/**
		 * Covers the whole 320 by 480 window with anchored cell index 2; its properties and
		 * listener setup come before its cells are built.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_zTests_Dev.this.getWDFenetreThis());
			setQuid(3340977715337969047L);
			setChecksum("1653316355");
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
	 * Sets the window's properties and listener setup, then initialises the layout and registers
	 * it as DISP_FOND before initialisation ends.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(3246411220471037574L);
		setChecksum("1690312808");
		setNom("FEN_zTests_Dev");
		setType(1);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setTailleInitiale(320,480);
		activerEcoute();
		mWD_DISP_FOND.initialiserObjet();
		ajouter("DISP_FOND",mWD_DISP_FOND);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * getProjet and getEnsemble both return GWDPiComete.getInstance().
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
	 * The activity of this window shows the project's single FEN_zTests_Dev.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		/**
		 * Reads mWD_FEN_zTests_Dev from the project instance on each call.
		 */
		@Override
		protected WDFenetre getFenetre() {
			return GWDPiComete.getInstance().mWD_FEN_zTests_Dev;
		}
	}
}
