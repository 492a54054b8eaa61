/*
 * Builds and drives a maximised 320x480 "about" window. Its main control is a three-cell layout: a
 * header with menu and notification buttons, a content block with text, logo, version and an
 * optional server URL, and a bottom menu bar. Two hidden slide-down account menu panels sit
 * outside the layout. creerChamps only instantiates the controls, and initialiserObjet then
 * configures the window, the two groups and each control in a fixed order. declarerGlobale
 * allocates the window variables gsAliasFen, gbMenuOuvert and gnNbClics that the handlers later
 * share, and lifts the header controls. init places the collapsed menu panel and adapts content to
 * gSociete and gxId_Exploitant, while demandeMAJAffichage keeps the unread-notification badge
 * current.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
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

/**
 * Each control is a public field filled by creerChamps and configured by initialiserObjet.
 * Handlers reach nested controls as mWD_DISP_FOND.mWD_..., and reach project-wide state through
 * GWDPiComete.getInstance().
 */
public class GWDFFEN_aPropos extends WDFenetre {
	/**
	 * Both groups are created in creerChamps and initialised in initialiserObjet before any
	 * control. Several controls pass these references to setGroupe inside their own
	 * initialiserObjet, so the groups must exist first.
	 */
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Header;
	/**
	 * Holds this window's alias. It stays WDVarNonAllouee.ref until declarerGlobale allocates and
	 * registers it, and it only gets a value when the current window name is neither FEN_login nor
	 * FEN_codeSociete.
	 */
	public WDObjet vWD_gsAliasFen = WDVarNonAllouee.ref;
	/**
	 * Open flag of the slide-down account menu. BTN_MENU sets it true when it opens the panel and
	 * false when it closes it, and BTN_Notif reads it so it can close the menu before showing
	 * notifications.
	 */
	public WDObjet vWD_gbMenuOuvert = WDVarNonAllouee.ref;
	/**
	 * Counts presses on the logo image. declarerGlobale allocates it as a WDEntier4, and the press
	 * handler resets it to 0 each time it reaches 5.
	 */
	public WDObjet vWD_gnNbClics = WDVarNonAllouee.ref;

	/**
	 * Inner-window control showing FI_MenuAgt, used as the account menu panel when gxId_Exploitant
	 * is not above 0. It starts hidden at (449, 79), right of the 320-wide window. init_Ancestor_1
	 * then moves it to X 0 under the header with height 0, and BTN_MENU opens or closes it by
	 * animating its Hauteur.
	 */
	class GWDCFI_MenuCompte extends WDChampFenetreInterne
	{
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

		/**
		 * Applies the design-time settings in one pass. super.initialiserObjet comes first and
		 * terminerInitialisation last, and the empty activerEcoute is called just before the end,
		 * so this panel registers no listener of its own.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the control to the enclosing window instance through the outer this. Controls
			// nested in the layout do the same, so they all belong to the one window.
			super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
			super.setQuid(3242798106938350383L);
			super.setChecksum("-1486909927");
			super.setNom("CFI_MenuCompte");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(449, 79);
			super.setTailleInitiale(320, 308);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(2);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			// This is the inner window the panel shows. When gxId_Exploitant is above 0, init
			// swaps it for FI_Menu_Exp through changeFenetreSource, provided champExiste finds
			// CFI_MenuCompte.
			super.setFenetreInterne("FI_MenuAgt");
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
				-218103808, -1, 2.000000000000, 2.000000000000, 1, 1), 0, 0, 0,
				0);
			super.setParamAnimationChamp(25, 26, 300);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;

	/**
	 * Counterpart of CFI_MenuCompte that shows FI_Menu_Exp. BTN_MENU and init_Ancestor_1 pick this
	 * control by its name whenever gxId_Exploitant is above 0. It starts hidden at (648, 355),
	 * outside the 320x480 area, until init_Ancestor_1 places it.
	 */
	class GWDCFI_MenuCompteExp extends WDChampFenetreInterne
	{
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

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
			super.setQuid(3248043803009137851L);
			super.setChecksum("1918390932");
			super.setNom("CFI_MenuCompteExp");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(648, 355);
			super.setTailleInitiale(320, 210);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(3);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setFenetreInterne("FI_Menu_Exp");
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
				-218103808, -1, 2.000000000000, 2.000000000000, 1, 1), 0, 0, 0,
				0);
			super.setParamAnimationChamp(25, 26, 300);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}
	public GWDCFI_MenuCompteExp mWD_CFI_MenuCompteExp;

	/**
	 * Back-button image with a variant icon. Its handlers find a partner control by removing the
	 * suffix "_SPE_BLANC" from this control's own name, so both names must stay in step.
	 */
	class GWDBTN_Retour_SPE_BLANC extends WDChampImage
	{
		/**
		 * When gSociete is above 0, this button takes the place of its partner: the partner is
		 * hidden and this button moves to the partner's X and Y. Example: the name
		 * BTN_Retour_SPE_BLANC loses the suffix to give BTN_Retour, which WDIndirection resolves.
		 * With gSociete at 0 or below, nothing changes.
		 */
		@Override
		public void init()
		{
			super.init();
			// From here on, non-fatal errors go to COL_Erreurs.CasErreur. A WDException thrown in
			// the try block goes to COL_Erreurs.CasException in the catch, so neither escapes the
			// handler. The other handlers follow the same pattern.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
				1, "COL_Erreurs.CasErreur");
			try
			{
				final WDObjet vWD_nomChamp = new WDChaineU();
				if (GWDPiComete.getInstance().
				vWD_gSociete.opSup(0))
				{
					vWD_nomChamp.setValeur(WDAPIChaine.remplace(
						WDContexte.getMoiMeme().getProp(
						EWDPropriete.PROP_NOM), new WDChaineU(
						"_SPE_BLANC"), new WDChaineU("")));
					WDIndirection.get(vWD_nomChamp.getString(), 4).setProp(
						EWDPropriete.PROP_VISIBLE, false);
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_X,
						WDIndirection.get(vWD_nomChamp.getString(),
						4).getProp(EWDPropriete.PROP_X));
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_Y,
						WDIndirection.get(vWD_nomChamp.getString(),
						4).getProp(EWDPropriete.PROP_Y));
				}
			}
			catch (final WDException got)
			{
				got.executerProcedureWL(
					"COL_Erreurs.CasException");
			}
		}

		/**
		 * Forwards the click. It takes the partner name built the same way as in init, for example
		 * BTN_Retour, and runs that control's event code 18 through executeTraitement.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
				1, "COL_Erreurs.CasErreur");
			try
			{
				final WDObjet vWD_nomChamp = new WDChaineU();
				vWD_nomChamp.setValeur(WDAPIChaine.remplace(WDContexte.getMoiMeme()
					.getProp(EWDPropriete.PROP_NOM), new WDChaineU(
					"_SPE_BLANC"), new WDChaineU("")));
				WDAPIVM.executeTraitement(vWD_nomChamp,
					18);
			}
			catch (final WDException got)
			{
				got.executerProcedureWL(
					"COL_Erreurs.CasException");
			}
		}

		@Override
		public void activerEcoute()
		{
			// Calls activerEcouteurClic. The controls here that override clicSurBoutonGauche or
			// appuiSurBoutonGauche do this, and the other controls leave activerEcoute empty.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
			super.setQuid(2919984007975102924L);
			super.setChecksum("833836552");
			super.setNom("BTN_Retour_SPE_BLANC");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(446, 13);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale(
				"C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\specifiques\\icons_header_32px\\SPE_iconHeader_back.svg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true,
				100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false,
				300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.000000000000, 0),
				-1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
				16777215, 8355711, -1, 2.000000000000, 2.000000000000, 0,
				1), 0, 0, 0, 0);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}
	public GWDBTN_Retour_SPE_BLANC mWD_BTN_Retour_SPE_BLANC;

	/**
	 * Title label "A propos". It joins GR_Header, so the loop in declarerGlobale lifts it by 8,
	 * from its design Y of 42 to 34.
	 */
	class GWDLIB_titre_application extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Sets the label colour to 16777215 only when gSociete is above 0. Otherwise the colour
		 * given to setStyleLibelle in initialiserObjet stays.
		 */
		@Override
		public void init()
		{
			super.init();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
				1, "COL_Erreurs.CasErreur");
			try
			{
				if (GWDPiComete.getInstance()
				.vWD_gSociete.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(
						EWDPropriete.PROP_COULEUR, 16777215);
				}
			}
			catch (final WDException got)
			{
				got.executerProcedureWL(
					"COL_Erreurs.CasException");
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
			// mWD_GR_Header must already exist here. creerChamps creates it before this control,
			// and initialiserObjet of the window initialises it before calling this method.
			super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_Header);
			super.setQuid(2529308946685113264L);
			super.setChecksum("830218782");
			super.setNom("LIB_titre_application");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("A propos");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(44, 42);
			super.setTailleInitiale(232, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -18.000000000000,
				0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
				14737632, 6316128, -1, 2.000000000000, 2.000000000000, 0,
				1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}
	public GWDLIB_titre_application mWD_LIB_titre_application;

	/**
	 * Layout that fills the 320x480 window with three cells: header (84 high), content (346) and
	 * bottom menu (50), which add up to 84 + 346 + 50 = 480. Its controls and cells are built by
	 * field initialisers when creerChamps constructs it. They are configured and attached cell by
	 * cell later, from initialiserSousObjets.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		/**
		 * Header band showing FI_HEADER, 84 high at design size. init_Ancestor_1 uses its Hauteur
		 * as the Y at which the account menu panel starts.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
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

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(3241013475372205840L);
				super.setChecksum("-1127537955");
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
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
					-218103808, 16777215, 2.000000000000, 2.000000000000, 1,
					1), 0, 0, 0, 0);
				super.setParamAnimationChamp(25, 26, 300);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDCFI_HEADER mWD_CFI_HEADER = new GWDCFI_HEADER();

		/**
		 * 20x20 backdrop under BTN_MENU. At (18, 52) it shares its centre (28, 62) with the 32x32
		 * button at (12, 46). Both call setGroupe with GR_Header last, so the header loop moves
		 * them together and keeps them aligned.
		 */
		class GWDBTN_FondMenu extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_Header);
				super.setQuid(3242787144877648948L);
				super.setChecksum("1503882286");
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
				super.setParamImage(2097158, 0, true,
					100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false,
					300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.000000000000, 0),
					-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					16777215, 8355711, 15369538, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDBTN_FondMenu mWD_BTN_FondMenu = new GWDBTN_FondMenu();

		/**
		 * Header button that opens or closes the account menu panel and records the new state in
		 * gbMenuOuvert.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			/**
			 * This handler never calls activerGestionAutoErreurNonFatale itself. Only the catch
			 * sends a WDException to COL_Erreurs.CasException. BTN_Notif can trigger this code
			 * through executeTraitement.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Picks the panel by the same rule as init_Ancestor_1: CFI_MenuCompteExp when
					// gxId_Exploitant is above 0, otherwise CFI_MenuCompte.
					final WDObjet vWD_nomCfi = new WDChaineU();
					if (GWDPiComete.getInstance()
					.vWD_gxId_Exploitant.opSup(0))
					{
						vWD_nomCfi.setValeur("CFI_MenuCompteExp");
					}
					else
					{
						vWD_nomCfi.setValeur("CFI_MenuCompte");
					}
					// If the current window has a procedure named after it plus ".FermeMenu" (for
					// this window, FEN_aPropos.FermeMenu), it runs with code 10 before the toggle.
					// When chercheProcedure finds nothing, the call is skipped.
					if (WDAPIVM.chercheProcedure(WDContexte.getMaFenetre()
					.getProp(EWDPropriete.PROP_NOM).opPlus(
						".FermeMenu").getString()).isNotNull())
					{
						WDAPIVM.executeTraitement(WDContexte.getMaFenetre()
							.getProp(EWDPropriete.PROP_NOM).opPlus(
							".FermeMenu"), 10);
					}
					// A panel with a positive height counts as open and is closed. Height 0, as
					// left by init_Ancestor_1, counts as closed and is opened. champExiste is
					// tested first, and && stops there, so a missing panel is never resolved.
					if (WDAPIDivers.champExiste(vWD_nomCfi.getString()).getBoolean()
					&& WDIndirection.get(vWD_nomCfi.getString(),
					4).getProp(EWDPropriete.PROP_HAUTEUR)
					.opSup(0))
					{
						// ZM_Menu inside the panel is hidden first, then the Hauteur animates from
						// the current height of mWD_DISP_FOND.get(2) down to 0. For example, if
						// that reports 346, the panel shrinks from 346 to 0.
						WDIndirection.get(vWD_nomCfi.opPlus(".ZM_Menu").getString(),
							4).setProp(EWDPropriete.PROP_VISIBLE,
							false);
						WDAPIDivers.animationJoueSurProprieteChamp(vWD_nomCfi,
							"Hauteur",
							mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt(),
							0);
						vWD_gbMenuOuvert.setValeur(false);
					}
					else
					{
						// Opening mirrors closing: ZM_Menu is shown first, then Hauteur grows from
						// 0 to the same get(2) height. If the panel does not exist, only the flag
						// below changes.
						if (WDAPIDivers.champExiste(vWD_nomCfi.getString()).getBoolean())
						{
							WDIndirection.get(vWD_nomCfi.opPlus(".ZM_Menu").getString(),
								4).setProp(EWDPropriete.PROP_VISIBLE,
								true);
							WDAPIDivers.animationJoueSurProprieteChamp(vWD_nomCfi,
								"Hauteur", 0,
								mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt());
						}
						vWD_gbMenuOuvert.setValeur(true);
					}
				}
				catch (final WDException got)
				{
					got.executerProcedureWL(
						"COL_Erreurs.CasException");
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_Header);
				super.setQuid(3242787144877911092L);
				super.setChecksum("1504144430");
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
				super.setValeurInitiale(
					"C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true,
					100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false,
					300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.000000000000, 0),
					-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					16777215, 8355711, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDBTN_MENU mWD_BTN_MENU = new GWDBTN_MENU();

		/**
		 * 20x20 backdrop under BTN_Notif, sharing its centre (72, 62) with the 32x32 button at
		 * (56, 46). It starts hidden, and demandeMAJAffichage_Ancestor_1 sets its visibility
		 * together with BTN_Notif's.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_Header);
				super.setQuid(3249941702472414656L);
				super.setChecksum("-1716330302");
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
				super.setParamImage(2097158, 0, true,
					100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false,
					300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.000000000000, 0),
					-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					16777215, 8355711, 15369538, 2.000000000000, 2.000000000000,
					0, 1), 0, 0, 0, 0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDBTN_FondNotif mWD_BTN_FondNotif = new GWDBTN_FondNotif();

		class GWDBTN_Notif extends WDChampImage
		{
			/**
			 * When gSociete is above 0, the image value gets "specifiques\" inserted before
			 * "icons_header_32px". For example,
			 * ...\ressources\icons_header_32px\iconHeader_notifications.svg becomes
			 * ...\ressources\specifiques\icons_header_32px\iconHeader_notifications.svg. With
			 * gSociete at 0 or below, the design image stays.
			 */
			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
					1, "COL_Erreurs.CasErreur");
				try
				{
					if (GWDPiComete.getInstance()
					.vWD_gSociete.opSup(0))
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR,
							WDAPIChaine.remplace(WDContexte.getMoiMeme()
								.getProp(EWDPropriete.PROP_VALEUR),
							new WDChaineU("icons_header_32px"),
							new WDChaineU("specifiques\\icons_header_32px")));
					}
				}
				catch (final WDException got)
				{
					got.executerProcedureWL(
						"COL_Erreurs.CasException");
				}
			}

			/**
			 * If gbMenuOuvert is true, it first runs BTN_MENU's event code 18, then opens the
			 * project's mWD_FEN_notifications with ouvreFille. gbMenuOuvert must already be
			 * allocated by declarerGlobale, because getBoolean is called on it.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
					1, "COL_Erreurs.CasErreur");
				try
				{
					if (vWD_gbMenuOuvert.getBoolean())
					{
						WDAPIVM.executeTraitement(mWD_BTN_MENU,
							18);
					}
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance()
					.mWD_FEN_notifications);
				}
				catch (final WDException got)
				{
					got.executerProcedureWL(
						"COL_Erreurs.CasException");
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_Header);
				super.setQuid(3249941702472676800L);
				super.setChecksum("-1716068158");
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
				super.setValeurInitiale(
					"C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true,
					100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false,
					300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.000000000000, 0),
					-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					16777215, 8355711, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDBTN_Notif mWD_BTN_Notif = new GWDBTN_Notif();

		/**
		 * Unread-count badge, 18x18 at (70, 46), over the upper right of BTN_Notif. Its design
		 * text "99" is replaced by demandeMAJAffichage_Ancestor_1, which also controls whether it
		 * is visible.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			/**
			 * Takes its colour from the project's gCouleurPrincipale each time init runs.
			 * LIB_version does the same.
			 */
			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
					1, "COL_Erreurs.CasErreur");
				try
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR,
						GWDPiComete.getInstance().vWD_gCouleurPrincipale);
				}
				catch (final WDException got)
				{
					got.executerProcedureWL(
						"COL_Erreurs.CasException");
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_aPropos.this.mWD_GR_Header);
				super.setQuid(3249941702473201104L);
				super.setChecksum("-1715546134");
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
				super.setStyleLibelle(255, -1, creerPolice_GEN("Roboto", -8.000000000000,
					1), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,
					-1, -1, 2.000000000000, 2.000000000000, 0, 1), 1, 1, 1,
					1);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs = new GWDLIB_NbNotifs();

		/**
		 * Header cell. Its children already exist, because the enclosing layout's field
		 * initialisers ran when it was constructed.
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			/**
			 * Each child is configured with initialiserObjet before ajouterChamp attaches it, in
			 * the order listed. A child attached before being configured would enter the cell
			 * without its position, size and group.
			 */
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

			/**
			 * Sizes the cell to 320x84, matching CFI_HEADER, then builds its children before
			 * terminerInitialisation closes it. Cell2 and Cell3 follow the same sequence with
			 * their own heights.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 84);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1();

		class GWDLIB_contentAPropos extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			/**
			 * Only turns on non-fatal error routing. The label keeps its design text, and no try
			 * block follows.
			 */
			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
					1, "COL_Erreurs.CasErreur");
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(2529309165730594418L);
				super.setChecksum("832367891");
				super.setNom("LIB_contentAPropos");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle(
					"Application d\u00E9velopp\u00E9e et \u00E9dit\u00E9e par la soci\u00E9t\u00E9 NORVEL.");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 23);
				super.setTailleInitiale(285, 59);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.000000000000,
					0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					12632256, 4210752, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDLIB_contentAPropos mWD_LIB_contentAPropos = new GWDLIB_contentAPropos();

		/**
		 * Trademark notice at Y 220 in the content cell. Window init hides it when gSociete is
		 * above 0.
		 */
		class GWDLIB_contentAPropos1 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
					1, "COL_Erreurs.CasErreur");
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(2529309736963670687L);
				super.setChecksum("834793925");
				super.setNom("LIB_contentAPropos1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle(
					"iCom\u00E8te et les logos iCom\u00E8te sont des marques commerciales de NORVEL SAS. Tous droits r\u00E9serv\u00E9s.");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 220);
				super.setTailleInitiale(285, 57);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.000000000000,
					0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					12632256, 4210752, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDLIB_contentAPropos1 mWD_LIB_contentAPropos1 = new GWDLIB_contentAPropos1();

		/**
		 * Logo image whose presses, counted in gnNbClics, trigger the diagnostic report described
		 * in the handler.
		 */
		class GWDIMG_logoMelritro extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			/**
			 * Reacts to a press (appuiSurBoutonGauche) rather than a click. gnNbClics counts 1, 2,
			 * 3 and 4 with no effect. The fifth press matches 5, resets it to 0 and sends, so
			 * presses 10 and 15 send again. gnNbClics must already be allocated by
			 * declarerGlobale.
			 */
			@Override
			public void appuiSurBoutonGauche()
			{
				super.appuiSurBoutonGauche();
				// Five presses on the logo send a diagnostic report to support
				vWD_gnNbClics.opInc();
				if (vWD_gnNbClics.opEgal(5, 0))
				{
					vWD_gnNbClics.setValeur(0);
					// gsV is rebuilt each time from the text of the file named by gsFileVersion.
					// Outside simulator mode, a new line "Identifiant : " followed by
					// sysIdentifiant() is appended; in the simulator the suffix is empty.
					GWDPiComete.getInstance()
					.vWD_gsV.setValeur(WDAPIFichier.fChargeTexte(GWDPiComete.getInstance().vWD_gsFileVersion.getString()).opPlus((WDAPIVM.enModeSimulateur().getBoolean()? new WDChaineU(""):new WDChaineU("\r\nIdentifiant : ").opPlus(WDAPISys.sysIdentifiant()))));
					// Calls the support-report procedure of GWDCPCOL_Erreurs with true, code 999,
					// a fixed subject, a body saying the message is not from an error, and gsV
					// after a "Fichier version" heading. The toast is shown once that call
					// returns.
					GWDCPCOL_Erreurs.fWD_emailToSupportMelritro(new WDBooleen(
						true), new WDEntier4(999),
						new WDChaineU(
						"A propos de cet appareil"),
						new WDChaineU(
						"Ce message ne provient pas d'une erreur mais de la fen\u00EAtre \"A propos\""),
						new WDChaineU(
						"^1Fichier version^2 :\r\n").opPlus(GWDPiComete.getInstance()
						.vWD_gsV));
					WDAPIToast.toastAffiche(
						"Rapport envoy\u00E9 au support");
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(2529309440610072393L);
				super.setChecksum("833941266");
				super.setNom("IMG_logoMelritro");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(75, 94);
				super.setTailleInitiale(180, 55);
				super.setValeurInitiale(
					"C:\\Mes Projets Mobile.Branches\\iCom\u00E8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\logo_melritro.svg");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true,
					100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false,
					300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.000000000000, 0),
					-1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					14737632, 6316128, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDIMG_logoMelritro mWD_IMG_logoMelritro = new GWDIMG_logoMelritro();

		/**
		 * Version label, empty at design. declarerGlobale fills it from fWD_pgGetVersion, and init
		 * colours it with gCouleurPrincipale.
		 */
		class GWDLIB_version extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
					1, "COL_Erreurs.CasErreur");
				try
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR,
						GWDPiComete.getInstance().vWD_gCouleurPrincipale);
				}
				catch (final WDException got)
				{
					got.executerProcedureWL(
						"COL_Erreurs.CasException");
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(2530384371971628006L);
				super.setChecksum("665803884");
				super.setNom("LIB_version");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 158);
				super.setTailleInitiale(289, 54);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.000000000000,
					0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					12632256, 4210752, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDLIB_version mWD_LIB_version = new GWDLIB_version();

		/**
		 * Hidden by default. declarerGlobale fills it with gsURLcometeWeb and shows it only when
		 * that URL starts with the ten-character prefix tested there.
		 */
		class GWDLIB_URL extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(3434277685520541599L);
				super.setChecksum("824815187");
				super.setNom("LIB_URL");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("URL");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 297);
				super.setTailleInitiale(294, 49);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(10066329, -1, creerPolice_GEN("Roboto", -11.000000000000,
					0), 3, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
					12632256, 4210752, -1, 2.000000000000, 2.000000000000, 0,
					1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDLIB_URL mWD_LIB_URL = new GWDLIB_URL();

		/**
		 * Content cell, 320x346, holding four labels and the logo. They are configured and
		 * attached in the order listed, as in the header cell.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_contentAPropos.initialiserObjet();
				super.ajouterChamp(mWD_LIB_contentAPropos);
				mWD_LIB_contentAPropos1.initialiserObjet();
				super.ajouterChamp(mWD_LIB_contentAPropos1);
				mWD_IMG_logoMelritro.initialiserObjet();
				super.ajouterChamp(mWD_IMG_logoMelritro);
				mWD_LIB_version.initialiserObjet();
				super.ajouterChamp(mWD_LIB_version);
				mWD_LIB_URL.initialiserObjet();
				super.ajouterChamp(mWD_LIB_URL);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320, 346);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();

		/**
		 * Bottom menu bar showing FI_MENU_BAS. Window init calls the procedure fWD_menuActif
		 * inside it with the value 0.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne
		{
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

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
				super.setQuid(2875883172405325899L);
				super.setChecksum("1118279685");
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
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 32768,
					65280, -1, 2.000000000000, 2.000000000000, 1, 1), 0, 0,
					0, 0);
				super.setParamAnimationChamp(25, 26, 300);
				this.activerEcoute();
				super.terminerInitialisation();
			}

		}
		public GWDCFI_Menu mWD_CFI_Menu = new GWDCFI_Menu();

		/**
		 * Bottom cell, 320x50, whose only child is CFI_Menu.
		 */
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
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
				super.setTailleInitiale(320, 50);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3();

		/**
		 * Cells are configured and appended in the order 1, 2, 3, which fixes their order in the
		 * layout. mWD_DISP_FOND.get(2) and get(3), used by BTN_MENU and init, index into this
		 * layout.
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
		public void activerEcoute()
		{
		}

		/**
		 * Sets up the layout itself, then initialiserSousObjets builds all three cells. Every
		 * nested control is therefore ready before terminerInitialisation and before the window
		 * code reads them.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
			super.setQuid(3258389048936664247L);
			super.setChecksum("-1222800198");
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
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
				-218103808, -1, 2.000000000000, 2.000000000000, 1, 1), 0, 0,
				0, 0);
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

	}
	/**
	 * Created in creerChamps. Window methods reach its nested controls through this field, for
	 * example mWD_DISP_FOND.mWD_LIB_version.
	 */
	public GWDDISP_FOND mWD_DISP_FOND;

	public GWDFFEN_aPropos()
	{
		super();
	}

	/**
	 * Declares the window variables and adjusts the layout before use. The parameter array is
	 * passed to super.declarerGlobale, and the loop over it reads no element.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] parametres)
	{
		super.declarerGlobale(parametres,0,0);
		if (parametres != null)
		{
			int i = 0;
			for (final int taille = parametres.length; i < taille; i++)
			{
			}
		}
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
			1, "COL_Erreurs.CasErreur");
		try
		{
			final WDObjet vWD_iterIDChamp = new WDChaineU();
			final WDObjet vWD_nIdChamp = new WDEntier4();
			// gsAliasFen and gbMenuOuvert are allocated and registered under their names before
			// anything reads them. This replaces the WDVarNonAllouee.ref placeholder the fields
			// start with.
			vWD_gsAliasFen = new WDChaineU();
			super.ajouterVariableGlobale("gsAliasFen", vWD_gsAliasFen);
			vWD_gbMenuOuvert = new WDBooleen();
			super.ajouterVariableGlobale("gbMenuOuvert", vWD_gbMenuOuvert);
			// Uses the non-short-circuit &, so both name tests are evaluated. When getMaFenetre is
			// this window, named FEN_aPropos, both tests hold and the alias becomes "FEN_aPropos_"
			// followed by the value of donneIdentifiant.
			if (WDContexte.getMaFenetre().getProp(
			EWDPropriete.PROP_NOM).opDiff("FEN_login")
			& WDContexte.getMaFenetre().getProp(
			EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete"))
			{
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_ALIAS,
					WDContexte.getMaFenetre().getProp(
					EWDPropriete.PROP_NOM).opPlus("_").opPlus(
					WDAPIDivers.donneIdentifiant()));
				vWD_gsAliasFen.setValeur(WDContexte.getMaFenetre().getProp(
					EWDPropriete.PROP_ALIAS));
			}
			// Shift every header control up by 8
			vWD_nIdChamp.setValeur(1);
			// enumereChamp returns the name of the n-th control of GR_Header, and an empty string
			// past the last one, which ends the loop. n is bumped before each move, so the next
			// call fetches the following control. Example: BTN_MENU moves from Y 46 to 38, and
			// LIB_NbNotifs from 46 to 38.
			vWD_iterIDChamp.setValeur(WDAPIDivers.enumereChamp(
				mWD_GR_Header, vWD_nIdChamp.getInt()));
			while (vWD_iterIDChamp.opDiff(""))
			{
				vWD_nIdChamp.opInc();
				WDIndirection.get(vWD_iterIDChamp.getString(),
						4).setProp(EWDPropriete.PROP_Y,
					WDIndirection.get(vWD_iterIDChamp.getString(),
						4).getProp(EWDPropriete.PROP_Y).opMoins(
					8));
				vWD_iterIDChamp.setValeur(WDAPIDivers.enumereChamp(
					mWD_GR_Header, vWD_nIdChamp.getInt()));
			}
			// gnNbClics is allocated only here, after the header loop. The logo press handler
			// calls opInc on it, so it must be allocated before any press.
			vWD_gnNbClics = new WDEntier4();
			super.ajouterVariableGlobale("gnNbClics", vWD_gnNbClics);
			// The version label text comes from fWD_pgGetVersion. fWD_couleurFondBouton then
			// receives the current window's name.
			mWD_DISP_FOND.mWD_LIB_version.setValeur(
				GWDCPCOL_ProceduresGlobales.fWD_pgGetVersion());
			GWDCPCOL_ProceduresGlobales.fWD_couleurFondBouton(
				WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM));
			// gauche takes the first 10 characters of gsURLcometeWeb. LIB_URL receives the full
			// URL and becomes visible only when those characters match the tested prefix;
			// otherwise it stays hidden as designed.
			if (WDAPIChaine.gauche(GWDPiComete.getInstance()
			.vWD_gsURLcometeWeb, 10).opEgal(
				"http://pp-", 0))
			{
				mWD_DISP_FOND.mWD_LIB_URL.setValeur(GWDPiComete.getInstance()
					.vWD_gsURLcometeWeb);
				mWD_DISP_FOND.mWD_LIB_URL.setProp(EWDPropriete.PROP_VISIBLE,
					true);
			}
		}
		catch (final WDException got)
		{
			got.executerProcedureWL(
				"COL_Erreurs.CasException");
		}
	}

	/**
	 * Note label that starts hidden at (691, -34), outside the 320x480 window. None of the code
	 * here makes it visible.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_aPropos.this.getWDFenetreThis());
			super.setQuid(3242787144878566452L);
			super.setChecksum("1504797510");
			super.setNom("LIB_Ref");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle(
				"Ne pas toucher a la hauteur des barres bleue et orange");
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
			super.setStyleLibelle(1842204, -1, creerPolice_GEN("Roboto", -14.000000000000,
				0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
				14737632, 6316128, -1, 2.000000000000, 2.000000000000, 0,
				1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

	}
	public GWDLIB_Ref mWD_LIB_Ref;

	/**
	 * Only instantiates; nothing is configured yet. Constructing GWDDISP_FOND also builds all its
	 * nested controls and cells through field initialisers. The groups come first, so their
	 * references exist when the controls later join them.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_BoutonMenu = new WDGroupe();
		mWD_GR_Header = new WDGroupe();
		mWD_LIB_Ref = new GWDLIB_Ref();
		mWD_DISP_FOND = new GWDDISP_FOND();
		mWD_LIB_titre_application = new GWDLIB_titre_application();
		mWD_BTN_Retour_SPE_BLANC = new GWDBTN_Retour_SPE_BLANC();
		mWD_CFI_MenuCompteExp = new GWDCFI_MenuCompteExp();
		mWD_CFI_MenuCompte = new GWDCFI_MenuCompte();
	}

	/**
	 * Configures the window: 320x480, persistent, background 16777215. It then attaches the groups
	 * and the controls in a fixed order, each control running initialiserObjet before being
	 * registered by name with ajouter.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2529308882257837109L);
		super.setChecksum("832570693");
		super.setNom("FEN_aPropos");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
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
		this.activerEcoute();
		// The groups are named and added before any control whose initialiserObjet calls
		// setGroupe. Moving these lines after the controls would hand those controls uninitialised
		// groups.
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu", mWD_GR_BoutonMenu);
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header", mWD_GR_Header);
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref", mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND", mWD_DISP_FOND);
		mWD_LIB_titre_application.initialiserObjet();
		super.ajouter("LIB_titre_application", mWD_LIB_titre_application);
		mWD_BTN_Retour_SPE_BLANC.initialiserObjet();
		super.ajouter("BTN_Retour_SPE_BLANC", mWD_BTN_Retour_SPE_BLANC);
		mWD_CFI_MenuCompteExp.initialiserObjet();
		super.ajouter("CFI_MenuCompteExp", mWD_CFI_MenuCompteExp);
		mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter("CFI_MenuCompte", mWD_CFI_MenuCompte);
		super.terminerInitialisation();
	}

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

	/**
	 * The window opens maximised and, since isAvecBarreDeTitre returns false, has no title bar.
	 * The fixed values in these overrides are read by the base window class.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
	}

	/**
	 * Runs after the controls are built. init_Ancestor_1 first collapses and places the account
	 * menu panel, then gxId_Exploitant and gSociete adjust the content, and finally
	 * demandeMiseAJourUI asks for a redraw.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
			1, "COL_Erreurs.CasErreur");
		try
		{
			// Appel de l'initialisation d'un ancêtre
			init_Ancestor_1();
			// With gxId_Exploitant above 0, CFI_MenuCompte, if champExiste finds it, is switched
			// to show the project's FI_Menu_Exp inner window.
			if (GWDPiComete.getInstance()
			.vWD_gxId_Exploitant.opSup(0))
			{
				if (WDAPIDivers.champExiste("CFI_MenuCompte").getBoolean())
				{
					WDAPIFenetreInterne.changeFenetreSource(this.
						mWD_CFI_MenuCompte, GWDPiComete.getInstance()
						.mWD_FI_Menu_Exp);
				}
			}
			// invoquerMethode calls fWD_menuActif inside the bottom bar's inner window, passing a
			// WDEntier4 of 0.
			mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif",new WDEntier4(0));
			// With gSociete above 0, the trademark notice in the content cell is hidden.
			if (GWDPiComete.getInstance()
			.vWD_gSociete.opSup(0))
			{
				mWD_DISP_FOND.mWD_LIB_contentAPropos1.setProp(
					EWDPropriete.PROP_VISIBLE, false);
			}
			// Layout item 3 is made visible before the UI update request, so the redraw includes
			// it.
			mWD_DISP_FOND.get(3).setProp(EWDPropriete.PROP_VISIBLE,
				true);
			WDAPIVM.demandeMiseAJourUI();
		}
		catch (final WDException got)
		{
			got.executerProcedureWL(
				"COL_Erreurs.CasException");
		}
	}

	/**
	 * Every display refresh runs the base refresh first, then recomputes notification visibility
	 * and the unread badge in demandeMAJAffichage_Ancestor_1.
	 */
	@Override
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		demandeMAJAffichage_Ancestor_1();
	}

	/**
	 * Sets the notification controls from the window name and from the project's gTabNotif array.
	 * Only a WDException is caught, and it goes to COL_Erreurs.CasException.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
		try
		{
			final WDObjet vWD_bAffiche = new WDBooleen();
			final WDObjet vWD_n = new WDEntier4();
			final WDObjet vWD_nNbNotifs = new WDEntier4();
			vWD_bAffiche.setValeur(true);
			// The notification controls are hidden when the current window is FEN_login,
			// FEN_Changer_Contrat or FEN_vacation. For FEN_aPropos, bAffiche stays true.
			if (WDContexte.getMaFenetre().getProp(
			EWDPropriete.PROP_NOM).opDans(new WDObjet[]{
				new WDChaineU("FEN_login"),
				new WDChaineU("FEN_Changer_Contrat"), new WDChaineU(
				"FEN_vacation")}))
			{
				vWD_bAffiche.setValeur(false);
			}
			mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(
				EWDPropriete.PROP_VISIBLE, vWD_bAffiche);
			mWD_DISP_FOND.mWD_BTN_Notif.setProp(EWDPropriete.PROP_VISIBLE,
				vWD_bAffiche);
			// Count the notifications not yet viewed
			final WDEntier4 vWD_xNbNotif = new WDEntier4(GWDPiComete.getInstance()
				.vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE));
			// gTabNotif is read from index 1: n runs from 1 up to its occurrence count, and an
			// entry counts as unread when its sDateVisu has length 0. Example: with 3 entries, two
			// of them with an empty sDateVisu, the badge shows 2. With no entries the loop does
			// not run and the count stays 0.
			vWD_n.setValeur(1);
			while (vWD_n.opInfEgal(vWD_xNbNotif))
			{
				if (WDAPIChaine.taille(GWDPiComete.getInstance()
				.vWD_gTabNotif.get(vWD_n).checkType(GWDCstructureNotif.class).mWD_sDateVisu)
				.opEgal(0,
					0))
				{
					vWD_nNbNotifs.opInc();
				}
				vWD_n.opInc();
			}
			// The badge is shown only for a positive count, and then only where bAffiche allows.
			// Otherwise it is hidden, so a count of 0 never shows a number.
			if (vWD_nNbNotifs.opSup(0))
			{
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vWD_nNbNotifs);
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(
					EWDPropriete.PROP_VISIBLE,
					vWD_bAffiche);
			}
			else
			{
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(
					EWDPropriete.PROP_VISIBLE, false);
			}
		}
		catch (final WDException got)
		{
			got.executerProcedureWL(
				"COL_Erreurs.CasException");
		}
	}

	/**
	 * Places the account menu panel chosen by gxId_Exploitant as a collapsed strip: height 0,
	 * visible, X 0, and Y equal to CFI_HEADER's height (84 at design size). Because it is already
	 * visible at height 0, BTN_MENU can open it by animating Hauteur alone. If the panel does not
	 * exist, nothing is set.
	 */
	public void init_Ancestor_1()
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(
			1, "COL_Erreurs.CasErreur");
		try
		{
			final WDObjet vWD_nomCfi = new WDChaineU();
			if (GWDPiComete.getInstance()
			.vWD_gxId_Exploitant.opSup(0))
			{
				vWD_nomCfi.setValeur("CFI_MenuCompteExp");
			}
			else
			{
				vWD_nomCfi.setValeur("CFI_MenuCompte");
			}
			if (WDAPIDivers.champExiste(vWD_nomCfi.getString()).getBoolean())
			{
				WDIndirection.get(vWD_nomCfi.getString(), 4).setProp(
					EWDPropriete.PROP_HAUTEUR, 0);
				WDIndirection.get(vWD_nomCfi.getString(), 4).setProp(
					EWDPropriete.PROP_VISIBLE, true);
				WDIndirection.get(vWD_nomCfi.getString(), 4).setProp(
					EWDPropriete.PROP_X, 0);
				WDIndirection.get(vWD_nomCfi.getString(), 4).setProp(
					EWDPropriete.PROP_Y,
					mWD_DISP_FOND.mWD_CFI_HEADER.getProp(EWDPropriete.PROP_HAUTEUR));
			}
		}
		catch (final WDException got)
		{
			got.executerProcedureWL(
				"COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Both getProjet and getEnsemble return the GWDPiComete singleton, which also holds the
	 * globals this window reads, such as gSociete and gTabNotif.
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

	/**
	 * Activity class bound to this window. getFenetre returns the project's mWD_FEN_aPropos field
	 * instead of building a window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_aPropos;
		}

	}

}
