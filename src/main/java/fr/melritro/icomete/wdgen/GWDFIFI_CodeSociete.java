/*
 * Implements an internal window that lets the user choose a company from the local societe file or
 * type a company code. Unless the project already holds a company, init calls fWD_init, which
 * fills the Cb_Societe combo with one row per societe record plus a final add row whose stored
 * value is -1. When forced input is requested it shows the code entry field and back image
 * instead. Choosing a company row copies that record into the GWDPiComete globals and asks
 * FEN_login to reload company information, while the add row switches to the entry field. The
 * entry field and the combo share one rectangle, so visibility toggles decide which one the user
 * sees.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Holds the five controls as fields; creerChamps builds them and initialiserObjet configures and
 * registers them, so the fields are usable only after both have run.
 */
public class GWDFIFI_CodeSociete extends WDFenetreInterne  {
	public GWDSAI_CodeSociete mWD_SAI_CodeSociete;
	public GWDCb_Societe mWD_Cb_Societe;
	public GWDIMG_Titre_Societe mWD_IMG_Titre_Societe;
	public GWDLIB_LineID2 mWD_LIB_LineID2;
	public GWDIMG_Retour mWD_IMG_Retour;
	
	/**
	 * Holds the unallocated placeholder until declarerGlobale replaces it with a WDBooleen
	 * registered under the name gbForcageSaisie.
	 */
	public WDObjet vWD_gbForcageSaisie = WDVarNonAllouee.ref;

	/**
	 * Free-text entry for a company code, visible at start and shown again for forced input, for
	 * the add row, or when the back image is not used.
	 */
	class GWDSAI_CodeSociete  extends WDChampSaisieSimple  {
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetreInterne(GWDFIFI_CodeSociete.this.getWDFenetreInterneThis());
			setRectLibelle(0,2,2,31);
			setRectCompPrincipal(2,2,274,31);
			setQuid(2874706025189561933L);
			setChecksum("1358846915");
			setNom("SAI_CodeSociete");
			setType(20001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			// Same position and size as Cb_Societe, so the two controls overlap and only the
			// visible one is seen.
			setPositionInitiale(31,0);
			setTailleInitiale(276,35);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("5"));
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,0,500,0);
			setEllipse(0);
			setIndication("Code société");
			setNumTab(1);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(4,"");
			setRetraitGauche(0);
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(10053959,creerPolice_GEN("Roboto",-9.0,0),-2,1,-167772160);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,2.0,2.0,1,1));
			setStyleSaisie(15369538,creerPolice_GEN("Roboto",-9.0,0));
			setStyleTexteIndication(8421504,creerPolice_GEN("Roboto",-7.0,0),0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27
					,16744448,16744448,16744448,4.0,4.0,1,1),16777215,-16777215,"",1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void sortieChamp()  {
			super.sortieChamp();
			// Non-fatal errors in this handler go to COL_Erreurs.CasErreur, while a WDException is
			// caught below and passed to COL_Erreurs.CasException; the same set-up recurs in the
			// other handlers.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try{
				WDObjet vlIdSociete = new WDMonetaire();
				// Blank or spaces-only input does nothing, so leaving an empty field keeps the
				// current globals untouched.
				if( WDAPIChaine.sansEspace(WDContexte.getMoiMeme()).opDiff("") ) {
					// The trimmed code is stored and the old company name cleared before the
					// lookup, so a failed lookup still leaves the new code in gsCodeSociete.
					GWDPiComete.getInstance().vWD_gsCodeSociete.setValeur(WDAPIChaine.sansEspace(WDContexte.getMoiMeme()));
					GWDPiComete.getInstance().vWD_gsNomSociete.setValeur("");

					// fWD_recherche_Societe receives the field itself rather than the trimmed
					// copy; its result is used as the company id, with -1 meaning no company.
					vlIdSociete.setValeur(GWDCPCOL_ProceduresGlobales.fWD_recherche_Societe(WDContexte.getMoiMeme()) );
					// On -1 the file structures are reinitialised and the handler stops, leaving
					// the typed code in the field and FEN_login not notified.
					if( vlIdSociete.opEgal(-1,0) ) {
						GWDCPCOL_ProceduresGlobales.fWD_initStructureFichiers();
						return;
					}
					
					GWDCPCOL_ProceduresGlobales.fWD_recherche_logo_couleur(vlIdSociete);
					// Cleared only after a successful lookup, so the next exit with the field left
					// empty does nothing.
					WDContexte.getMoiMeme().setValeur("");
					
					
					// With FEN_login running, it reloads company information and then receives the
					// new id; with FEN_codeSociete running, only FEN_login.RetourNewSociete is
					// called; with neither, nothing is notified.
					if( WDAPIFenetre.fenEnExecution().opEgal("FEN_login",0 ) ) {
						WDAPIVM.executeTraitement(new WDChaineU("FEN_login.ChargeInfosSociete"), 10,new WDObjet[]{ new WDBooleen(true)});
						WDAPIVM.executeTraitement(new WDChaineU("FEN_login.RetourNewSociete"), 10,new WDObjet[]{ vlIdSociete});
					}
					
					if ( WDAPIFenetre.fenEnExecution().opEgal("FEN_codeSociete",0 ) ) {
						WDAPIVM.executeTraitement(new WDChaineU("FEN_login.RetourNewSociete"), 10,new WDObjet[]{ vlIdSociete});
					}
				}
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}

		@Override
		public void activerEcoute()  {
			// Registers for focus events, which is what triggers the exit handling above.
			activerEcouteurFocus();
		}
	}

	/**
	 * Combo of stored companies; each row's stored value is a societe id, and the final add row
	 * stores -1.
	 */
	class GWDCb_Societe  extends WDCombo  {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetreInterne(GWDFIFI_CodeSociete.this.getWDFenetreInterneThis());
			setRectLibelle(0,2,2,31);
			setRectCompPrincipal(2,2,274,31);
			setQuid(2874706025189627469L);
			setChecksum("1358917954");
			setNom("Cb_Societe");
			setType(10002);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(31,0);
			setTailleInitiale(276,35);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Hidden at start; fWD_init or the back image make it visible.
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(10053959,creerPolice_GEN("Arial",-8.0,1),-2,1,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.0,2.0,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,8421504,0,-1,2.0,2.0,1,1));
			setStyleElement(15369538,-1,creerPolice_GEN("Roboto",-7.0,1),30);
			setStyleSelection(14737632,-184549376,creerPolice_GEN("Roboto",-7.0,0));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1,12632256,4210752,15461355,2.0,2.0,1,1),12632256);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()  {
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try{
				// The add row's stored value is -1: it swaps the combo for the entry field and
				// back image and skips the record read.
				if( WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(-1,0) ) {
					mWD_SAI_CodeSociete.setProp(EWDPropriete.PROP_VISIBLE,true);
					mWD_IMG_Retour.setProp(EWDPropriete.PROP_VISIBLE,true);
					
					setProp(EWDPropriete.PROP_VISIBLE,false);
					return;
				}
				// Positions the societe file on the record whose idsociete equals the chosen row's
				// stored value; the lines below copy items of that current record into the
				// project's globals.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("societe"),WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"),WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEURMEMORISEE) );
				GWDPiComete.getInstance().vWD_gsCodeSociete.setValeur(	WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("id_societe")
						);
				
				GWDPiComete.getInstance().vWD_gsURL.setValeur(	WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("adresse")
						);
				
				GWDPiComete.getInstance().vWD_gsNomSociete.setValeur(	WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom")
						);
				
				// The header colour item is converted by fWD_recupCouleur into gCouleurPrincipale
				// rather than assigned directly.
				GWDCPCOL_ProceduresGlobales.fWD_recupCouleur(GWDPiComete.getInstance().vWD_gCouleurPrincipale, WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("couleurheader")
						);
				

				GWDPiComete.getInstance().vWD_gbSQL.setValeur(	WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("vsql")
						);
				// FEN_login is asked to reload company information only after every global is set;
				// unlike the entry field, this call does not check which window is running.
				WDAPIVM.executeTraitement(new WDChaineU("FEN_login.ChargeInfosSociete"), 10,new WDObjet[]{ new WDBooleen(true)});

			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}

		@Override
		public void activerEcoute()  {
			// Listens to selection events, which drive selectionLigne.
			activerEcouteurSelection();
		}
	}

	/**
	 * Static company icon at the left of the row, at x 0, y 8, 18 by 18; it registers no
	 * listeners.
	 */
	class GWDIMG_Titre_Societe  extends WDChampImage  {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetreInterne(GWDFIFI_CodeSociete.this.getWDFenetreInterneThis());
			setQuid(2874706025189496397L);
			setChecksum("1358784115");
			setNom("IMG_Titre_Societe");
			setType(8);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(0,8);
			setTailleInitiale(18,18);
			setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_page\\icon_societe.svg");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0,0,1000,0,500,0);
			setTransparence(1);
			setParamImage(2097157,0,true,100);
			setSymetrie(0);
			setZoneClicage(false);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(3355443,creerPolice_GEN("Roboto",-9.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()  {
		}
	}

	/**
	 * Thin 307 by 3 line at y 32 under the field row, spanning the window's full width.
	 */
	class GWDLIB_LineID2  extends WDLibelle  {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetreInterne(GWDFIFI_CodeSociete.this.getWDFenetreInterneThis());
			setQuid(3069145640918471960L);
			setChecksum("897197603");
			setNom("LIB_LineID2");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(0,32);
			setTailleInitiale(307,3);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(3739653,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,13947600,5526096,-1,2.0,2.0,1,1),0,0,0,0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()  {
		}
	}
	
	/**
	 * Clickable back image at x 273, inside the right end of the entry field, which spans x 31 to
	 * 307; a click returns to the combo.
	 */
	class GWDIMG_Retour  extends WDChampImage  {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			
			setFenetreInterne(GWDFIFI_CodeSociete.this.getWDFenetreInterneThis());
			setQuid(3309681714099069283L);
			setChecksum("-160855650");
			setNom("IMG_Retour");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(273,0);
			setTailleInitiale(32,32);
			setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\annuler.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4,1000,1000,1000,1000,0);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(3355443,creerPolice_GEN("Roboto",-9.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15132390,6710886,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()  {
			// Click listener that drives clicSurBoutonGauche.
			activerEcouteurClic();
		}

		@Override
		public void init() {
			super.init();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		}

		@Override
		public void clicSurBoutonGauche()  {
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
			try{
				// Runs a processing of the entry field before the checks; gsCodeSociete, tested
				// next, is the global that sortieChamp fills.
				WDAPIVM.executeTraitement(mWD_SAI_CodeSociete, 16);
				// With no company code set globally the click does nothing.
				if( WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gsCodeSociete).opEgal(0,0) ) {
					return;
				}
				// Reading the first record tests whether the societe file has any record; an empty
				// file keeps the entry field shown and tells the user the code is required.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
				if( WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean() ) {
					WDAPIDialogue.info("Votre code société est obligatoire");
					return;
				}
				// Selects the first combo row, then hides the entry field and this image and shows
				// the combo again.
				WDAPIListe.listeSelectPlus(mWD_Cb_Societe, new int[]{1});
				mWD_SAI_CodeSociete.setProp(EWDPropriete.PROP_VISIBLE,false);
				setProp(EWDPropriete.PROP_VISIBLE,false);
				mWD_Cb_Societe.setProp(EWDPropriete.PROP_VISIBLE,true);
			} catch (WDException e) {
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}
	}
	
	public void fWD_init( WDObjet paramgbForcageSaisie ) {
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when an exception is caught.
		initExecProcLocale("Init");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try{
			WDObjet vlNL = new WDEntier4();
			
			WDObjet gbForcageSaisie = WDParametre.traiterParametre(paramgbForcageSaisie,1,false,1);
			
			// The combo is emptied first so repeated calls do not duplicate rows.
			WDAPIListe.listeSupprimeTout(mWD_Cb_Societe);
			// This first read both tests for an empty file and positions the loop below on the
			// first record.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"));
			
			// Keeps the flag in the window global registered by declarerGlobale.
			vWD_gbForcageSaisie.setValeur(gbForcageSaisie);
			
			if( ! gbForcageSaisie.getBoolean() ) {
				// With at least one record the combo replaces the entry field; with none, the
				// controls keep their current visibility.
				if( WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean() == false ) {		
					mWD_SAI_CodeSociete.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_IMG_Retour.setProp(EWDPropriete.PROP_VISIBLE,false);
					mWD_Cb_Societe.setProp(EWDPropriete.PROP_VISIBLE,true);
					
					while (WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("societe")).getBoolean() == false) { 
						// Each row shows the company name, and the gLien part carries idsociete as
						// the row's stored value that selectionLigne reads back.
						WDAPIListe.listeAjoute(mWD_Cb_Societe, WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("nom").opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("idsociete").getString())).getString());
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("societe"));
					}
				}
				
				// Always appended last, even for an empty file, with -1 as stored value so
				// selectionLigne recognises it.
				WDAPIListe.listeAjoute(mWD_Cb_Societe, new WDChaineU("Ajouter une société").opPlus(WDAPIDessin.gLien(new WDEntier4(-1).getString())).getString());
				
				// Select the last company, or the "add" entry when it is the only one
				vlNL.setValeur( WDAPIListe.listeOccurrence(mWD_Cb_Societe).opEgal(1,0)?new WDEntier4(1):WDAPIListe.listeOccurrence(mWD_Cb_Societe).opMoins(1) );
				
				// Worked example: two companies plus the add row give 3 occurrences, so row 2, the
				// last company, is chosen; an empty file gives 1 occurrence and row 1, the add
				// row.
				if(  vlNL.opSup(0) ) {
					WDAPIListe.listeSelectPlus(mWD_Cb_Societe,new int[]{vlNL.getInt()});
					// After the programmatic selection, the combo's processing with code 33 is run
					// explicitly on the new selection.
					WDAPIVM.executeTraitement(mWD_Cb_Societe, 33);
				}
			}
			
			else{
				// Forced input shows the entry field and back image and hides the combo, leaving
				// it as emptied by listeSupprimeTout above.
				mWD_SAI_CodeSociete.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_IMG_Retour.setProp(EWDPropriete.PROP_VISIBLE,true);
				
				mWD_Cb_Societe.setProp(EWDPropriete.PROP_VISIBLE,false);
				
			}
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Overload used by init, defaulting forced input to false so the combo path is taken.
	 */
	public void fWD_init() {
		fWD_init(new WDBooleen(false));
	}

	@Override
	public void declarerGlobale(WDObjet[] poolParametres) {
		super.declarerGlobale(poolParametres, 0,0);
		if (poolParametres != null)
			for (int pos = Math.min(poolParametres.length-1,0)+1;pos < poolParametres.length;pos++) {
			}
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try{
			// Replaces the unallocated placeholder with a fresh boolean and registers it under the
			// name gbForcageSaisie; fWD_init later writes into this object.
			vWD_gbForcageSaisie = new WDBooleen();
			super.ajouterVariableGlobale("gbForcageSaisie",vWD_gbForcageSaisie );
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try{
			// When the project already holds a positive gSociete, the window keeps its initial
			// state, with the entry field and back image shown and the combo hidden; fWD_init runs
			// only when no company is set.
			if( GWDPiComete.getInstance().vWD_gSociete.opSup(0) ) {
				return;
			}

			fWD_init();
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute()  {
	}

	@Override
	public WDProjet getProjet()  {
	// Both the project and the element set resolve to the GWDPiComete singleton whose globals the
	// handlers update.
	return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()  {
	return GWDPiComete.getInstance();
	}

	@Override
	protected void creerChamps() {
		// Only instantiates the controls; initialiserObjet below dereferences these fields, so it
		// depends on this having run first.
		mWD_SAI_CodeSociete = new GWDSAI_CodeSociete();
		mWD_Cb_Societe = new GWDCb_Societe();
		mWD_IMG_Titre_Societe = new GWDIMG_Titre_Societe();
		mWD_LIB_LineID2 = new GWDLIB_LineID2();
		mWD_IMG_Retour = new GWDIMG_Retour();
	}

	@Override
	public void initialiserObjet() {
			super.initialiserObjet();
			setQuid(2874706025189430861L);
			setChecksum("1358729523");
			setNom("FI_CodeSociete");
			setMenuContextuelSysteme();
			setNote("","");
			// 307 by 38 covers the 307-wide line, whose bottom sits at y 35, as does the 35-high
			// field row.
			setTailleInitiale(307,38);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setCouleurFond(-1);
			activerEcoute();
			// Each control is configured before being registered, and every registration name
			// matches the name set by that control's setNom.
			mWD_SAI_CodeSociete.initialiserObjet();
			super.ajouter("SAI_CodeSociete",mWD_SAI_CodeSociete);
			mWD_Cb_Societe.initialiserObjet();
			super.ajouter("Cb_Societe",mWD_Cb_Societe);
			mWD_IMG_Titre_Societe.initialiserObjet();
			super.ajouter("IMG_Titre_Societe",mWD_IMG_Titre_Societe);
			mWD_LIB_LineID2.initialiserObjet();
			super.ajouter("LIB_LineID2",mWD_LIB_LineID2);
			mWD_IMG_Retour.initialiserObjet();
			super.ajouter("IMG_Retour",mWD_IMG_Retour);
			// Closes the window set-up only after all five controls are added.
			terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}
}
