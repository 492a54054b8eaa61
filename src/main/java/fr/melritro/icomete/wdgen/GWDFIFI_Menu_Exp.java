/*
 * Builds an exploitant's account menu on the same pattern as the agent's: a repeated zone,
 * ZM_Menu, whose rows hold a caption, an icon path and a hidden action code. init adds À propos
 * and Mot de passe, then adds Mes sites and Prises de service only when the matching access flags
 * are set, and adds Déconnexion last. selectionLigne runs the entry picked, calls the host's
 * BTN_MENU handler when that button exists, and clears the selection. The host window is read
 * through WDContexte.getMaFenetre each time.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Account menu of an exploitant, in the host's CFI_MenuCompteExp (or CFI_MenuCompte); the host
 * shows and hides its ZM_Menu.
 */
public class GWDFIFI_Menu_Exp extends WDFenetreInterne {
	class GWDZM_Menu extends WDZoneRepetee {
		class GWDIMG_Image extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Menu_Exp.this.getWDFenetreInterneThis());
				setQuid(3239259358209862681L);
				setChecksum("1652945794");
				setNom("IMG_Image");
				setType(30001);
				setValeurInitiale("");
				// Each row holds a 40 by 40 icon at x 16, y 8, and a caption from x 72 to 304.
				setPositionInitiale(16,8);
				setTailleInitiale(40,40);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setParamImage(2097158,0,true,100);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Built with the zone, so initialiserSousObjets finds it ready.
		 */
		public GWDIMG_Image mWD_IMG_Image = new GWDIMG_Image();

		class GWDLIB_Libelle extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Menu_Exp.this.getWDFenetreInterneThis());
				setQuid(2994929326819280519L);
				setChecksum("-431295870");
				setNom("LIB_Libelle");
				setType(3);
				setLibelle("");
				setPositionInitiale(72,8);
				setTailleInitiale(232,40);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-16.0,0),3,0,8421504);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}
		}
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();

		class GWDATT_Libelle extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Libelle");
				// The first row value becomes the caption's PROP_VALEUR.
				setChampAssocie(mWD_LIB_Libelle);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}
		public GWDATT_Libelle mWD_ATT_Libelle = new GWDATT_Libelle();

		class GWDATT_Image extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Image");
				setChampAssocie(mWD_IMG_Image);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}
		public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();

		class GWDATT_Action extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Action");
				// Bound to no control, so the action code is only data for selectionLigne.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				terminerInitialisation();
			}
		}
		public GWDATT_Action mWD_ATT_Action = new GWDATT_Action();

		/**
		 * Rows are filled in order ATT_Libelle, ATT_Image, ATT_Action.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_Libelle.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Libelle);
			mWD_ATT_Image.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Image);
			mWD_ATT_Action.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Action);
			mWD_IMG_Image.initialiserObjet();
			ajouterChamp("IMG_Image",mWD_IMG_Image);
			mWD_LIB_Libelle.initialiserObjet();
			ajouterChamp("LIB_Libelle",mWD_LIB_Libelle);
			creerAttributAuto();
		}

		/**
		 * Runs the entry of the row (ATT_Action 1: FEN_aPropos, 2: logout, 3: FEN_New_Mdp without
		 * parameter, a change by choice, 4: FEN_EXPLOITANT_site1, 5: FEN_EXPLOITANT_pds), then closes
		 * the menu through the host window's BTN_MENU when it has one.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Non-fatal errors in this handler go to COL_Erreurs.CasErreur, and a WDException goes
			// to COL_Erreurs.CasException.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try {
				// Reads ATT_Action of the selected row. Codes 1 to 3 mean the same as in the agent
				// menu, while 4 and 5 differ.
				if (mWD_ATT_Action.get(this).opEgal(1,0)) {
					if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_aPropos")) {
						WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_aPropos);
					}
				} else if (mWD_ATT_Action.get(this).opEgal(2,0)) {
					// Logout runs FEN_login's FermeTout procedure by name.
					WDAPIVM.executeTraitement(new WDChaineU("FEN_login.FermeTout"),10);
				} else if (mWD_ATT_Action.get(this).opEgal(3,0)) {
					// Code 3 skips the open when FEN_New_Mdp is already the host window.
					if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_New_Mdp")) {
						WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_New_Mdp);
					}
				} else if (mWD_ATT_Action.get(this).opEgal(4,0)) {
					// Unlike codes 1 and 3, codes 4 and 5 open their window without checking the
					// host's name.
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_EXPLOITANT_site1);
				} else if (mWD_ATT_Action.get(this).opEgal(5,0)) {
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_EXPLOITANT_pds);
				}
				// Reached after every code, even one with no branch; hosts without BTN_MENU skip
				// it.
				if (WDAPIDivers.champExiste(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".BTN_MENU").getString()).getBoolean()) {
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".BTN_MENU"),18);
				}
				WDAPIZoneRepetee.zoneRepeteeSelectMoins(WDContexte.getMoiMeme());
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Menu_Exp.this.getWDFenetreInterneThis());
			setQuid(3357556441753307616L);
			setChecksum("589887638");
			setNom("ZM_Menu");
			setType(30);
			setPositionInitiale(0,0);
			// Same width and row layout as the agent menu, but 210 high, matching the window's
			// size.
			setTailleInitiale(320,210);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setParamAffichage(0,0,1,320,56);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			// Needed for selectionLigne to run when a row is tapped.
			activerEcouteurSelection();
		}
	}

	public GWDZM_Menu mWD_ZM_Menu;

	@Override
	protected void creerChamps() {
		// creerChamps only creates the zone; initialiserObjet then sets it up and adds it under
		// the name ZM_Menu.
		mWD_ZM_Menu = new GWDZM_Menu();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(3043618944518075259L);
		setChecksum("1013469130");
		setNom("FI_Menu_Exp");
		setTailleInitiale(320,210);
		setCouleurFond(16777215);
		activerEcoute();
		mWD_ZM_Menu.initialiserObjet();
		ajouter("ZM_Menu",mWD_ZM_Menu);
		terminerInitialisation();
	}

	@Override
	public void init() {
		super.init();
		// Errors while rows are added go to COL_Erreurs.CasErreur. A WDException skips the
		// remaining rows and calls COL_Erreurs.CasException.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			// Values go in the order ATT_Libelle, ATT_Image, ATT_Action. The codes run 1 and 3,
			// then the optional 4 and 5, then 2.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZM_Menu,new WDObjet[]{new WDChaineU("À propos"),new WDChaineU("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_monCompte_48px\\iconAccount_about.svg"),new WDEntier4(1)});
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZM_Menu,new WDObjet[]{new WDChaineU("Mot de passe"),new WDChaineU("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_monCompte_48px\\iconAccount_password.svg"),new WDEntier4(3)});
			// the operator's sites and services taken (PDS), with the right to each
			if (GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_planningSite.getBoolean()) {
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZM_Menu,new WDObjet[]{new WDChaineU("Mes sites"),new WDChaineU("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_nav_44px\\iconNav_mesSites.svg"),new WDEntier4(4)});
			}
			// In the same way, gbAcces_EXPLOITANT_priseDeService gates the Prises de service row,
			// code 5.
			if (GWDPiComete.getInstance().vWD_gbAcces_EXPLOITANT_priseDeService.getBoolean()) {
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZM_Menu,new WDObjet[]{new WDChaineU("Prises de service"),new WDChaineU("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_nav_44px\\iconNav_mesPds.svg"),new WDEntier4(5)});
			}
			// Déconnexion is added last, so it is the bottom row whichever flags are set.
			WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZM_Menu,new WDObjet[]{new WDChaineU("Déconnexion"),new WDChaineU("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_monCompte_48px\\iconAccount_logout.svg"),new WDEntier4(2)});
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * Returns the GWDPiComete instance whose access flags init reads.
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
