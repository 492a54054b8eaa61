/*
 * Draws a bottom bar of four tappable icons, each in an 80-pixel column of the 320 by 56 internal
 * window, with a caption label under each. A tap on an icon opens the matching window of the
 * project instance; for Compte it runs the host window's BTN_MENU handler instead. Captions take
 * no taps. The host window, read through WDContexte.getMaFenetre, decides the outcome: a tap on
 * the entry of the window already shown does nothing. init hides the Planning pair for an
 * exploitant, and the public fWD_menuActif recolours the four captions to mark the current entry.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Bottom menu of the windows: Accueil, Notifications, Compte and Planning (agents only).
 */
public class GWDFIFI_MENU_BAS extends WDFenetreInterne {
	/**
	 * Accueil icon in the first column, x 0 to 80 and y 2 to 32, with its caption starting at y 32
	 * beneath it.
	 */
	class GWDIMG_Accueil extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(2770158960403376161L);
			setChecksum("1657816940");
			setNom("IMG_Accueil");
			setType(30001);
			setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_nav_44px\\iconNav_home.svg");
			setPositionInitiale(0,2);
			setTailleInitiale(80,30);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setParamImage(2097158,0,true,100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Turns on the click listener so clicSurBoutonGauche runs; the caption labels leave
			// activerEcoute empty and so react to nothing.
			activerEcouteurClic();
		}

		/**
		 * Opens the home of the user: FEN_AccueilExp for an exploitant, else FEN_Accueil; nothing on
		 * that window itself.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// From here to the end of the try, non-fatal errors go to COL_Erreurs.CasErreur, and a
			// WDException goes to COL_Erreurs.CasException; the other handlers use the same pair.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try {
				// A user counts as exploitant when gxId_Exploitant is above 0. With 0 the else
				// branch opens FEN_Accueil; with 12, for example, FEN_AccueilExp opens instead.
				if (GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)) {
					// The test compares the host window's name, so tapping Accueil while
					// FEN_AccueilExp is shown opens nothing again.
					if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_AccueilExp")) {
						WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_AccueilExp);
					}
				} else if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_Accueil")) {
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Accueil);
				}
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
	}

	/**
	 * Caption under the Accueil icon, in the same column from y 32 to 50; fWD_menuActif later
	 * overrides its colour.
	 */
	class GWDLIB_Accueil extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(2793055228093176701L);
			setChecksum("-1883829065");
			setNom("LIB_Accueil");
			setType(3);
			setLibelle("Accueil");
			setPositionInitiale(0,32);
			setTailleInitiale(80,18);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-10.0,0),3,0,8421504);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Notifications icon in the second column, x 80 to 160.
	 */
	class GWDIMG_Notifications extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(2834551546899803944L);
			setChecksum("-2088006263");
			setNom("IMG_Notifications");
			setType(30001);
			setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
			setPositionInitiale(80,2);
			setTailleInitiale(80,30);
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

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try {
				// Same rule as Accueil: FEN_notifications opens unless it is already the host
				// window.
				if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_notifications")) {
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications);
				}
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
	}

	class GWDLIB_Notifications extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(3251557514963075097L);
			setChecksum("2017342009");
			setNom("LIB_Notifications");
			setType(3);
			setLibelle("Notifications");
			setPositionInitiale(80,32);
			setTailleInitiale(80,18);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-10.0,0),3,0,8421504);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Compte icon in the third column, x 160 to 240; unlike the other icons, it opens no window.
	 */
	class GWDIMG_Compte extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(2406090392288577298L);
			setChecksum("687319877");
			setNom("IMG_Compte");
			setType(30001);
			setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_nav_44px\\iconNav_monCompte.svg");
			setPositionInitiale(160,2);
			setTailleInitiale(80,30);
			setVisibleInitial(true);
			setAltitude(5);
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
		 * Opens or closes the account menu of the host window: its BTN_MENU click, when it has one.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try {
				// Builds the control path from the host's name, so FEN_Accueil gives
				// FEN_Accueil.BTN_MENU. The existence check means hosts without that button ignore
				// the tap.
				if (WDAPIDivers.champExiste(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".BTN_MENU").getString()).getBoolean()) {
					// Runs the handler of that button, found by its path, through
					// WDAPIVM.executeTraitement.
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".BTN_MENU"),18);
				}
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
	}

	class GWDLIB_Compte extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(2439717722872121287L);
			setChecksum("805835977");
			setNom("LIB_Compte");
			setType(3);
			setLibelle("Compte");
			setPositionInitiale(160,32);
			setTailleInitiale(80,18);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-10.0,0),3,0,8421504);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Planning icon in the last column, x 240 to 320; init hides it, with its caption, for an
	 * exploitant.
	 */
	class GWDIMG_Planning extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(3306068309063199821L);
			setChecksum("658267545");
			setNom("IMG_Planning");
			setType(30001);
			setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_nav_44px\\iconNav_monPlanning.svg");
			setPositionInitiale(240,2);
			setTailleInitiale(80,30);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setParamImage(2097158,0,true,100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try {
				// Opens FEN_Planning2 unless it is already the host window.
				if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_Planning2")) {
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_Planning2);
				}
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
	}

	class GWDLIB_Planning extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_MENU_BAS.this.getWDFenetreInterneThis());
			setQuid(2381702493294871473L);
			setChecksum("-93665952");
			setNom("LIB_Planning");
			setType(3);
			setLibelle("Planning");
			setPositionInitiale(240,32);
			setTailleInitiale(80,18);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setStyleLibelle(7237230,-1,creerPolice_GEN("Roboto",-10.0,0),3,0,8421504);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * These fields are null until creerChamps runs; initialiserObjet, init and fWD_menuActif all
	 * rely on all eight being set.
	 */
	public GWDIMG_Accueil mWD_IMG_Accueil;
	public GWDLIB_Accueil mWD_LIB_Accueil;
	public GWDIMG_Notifications mWD_IMG_Notifications;
	public GWDLIB_Notifications mWD_LIB_Notifications;
	public GWDIMG_Compte mWD_IMG_Compte;
	public GWDLIB_Compte mWD_LIB_Compte;
	public GWDIMG_Planning mWD_IMG_Planning;
	public GWDLIB_Planning mWD_LIB_Planning;

	/**
	 * Only creates the eight controls; their layout comes from each one's initialiserObjet, called
	 * by this window's initialiserObjet.
	 */
	@Override
	protected void creerChamps() {
		mWD_IMG_Accueil = new GWDIMG_Accueil();
		mWD_LIB_Accueil = new GWDLIB_Accueil();
		mWD_IMG_Notifications = new GWDIMG_Notifications();
		mWD_LIB_Notifications = new GWDLIB_Notifications();
		mWD_IMG_Compte = new GWDIMG_Compte();
		mWD_LIB_Compte = new GWDLIB_Compte();
		mWD_IMG_Planning = new GWDIMG_Planning();
		mWD_LIB_Planning = new GWDLIB_Planning();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(2712898649885813265L);
		setChecksum("1963708775");
		setNom("FI_MENU_BAS");
		// 56 high: icons take y 2 to 32 and captions y 32 to 50, which leaves 6 pixels below the
		// captions.
		setTailleInitiale(320,56);
		setCouleurFond(16777215);
		activerEcoute();
		// Children are set up and registered one by one under their names, and their altitudes 1
		// to 8 follow this same order, each icon before its caption.
		mWD_IMG_Accueil.initialiserObjet();
		ajouter("IMG_Accueil",mWD_IMG_Accueil);
		mWD_LIB_Accueil.initialiserObjet();
		ajouter("LIB_Accueil",mWD_LIB_Accueil);
		mWD_IMG_Notifications.initialiserObjet();
		ajouter("IMG_Notifications",mWD_IMG_Notifications);
		mWD_LIB_Notifications.initialiserObjet();
		ajouter("LIB_Notifications",mWD_LIB_Notifications);
		mWD_IMG_Compte.initialiserObjet();
		ajouter("IMG_Compte",mWD_IMG_Compte);
		mWD_LIB_Compte.initialiserObjet();
		ajouter("LIB_Compte",mWD_LIB_Compte);
		mWD_IMG_Planning.initialiserObjet();
		ajouter("IMG_Planning",mWD_IMG_Planning);
		mWD_LIB_Planning.initialiserObjet();
		ajouter("LIB_Planning",mWD_LIB_Planning);
		terminerInitialisation();
	}

	@Override
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			// Same exploitant test as the Accueil icon: a gxId_Exploitant above 0 hides both the
			// Planning icon and its caption.
			if (GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)) {
				mWD_IMG_Planning.setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_LIB_Planning.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Marks the entry of the host window in the main colour (1 Accueil ... 4 Planning), the others
	 * in grey; 0 marks none.
	 */
	public void fWD_menuActif(WDObjet pnMenu) {
		// Opens the local-procedure frame that finExecProcLocale closes in the finally, also when
		// a WDException is caught.
		initExecProcLocale("menuActif");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			// Converts pnMenu into the local vWD_nMenu before the four comparisons.
			WDObjet vWD_nMenu = WDParametre.traiterParametre(pnMenu,1,false,8);
			// Each caption tests its own index on its own, so exactly one turns to the main colour
			// for a value from 1 to 4. With 2, LIB_Notifications takes gCouleurPrincipale and the
			// other three take rvb(110,110,110). Any other value, such as 5, greys all four. Only
			// the captions change, never the icons.
			mWD_LIB_Accueil.setProp(EWDPropriete.PROP_COULEUR,vWD_nMenu.opEgal(1,0) ? GWDPiComete.getInstance().vWD_gCouleurPrincipale : WDAPIDessin.rvb(110,110,110));
			mWD_LIB_Notifications.setProp(EWDPropriete.PROP_COULEUR,vWD_nMenu.opEgal(2,0) ? GWDPiComete.getInstance().vWD_gCouleurPrincipale : WDAPIDessin.rvb(110,110,110));
			mWD_LIB_Compte.setProp(EWDPropriete.PROP_COULEUR,vWD_nMenu.opEgal(3,0) ? GWDPiComete.getInstance().vWD_gCouleurPrincipale : WDAPIDessin.rvb(110,110,110));
			mWD_LIB_Planning.setProp(EWDPropriete.PROP_COULEUR,vWD_nMenu.opEgal(4,0) ? GWDPiComete.getInstance().vWD_gCouleurPrincipale : WDAPIDessin.rvb(110,110,110));
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * getProjet and getEnsemble both return the GWDPiComete instance from getInstance, the same
	 * object whose globals the handlers read.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}
}
