/*
 * Builds an embeddable search panel and dispatches the search to whichever host window contains
 * it. The panel is a five-cell vertical layout: a thin strip, a date entry with a clickable image,
 * a free-text entry, an on/off switch, and another thin strip. It also holds a clear image and a
 * hidden button. The text entry's keyboard action key, a change of the switch and a change of the
 * date all call fWD_valideRecherche. That method runs FiltreAgent, FiltreSite or FiltrePDS on the
 * host, chosen by the host's name, and remembers the last searched text in gsAncienFiltre. init
 * reads the same host name to hide rows and reword captions. Controls must be created in
 * creerChamps before initialiserObjet initializes and adds them, because the switch joins
 * GR_Header during its own initialization.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Inner control classes are non-static, so every control built here belongs to one panel instance,
 * and setFenetreInterne(getWDFenetreInterneThis()) binds it to that instance.
 */
public class GWDFIFI_Recherche extends WDFenetreInterne
{
	/**
	 * Button with an empty activerEcoute and no event overrides, so it reacts to nothing; it
	 * starts hidden and its caption reads "Ne pas supprimer".
	 */
	class GWDBTN_INVISIBLE extends WDBouton
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
			setQuid(3244669504615168074L);
			setChecksum("1630052643");
			super.setNom("BTN_INVISIBLE");
			setType(4);
			setBulle("");
			setLibelle("Ne pas supprimer");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(498, 3);
			setTailleInitiale(198, 26);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0),
					0, 8421504);
			setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg",
					-11.0, 0), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0,
					-234881024, 2.0, 2.0, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0,
					-234881024, 2.0, 2.0, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0,
					0, 2.0, 2.0, 1, 1));
			setImageFond("", 1, 0, 2, 1);
			// activerEcoute is empty here, so this call registers no listener; it still keeps the
			// same initialization order as the other controls.
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Vertical layout that owns every visible search control as a field; the cells only place
	 * them. All fields are created when the layout object is constructed in creerChamps, but none
	 * is initialized until the matching cell's initialiserObjet runs.
	 */
	class GWDDISP_FondRecherche extends WDChampDisposition
	{
		public GWDDISP_FondRecherche_Cell1 mWD_DISP_FondRecherche_Cell1 = 
			new GWDDISP_FondRecherche_Cell1();
		public GWDSAI_Date mWD_SAI_Date = new GWDSAI_Date();
		public GWDIMG_DD_Saisie mWD_IMG_DD_Saisie = new GWDIMG_DD_Saisie();
		public GWDDISP_FondRecherche_Cell2 mWD_DISP_FondRecherche_Cell2 = 
			new GWDDISP_FondRecherche_Cell2();
		public GWDSAI_Recherche mWD_SAI_Recherche = new GWDSAI_Recherche();
		public GWDDISP_FondRecherche_Cell3 mWD_DISP_FondRecherche_Cell3 = 
			new GWDDISP_FondRecherche_Cell3();
		public GWDINT_Actif mWD_INT_Actif = new GWDINT_Actif();
		public GWDDISP_FondRecherche_Cell4 mWD_DISP_FondRecherche_Cell4 = 
			new GWDDISP_FondRecherche_Cell4();
		public GWDDISP_FondRecherche_Cell5 mWD_DISP_FondRecherche_Cell5 = 
			new GWDDISP_FondRecherche_Cell5();

		/**
		 * Fixed 2-pixel strip with no control. With Cell5 and the three 32-pixel rows it makes
		 * 2+32+32+32+2 = 100, the height given to both the layout and the panel.
		 */
		class GWDDISP_FondRecherche_Cell1 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320, 2);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				terminerInitialisation();
			}
		}

		class GWDDISP_FondRecherche_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each control is initialized before ajouterChamp, so the cell receives a control
				// whose name, size and styles are already set.
				mWD_SAI_Date.initialiserObjet();
				ajouterChamp(mWD_SAI_Date);
				mWD_IMG_DD_Saisie.initialiserObjet();
				ajouterChamp(mWD_IMG_DD_Saisie);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320, 32);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Sub-objects are added after this cell's own size and visibility are set and
				// before terminerInitialisation closes its setup.
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		class GWDDISP_FondRecherche_Cell3 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_SAI_Recherche.initialiserObjet();
				ajouterChamp(mWD_SAI_Recherche);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320, 32);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		class GWDDISP_FondRecherche_Cell4 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_INT_Actif.initialiserObjet();
				ajouterChamp(mWD_INT_Actif);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320, 32);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		class GWDDISP_FondRecherche_Cell5 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320, 2);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				terminerInitialisation();
			}
		}

		/**
		 * Clickable image placed in the date row; its only behaviour is the left-click handler
		 * below, enabled by activerEcouteurClic.
		 */
		class GWDIMG_DD_Saisie extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
				setQuid(3413915568213579460L);
				setChecksum("1340903203");
				super.setNom("IMG_DD_Saisie");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(163, 0);
				setTailleInitiale(100, 32);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 500, 1000, 0);
				setTransparence(1);
				setParamImage(6, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(0, creerPolice_GEN("Arial", -15.0, 0), -1, 0,
						8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,
						6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Non-fatal errors raised in the handler go to COL_Erreurs.CasErreur, and a thrown
				// WDException goes to COL_Erreurs.CasException; every handler in this panel
				// follows that pattern.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
						"COL_Erreurs.CasErreur");
				try
				{
					// Builds the procedure name from the host window's name, for example a host
					// named FEN_EXPLOITANT_pds gives "FEN_EXPLOITANT_pds.AfficheCalendrier", so
					// the calendar is opened by code living on the host.
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre()
							.getProp(EWDPropriete.PROP_NOM).opPlus(".AfficheCalendrier"), 10);
				}
				catch (WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
		}

		/**
		 * On/off switch whose option 1 carries value "1" and option 2 value "0". Other code reads
		 * its value and its option captions: init rewords the captions for one host, and
		 * fWD_libelleFiltre picks one of them.
		 */
		class GWDINT_Actif extends WDInterrupteurABascule
		{
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
				// mWD_GR_Header must already exist here; creerChamps builds it before the layout,
				// and the panel's initialiserObjet initializes it before the layout's
				// initialization reaches this switch.
				setGroupe(mWD_GR_Header);
				setQuid(3413487076236563903L);
				setChecksum("1071097160");
				super.setNom("INT_Actif");
				setType(132);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(14, 2);
				setTailleInitiale(292, 28);
				// Starts at "0", the second option, so the search begins with "Tous les sites" (or
				// its PDS wording) selected.
				setValeurInitiale("0");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(0);
				setTauxParallaxe(0, 0);
				setModeAffichage(4, 1, false);
				setOptionOnOff("Uniquement les sites actifs", "1",
						"Tous les sites", "0");
				setStyleGlissiere("",
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 13.0, 13.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 13.0, 13.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 13.0, 13.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 13.0, 13.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 13.0, 13.0, 1, 1), "",
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 16.0, 16.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 16.0, 16.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 16.0, 16.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 16.0, 16.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 7237230, 0, -1, 16.0, 16.0, 1, 1), 0, 0,
						40, 24, 6);
				setStyleCurseur("",
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1), "",
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 15592941, 12.0, 12.0, 1, 1),
						16, 16, -4);
				setStyleLibelleOn(7237230, 8421504, creerPolice_GEN("Roboto",
						-8.0, 0));
				setStyleLibelleOff(7237230, 7237230, creerPolice_GEN("Roboto",
						-8.0, 0));
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}

			@Override
			public void modification()
			{
				// Any toggle reruns the whole search. Because the text entry has not changed,
				// fWD_valideRecherche still calls the host filter but leaves gsAncienFiltre as it
				// was.
				super.modification();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
						"COL_Erreurs.CasErreur");
				try
				{
					fWD_valideRecherche();
				}
				catch (WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
		}

		/**
		 * Date entry whose changes rerun the search through the modification handler enabled by
		 * activerEcouteurModification.
		 */
		class GWDSAI_Date extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}

			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
						"COL_Erreurs.CasErreur");
				try
				{
					// In the init event, the entry's background colour is taken from the
					// project-wide vWD_gCouleurFondSaisie, so every panel instance follows that
					// one setting at start-up.
					WDContexte.getMoiMeme()
							.setProp(
									EWDPropriete.PROP_COULEURFOND,
									GWDPiComete.getInstance().vWD_gCouleurFondSaisie);
				}
				catch (WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
				// The caption takes x 0 to 143 and the input x 143 to 250 (143 + 107), which fills
				// the 250-pixel width set below.
				setRectLibelle(0, 2, 143, 28);
				setRectCompPrincipal(143, 2, 107, 28);
				setQuid(3413915568213907156L);
				setChecksum("1341321085");
				super.setNom("SAI_Date");
				setType(20002);
				setBulle("");
				setLibelle("Afficher les PDS du ");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(14, 0);
				setTailleInitiale(250, 32);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(1);
				setMotDePasse(false);
				setTypeSaisie(2);
				// The value is stored as AAAAMMJJ (year, month, day) while the hint shows
				// JJ/MM/AAAA. Code reading the value gets the stored order, not the displayed one.
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU("UseDatePickerDateMask"));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setIndication("JJ/MM/AAAA");
				setNumTab(1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(7237230, creerPolice_GEN("Arial", -8.0, 0), -2,
						0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15461355,
						7039851, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 14737632,
						6316128, 16777215, 2.0, 2.0, 1, 1));
				setStyleSaisie(2302755, creerPolice_GEN("Roboto", -8.0, 0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448,
						16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215,
						"", 1);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void modification()
			{
				// The base handler runs first, then the search is rerun under the same error
				// routing as the other handlers.
				super.modification();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
						"COL_Erreurs.CasErreur");
				try
				{
					// A date picked (the host's calendar writes it here) runs the search again.
					fWD_valideRecherche();
				}
				catch (WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
			}
		}

		/**
		 * Free-text search entry. Its activerEcoute is empty, so typing alone runs nothing; only
		 * the keyboard action key, handled by clicBtnActionClavier, starts a search.
		 */
		class GWDSAI_Recherche extends WDChampSaisieSimple
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public WDObjet clicBtnActionClavier()
			{
				super.clicBtnActionClavier();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
						"COL_Erreurs.CasErreur");
				try
				{
					// The search reads this entry's current value and compares it with
					// gsAncienFiltre, so the text typed just before the key press is what is
					// filtered.
					fWD_valideRecherche();
				}
				catch (WDException e)
				{
					e.executerProcedureWL("COL_Erreurs.CasException");
				}
				// The handler always returns a WDVoid tagged with its own name, even after an
				// exception was routed to COL_Erreurs.CasException.
				return new WDVoid("clicBtnActionClavier");
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
				// The caption rectangle is only 2 pixels wide, so almost all of the 264-pixel
				// width (2 + 262) goes to the input; the hint text stands in for a label.
				setRectLibelle(0, 2, 2, 28);
				setRectCompPrincipal(2, 2, 262, 28);
				setQuid(3242522342326989086L);
				setChecksum("866825618");
				super.setNom("SAI_Recherche");
				setType(20001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(10, 0);
				setTailleInitiale(264, 32);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 500, 500, 0);
				setEllipse(0);
				setIndication("Trouver un agent");
				setNumTab(1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				// Configures the keyboard action button, which is the trigger handled by
				// clicBtnActionClavier above.
				setParamBtnActionClavier(6, "");
				setRetraitGauche(4);
				setMiseABlancSiZero(true);
				setVerifieOrthographe(false);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(10053959, creerPolice_GEN("Roboto", -16.0, 0),
						-2, 1, -167772160);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1,
						2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 9931903,
						1510400, -1, 2.0, 2.0, 1, 1));
				setStyleSaisie(9931903, creerPolice_GEN("Roboto", -8.0, 0));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448,
						16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215,
						"", 1);
				activerEcoute();
				terminerInitialisation();
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Cells are added in order 1 to 5. init's get(1), get(2), get(4) and get(5) therefore
		 * reach the top strip, the date row, the switch row and the bottom strip; reordering these
		 * calls changes which rows init colours or hides.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_FondRecherche_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_FondRecherche_Cell1);
			mWD_DISP_FondRecherche_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_FondRecherche_Cell2);
			mWD_DISP_FondRecherche_Cell3.initialiserObjet();
			ajouterCellule(mWD_DISP_FondRecherche_Cell3);
			mWD_DISP_FondRecherche_Cell4.initialiserObjet();
			ajouterCellule(mWD_DISP_FondRecherche_Cell4);
			mWD_DISP_FondRecherche_Cell5.initialiserObjet();
			ajouterCellule(mWD_DISP_FondRecherche_Cell5);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
			setQuid(3413559555161329787L);
			setChecksum("-1872210113");
			super.setNom("DISP_FondRecherche");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(320, 100);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setTauxParallaxe(0, 0);
			setParamDisposition(1, 0, 3, 0, false);
			setIndiceCelluleAncree(0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
					-218103808, -1, 2.0, 2.0, 1, 1),
					0, 0, 0, 0);
			activerEcoute();
			// Cells, and through them their controls, are initialized only after the layout's own
			// size, anchoring and frame are set, and before terminerInitialisation.
			initialiserSousObjets();
			terminerInitialisation();
		}
	}

	public GWDBTN_IMG_Annuler mWD_BTN_IMG_Annuler;
	public GWDBTN_INVISIBLE mWD_BTN_INVISIBLE;
	/**
	 * Held as a field so fWD_valideRecherche, fWD_libelleFiltre, init and the clear image reach
	 * the entry and the switch through it.
	 */
	public GWDDISP_FondRecherche mWD_DISP_FondRecherche;
	public WDGroupe mWD_GR_Header;
	/**
	 * Last text passed to a search. It holds WDVarNonAllouee.ref until declarerGlobale replaces it
	 * with an empty string.
	 */
	public WDObjet vWD_gsAncienFiltre = WDVarNonAllouee.ref;

	/**
	 * Clickable image that clears the search text and the stored filter, then hands control to the
	 * host's BTN_Recherche.
	 */
	class GWDBTN_IMG_Annuler extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
					"COL_Erreurs.CasErreur");
			try
			{
				// Both values are emptied before the host code runs, so anything the host calls
				// sees an empty text and an empty stored filter. A later search with empty text
				// then finds no difference and leaves gsAncienFiltre unchanged.
				vWD_gsAncienFiltre.setValeur("");
				mWD_DISP_FondRecherche.mWD_SAI_Recherche.setValeur("");
				// Runs a process of the host's BTN_Recherche control, again reached through the
				// host window's name.
				WDAPIVM.executeTraitement(WDContexte.getMaFenetre()
						.getProp(EWDPropriete.PROP_NOM).opPlus(".BTN_Recherche"), 18);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Recherche.this.getWDFenetreInterneThis());
			setQuid(3242505968985359295L);
			setChecksum("-59472898");
			super.setNom("BTN_IMG_Annuler");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(534, 44);
			setTailleInitiale(26, 26);
			setValeurInitiale(
					"C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_page\\icon_cross-gray.svg");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 1000, 500, 0);
			setTransparence(1);
			setParamImage(2097158, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("Arial", -8.0, 0), -1, 0,
					8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16711680, 8388608,
					-1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			terminerInitialisation();
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Allocates gsAncienFiltre as an empty string and registers it as a global of this panel under
	 * the name "gsAncienFiltre".
	 */
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		vWD_gsAncienFiltre = new WDChaineU();
		super.ajouterVariableGlobale("gsAncienFiltre", vWD_gsAncienFiltre);
	}

	/**
	 * Hides the virtual keyboard, then calls the host's filter procedure. The text comparison only
	 * decides whether the current text is stored in gsAncienFiltre. Both branches dispatch the
	 * same way, so a host named other than the three listed gets no filter call at all.
	 */
	public void fWD_valideRecherche()
	{
		// Opens the local-procedure frame for "ValideRecherche"; the finally block closes it even
		// when a WDException is routed to COL_Erreurs.CasException.
		initExecProcLocale("ValideRecherche");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
				"COL_Erreurs.CasErreur");
		try
		{
			// Hides the keyboard before the host filter runs.
			WDAPIDivers.clavierVisible(false);
			// Runs the filter procedure of the host window, chosen by its name
			if(mWD_DISP_FondRecherche.mWD_SAI_Recherche.opDiff(vWD_gsAncienFiltre))
			{
				// Host name is read once into propriete and compared against the three known
				// windows, in this order.
				WDObjet propriete = WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM);
				if (propriete.opEgal("FEN_EXPLOITANT_agent1", 0))
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FiltreAgent"), 10);
				}
				else if (propriete.opEgal("FEN_EXPLOITANT_site1", 0))
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FiltreSite"), 10);
				}
				else if (propriete.opEgal("FEN_EXPLOITANT_pds", 0))
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FiltrePDS"), 10);
				}
				// Runs after the host filter, so during the filter gsAncienFiltre still holds the
				// previous text. Example: stored "gare", typed "quai": the filter runs, then
				// "quai" is stored.
				vWD_gsAncienFiltre.setValeur(mWD_DISP_FondRecherche.mWD_SAI_Recherche);
			}
			else
			{
				// Same text as last time: the filter runs again, typically after a date or switch
				// change, without touching gsAncienFiltre.
				WDObjet propriete = WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM);
				if (propriete.opEgal("FEN_EXPLOITANT_agent1", 0))
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FiltreAgent"), 10);
				}
				else if (propriete.opEgal("FEN_EXPLOITANT_site1", 0))
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FiltreSite"), 10);
				}
				else if (propriete.opEgal("FEN_EXPLOITANT_pds", 0))
				{
					WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FiltrePDS"), 10);
				}
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The filter that the search sets: the text searched, if any, then the caption of the INT_Actif
	 * switch's state. The host windows' FiltreSite and FiltrePDS show it.
	 */
	public WDObjet fWD_libelleFiltre()
	{
		// Starts from "Filtre : " and appends the text and a comma only when the entry is not
		// empty. With "gare" typed and the switch on, the result is "Filtre : gare, Uniquement les
		// sites actifs"; with nothing typed and the switch off on the PDS host, it is "Filtre :
		// Toutes les PDS".
		WDObjet filtre = new WDChaineU("Filtre : ");
		if (mWD_DISP_FondRecherche.mWD_SAI_Recherche.opDiff(""))
		{
			filtre = filtre.opPlus(mWD_DISP_FondRecherche.mWD_SAI_Recherche).opPlus(", ");
		}
		// Value "1" selects option 1's caption and any other value selects option 2's, so the
		// caption follows whatever wording init gave the options.
		return filtre.opPlus(mWD_DISP_FondRecherche.mWD_INT_Actif.get(
				mWD_DISP_FondRecherche.mWD_INT_Actif.opEgal("1", 0) ? 1 : 2).getProp(EWDPropriete.PROP_LIBELLE));
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the GWDPiComete singleton, the same object that
		// provides vWD_gCouleurFondSaisie to the date entry.
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}

	/**
	 * Adapts the panel to its host after the base init. The top and bottom strips get a light grey
	 * background for every host; the three named hosts then change visibility or wording, and any
	 * other host keeps the full layout with default captions.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,
				"COL_Erreurs.CasErreur");
		try
		{
			// rvb(235, 235, 235) is an explicit grey built from red, green and blue components,
			// applied to the first and last cells.
			mWD_DISP_FondRecherche.get(1).setProp(
					EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(235, 235, 235));
			mWD_DISP_FondRecherche.get(5).setProp(
					EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(235, 235, 235));
			if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_EXPLOITANT_agent1", 0))
			{
				// For the agent host, the date row and the switch row are hidden, leaving only the
				// text entry, whose hint becomes "Trouver un agent ...".
				mWD_DISP_FondRecherche.get(2).setProp(
						EWDPropriete.PROP_VISIBLE, false);
				mWD_DISP_FondRecherche.get(4).setProp(
						EWDPropriete.PROP_VISIBLE, false);
				mWD_DISP_FondRecherche.mWD_SAI_Recherche.setProp(
						EWDPropriete.PROP_INDICATION, "Trouver un agent ...");
			}
			else if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_EXPLOITANT_site1", 0))
			{
				// For the site host, only the date row is hidden; the switch keeps its site
				// captions and the hint becomes "Trouver un site ...".
				mWD_DISP_FondRecherche.get(2).setProp(
					EWDPropriete.PROP_VISIBLE, false);
				mWD_DISP_FondRecherche.mWD_SAI_Recherche.setProp(
							EWDPropriete.PROP_INDICATION, "Trouver un site ...");
			} else if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opEgal("FEN_EXPLOITANT_pds", 0))
			{
				// For the PDS host, every row stays visible and only the switch captions are
				// reworded; fWD_libelleFiltre then reports these new captions.
				mWD_DISP_FondRecherche.mWD_INT_Actif.get(1).setProp(
						EWDPropriete.PROP_LIBELLE, "Uniquement les PDS affectées");
				mWD_DISP_FondRecherche.mWD_INT_Actif.get(2).setProp(
						EWDPropriete.PROP_LIBELLE, "Toutes les PDS");
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
		
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	protected void creerChamps()
	{
		// GR_Header is created first, because the switch's initialiserObjet attaches to it; the
		// layout constructed next eagerly creates all its cells and controls.
		mWD_GR_Header = new WDGroupe();
		mWD_BTN_INVISIBLE = new GWDBTN_INVISIBLE();
		mWD_DISP_FondRecherche = new GWDDISP_FondRecherche();
		mWD_BTN_IMG_Annuler = new GWDBTN_IMG_Annuler();
	}

	@Override
	public void initialiserObjet()
	{
		// Initializes the panel, then each control in declaration order, adding each one by name
		// after its own initialization.
		super.initialiserObjet();
		setQuid(2885112406425879820L);
		setChecksum("-1038059394");
		super.setNom("FI_Recherche");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(320, 100);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		setCouleurFond(16777215);
		activerEcoute();
		// The group is initialized and added before the layout, whose switch joins it during
		// mWD_DISP_FondRecherche.initialiserObjet.
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header", mWD_GR_Header);
		mWD_BTN_INVISIBLE.initialiserObjet();
		super.ajouter("BTN_INVISIBLE", mWD_BTN_INVISIBLE);
		mWD_DISP_FondRecherche.initialiserObjet();
		super.ajouter("DISP_FondRecherche", mWD_DISP_FondRecherche);
		mWD_BTN_IMG_Annuler.initialiserObjet();
		super.ajouter("BTN_IMG_Annuler", mWD_BTN_IMG_Annuler);
		// Closes the panel's setup only after every control has been initialized and added.
		terminerInitialisation();
	}
}
