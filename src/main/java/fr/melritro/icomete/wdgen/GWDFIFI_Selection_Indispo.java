/*
 * Builds an internal window that lists unavailability choices in a repeating zone, one row per
 * choice, each row carrying a value, a label, an X_DROIT_CP value, a selection flag and a colour.
 * Selecting a row calls fWD_rendreActif, which clears the flag and colour of every row, marks the
 * row whose ATT_VALEUR matches, and then runs the RetourSelectionType procedure of the window
 * given by WDContexte.getMaFenetre(). Clicking the full-size background image runs that window's
 * FermeTypeIndispo procedure instead. The three retour functions read fields from the first row
 * whose selection flag is true, so they return a value only after fWD_rendreActif has marked a
 * row. Controls are instantiated in creerChamps, and that must happen before initialiserObjet
 * configures and registers them.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Internal window sized 320 by 358, holding four controls: a full-size background image, a panel
 * image, a title label and the repeating zone.
 */
public class GWDFIFI_Selection_Indispo extends WDFenetreInterne
{
	public GWDIMG_FondTransparent mWD_IMG_FondTransparent;
	public GWDIMG_FondZR mWD_IMG_FondZR;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDZR_CHOIX_TINDISPO mWD_ZR_CHOIX_TINDISPO;
	/**
	 * Repeating zone whose rows are 274 by 48, the same size as LIB_Indispo, so each row shows
	 * just that one label. At 241 high, the zone fits five full rows (5 × 48 = 240).
	 */
	class GWDZR_CHOIX_TINDISPO extends WDZoneRepetee
	{
		/**
		 * Attributes hold one value per row. VALEUR, X_DROIT_CP and SELECTION are bound to no
		 * control here, so they only carry data that the procedures below search and return.
		 * LIBELLE and COULEUR drive the text and colour of LIB_Indispo, which is declared last but
		 * is only used in initialiserObjet, after construction has created every field.
		 */
		public GWDATT_VALEUR mWD_ATT_VALEUR = new GWDATT_VALEUR();
		public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE();
		public GWDATT_X_DROIT_CP mWD_ATT_X_DROIT_CP = new GWDATT_X_DROIT_CP();
		public GWDATT_SELECTION mWD_ATT_SELECTION = new GWDATT_SELECTION();
		public GWDATT_COULEUR mWD_ATT_COULEUR = new GWDATT_COULEUR();
		public GWDLIB_Indispo mWD_LIB_Indispo = new GWDLIB_Indispo();
		class GWDATT_VALEUR extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_VALEUR");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Calls the zone's activerEcoute, whose only step is registering the selection
				// listener. Every attribute and the zone itself make this same call.
				GWDZR_CHOIX_TINDISPO.this.activerEcoute();		
				terminerInitialisation();
			}
		}
		class GWDATT_LIBELLE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LIBELLE");
				// Binds the text of LIB_Indispo to this attribute, so each row's label shows that
				// row's ATT_LIBELLE value.
				setChampAssocie(mWD_LIB_Indispo);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_CHOIX_TINDISPO.this.activerEcoute();		
				terminerInitialisation();
			}
		}
		class GWDATT_X_DROIT_CP extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_X_DROIT_CP");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CHOIX_TINDISPO.this.activerEcoute();		
				terminerInitialisation();
			}
		}
		class GWDATT_SELECTION extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_SELECTION");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CHOIX_TINDISPO.this.activerEcoute();		
				terminerInitialisation();
			}
		}
		class GWDATT_COULEUR extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_COULEUR");
				// Binds the colour of LIB_Indispo to this attribute. fWD_rendreActif writes 0 here
				// for unmarked rows and the project's main colour for the marked row.
				setChampAssocie(mWD_LIB_Indispo);
				setProprieteAssocie(EWDPropriete.PROP_COULEUR);
				GWDZR_CHOIX_TINDISPO.this.activerEcoute();		
				terminerInitialisation();
			}
		}
		/**
		 * Label filling a whole row (274 by 48 at 0,1). Its activerEcoute is empty, so the label
		 * registers no listener and row selection is handled by the zone.
		 */
		class GWDLIB_Indispo extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Selection_Indispo.this.getWDFenetreInterneThis());
				setQuid(3258080369432915699L);
				setChecksum("-1427113184");
				setNom("LIB_Indispo");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Indispo");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(0, 1);
				setTailleInitiale(274, 48);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(0, 16777215, creerPolice_GEN("Roboto", -16.0, 0), 3, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute() {}

		}
		/**
		 * Each attribute, and then the label, is initialised before being added to the zone.
		 * creerAttributAuto runs last, after every explicit attribute and the label are
		 * registered.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_VALEUR.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_VALEUR);
			mWD_ATT_LIBELLE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIBELLE);
			mWD_ATT_X_DROIT_CP.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_X_DROIT_CP);
			mWD_ATT_SELECTION.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_SELECTION);
			mWD_ATT_COULEUR.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_COULEUR);
			mWD_LIB_Indispo.initialiserObjet();
			super.ajouterChamp("LIB_Indispo",mWD_LIB_Indispo);
			creerAttributAuto();
		}
		/**
		 * Configures the zone, then calls activerEcoute and initialiserSousObjets before
		 * terminerInitialisation, so the rows' attributes and label exist once initialisation
		 * finishes.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Selection_Indispo.this.getWDFenetreInterneThis());
			super.setRectCompPrincipal(0,0,274,48);
			super.setQuid(3258080369432522483L);
			super.setChecksum("-1427494088");
			super.setNom("ZR_CHOIX_TINDISPO");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at 25,64 inside the window, just below the title label, which ends at 27 + 36
			// = 63.
			super.setPositionInitiale(25, 64);
			super.setTailleInitiale(274, 241);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,274,48);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3739653,creerPolice_GEN("Roboto",-16.0,0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,16777215,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,15461355);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,3739653,16642783, -1);
			super.setImagePlusMoins("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\Gabarits\\WM\\220 Lounge\\Lounge_Break_Pict@dpi1x.png?E2_4O");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * The base selection handling runs first, so the newly selected row is current when
		 * ATT_VALEUR is passed. The highlight is applied before RetourSelectionType runs, so that
		 * procedure can already read the new choice through the retour functions.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			fWD_rendreActif(mWD_ATT_VALEUR);
			// The procedure name is built from the NOM property of the current window. For
			// example, a window named FEN_X gives FEN_X.RetourSelectionType.
			WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".RetourSelectionType"),10);
		}
	}
	/**
	 * Image covering the whole 320 by 358 internal window, at altitude 1, the lowest of the four
	 * controls. A click on it runs FermeTypeIndispo.
	 */
	class GWDIMG_FondTransparent extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Selection_Indispo.this.getWDFenetreInterneThis());
			super.setQuid(3258080369431015124L);
			super.setChecksum("-1429011479");
			super.setNom("IMG_FondTransparent");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 358);
			super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\mask.svg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -22.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Non-fatal errors raised while the procedure runs go to COL_Erreurs.CasErreur. A
			// WDException goes to COL_Erreurs.CasException through the catch below.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			try
			{
				WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeTypeIndispo"),10);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Panel image, 310 by 292 at 6,20, at altitude 2, between the background and the zone and
	 * title. Its activerEcoute is empty, so it registers no click listener.
	 */
	class GWDIMG_FondZR extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Selection_Indispo.this.getWDFenetreInterneThis());
			super.setQuid(3258080369431277283L);
			super.setChecksum("-1428749320");
			super.setNom("IMG_FondZR");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(6, 20);
			super.setTailleInitiale(310, 292);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(3, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -22.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 15461355, 7039851, 16777215, 4.0, 4.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {}

	}
	/**
	 * Title label at 10,27, 300 wide and 36 high, anchored like the zone and the panel.
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Selection_Indispo.this.getWDFenetreInterneThis());
			super.setQuid(3258080369431539427L);
			super.setChecksum("-1428489456");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Choix de l'indisponibilité");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 27);
			super.setTailleInitiale(300, 36);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0, 16777215, creerPolice_GEN("Arial", -16.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, 16777215, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {}

	}
	/**
	 * Highlights the row whose ATT_VALEUR equals the string form of occurrence, after resetting
	 * every row. Because a single index is marked after a full reset, at most one row has
	 * SELECTION true when the method returns.
	 */
	public void fWD_rendreActif(WDObjet occurrence)
{
initExecProcLocale("RendreActif");
WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	WDObjet vWDL_VALEUR = new WDEntier4();
	// Processes the argument as parameter 1 of the procedure before its string form is read for
	// the search below.
	occurrence = WDParametre.traiterParametre(occurrence, 1, false, 16);
	// Rendre tous les éléments de la ZR normaux
	IWDParcours parcours=null;
	try
	{
		// Visits each row in turn, so the unindexed setValeur calls act on the row being visited.
		// finParcours in the finally block ends the traversal even if an exception interrupts the
		// loop.
		parcours = WDParcoursChamp.pourTout(mWD_ZR_CHOIX_TINDISPO,2);
		while (parcours.testParcours())
		{
			// Rendre la ligne actuelle normale
			mWD_ZR_CHOIX_TINDISPO.mWD_ATT_COULEUR.setValeur(0);
			mWD_ZR_CHOIX_TINDISPO.mWD_ATT_SELECTION.setValeur(false);
		}
	} finally {
			if (parcours!=null)
				parcours.finParcours();
	}
	// Rendre la ligne de la valeur actif
	vWDL_VALEUR.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_TINDISPO.mWD_ATT_VALEUR, occurrence.getString()
	, 1, 1));
	if (vWDL_VALEUR.opSup(0))
	{
		// The highlight colour comes from vWD_gCouleurPrincipale on the project singleton, so a
		// change there changes the colour applied here.
		mWD_ZR_CHOIX_TINDISPO.mWD_ATT_COULEUR.get(vWDL_VALEUR).setValeur(GWDPiComete.getInstance().vWD_gCouleurPrincipale);
		mWD_ZR_CHOIX_TINDISPO.mWD_ATT_SELECTION.get(vWDL_VALEUR).setValeur(true);
		// Rendre la ligne de la valeur visible si ce n'est pas le cas
		WDAPIZoneRepetee.zoneRepeteePosition(mWD_ZR_CHOIX_TINDISPO, vWDL_VALEUR.getInt());
	}
} catch (WDException vWDL_EXC) {
	vWDL_EXC.executerProcedureWL("COL_Erreurs.CasException");
} finally {finExecProcLocale();}}
	/**
	 * Finds the first row whose ATT_SELECTION matches the string form of true and returns that
	 * row's ATT_LIBELLE. When no row is marked, or after a WDException is caught, execution falls
	 * through to the WDVoid result.
	 */
	public WDObjet fWD_retourLibelle()
{
initExecProcLocale("RetourLibelle");
WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	WDObjet vWDL_VALEUR = new WDEntier4();
	vWDL_VALEUR.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_TINDISPO.mWD_ATT_SELECTION, new WDBooleen(true).getString()
	, 1, 1));
	if (vWDL_VALEUR.opSup(0))
	{
		return mWD_ZR_CHOIX_TINDISPO.mWD_ATT_LIBELLE.get(vWDL_VALEUR);
	}
} catch (WDException vWDL_EXC) {
	vWDL_EXC.executerProcedureWL("COL_Erreurs.CasException");
} finally {finExecProcLocale();}
 return new WDVoid("fWD_retourLibelle");}
	/**
	 * Same search as fWD_retourLibelle, but returns the marked row's ATT_VALEUR, the value that
	 * fWD_rendreActif matches on.
	 */
	public WDObjet fWD_retourValeur()
{
initExecProcLocale("RetourValeur");
WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	WDObjet vWDL_VALEUR = new WDEntier4();
	vWDL_VALEUR.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_TINDISPO.mWD_ATT_SELECTION, new WDBooleen(true).getString()
	, 1, 1));
	if (vWDL_VALEUR.opSup(0))
	{
		return mWD_ZR_CHOIX_TINDISPO.mWD_ATT_VALEUR.get(vWDL_VALEUR);
	}
} catch (WDException vWDL_EXC) {
	vWDL_EXC.executerProcedureWL("COL_Erreurs.CasException");
} finally {finExecProcLocale();}
 return new WDVoid("fWD_retourValeur");}
	/**
	 * Same search again, returning the marked row's ATT_X_DROIT_CP, or WDVoid when no row is
	 * marked.
	 */
	public WDObjet fWD_retourXDroitCP()
{
initExecProcLocale("RetourXDroitCP");
WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try
{
	WDObjet vWDL_VALEUR = new WDEntier4();
	vWDL_VALEUR.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_CHOIX_TINDISPO.mWD_ATT_SELECTION, new WDBooleen(true).getString()
	, 1, 1));
	if (vWDL_VALEUR.opSup(0))
	{
		return mWD_ZR_CHOIX_TINDISPO.mWD_ATT_X_DROIT_CP.get(vWDL_VALEUR);
	}
} catch (WDException vWDL_EXC) {
	vWDL_EXC.executerProcedureWL("COL_Erreurs.CasException");
} finally {finExecProcLocale();}
 return new WDVoid("fWD_retourXDroitCP");}
	public void declarerGlobale(WDObjet[] p_globales)
	{
		super.declarerGlobale(p_globales,0,0);
	if (p_globales!=null)
	{
		int length = p_globales.length;
	}
	}
	/**
	 * Only instantiates the four controls. initialiserObjet dereferences these fields, so this
	 * method has to run before it.
	 */
	protected void creerChamps()
	{
		mWD_IMG_FondTransparent = new GWDIMG_FondTransparent();
		mWD_IMG_FondZR = new GWDIMG_FondZR();
		mWD_ZR_CHOIX_TINDISPO = new GWDZR_CHOIX_TINDISPO();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
	}
	/**
	 * Sets the window's own properties, then initialises each control and adds it under its name,
	 * in the order background, panel, zone, title.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3258080223401306487L);
		super.setChecksum("-1429821142");
		super.setNom("FI_Selection_Indispo");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(320, 358);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(-1);
		activerEcoute();
		mWD_IMG_FondTransparent.initialiserObjet();
		super.ajouter("IMG_FondTransparent",mWD_IMG_FondTransparent);
		mWD_IMG_FondZR.initialiserObjet();
		super.ajouter("IMG_FondZR",mWD_IMG_FondZR);
		mWD_ZR_CHOIX_TINDISPO.initialiserObjet();
		super.ajouter("ZR_CHOIX_TINDISPO",mWD_ZR_CHOIX_TINDISPO);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE",mWD_LIB_TITRE);
		super.terminerInitialisation();
	}
	/**
	 * getProjet and getEnsemble both return the GWDPiComete singleton, the same instance that
	 * supplies the highlight colour used by fWD_rendreActif.
	 */
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}
	public void activerEcoute() {}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isUniteAffichageLogique()
	{
		return true;
	}
}
