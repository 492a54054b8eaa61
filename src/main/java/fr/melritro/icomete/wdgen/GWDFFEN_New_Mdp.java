/*
 * Defines the password-change window. It lays out a header bar, a form with current, new and
 * confirmation password fields, a bottom menu and two hidden account menus. declarerGlobale reads
 * the gbObligatoire parameter and prepares window globals. init places the account menu and fills
 * labels from project globals, and demandeMAJAffichage refreshes the notification icons and unread
 * count. BTN_VALIDER's click checks the entries, sends a GWDCChangeMdpAller structure through
 * fWD_appelCometeWeb and, on code "1", updates project state and opens the next window, while
 * BTN_MENU toggles the account menu and records its state in gbMenuOuvert for BTN_Notif.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.superchamp.WDSuperChamp;

/**
 * creerChamps allocates the field objects that initialiserObjet later configures and registers.
 * init reads gbObligatoire, which only gets a real value in declarerGlobale, so declarerGlobale
 * has to run first for the parameter to take effect. Every handler that enables
 * COL_Erreurs.CasErreur for non-fatal errors also hands any WDException to
 * COL_Erreurs.CasException, so errors are reported through those procedures instead of leaving the
 * method.
 */
public class GWDFFEN_New_Mdp extends WDFenetre
{
	
	/**
	 * Hidden account-menu panels. init_Ancestor_1 and BTN_MENU's click pick one of them by name,
	 * CFI_MenuCompteExp when gxId_Exploitant is above 0 and CFI_MenuCompte otherwise, and reach it
	 * through WDIndirection rather than through these references.
	 */
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;
	public GWDCFI_MenuCompteExp mWD_CFI_MenuCompteExp;
	public GWDDISP_FOND mWD_DISP_FOND;
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Header;
	public GWDLIB_Ref mWD_LIB_Ref;
	/**
	 * These window globals start as WDVarNonAllouee.ref and only get real values in
	 * declarerGlobale, which also registers each one under its name so name-based code can find
	 * it. BTN_MENU's click writes gbMenuOuvert and BTN_Notif's click reads it.
	 */
	public WDObjet vWD_gsAliasFen = WDVarNonAllouee.ref;
	public WDObjet vWD_gbMenuOuvert = WDVarNonAllouee.ref;
	public WDObjet vWD_gbObligatoire = WDVarNonAllouee.ref;


	/**
	 * Activity bound to this window. getFenetre returns the instance held by the project singleton
	 * instead of building a new window, so the activity and the project share one FEN_New_Mdp
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		public WDActiviteFenetre()
		{
			super();
		}

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_New_Mdp;
		}
	}

	/**
	 * Reads the optional first parameter into gbObligatoire, defaulting to false, then creates
	 * gsAliasFen and gbMenuOuvert. When the context window's name is neither FEN_login nor
	 * FEN_codeSociete, its alias becomes the name plus "_" plus WDAPIDivers.donneIdentifiant(),
	 * and gsAliasFen copies that alias; for those two windows gsAliasFen keeps its freshly created
	 * value. Afterwards every header field is moved up and the button background colour is applied
	 * for the context window's name.
	 */
	@Override
	public void declarerGlobale( WDObjet[] parametres)
	{
		super.declarerGlobale( parametres, 0, 1);
		// The length test covers both a null array and an empty one. In either case gbObligatoire
		// becomes a new false boolean, so init takes its normal-mode branches.
		if((parametres != null ? parametres.length : 0) > 0)
			vWD_gbObligatoire = parametres[0];
		else
			vWD_gbObligatoire = new WDBooleen(false);
		// Registered before the try block, so the name gbObligatoire is known even if
		// traiterParametre below throws and the exception procedure runs instead.
		super.ajouterVariableGlobale( "gbObligatoire", vWD_gbObligatoire);
		// From here to the end of the method, non-fatal errors go to COL_Erreurs.CasErreur. A
		// WDException thrown in the try block is passed to COL_Erreurs.CasException and does not
		// leave the method.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try{
			// INIT holds the field name returned by enumereChamp, and WDVarI holds the 1-based
			// index of the next field to fetch from GR_Header.
			WDObjet INIT= new WDChaineU();
			WDObjet WDVarI= new WDEntier4();

			// ************************************************************************************************
			//Paramètre global
			// ************************************************************************************************
			
			vWD_gbObligatoire = WDParametre.traiterParametre(
			vWD_gbObligatoire,
			1,
			false,
			1);

			// ************************************************************************************************
			//Déclaration des variables globales
			// ************************************************************************************************
			
			
//gsAliasFen
				
			vWD_gsAliasFen= new WDChaineU();
			super.ajouterVariableGlobale( "gsAliasFen", vWD_gsAliasFen);

			
//gbMenuOuvert
				
			vWD_gbMenuOuvert= new WDBooleen();
			// Starts as a fresh WDBooleen. BTN_MENU's click sets it on each toggle and BTN_Notif's
			// click reads it to decide whether the menu must be closed first.
			super.ajouterVariableGlobale( "gbMenuOuvert", vWD_gbMenuOuvert);

			

			// TESTE SI Nom Fenêtre Principale <> "FEN_login" ET Nom Fenêtre Principale <> "FEN_codeSociete"
			
			if((WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opDiff("FEN_login") & WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete"))){
				//  Attribue ALIAS Fenêtre Principale DE Nom Fenêtre Principale + "_" + identifiant
				WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_ALIAS, WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opPlus("_").opPlus(WDAPIDivers.donneIdentifiant()));
				//  gsAliasFen = Alias Fenêtre Principale
				vWD_gsAliasFen.setValeur(WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_ALIAS));
			}

			
			//INIT = ENUMERE CHAMP(GR_Header, WDVarI)
			WDVarI.setValeur(1);
			// Walks the fields of GR_Header by index, starting at 1, and moves each one 8 up. For
			// example, LIB_TITRE, which joins GR_Header and is placed at Y 42, ends at Y 34 if
			// nothing else has moved it.
			INIT.setValeur(WDAPIDivers.enumereChamp(mWD_GR_Header,WDVarI.getInt()));
			// enumereChamp gives an empty string once the index passes the last field, which ends
			// the loop. A group with no fields is left untouched.
			while(INIT.opDiff(""))
			{
				// The index is advanced before the move, so the enumereChamp call at the end of
				// the body fetches the next field and not the same one again.
				WDVarI.opInc();
				//Remonte le champ INIT de 8
				WDIndirection.get( INIT.getString(), 4).setProp( EWDPropriete.PROP_Y, WDIndirection.get( INIT.getString(), 4).getProp( EWDPropriete.PROP_Y).opMoins(8));
				//INIT = ENUMERE CHAMP(GR_Header, WDVarI)
				INIT.setValeur(WDAPIDivers.enumereChamp(mWD_GR_Header,WDVarI.getInt()));
			}
			// Couleur de fond des boutons de la fenêtre principale
			
			GWDCPCOL_ProceduresGlobales. fWD_couleurFondBouton(WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM));

			
		} catch(WDException exception){
			exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
		}
	}

	/**
	 * Prepares the account panel that BTN_MENU later animates. If the chosen panel exists, it is
	 * set to height 0 but visible, at X 0, and at a Y equal to CFI_HEADER's height, so it sits
	 * collapsed right under the header; with the 84-high header it starts at Y 84. The panel that
	 * is not chosen is not touched here and keeps its design position and
	 * setVisibleInitial(false).
	 */
	public void init_Ancestor_1()
	{
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try{

			//Déclaration des variables locales
			WDObjet NOMCFI= new WDChaineU();

			
			//NOMCFI = Choisir
			// (gxId_Exploitant > 0 , "CFI_MenuCompteExp", "CFI_MenuCompte")
			if(GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)) {
				// gxId_Exploitant above 0 selects CFI_MenuCompteExp, and zero or a negative value
				// selects CFI_MenuCompte. BTN_MENU's click applies the same test when it looks the
				// panel up.
				NOMCFI.setValeur("CFI_MenuCompteExp");
			} else {
				NOMCFI.setValeur("CFI_MenuCompte");
			}

			//SI Champ existe(NOMCFI)
			if(WDAPIDivers.champExiste(NOMCFI.getString()).getBoolean())
			{
				//Change la hauteur du champ NOMCFI à 0
				WDIndirection.get( NOMCFI.getString(), 4).setProp( EWDPropriete.PROP_HAUTEUR, 0);
				//  Change la visibilté du champ NOMCFI à Vrai
				WDIndirection.get( NOMCFI.getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, true);
				//Change la position X du champ NOMCFI à 0
				WDIndirection.get( NOMCFI.getString(), 4).setProp( EWDPropriete.PROP_X, 0);
				//Change la position Y du champ NOMCFI à la hauteur de CFI_HEADER
				WDIndirection.get( NOMCFI.getString(), 4).setProp( EWDPropriete.PROP_Y, mWD_DISP_FOND.  mWD_CFI_HEADER.getProp( EWDPropriete.PROP_HAUTEUR));
				
			}


			
		} catch(WDException exception){
			exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
		}
	}

	/**
	 * Runs super.init and then init_Ancestor_1. When gbObligatoire is true, it hides cell 3 of
	 * DISP_FOND, which holds CFI_Menu, along with the menu and notification controls of the
	 * header; when false, it sends fWD_menuActif with 0 to CFI_Menu instead. It then sets the logo
	 * from fWD_afficheLogo, the display name from gsNom_affiche, the validity label and the title
	 * text chosen by gbObligatoire.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try{
			// Runs before the gbObligatoire checks, so the account panel is placed even in
			// mandatory mode, where BTN_MENU is hidden. The validity label then shows "Mot de
			// passe actuel valide jusqu'au " followed by gdMdpValideJusquau formatted as
			// JJ/MM/AAAA, or is emptied when that date is not valid.
			init_Ancestor_1();

			//SI gbObligatoire = Vrai 
			if(vWD_gbObligatoire.getBoolean())
			{
				//Change la visibilité de DISP_FOND Cellule 3 à Faux
				mWD_DISP_FOND.get(3).setProp( EWDPropriete.PROP_VISIBLE, false);
				//Change la visibilité du champ BTN_MENU à Faux
				mWD_DISP_FOND.mWD_BTN_MENU.setProp( EWDPropriete.PROP_VISIBLE, false);
				//Change la visibilité du champ BTN_FondMenu à Faux
				mWD_DISP_FOND.mWD_BTN_FondMenu.setProp( EWDPropriete.PROP_VISIBLE, false);
				//Change la visibilité du champ BTN_Notif à Faux
				mWD_DISP_FOND.mWD_BTN_Notif.setProp( EWDPropriete.PROP_VISIBLE, false);
				//Change la visibilité du champ BTN_FondNotif à Faux
				mWD_DISP_FOND.mWD_BTN_FondNotif.setProp( EWDPropriete.PROP_VISIBLE, false);
				//Change la visibilité du champ LIB_NbNotifs à Faux
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp( EWDPropriete.PROP_VISIBLE, false);
			}
			else
			{
				//Envoie le message fWD_menuActif(0) au champ CFI_Menu de DISP_FOND
				mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif", new WDEntier4(0));
			}

			//IMG_comete = logo à afficher
			mWD_DISP_FOND.mWD_SC_SansNom1.mWD_IMG_comete.setValeur(GWDCPCOL_ProceduresGlobales.fWD_afficheLogo());
			//LIB_Nom_prenom = gsNom_affiche
			mWD_DISP_FOND.mWD_SC_SansNom1.mWD_LIB_Nom_prenom.setValeur(GWDPiComete.getInstance().vWD_gsNom_affiche);
			
			//SI Date valide(gdMdpValideJusquau)
			if(WDAPIDate.dateValide( GWDPiComete.getInstance().vWD_gdMdpValideJusquau).getBoolean())
			{
				//LIB_Validite = "Mot de passe actuel valide jusqu'au " + DateVersChaine(gdMdpValideJusquau, "JJ/MM/AAAA")
				mWD_DISP_FOND.mWD_SC_SansNom1.mWD_LIB_Validite.setValeur(new WDChaineU("Mot de passe actuel valide jusqu'au ").opPlus(WDAPIDate.dateVersChaine( GWDPiComete.getInstance().vWD_gdMdpValideJusquau, "JJ/MM/AAAA")));
			}
			else
			{
				//Nettoie le champ DISP_FOND.SC_SansNom1.LIB_Validite
				mWD_DISP_FOND.mWD_SC_SansNom1.mWD_LIB_Validite.setValeur("");
			} //Fin SI Date valide(gdMdpValideJusquau)
			
			//SI gbObligatoire = Vrai
			if(vWD_gbObligatoire.getBoolean())
			{
				//Attribue "Modification du mot de passe obligatoire" à DISP_FOND.SC_SansNom1.LIB_Modif_Titre
				mWD_DISP_FOND.mWD_SC_SansNom1.mWD_LIB_Modif_Titre.setValeur("Modification du mot de passe obligatoire");
			}
			else
			{
				//Attribue "Modification du mot de passe" à DISP_FOND.SC_SansNom1.LIB_Modif_Titre
				mWD_DISP_FOND.mWD_SC_SansNom1.mWD_LIB_Modif_Titre.setValeur("Modification du mot de passe");
			} //Fin SI gbObligatoire = Vrai

			
		} catch(WDException exception){
			exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
		}
	}

	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();

	}

	/**
	 * Decides whether the notification controls show and what the unread badge says. They are
	 * hidden when the context window is FEN_login, FEN_Changer_Contrat or FEN_vacation and shown
	 * otherwise, and this is recomputed on every call whatever gbObligatoire holds. A gTabNotif
	 * entry counts as unread when its sDateVisu is empty: with three entries, two of them with an
	 * empty sDateVisu, LIB_NbNotifs shows 2. With no unread entry, or an empty array, the badge is
	 * hidden.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
		try{

			//Déclaration des variables locales
			WDObjet gbAfficheNotif= new WDBooleen();
			// 1-based loop index over gTabNotif. It runs up to the occurrence count, which is read
			// once into vnNbOccurrences before the loop starts.
			WDObjet I_NOTIRead= new WDEntier4();
			// Unread counter, only ever incremented inside the loop. The badge is shown only when
			// the counter ends above 0, and then only if gbAfficheNotif is true.
			WDObjet vnNbNotifs = new WDEntier4();

			
			//gbAfficheNotif = Vrai
			gbAfficheNotif.setValeur(true);
			
			//SI Nom Fenêtre Principale DANS ("FEN_login", "FEN_Changer_Contrat", "FEN_vacation")
			if(WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opDans(new WDObjet[]{new WDChaineU("FEN_login"), new WDChaineU("FEN_Changer_Contrat"), new WDChaineU("FEN_vacation")}))
			{
			
				//gbAfficheNotif = Faux
				gbAfficheNotif.setValeur(false);
			
			} //Fin SI Nom Fenêtre Principale DANS ("FEN_login", "FEN_Changer_Contrat", "FEN_vacation")
			
			//Change la visibilté du champ BTN_FondNotif à gbAfficheNotif
			mWD_DISP_FOND.mWD_BTN_FondNotif.setProp( EWDPropriete.PROP_VISIBLE, gbAfficheNotif);
			//Change la visibilté du champ BTN_Notif à gbAfficheNotif
			mWD_DISP_FOND.mWD_BTN_Notif.setProp( EWDPropriete.PROP_VISIBLE, gbAfficheNotif);
			
			//Nombre d'occurrences de gTabNotif
			WDEntier4 vnNbOccurrences = new WDEntier4(GWDPiComete.getInstance().vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE));
			//Pour tout I_NOTIRead de 1 à vnNbOccurrences
			for(I_NOTIRead.setValeur(1); I_NOTIRead.opInfEgal(vnNbOccurrences) ; I_NOTIRead.opInc())
			{
				//SI Taille(gTabNotif[I_NOTIRead].sDateVisu) = 0
				if(WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gTabNotif.get(I_NOTIRead).checkType(GWDCstructureNotif.class).mWD_sDateVisu).opEgal(0, 0))
				{
				
					//Compte une notification non lue
					vnNbNotifs.opInc();
				
				} //Fin SI Taille(gTabNotif[I_NOTIRead].sDateVisu) = 0
				
			} //Fin Pour tout
			
			//SI vnNbNotifs > 0
			if(vnNbNotifs.opSup(0))
			{
				//LIB_NbNotifs = vnNbNotifs
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vnNbNotifs);
				//Change la visibilité du champ LIB_NbNotifs à gbAfficheNotif
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp( EWDPropriete.PROP_VISIBLE, gbAfficheNotif);
			}
			else
			{
				//Change la visibilité du champ LIB_NbNotifs à Faux
				mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp( EWDPropriete.PROP_VISIBLE, false);
			} //Fin SI vnNbNotifs > 0

			
		} catch(WDException exception){
			exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
		}
	}

	/**
	 * Lets the base class handle the refresh first, then updates the notification icons and the
	 * unread badge.
	 */
	@Override
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		demandeMAJAffichage_Ancestor_1();
	}


	/**
	 * Only allocates the window-level groups and fields; DISP_FOND creates its own nested fields
	 * in its field initialisers. Nothing is configured here, because initialiserObjet does that
	 * and depends on these objects already existing.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_BoutonMenu= new WDGroupe();
		mWD_GR_Header= new WDGroupe();
		mWD_LIB_Ref= new GWDLIB_Ref();
		mWD_DISP_FOND= new GWDDISP_FOND();
		mWD_CFI_MenuCompte= new GWDCFI_MenuCompte();
		mWD_CFI_MenuCompteExp= new GWDCFI_MenuCompteExp();
	}

	/**
	 * Inner-window field showing FI_Menu_Exp, used as the account panel when gxId_Exploitant is
	 * above 0. It starts hidden at 747,326, beyond the window's 320 width, until init_Ancestor_1
	 * moves it to X 0 under the header with height 0.
	 */
	class GWDCFI_MenuCompteExp extends	WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
			setQuid(3382717762799652895L);
			setChecksum("839244601");
			setNom("CFI_MenuCompteExp");
			setType(31);
			setLibelle("");
			setNote("", "");
			setPositionInitiale(747,326);
			setTailleInitiale(320,210);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setNumTab(3);
			setAltitude(4);
			setAncrageInitial(4,1000,1000,1000,1000,0);
			setPersistant(false);
			setFenetreInterne("FI_Menu_Exp");
			setTauxParallaxe(0,0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,-218103808,-1, 2.0, 2.0,1,1 ),0,0,0,0);
			setParamAnimationChamp(25,26,300);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
public void activerEcoute()
{
}

@Override
protected  boolean isAvecAscenseurAuto()
{
return false;
}

protected  boolean isBalayageVertical()
{
return false;
}
	}

	/**
	 * Counterpart of CFI_MenuCompteExp, showing FI_MenuAgt, chosen when gxId_Exploitant is 0 or
	 * less. It likewise starts hidden at 673,16, outside the 320-wide window. It is 308 high by
	 * design, but init_Ancestor_1 sets its height to 0 before BTN_MENU animates it.
	 */
	class GWDCFI_MenuCompte extends	WDChampFenetreInterne
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
			setQuid(3380917682665410890L);
			setChecksum("1627879226");
			setNom("CFI_MenuCompte");
			setType(31);
			setLibelle("");
			setNote("", "");
			setPositionInitiale(673,16);
			setTailleInitiale(320,308);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setNumTab(2);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setPersistant(false);
			setFenetreInterne("FI_MenuAgt");
			setTauxParallaxe(0,0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,-218103808,-1, 2.0, 2.0,1,1 ),0,0,0,0);
			setParamAnimationChamp(25,26,300);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
public void activerEcoute()
{
}

@Override
protected  boolean isAvecAscenseurAuto()
{
return false;
}

protected  boolean isBalayageVertical()
{
return false;
}
	}

	
	/**
	 * Label placed at Y -34 and invisible from the start. Nothing in this class shows it or reads
	 * it, and its caption is a note about the heights of the blue and orange bars.
	 */
	class GWDLIB_Ref extends WDLibelle
	
	{
			
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
			setQuid(3380077539023460667L);
			setChecksum("833458480");
			setNom("LIB_Ref");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Ne pas toucher a la hauteur des barres bleue et orange");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(691,-34);
			setTailleInitiale(128,60);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden. The other code in this class never changes this label's visibility.
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(4,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto", -14.0, 0),3,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,0,1 ),0,0,0,0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
public void activerEcoute()
{
}
	}

	/**
	 * Layout field covering the whole 320x480 window with three cells. Cell1 (84 high) holds the
	 * header controls, Cell2 (346) holds the password form, and Cell3 (50) holds the bottom menu;
	 * 84 + 346 + 50 = 480, the window height. init hides cell 3 in mandatory mode, and BTN_MENU
	 * uses the height of cell 2 as the open height of the account panel.
	 */
	class GWDDISP_FOND extends WDChampDisposition 
	{
		
		/**
		 * Every nested field is created along with the layout object. Each cell's
		 * initialiserSousObjets later initialises and attaches its share of them, and these are
		 * the references that init and the click handlers reach through mWD_DISP_FOND.
		 */
		public GWDCFI_HEADER mWD_CFI_HEADER= new GWDCFI_HEADER();
		public GWDBTN_FondMenu mWD_BTN_FondMenu= new GWDBTN_FondMenu();
		public GWDBTN_MENU mWD_BTN_MENU= new GWDBTN_MENU();
		public GWDBTN_FondNotif mWD_BTN_FondNotif= new GWDBTN_FondNotif();
		public GWDBTN_Notif mWD_BTN_Notif= new GWDBTN_Notif();
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs= new GWDLIB_NbNotifs();
		public GWDLIB_TITRE mWD_LIB_TITRE= new GWDLIB_TITRE();
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1= new GWDDISP_FOND_Cell1();
		public GWDSC_SansNom1 mWD_SC_SansNom1= new GWDSC_SansNom1();
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2= new GWDDISP_FOND_Cell2();
		public GWDCFI_Menu mWD_CFI_Menu= new GWDCFI_Menu();
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3= new GWDDISP_FOND_Cell3();

		/**
		 * Cells are added in the order Cell1, Cell2, Cell3. The window code uses get(2) and get(3)
		 * for what its comments call cells 2 and 3, which are the second and third added here, so
		 * reordering these calls changes which cell init hides and which height BTN_MENU animates
		 * to.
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
		/**
		 * Builds the cells through initialiserSousObjets only after its own settings are applied,
		 * and calls terminerInitialisation last, once the layout and its contents are both in
		 * place.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
			setQuid(3380077539023526203L);
			setChecksum("833580104");
			setNom("DISP_FOND");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(0,0);
			setTailleInitiale(320,480);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(2);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setTauxParallaxe(0,0);
			setParamDisposition(1,0,3,0,false);
			setIndiceCelluleAncree(2);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,-218103808,-1, 2.0, 2.0,1,1 ),0,0,0,0);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		@Override
public void activerEcoute()
{
}
		/**
		 * Third cell, holding only CFI_Menu. init hides this whole cell when gbObligatoire is
		 * true.
		 */
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_CFI_Menu.initialiserObjet();
				ajouterChamp(mWD_CFI_Menu);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320,50);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		/**
		 * Inner-window field showing FI_MENU_BAS. In normal mode, init sends it fWD_menuActif with
		 * 0. Its design size of 322x52 is slightly larger than the 320x50 cell around it.
		 */
		class GWDCFI_Menu extends	WDChampFenetreInterne
		{
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setQuid(3380077539024181563L);
				setChecksum("834192144");
				setNom("CFI_Menu");
				setType(31);
				setLibelle("");
				setNote("", "");
				setPositionInitiale(0,0);
				setTailleInitiale(322,52);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(1);
				setAltitude(1);
				setAncrageInitial(9,1000,1000,1000,1000,0);
				setPersistant(false);
				setFenetreInterne("FI_MENU_BAS");
				setTauxParallaxe(0,0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 32768,65280,-1, 2.0, 2.0,1,1 ),0,0,0,0);
				setParamAnimationChamp(25,26,300);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
public void activerEcoute()
{
}

@Override
protected  boolean isAvecAscenseurAuto()
{
return false;
}

protected  boolean isBalayageVertical()
{
return false;
}
		}

		/**
		 * Second cell, holding the password form super-field at the same 320x346 size. Its height
		 * is the target BTN_MENU uses when it opens the account panel.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_SC_SansNom1.initialiserObjet();
				ajouterChamp(mWD_SC_SansNom1);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320,346);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		/**
		 * Super-field grouping the name, validity and title labels, the logo, the three password
		 * inputs and BTN_VALIDER. Its useful size of 320x545 is larger than its 346 design height:
		 * BTN_VALIDER, at Y 425 with height 56, reaches 481, which is past 346 but within 545.
		 */
		class GWDSC_SansNom1 extends WDSuperChamp
		{
			
			public GWDLIB_Nom_prenom mWD_LIB_Nom_prenom= new GWDLIB_Nom_prenom();
			public GWDLIB_Validite mWD_LIB_Validite= new GWDLIB_Validite();
			public GWDIMG_comete mWD_IMG_comete= new GWDIMG_comete();
			public GWDSAI_OLD_MDP mWD_SAI_OLD_MDP= new GWDSAI_OLD_MDP();
			public GWDSAI_NEW_MDP mWD_SAI_NEW_MDP= new GWDSAI_NEW_MDP();
			public GWDSAI_CONFIRM_MDP mWD_SAI_CONFIRM_MDP= new GWDSAI_CONFIRM_MDP();
			public GWDBTN_VALIDER mWD_BTN_VALIDER= new GWDBTN_VALIDER();
			public GWDLIB_Modif_Titre mWD_LIB_Modif_Titre= new GWDLIB_Modif_Titre();

			/**
			 * Each subfield is initialised first and then registered under its design name, so
			 * name-based access finds a field that is already configured.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_LIB_Nom_prenom.initialiserObjet();
				ajouter("LIB_Nom_prenom", mWD_LIB_Nom_prenom);
				mWD_LIB_Validite.initialiserObjet();
				ajouter("LIB_Validite", mWD_LIB_Validite);
				mWD_IMG_comete.initialiserObjet();
				ajouter("IMG_comete", mWD_IMG_comete);
				mWD_SAI_OLD_MDP.initialiserObjet();
				ajouter("SAI_OLD_MDP", mWD_SAI_OLD_MDP);
				mWD_SAI_NEW_MDP.initialiserObjet();
				ajouter("SAI_NEW_MDP", mWD_SAI_NEW_MDP);
				mWD_SAI_CONFIRM_MDP.initialiserObjet();
				ajouter("SAI_CONFIRM_MDP", mWD_SAI_CONFIRM_MDP);
				mWD_BTN_VALIDER.initialiserObjet();
				ajouter("BTN_VALIDER", mWD_BTN_VALIDER);
				mWD_LIB_Modif_Titre.initialiserObjet();
				ajouter("LIB_Modif_Titre", mWD_LIB_Modif_Titre);

			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setQuid(3380117800078058042L);
				setChecksum("864649397");
				setNom("SC_SansNom1");
				setType(40);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setNumTab(1);
				setEtatInitial(0);
				setPositionInitiale(0,0);
				setTailleInitiale(320,346);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,0);
				setPersistant(false);
				setTailleUtile(320,545);
				setTauxParallaxe(0,0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,-218103808,-1, 2.0, 2.0,1,1 ),0,0,0,0);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
public void activerEcoute()
{
}
			/**
			 * Logo image. Its initial value is empty and is replaced in the window's init by the
			 * result of fWD_afficheLogo.
			 */
			class GWDIMG_comete extends WDChampImage
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setQuid(3380078213348491039L);
					setChecksum("848625817");
					setNom("IMG_comete");
					setType(30001);
					setBulle("");
					setLibelle("");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(false);
					setEtatInitial(0);
					setPositionInitiale(50,56);
					setTailleInitiale(228,80);
					setValeurInitiale("");
					setPlan(0);
					setTailleMin(0,0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(3);
					setAncrageInitial(4,1000,1000,500,200,0);
					setTransparence(3);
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
					setStyleLibelle(255,creerPolice_GEN("Arial", -16.0, 0),-1,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,0,1 ),0,0,0,0);
					activerEcoute();
					terminerInitialisation();
				}
				@Override
public void activerEcoute()
{
}
			}

			
			
			
			
			/**
			 * Label for the user's display name. Its design caption is empty and init fills it
			 * from gsNom_affiche.
			 */
			class GWDLIB_Nom_prenom extends WDLibelle
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setQuid(3380078213348753199L);
					setChecksum("848885697");
					setNom("LIB_Nom_prenom");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(20,12);
					setTailleInitiale(280,18);
					setPlan(0);
					setCadrageHorizontal(2);
					setCadrageVertical(0);
					setTailleMin(0,0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(8,1000,1000,1000,400,0);
					setEllipse(32768);
					setTauxParallaxe(0,0);
					setPresenceLibelle(true);
					setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto", -16.0, 0),3,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,0,1 ),0,0,0,0);
					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}
				@Override
public void activerEcoute()
{
}
			}

			
			
			
			
			/**
			 * Validity label. Its design caption, with the JJ/MM/AAAA pattern, is overwritten by
			 * init with either the formatted gdMdpValideJusquau or an empty string.
			 */
			class GWDLIB_Validite extends WDLibelle
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setQuid(3380078213348884271L);
					setChecksum("849016769");
					setNom("LIB_Validite");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("Mot de passe valide jusqu'au JJ/MM/AAAA");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(16,160);
					setTailleInitiale(290,18);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0,0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(2);
					setAncrageInitial(9,1000,1000,1000,200,0);
					setEllipse(32768);
					setTauxParallaxe(0,0);
					setPresenceLibelle(true);
					setStyleLibelle(10066329,-1,creerPolice_GEN("Roboto", -15.0, 0),3,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,0,1 ),0,0,0,0);
					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}
				@Override
public void activerEcoute()
{
}
			}

			
			
			
			
			/**
			 * Current-password input. BTN_VALIDER compares its value with SAI_NEW_MDP and sends it
			 * as sAncienMdp; after a successful change it receives the new password.
			 */
			class GWDSAI_OLD_MDP extends WDChampSaisieSimple
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setRectLibelle(0,0,286,19);
					setRectCompPrincipal(0,19,286,31);
					setQuid(3380081181218966572L);
					setChecksum("896697856");
					setNom("SAI_OLD_MDP");
					setType(20001);
					setBulle("");
					setLibelle("Mot de passe actuel");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setTaille(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(16,220);
					setTailleInitiale(286,52);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					// Masks the typed characters. The three password inputs share these settings
					// and differ only in caption, position, altitude, tab order and the keyboard
					// action button parameter.
					setMotDePasse(true);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setTailleMin(0,0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(4);
					setAncrageInitial(9,1000,1000,500,200,0);
					setEllipse(0);
					setIndication("");
					setNumTab(1);
					setModeAscenseur(2,2);
					setEffacementAutomatique(false);
					setFinSaisieAutomatique(false);
					setLettreAppel(65535);
					setSelectionEnAffichage(true);
					setPersistant(false);
					setClavierEnSaisie(true);
					setMasqueAffichage(new WDChaineU(""));
					setParamBtnActionClavier(4,"");
					setRetraitGauche(2);
					setMiseABlancSiZero(true);
					setVerifieOrthographe(true);
					setTauxParallaxe(0,0);
					setBoutonSuppression(0);
					setPresenceLibelle(true);
					setStyleLibelle(7237230,creerPolice_GEN("Roboto", -14.0, 0),0,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,1,1 ),0,0,0,0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 15461355,7039851,16777215, 4.0, 4.0,1,1 ));
					setStyleSaisie(1842204,creerPolice_GEN("Roboto", -14.0, 0));
					setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448,16744448,16744448, 4.0, 4.0,1,1 ),16777215,-16777215,"",1);
					activerEcoute();
					terminerInitialisation();
				}

				/**
				 * Applies the project-wide input background colour gCouleurFondSaisie to the field
				 * being initialised, which getMoiMeme returns. SAI_NEW_MDP and SAI_CONFIRM_MDP
				 * repeat the same step.
				 */
				@Override
				public void init()
				{
					super.init();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try{
//Couleur de fond d'une zone de saisie
WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurFondSaisie);
					} catch(WDException exception){
						exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
					}
				}

				@Override
public void activerEcoute()
{
}
			}

			
			
			
			
			/**
			 * New-password input. The length and complexity checks run on its value, and it is
			 * sent as sNouveauMdp; it sits second in tab order, between the current password and
			 * the confirmation.
			 */
			class GWDSAI_NEW_MDP extends WDChampSaisieSimple
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setRectLibelle(0,0,286,19);
					setRectCompPrincipal(0,19,286,31);
					setQuid(3380116502966439030L);
					setChecksum("833136234");
					setNom("SAI_NEW_MDP");
					setType(20001);
					setBulle("");
					setLibelle("Nouveau mot de passe");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setTaille(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(16,278);
					setTailleInitiale(286,52);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					setMotDePasse(true);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setTailleMin(0,0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(5);
					setAncrageInitial(9,1000,1000,500,200,0);
					setEllipse(0);
					setIndication("");
					setNumTab(2);
					setModeAscenseur(2,2);
					setEffacementAutomatique(false);
					setFinSaisieAutomatique(false);
					setLettreAppel(65535);
					setSelectionEnAffichage(true);
					setPersistant(false);
					setClavierEnSaisie(true);
					setMasqueAffichage(new WDChaineU(""));
					setParamBtnActionClavier(4,"");
					setRetraitGauche(2);
					setMiseABlancSiZero(true);
					setVerifieOrthographe(true);
					setTauxParallaxe(0,0);
					setBoutonSuppression(0);
					setPresenceLibelle(true);
					setStyleLibelle(7237230,creerPolice_GEN("Roboto", -14.0, 0),0,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,1,1 ),0,0,0,0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 15461355,7039851,16777215, 4.0, 4.0,1,1 ));
					setStyleSaisie(1842204,creerPolice_GEN("Roboto", -14.0, 0));
					setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448,16744448,16744448, 4.0, 4.0,1,1 ),16777215,-16777215,"",1);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void init()
				{
					super.init();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try{
//Couleur de fond d'une zone de saisie
WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurFondSaisie);
					} catch(WDException exception){
						exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
					}
				}

				@Override
public void activerEcoute()
{
}
			}

			
			
			
			
			/**
			 * Confirmation input. BTN_VALIDER only checks that it equals SAI_NEW_MDP, and its
			 * value is not sent to the service.
			 */
			class GWDSAI_CONFIRM_MDP extends WDChampSaisieSimple
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setRectLibelle(0,0,286,19);
					setRectCompPrincipal(0,19,286,31);
					setQuid(3380116520146574342L);
					setChecksum("833402366");
					setNom("SAI_CONFIRM_MDP");
					setType(20001);
					setBulle("");
					setLibelle("Confirmation");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setTaille(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(16,335);
					setTailleInitiale(286,52);
					setValeurInitiale("");
					setPlan(0);
					setCadrageHorizontal(0);
					setMotDePasse(true);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setTailleMin(0,0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(6);
					setAncrageInitial(9,1000,1000,500,200,0);
					setEllipse(0);
					setIndication("");
					setNumTab(3);
					setModeAscenseur(2,2);
					setEffacementAutomatique(false);
					setFinSaisieAutomatique(false);
					setLettreAppel(65535);
					setSelectionEnAffichage(true);
					setPersistant(false);
					setClavierEnSaisie(true);
					setMasqueAffichage(new WDChaineU(""));
					setParamBtnActionClavier(7,"");
					setRetraitGauche(2);
					setMiseABlancSiZero(true);
					setVerifieOrthographe(true);
					setTauxParallaxe(0,0);
					setBoutonSuppression(0);
					setPresenceLibelle(true);
					setStyleLibelle(7237230,creerPolice_GEN("Roboto", -14.0, 0),0,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,1,1 ),0,0,0,0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 15461355,7039851,16777215, 4.0, 4.0,1,1 ));
					setStyleSaisie(1842204,creerPolice_GEN("Roboto", -14.0, 0));
					setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448,16744448,16744448, 4.0, 4.0,1,1 ),16777215,-16777215,"",1);
					activerEcoute();
					terminerInitialisation();
				}

				@Override
				public void init()
				{
					super.init();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try{
//Couleur de fond d'une zone de saisie
WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurFondSaisie);
					} catch(WDException exception){
						exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
					}
				}

				@Override
				public void activerEcoute()
				{
				}

				/**
				 * Pressing the keyboard's action button in this field runs BTN_VALIDER's click
				 * handler, so the form can be submitted without tapping the button; every check
				 * still runs there.
				 */
				@Override
				public WDObjet clicBtnActionClavier()
				{
					super.clicBtnActionClavier();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try{
						//Exécute le clic du bouton BTN_VALIDER
						WDAPIVM.executeTraitement(mWD_BTN_VALIDER , 18);
					} catch(WDException exception){
						exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
					}
					// The handler returns a WDVoid tagged with its own name.
					return new WDVoid("clicBtnActionClavier");

				}

				
				
			}

			/**
			 * Validation button. Its click handler holds every check and the service call, and the
			 * keyboard action of SAI_CONFIRM_MDP reuses that handler.
			 */
			class GWDBTN_VALIDER extends WDBouton
			{
						
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setQuid(3380117366285932560L);
					setChecksum("864204294");
					setNom("BTN_VALIDER");
					setType(4);
					setBulle("");
					setLibelle("Valider");
					setMenuContextuelSysteme();
					setNote("", "");
					setCurseurSouris(0);
					setNavigable(true);
					setEtatInitial(0);
					setPositionInitiale(38,425);
					setTailleInitiale(246,56);
					setPlan(0);
					setImageEtat(1);
					setImageFondEtat(5);
					setTailleMin(0,0);
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setAltitude(7);
					setAncrageInitial(5,0,1000,500,200,0);
					setNumTab(4);
					setLettreAppel(65535);
					setTypeBouton(0);
					setTypeActionPredefinie(0);
					setBoutonOnOff(false);
					setTauxParallaxe(0,0);
					setLibelleVAlign(1);
					setLibelleHAlign(4);
					setPresenceLibelle(true);
					setImage("",0,2,1,null,null,null);
					setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto", -16.0, 0),0,8421504);
					setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto", -16.0, 0),0,8421504);
					setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -16.0, 0),0,8421504);
					setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,15369538, 2.0, 2.0,0,1 ));
					setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,15369538, 2.0, 2.0,0,1 ));
					setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,15369538, 2.0, 2.0,0,1 ));
					setImageFond9Images(new int []{1,4,1,2,2,2,1,4,1},10,10,8,8);
					setImageFond("",1,0,1,1);
					activerEcoute();
					terminerInitialisation();
				}

				/**
				 * Fills the button with gCouleurPrincipale, the same project colour that
				 * LIB_NbNotifs uses for its text.
				 */
				@Override
				public void init()
				{
					super.init();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try{
						//Attribue gCouleurPrincipale à la couleur de fond de BTN_VALIDER
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEURFOND, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
					} catch(WDException exception){
						exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
					}
				}

				/**
				 * Validates the form and submits the change. It stops at the first failed check
				 * with an information box: current and new passwords identical, new password and
				 * confirmation different, then the length rule with the optional complexity rule.
				 * It then builds the request, calls the web service and acts on the returned code:
				 * "0" and "2" only show a message, "1" completes the change, and any other code
				 * has no visible effect here.
				 */
				@Override
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
					try{
						//Déclaration des variables locales
						WDObjet stringes= new WDChaineU();
						// Reference alphabets for the complexity check. stringes holds A to Z,
						// stringes2 is its lower-case form produced by minuscule, and stringes3
						// holds the digits. A character counts only when Position finds it in one
						// of them, so accented letters such as é or É set none of the flags.
						WDObjet stringes2= new WDChaineU();
						WDObjet stringes3= new WDChaineU();
						// The three flags are created anew on every click, so a character class
						// found in an earlier attempt never carries over to the next one.
						WDObjet vbMaj= new WDBooleen();
						WDObjet vbMin= new WDBooleen();
						WDObjet vbChiffre= new WDBooleen();
						WDObjet vnI_PASSWORD = new WDEntier4();
						// Receives the service's return code as a string. The code below compares
						// it with "0", "2" and "1" as text.
						WDObjet vnCodeRetour = new WDChaineA();
						// After a successful change, when gnMdpNbJour is non-zero, this holds
						// today's system date with gnMdpNbJour added to its day, for example today
						// plus 90 days when gnMdpNbJour is 90. It is then copied into
						// gdMdpValideJusquau.
						WDObjet vdtDate = new WDDate();

						
						//stringes = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
						stringes.setValeur("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
						//stringes2 = Minuscule(stringes)
						stringes2.setValeur(WDAPIChaine.minuscule(stringes));
						//stringes3 = "0123456789"
						stringes3.setValeur("0123456789");
						
						//SI SAI_OLD_MDP = SAI_NEW_MDP
						if(mWD_SAI_OLD_MDP.opEgal( mWD_SAI_NEW_MDP, 0))
						{
						
							//Info("L'ancien mot de passe et le nouveau sont identiques")
							WDAPIDialogue.info("L'ancien mot de passe et le nouveau sont identiques");
							//Retour
							return ;
						
						} //Fin SI SAI_OLD_MDP = SAI_NEW_MDP
						
						//SI SAI_NEW_MDP <> SAI_CONFIRM_MDP
						if(mWD_SAI_NEW_MDP.opDiff( mWD_SAI_CONFIRM_MDP))
						{
						
							//Info("Le nouveau mot de passe et la confirmation ne sont pas identiques")
							WDAPIDialogue.info("Le nouveau mot de passe et la confirmation ne sont pas identiques");
							//Retour
							return ;
						
						} //Fin SI SAI_NEW_MDP <> SAI_CONFIRM_MDP
						
						
						//SI gbMdpComplexe = Vrai
						if(GWDPiComete.getInstance().vWD_gbMdpComplexe.getBoolean())
						{
						
							// Complexity mode. Each character of the new password, from position 1
							// to its length, is looked up in the three alphabets. "Passe1" sets
							// all three flags and has 6 characters, so it passes; "passe12" has no
							// capital and "Ab1c" has only 4 characters, so both are rejected.
							// Without gbMdpComplexe, only the 5-character minimum applies.
							WDEntier4 vnTaille = new WDEntier4(WDAPIChaine.taille( mWD_SAI_NEW_MDP));
							//Pour tout vnI_PASSWORD de 1 à Taille(SAI_NEW_MDP) par 1
							for(vnI_PASSWORD.setValeur(1); vnI_PASSWORD.opInfEgal(vnTaille) ; vnI_PASSWORD.opInc())
							{
								//SI Position(stringes, Milieu( SAI_NEW_MDP, vnI_PASSWORD, 1)) > 0
								if(WDAPIChaine.position(stringes,WDAPIChaine.milieu( mWD_SAI_NEW_MDP, vnI_PASSWORD.getInt(), 1)).opSup(0))
								{
								
									//vbMaj = Vrai
									vbMaj.setValeur(true);
								
								} //Fin SI Position(stringes, Milieu( SAI_NEW_MDP, vnI_PASSWORD, 1)) > 0
								
								//SI Position(stringes2, Milieu( SAI_NEW_MDP, vnI_PASSWORD, 1)) > 0
								if(WDAPIChaine.position(stringes2,WDAPIChaine.milieu( mWD_SAI_NEW_MDP, vnI_PASSWORD.getInt(), 1)).opSup(0))
								{
								
									//vbMin = Vrai
									vbMin.setValeur(true);
								
								} //Fin SI Position(stringes2, Milieu( SAI_NEW_MDP, vnI_PASSWORD, 1)) > 0
								
								//SI Position(stringes3, Milieu( SAI_NEW_MDP, vnI_PASSWORD, 1)) > 0
								if(WDAPIChaine.position(stringes3,WDAPIChaine.milieu( mWD_SAI_NEW_MDP, vnI_PASSWORD.getInt(), 1)).opSup(0))
								{
								
									//vbChiffre = Vrai
									vbChiffre.setValeur(true);
								
								} //Fin SI Position(stringes3, Milieu( SAI_NEW_MDP, vnI_PASSWORD, 1)) > 0
								
							} //Fin Pour tout
							
							
							//SI Non (vbMaj ET vbMin ET vbChiffre) OU Taille(SAI_NEW_MDP) < 5
							if(!vbMaj.getBoolean() || !vbMin.getBoolean() || !vbChiffre.getBoolean() || WDAPIChaine.taille(mWD_SAI_NEW_MDP).opInf(5))
							{
							
								//Info("Le nouveau mot de passe doit contenir au minimum 5 caractères, dont 1 majuscule, une minuscule, et un chiffre")
								WDAPIDialogue.info("Le nouveau mot de passe doit contenir au minimum 5 caractères, dont 1 majuscule, une minuscule, et un chiffre");
								//Retour
								return ;
							
							} //Fin SI Non (vbMaj ET vbMin ET vbChiffre) OU Taille(SAI_NEW_MDP) < 5
							
						}
						else
						{
						
							//SI Taille(SAI_NEW_MDP) < 5
							if(WDAPIChaine.taille(mWD_SAI_NEW_MDP).opInf(5))
							{
							
								//Info("Le nouveau mot de passe doit contenir au minimum 5 caractères")
								WDAPIDialogue.info("Le nouveau mot de passe doit contenir au minimum 5 caractères");
								//Retour
								return ;
							
							} //Fin SI Taille(SAI_NEW_MDP) < 5
							
						} //Fin SI gbMdpComplexe = Vrai
						
						
						//Structure CChangeMdpAller envoyée au service, dans un tableau
						WDObjet structureAssociee = new GWDCChangeMdpAller();
						// The service call takes an array of request structures. The allocator
						// tells the array to build GWDCChangeMdpAller elements, and the single
						// filled structure is appended with tableauAjoute below.
						WDTableauSimple tableau = new WDTableauSimple(1, new int []{0}, 0, new IWDAllocateur()
						{
							// Builds each element of the same structure type as structureAssociee.
							@Override
							public WDObjet creerInstance()
							{
								return new GWDCChangeMdpAller();
							}

							@Override
							public Class getClasseWD()
							{
								return GWDCChangeMdpAller.class;
							}

							@Override
							public int getTypeWL()
							{
								return 36;
							}

							@Override
							public boolean isDynamique()
							{
								return false;
							}
						});
						// When gxIdRessource tests true, the request uses type "AGT" with that
						// resource id; otherwise it uses type "EXP" with gxId_Exploitant. The same
						// test later picks the window opened after code "1". For a resource with
						// exactly one entry in gtabContratsRetour, it opens the notifications
						// window if gbNotifAvantLogin is set, or FEN_Accueil if not; any other
						// count opens FEN_Changer_Contrat with true. Without a resource, it opens
						// the notifications window or FEN_AccueilExp, depending on the same flag.
						if (GWDPiComete.getInstance().vWD_gxIdRessource.getBoolean()) {
							structureAssociee.checkType(GWDCChangeMdpAller.class).mWD_sType.setValeur("AGT");
							structureAssociee.checkType(GWDCChangeMdpAller.class).mWD_idType.setValeur(GWDPiComete.getInstance().vWD_gxIdRessource);
						} else {
							structureAssociee.checkType(GWDCChangeMdpAller.class).mWD_sType.setValeur("EXP");
							structureAssociee.checkType(GWDCChangeMdpAller.class).mWD_idType.setValeur(GWDPiComete.getInstance().vWD_gxId_Exploitant);
						}

						// Both passwords are copied from the input fields exactly as typed. The
						// confirmation is not part of the request.
						structureAssociee.checkType(GWDCChangeMdpAller.class).mWD_sAncienMdp.setValeur(mWD_SAI_OLD_MDP);

						structureAssociee.checkType(GWDCChangeMdpAller.class).mWD_sNouveauMdp.setValeur(mWD_SAI_NEW_MDP);

						// Once this append is done, fWD_appelCometeWeb sends the array as
						// "NewChangeMdp"; if the call returns false, the handler stops without a
						// message of its own. Code "0" shows a failure toast and "2" reports a
						// wrong current password. Code "1" clears gbMdpAModifier, copies the new
						// password into SAI_OLD_MDP, offers biometrics with it and gsLogin,
						// updates gdMdpValideJusquau when gnMdpNbJour is set, and empties the
						// password field of FEN_login before opening the next window.
						WDAPITableau.tableauAjoute(tableau, structureAssociee);
						
						
						
						//SI appelCometeWeb("Enregistrement du nouveau mot de passe", "NewChangeMdp", tableau, vnCodeRetour) = Faux
						if(!GWDCPCOL_ProceduresGlobales.fWD_appelCometeWeb(new WDChaineU("Enregistrement du nouveau mot de passe"), new WDChaineU("NewChangeMdp"), tableau, WDObjet.NULL, vnCodeRetour).getBoolean())
						{
						
							//Retour
							return ;
						
						} //Fin SI appelCometeWeb(...) = Faux
						
						//SI vnCodeRetour = "0"
						if(vnCodeRetour.opEgal("0", 0))
						{
						
							//Toast("Échec de l'enregistrement du nouveau mot de passe")
							WDAPIToast.toastAffiche("Échec de l'enregistrement du nouveau mot de passe", 0, 1, 1);
						
						}
						else
							if(vnCodeRetour.opEgal("2", 0))
							{
							
								//Info("Ancien mot de passe incorrect")
								WDAPIDialogue.info("Ancien mot de passe incorrect");
							
							}
							else
								if(vnCodeRetour.opEgal("1", 0))
								{
									
									//gbMdpAModifier = Faux
									GWDPiComete.getInstance().vWD_gbMdpAModifier.setValeur(false);
									//Attribue SAI_NEW_MDP à SAI_OLD_MDP
									mWD_SAI_OLD_MDP.setValeur(mWD_SAI_NEW_MDP);
									//Propose la biométrie avec le nouveau mot de passe et gsLogin
									GWDCPCOL_Biometrie. fWD_biometrie_QuestionFirst(mWD_SAI_NEW_MDP, GWDPiComete.getInstance().vWD_gsLogin);
									
									//SI gnMdpNbJour
									if(GWDPiComete.getInstance().vWD_gnMdpNbJour.getBoolean())
									{
									
										//vdtDate = Date système()
										vdtDate.setValeur(WDAPIDate.dateSys());
										//vdtDate..Jour += gnMdpNbJour
										vdtDate.opIncProp( EWDPropriete.PROP_JOUR, GWDPiComete.getInstance().vWD_gnMdpNbJour);
										//gdMdpValideJusquau = vdtDate
										GWDPiComete.getInstance().vWD_gdMdpValideJusquau.setValeur(vdtDate);
									
									} //Fin SI gnMdpNbJour
									
									//FEN_login..DISP_FOND.SC_SansNom1..SAI_motdepasse = ""
									GWDPiComete.getInstance().getFEN_login().mWD_DISP_FOND.mWD_SC_SansNom1.
									mWD_SAI_motdepasse.setValeur("");
									
									//SI gxIdRessource
									if(GWDPiComete.getInstance().vWD_gxIdRessource.getBoolean())
									{
									
										//SI Occurrence(gtabContratsRetour) = 1
										if(GWDPiComete.getInstance().vWD_gtabContratsRetour.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(1, 0))
										{
										
											//SI gbNotifAvantLogin
											if(GWDPiComete.getInstance().vWD_gbNotifAvantLogin.getBoolean())
											{
											
												//Ouvre la fenêtre des notifications
												GWDCPCOL_ProceduresGlobales. fWD_ouvreFenNotifActu();
											
											}
											else
											{
											
												//Ouvre Fille(FEN_Accueil)
												WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().  mWD_FEN_Accueil);
											
											} //Fin SI gbNotifAvantLogin
											
										}
										else
										{
										
											//Ouvre Fille(FEN_Changer_Contrat, Vrai)
											WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().  mWD_FEN_Changer_Contrat, new WDObjet[]{new WDBooleen(true)});
										
										} //Fin SI Occurrence(gtabContratsRetour) = 1
										
									}
									else
									{
									
										//SI gbNotifAvantLogin
										if(GWDPiComete.getInstance().vWD_gbNotifAvantLogin.getBoolean())
										{
										
											//Ouvre la fenêtre des notifications
											GWDCPCOL_ProceduresGlobales. fWD_ouvreFenNotifActu();
										
										}
										else
										{
										
											//Ouvre Fille(FEN_AccueilExp)
											WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().  mWD_FEN_AccueilExp);
										
										} //Fin SI gbNotifAvantLogin
										
									} //Fin SI gxIdRessource
									
								} //Fin SI vnCodeRetour
								
					} catch(WDException exception){
						exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
					}
				}

				/**
				 * Registers the click listener that clicSurBoutonGauche above depends on. Most
				 * other fields in this window leave activerEcoute empty.
				 */
				@Override
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}
				
			}

			/**
			 * Title label above the inputs. Its design caption is the mandatory wording, and init
			 * overwrites it in both cases, using "Modification du mot de passe" when gbObligatoire
			 * is false.
			 */
			class GWDLIB_Modif_Titre extends WDLibelle
			{
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
					setQuid(3380532548167406766L);
					setChecksum("1142172279");
					setNom("LIB_Modif_Titre");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("Modification du mot de passe obligatoire");
					setNote("", "");
					setCurseurSouris(0);
					setEtatInitial(0);
					setPositionInitiale(16,190);
					setTailleInitiale(290,18);
					setPlan(0);
					setCadrageHorizontal(0);
					setCadrageVertical(0);
					setTailleMin(0,0);
					setTailleMax(134217727, 134217727);
					setVisibleInitial(true);
					setAltitude(8);
					setAncrageInitial(9,1000,1000,500,200,0);
					setEllipse(32768);
					setTauxParallaxe(0,0);
					setPresenceLibelle(true);
					setStyleLibelle(10066329,-1,creerPolice_GEN("Roboto", -15.0, 0),3,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,0,1 ),0,0,0,0);
					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}
				@Override
public void activerEcoute()
{
}
			}

		}

		/**
		 * First cell, 84 high like CFI_HEADER. It holds the header inner window together with the
		 * menu and notification controls placed inside that 320x84 area.
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule
		{

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_CFI_HEADER.initialiserObjet();
				ajouterChamp(mWD_CFI_HEADER);
				mWD_BTN_FondMenu.initialiserObjet();
				ajouterChamp(mWD_BTN_FondMenu);
				mWD_BTN_MENU.initialiserObjet();
				ajouterChamp(mWD_BTN_MENU);
				mWD_BTN_FondNotif.initialiserObjet();
				ajouterChamp(mWD_BTN_FondNotif);
				mWD_BTN_Notif.initialiserObjet();
				ajouterChamp(mWD_BTN_Notif);
				mWD_LIB_NbNotifs.initialiserObjet();
				ajouterChamp(mWD_LIB_NbNotifs);
				mWD_LIB_TITRE.initialiserObjet();
				ajouterChamp(mWD_LIB_TITRE);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(320,84);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		/**
		 * Centred header title. It joins GR_Header through setGroupe, so the loop in
		 * declarerGlobale moves it up 8 along with the other header fields.
		 */
		class GWDLIB_TITRE extends WDLibelle
		{
				
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_Header);
				setQuid(3380079832551932535L);
				setChecksum("849394818");
				setNom("LIB_TITRE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Mot de passe");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(94,42);
				setTailleInitiale(132,40);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto", -18.0, 0),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632,6316128,-1, 2.0, 2.0,0,1 ),0,0,0,0);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
public void activerEcoute()
{
}
		}

		/**
		 * Unread-count badge, invisible at the start with a design caption of "99".
		 * demandeMAJAffichage sets its value and visibility, and its own init sets the text colour
		 * to gCouleurPrincipale.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
				
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_Header);
				setQuid(3380077539023984955L);
				setChecksum("833982768");
				setNom("LIB_NbNotifs");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("99");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(70,46);
				setTailleInitiale(18,18);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(6);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(255,-1,creerPolice_GEN("Roboto", -8.0, 1),3,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1,-1,-1, 2.0, 2.0,0,1 ),1,1,1,1);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
public void init()
{
super.init();
WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
try{
// Couleur du texte = gCouleurPrincipale
	WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR , GWDPiComete.getInstance().vWD_gCouleurPrincipale);
} catch(WDException exception){
	exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
}
}

@Override
public void activerEcoute()
{
}
		}

		/**
		 * Notification icon, 32x32 at 56,46 and hidden at the start. demandeMAJAffichage decides
		 * whether it shows, and in mandatory mode init hides it.
		 */
		class GWDBTN_Notif extends WDChampImage
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_Header);
				setQuid(3380077539023919419L);
				setChecksum("833919512");
				setNom("BTN_Notif");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(56,46);
				setTailleInitiale(32,32);
				setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00e8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(0,1000,1000,1000,1000,0);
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
				setStyleLibelle(0,creerPolice_GEN("Arial", -16.0, 0),-1,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,-1, 2.0, 2.0,0,1 ),0,0,0,0);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * When gSociete is above 0, the icon path is rewritten to point into the specifiques
			 * folder: a path ending in \icons_header_32px\iconHeader_notifications.svg becomes one
			 * ending in \specifiques\icons_header_32px\iconHeader_notifications.svg. With gSociete
			 * at 0 or below, the design path is kept.
			 */
			@Override
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try{
					// TESTE SI gSociete > 0
					if(GWDPiComete.getInstance().vWD_gSociete.opSup(0))
					{
					
						//MODIFIE CONTENU ( Contenu de ce champ,  "icons_header_32px", "specifiques\icons_header_32px")
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace( WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px")));
					
					} //Fin TESTE SI gSociete > 0
					
				} catch(WDException exception){
					exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
				}
			}

			/**
			 * If gbMenuOuvert is true, BTN_MENU's click handler runs first, which collapses the
			 * account panel while its height is above 0. The notifications window then opens in
			 * every case.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try{
					//SI gbMenuOuvert = Vrai
					if(vWD_gbMenuOuvert.getBoolean())
					{
					
						//BTN_MENU.Clic
						WDAPIVM.executeTraitement(mWD_BTN_MENU , 18);
					
					} //Fin SI gbMenuOuvert = Vrai
					
					//Ouvre Fille(FEN_notifications)
					WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().  mWD_FEN_notifications);
				} catch(WDException exception){
					exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
				}
			}

			/**
			 * Registers the click listener so clicSurBoutonGauche above runs when the icon is
			 * tapped.
			 */
			@Override
public void activerEcoute()
{
super.activerEcouteurClic();
}
		}

		/**
		 * 20x20 backdrop centred on BTN_Notif: (32 - 20) / 2 = 6, so 56 + 6 = 62 and 46 + 6 = 52
		 * give its 62,52 position. Like the icon, it is hidden at the start and shown or hidden by
		 * demandeMAJAffichage.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_Header);
				setQuid(3380077539023853883L);
				setChecksum("833853976");
				setNom("BTN_FondNotif");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(62,52);
				setTailleInitiale(20,20);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(0,1000,1000,1000,1000,0);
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
				setStyleLibelle(0,creerPolice_GEN("Arial", -16.0, 0),-1,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,15369538, 2.0, 2.0,0,1 ),0,0,0,0);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
public void activerEcoute()
{
}
		}

		/**
		 * Menu icon, 32x32 at 12,46 and visible at the start. init hides it in mandatory mode, and
		 * its click toggles the account panel.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
							
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_BoutonMenu);
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_Header);
				setQuid(3380077539023788347L);
				setChecksum("833788440");
				setNom("BTN_MENU");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(12,46);
				setTailleInitiale(32,32);
				setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iCom\u00e8te\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0);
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
				setStyleLibelle(0,creerPolice_GEN("Arial", -16.0, 0),-1,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,-1, 2.0, 2.0,0,1 ),0,0,0,0);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Toggles the account panel, choosing it by the same gxId_Exploitant test as
			 * init_Ancestor_1. If chercheProcedure finds a procedure named after the context
			 * window plus ".FermeMenu", that procedure runs first. A panel that exists and is
			 * taller than 0 counts as open: its ZM_Menu is hidden, its height animates from the
			 * height of cell 2 down to 0, and gbMenuOuvert becomes false. Otherwise ZM_Menu is
			 * shown and the height animates from 0 up to the height of cell 2, 346 by design, and
			 * gbMenuOuvert becomes true even when the panel does not exist.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try{
					//Déclaration des variables locales
					WDObjet vsNomCFI= new WDChaineU();

					
					// Choisir selon gxId_Exploitant > 0
					if(GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0)) {

						//vsNomCFI = "CFI_MenuCompteExp"
						vsNomCFI.setValeur("CFI_MenuCompteExp");
					} else {
						//vsNomCFI = "CFI_MenuCompte"
						vsNomCFI.setValeur("CFI_MenuCompte");
					}

					// Si une procédure "FermeMenu" existe pour la fenêtre principale
					if(WDAPIVM.chercheProcedure( WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opPlus(".FermeMenu").getString()).isNotNull())
					{
					
						// Exécute la procédure "FermeMenu"
						WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp( EWDPropriete.PROP_NOM).opPlus(".FermeMenu") , 10);
					
					} //Fin Si il existe une procédure "FermeMenu" pour la fenêtre
					
					//SI Champ existe(vsNomCFI) ET vsNomCFI..Hauteur > 0
					if(WDAPIDivers.champExiste(vsNomCFI.getString()).getBoolean() && WDIndirection.get(vsNomCFI.getString(), 4).getProp( EWDPropriete.PROP_HAUTEUR).opSup(0))
					{
						//Change la visibilité du champ vsNomCFI.ZM_Menu à Faux
						WDIndirection.get(vsNomCFI.opPlus(".ZM_Menu").getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, false);
						
						//Anime la hauteur de vsNomCFI de la hauteur de DISP_FOND Cellule 2 à 0
						WDAPIDivers.animationJoueSurProprieteChamp(vsNomCFI, "Hauteur", mWD_DISP_FOND.get(2).getProp( EWDPropriete.PROP_HAUTEUR).getInt(), 0);
						//gbMenuOuvert = Faux
						vWD_gbMenuOuvert.setValeur(false);
					}
					else
					{
					
						//SI Champ existe(vsNomCFI)
						if(WDAPIDivers.champExiste(vsNomCFI.getString()).getBoolean())
						{
						
							//Change la visibilité du champ vsNomCFI.ZM_Menu à Vrai
							WDIndirection.get(vsNomCFI.opPlus(".ZM_Menu").getString(), 4).setProp( EWDPropriete.PROP_VISIBLE, true);
							
							//Anime la hauteur de vsNomCFI de 0 à la hauteur de DISP_FOND Cellule 2
							WDAPIDivers.animationJoueSurProprieteChamp(vsNomCFI, "Hauteur", 0, mWD_DISP_FOND.get(2).getProp( EWDPropriete.PROP_HAUTEUR).getInt());
						
						} //Fin SI Champ existe(vsNomCFI)
						
						//gbMenuOuvert = Vrai
						vWD_gbMenuOuvert.setValeur(true);
					
					} //Fin SI Champ existe(vsNomCFI) ET vsNomCFI..Hauteur > 0
					
				} catch(WDException exception){
					exception.executerProcedureWL("COL_Erreurs.CasException");//$NON-NLS-1$
				}
			}

			/**
			 * Registers the click listener so the toggle above runs when the icon is tapped.
			 */
			@Override
public void activerEcoute()
{
super.activerEcouteurClic();
}
		}

		/**
		 * Backdrop for BTN_MENU, centred the same way as the notification backdrop: 12 + 6 = 18
		 * and 46 + 6 = 52. init hides it in mandatory mode.
		 */
		class GWDBTN_FondMenu extends WDChampImage
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_BoutonMenu);
				setGroupe(GWDFFEN_New_Mdp.this.mWD_GR_Header);
				setQuid(3380077539023722811L);
				setChecksum("833722904");
				setNom("BTN_FondMenu");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(18,52);
				setTailleInitiale(20,20);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,1000,1000,0);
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
				setStyleLibelle(0,creerPolice_GEN("Arial", -16.0, 0),-1,0,8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215,8355711,15369538, 2.0, 2.0,0,1 ),0,0,0,0);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
public void activerEcoute()
{
}
		}

		/**
		 * Header inner window showing FI_HEADER, sized 320x84 like Cell1. init_Ancestor_1 reads
		 * its height to place the account panel directly below it.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_New_Mdp.this.getWDFenetreThis());
				setQuid(3380077539023657275L);
				setChecksum("833667856");
				setNom("CFI_HEADER");
				setType(31);
				setLibelle("");
				setNote("", "");
				setPositionInitiale(0,0);
				setTailleInitiale(320,84);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setNumTab(1);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setPersistant(false);
				setFenetreInterne("FI_HEADER");
				setTauxParallaxe(0,0);
				setCouleurTexteAutomatique(-16777215);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,-218103808,16777215, 2.0, 2.0,1,1 ),0,0,0,0);
				setParamAnimationChamp(25,26,300);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
public void activerEcoute()
{
}

@Override
protected  boolean isAvecAscenseurAuto()
{
return false;
}

protected  boolean isBalayageVertical()
{
return false;
}
		}

	}

	/**
	 * Sets the window's own properties, then initialises and registers its children. The two
	 * groups are named and registered before DISP_FOND initialises, because the header fields pass
	 * them to setGroupe during their own initialiserObjet. The hidden account panels are
	 * registered last, and terminerInitialisation runs only after every child is in place.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3380077539023395131L);
		super.setChecksum("838511585");
		super.setNom("FEN_New_Mdp");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,480);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-2);
		activerEcoute();
		
		mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		ajouter("GR_BoutonMenu", mWD_GR_BoutonMenu);
		mWD_GR_Header.init("GR_Header");
		ajouter("GR_Header", mWD_GR_Header);
		mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref", mWD_LIB_Ref);
		mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND", mWD_DISP_FOND);
		mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter("CFI_MenuCompte", mWD_CFI_MenuCompte);
		mWD_CFI_MenuCompteExp.initialiserObjet();
		super.ajouter("CFI_MenuCompteExp", mWD_CFI_MenuCompteExp);
		super.terminerInitialisation();
	}

@Override
public void activerEcoute()
{
}

/**
 * The project singleton is both this window's project and its element set, and
 * WDActiviteFenetre.getFenetre goes back through the same instance.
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
 * The remaining overrides return constants, so these display options are fixed for this window:
 * maximised, no title bar, no automatic scroll bar, logical display units, night mode not ignored,
 * no dark template and an empty template name.
 */
@Override
public boolean isMaximisee()
{
return true;
}

@Override
public int getModeBarreSysteme()
{
return 2;
}

@Override
public int getModeActionBar()
{
return 0;
}

@Override
public int getModeContexteHF()
{
return 1;
}

@Override
public boolean isMasquageAutomatiqueActionBar()
{
return false;
}

@Override
public boolean isIgnoreModeNuit()
{
return false;
}

@Override
public boolean isAvecAscenseurAuto()
{
return false;
}

@Override
public boolean isGabaritSombre()
{
return false;
}

@Override
public boolean isAvecBarreDeTitre()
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

}
