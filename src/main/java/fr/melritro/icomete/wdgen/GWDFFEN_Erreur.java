/*
 * Builds and drives an error screen that shows an error code and message, received as up to four
 * parameters, and lets the user send a report by email or dismiss it. declarerGlobale binds the
 * parameters to window globals, fills the code and message labels, shifts the header group up and
 * sets the project flag gbEnErreurDeja, which fermetureFenetre clears again. creerChamps must
 * create the controls before initialiserObjet configures them and registers each under the name
 * that the indirection calls later look up. init then picks which of the Ok and email buttons to
 * show, and when the detailed message marks a fatal error it shows dialogue 0 and sends the report
 * if the reply is 1. demandeMAJAffichage refreshes the header's unread-notification badge, and the
 * header menu button opens or closes an account menu by animating its height.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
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

/**
 * Window class: its top-level controls are public fields so that inner control classes and
 * handlers can reach them through GWDFFEN_Erreur.this; controls inside the layout DISP_FOND are
 * reached through mWD_DISP_FOND.
 */
public class GWDFFEN_Erreur extends WDFenetre
{
	/**
	 * Control fields stay null until creerChamps runs, and initialiserObjet dereferences every one
	 * of them, so creerChamps has to come first.
	 */
	public GWDBTN_Envoyer_le_rapport_Email mWD_BTN_Envoyer_le_rapport_Email;
	public GWDCFI_MenuCompte mWD_CFI_MenuCompte;
	public GWDCFI_MenuCompteExp mWD_CFI_MenuCompteExp;
	public GWDDISP_FOND mWD_DISP_FOND;
	public WDGroupe mWD_GR_BoutonMenu;
	public WDGroupe mWD_GR_Header;
	public GWDLIB_Ref mWD_LIB_Ref;
	/**
	 * Window globals start as WDVarNonAllouee.ref and only get real values in declarerGlobale;
	 * init and the click handlers read gnCode, gsMessage, gsMessageDetaille and gspDataComp, so
	 * they depend on declarerGlobale having run first.
	 */
	public WDObjet vWD_gsAliasFen = WDVarNonAllouee.ref;
	public WDObjet vWD_gbMenuOuvert = WDVarNonAllouee.ref;
	/**
	 * gnCode decides the button layout in init: the value 1 shows only Ok, and any other value
	 * goes on to the fatal-message test.
	 */
	public WDObjet vWD_gnCode = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMessage = WDVarNonAllouee.ref;
	public WDObjet vWD_gsMessageDetaille = WDVarNonAllouee.ref;
	public WDObjet vWD_gspDataComp = WDVarNonAllouee.ref;

	/**
	 * Receives the window parameters positionally (code, message, detailed message, extra data),
	 * registers each one under its global name, then does the first layout and label work before
	 * init runs.
	 */
	public void declarerGlobale(WDObjet[] _WDParam_Globale)
	{
		int nbParametres;
		// The base class is given the raw parameter array together with the two constants; the
		// per-index reading below relies on the array length alone.
		super.declarerGlobale(_WDParam_Globale, 2, 4);
		// A null parameter array counts as zero parameters, so every optional branch below takes
		// its default.
		if(_WDParam_Globale!=null)
		{
			nbParametres = _WDParam_Globale.length;
		}
		else
		{
			nbParametres = 0;
		}
		// A missing code or message is stored as Java null rather than a value object, and that
		// null is then handed to traiterParametre.
		if(nbParametres>0)
		{
			this.vWD_gnCode = _WDParam_Globale[0];
		}
		else
		{
			this.vWD_gnCode = null;
		}
		// Each global is registered under its name straight after it is chosen, before
		// traiterParametre replaces the field; the registered object is therefore the raw
		// parameter or default.
		super.ajouterVariableGlobale("gnCode", this.vWD_gnCode);
		if(1<nbParametres)
		{
			this.vWD_gsMessage = _WDParam_Globale[1];
		}
		else
		{
			this.vWD_gsMessage = null;
		}
		super.ajouterVariableGlobale("gsMessage", this.vWD_gsMessage);
		// With fewer than three parameters the detailed message defaults to an empty string, so
		// the fatal-error search in init finds nothing and the email button is shown.
		if(2<nbParametres)
		{
			this.vWD_gsMessageDetaille = _WDParam_Globale[2];
		}
		else
		{
			this.vWD_gsMessageDetaille = new WDChaineU("");
		}
		super.ajouterVariableGlobale("gsMessageDétaillé", this.vWD_gsMessageDetaille);
		// Without a fourth parameter the extra data comes from the project-wide gsDataComp, so the
		// report carries the application's current data.
		if(3<nbParametres)
		{
			this.vWD_gspDataComp = _WDParam_Globale[3];
		}
		else
		{
			// Only the reference is taken here; whether it is later copied depends on
			// traiterParametre.
			this.vWD_gspDataComp = GWDPiComete.getInstance().vWD_gsDataComp;
		}
		super.ajouterVariableGlobale("gspDataComp", this.vWD_gspDataComp);
		WDObjet vWDVar_i;
		WDObjet vWDVar_NomChamp;
		vWDVar_NomChamp = new WDChaineU();
		vWDVar_i = new WDEntier4();
		// traiterParametre converts each value by its position 1 to 4 and a type constant, and its
		// result replaces the field; the fields used by init and the email calls are these
		// converted objects.
		this.vWD_gnCode=WDParametre.traiterParametre(this.vWD_gnCode,1,false,8);
		this.vWD_gsMessage=WDParametre.traiterParametre(this.vWD_gsMessage,2,false,16);
		this.vWD_gsMessageDetaille=WDParametre.traiterParametre(this.vWD_gsMessageDetaille,3,false,16);
		this.vWD_gspDataComp=WDParametre.traiterParametre(this.vWD_gspDataComp,4,false,16);
		// gsAliasFen and gbMenuOuvert are not parameters; they start empty and false on every
		// opening.
		this.vWD_gsAliasFen = new WDChaineU();
		super.ajouterVariableGlobale("gsAliasFen", this.vWD_gsAliasFen);
		this.vWD_gbMenuOuvert = new WDBooleen();
		super.ajouterVariableGlobale("gbMenuOuvert", this.vWD_gbMenuOuvert);
		// The two name tests are joined with a non-short-circuit &, so both comparisons always
		// run; only windows named neither FEN_login nor FEN_codeSociete receive a unique alias.
		if ((WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_login") & WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDiff("FEN_codeSociete")))
		{
			// The alias is the window name, an underscore and the value of donneIdentifiant, e.g.
			// a window named FEN_Erreur gets FEN_Erreur_ followed by that identifier; gsAliasFen
			// keeps a copy of it.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_ALIAS, WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus("_").opPlus(WDAPIDivers.donneIdentifiant()));
			this.vWD_gsAliasFen.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_ALIAS));
		}

		// Shift every field of the header group up by 8
		vWDVar_i.setValeur(1);
		// Indices start at 1; enumereChamp gives the name of the group's field at that index, and
		// the loop stops on the first empty name.
		vWDVar_NomChamp.setValeur(WDAPIDivers.enumereChamp(this.mWD_GR_Header, vWDVar_i.getInt()));
		// If the group has no fields, the first name is already empty and nothing moves.
		while (vWDVar_NomChamp.opDiff(""))
		{
			// The index is advanced before the current name is used, so the next lookup already
			// points at the following field.
			vWDVar_i.opInc();
			// Each field is found by name and its Y is lowered by 8; for example Lib_TitreErreur,
			// declared at Y 42, ends at 34 and BTN_MENU goes from 46 to 38.
			WDIndirection.get(vWDVar_NomChamp.getString(), 4).setProp(EWDPropriete.PROP_Y, WDIndirection.get(vWDVar_NomChamp.getString(), 4).getProp(EWDPropriete.PROP_Y).opMoins(8));
			vWDVar_NomChamp.setValeur(WDAPIDivers.enumereChamp(this.mWD_GR_Header, vWDVar_i.getInt()));
		}

		// Raises the project-wide gbEnErreurDeja flag while this window is open; fermetureFenetre
		// sets it back to false.
		GWDPiComete.getInstance().vWD_gbEnErreurDeja.setValeur(true);
		// chaineConstruit fills the %1 in the label's own caption with the code, so with code 42
		// the label reads Code de l'erreur : 42.
		this.mWD_DISP_FOND.mWD_LIB_ErreurCode.setValeur(WDAPIChaine.chaineConstruit(this.mWD_DISP_FOND.mWD_LIB_ErreurCode, this.vWD_gnCode));
		// The message is assigned as the label value directly, in place of the %2 caption text.
		this.mWD_DISP_FOND.mWD_LIB_ErreurMessage.setValeur(this.vWD_gsMessage);
	}

	/**
	 * Prepares the account menu internal window for the header menu button: it is made visible but
	 * collapsed to height 0 and placed just below the header, so BTN_MENU can later open it by
	 * animating its height.
	 */
	public void init_Ancestor_1()
	{
		// Non-fatal errors from here on go to COL_Erreurs.CasErreur, and any WDException thrown in
		// the block is passed to COL_Erreurs.CasException.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
		try
		{
			{
				WDObjet vWDVar_champs;
				vWDVar_champs = new WDChaineU();
				// A positive gxId_Exploitant selects the operator menu CFI_MenuCompteExp,
				// otherwise the agent menu CFI_MenuCompte; these strings must match the names
				// given to super.ajouter in initialiserObjet.
				if (GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0))
				{
					vWDVar_champs.setValeur("CFI_MenuCompteExp");
				}
				else
				{
					vWDVar_champs.setValeur("CFI_MenuCompte");
				}

				// The named control is checked before use so that an unknown name is skipped
				// rather than resolved through indirection.
				if(WDAPIDivers.champExiste(vWDVar_champs.getString()).getBoolean())
				{
					// Height 0 is set before visibility, so the menu takes no room when it becomes
					// visible.
					WDIndirection.get(vWDVar_champs.getString(), 4).setProp(EWDPropriete.PROP_HAUTEUR, 0);
					WDIndirection.get(vWDVar_champs.getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
					WDIndirection.get(vWDVar_champs.getString(), 4).setProp(EWDPropriete.PROP_X, 0);
					// Y is the header's current height; with CFI_HEADER at its declared 84, the
					// menu starts 84 units from the top.
					WDIndirection.get(vWDVar_champs.getString(), 4).setProp(EWDPropriete.PROP_Y, this.mWD_DISP_FOND.mWD_CFI_HEADER.getProp(EWDPropriete.PROP_HAUTEUR));
				}

			}
		}
		catch (WDException _WDExcept)
		{
			_WDExcept.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * Startup order: the base init, then the menu preparation, then the button choice by error
	 * kind, and last a UI refresh request.
	 */
	public void init()
	{
		// init_Ancestor_1 must follow super.init because it moves controls that the base init has
		// set up.
		super.init();
		init_Ancestor_1();
		// Calls the bottom menu's fWD_menuActif method with 0.
		this.mWD_DISP_FOND.mWD_CFI_Menu.invoquerMethode("fWD_menuActif", new WDEntier4(0));
		// When both the agent id and the operator id equal 0, element 3 of DISP_FOND is hidden.
		if ((GWDPiComete.getInstance().vWD_gxId_agent.opEgal(0, 0) & GWDPiComete.getInstance().vWD_gxId_Exploitant.opEgal(0, 0)))
		{
			this.mWD_DISP_FOND.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
		}

		// Ok and the email button both start hidden, so each branch below must make at least one
		// of them visible.
		if(this.vWD_gnCode.opEgal(1, 0))
		{
			this.mWD_DISP_FOND.mWD_BTN_Ok.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else if(WDAPIChaine.position(this.vWD_gsMessageDetaille, new WDChaineU("Niveau : erreur fatale")).opSup(0))
		{
			// On a fatal error the email button is hidden and sending is decided by the dialogue
			// reply instead of by a click.
			this.mWD_BTN_Envoyer_le_rapport_Email.setProp(EWDPropriete.PROP_VISIBLE, false);
			this.mWD_DISP_FOND.mWD_BTN_Ok.setProp(EWDPropriete.PROP_VISIBLE, true);
			WDObjet vWDVar_Reponse;
			// The reply is the number of the chosen dialogue button; only 1 and 2 are tested.
			vWDVar_Reponse = WDAPIDialogue.dialogue(0);
			// Reply 1 sends the report with the first argument true; reply 2 and every other reply
			// send nothing and leave Ok as the way out.
			if(vWDVar_Reponse.opEgal(1, 0))
			{
				// Same arguments as the email button's call except for the first one, which is
				// true here and false there.
				GWDCPCOL_Erreurs.fWD_emailToSupportMelritro(new WDBooleen(true), this.vWD_gnCode, this.vWD_gsMessage, this.vWD_gsMessageDetaille, this.vWD_gspDataComp);
			}
			else if(vWDVar_Reponse.opEgal(2, 0))
			{
			}

		}
		else
		{
			// Ordinary errors other than code 1 show only the email button; Ok stays hidden until
			// that button is clicked.
			this.mWD_BTN_Envoyer_le_rapport_Email.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		// Asks the runtime for a UI refresh after the visibility changes above.
		WDAPIVM.demandeMiseAJourUI();
	}

	/**
	 * Closing the window clears gbEnErreurDeja, pairing with the set in declarerGlobale.
	 */
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPiComete.getInstance().vWD_gbEnErreurDeja.setValeur(false);
	}

	/**
	 * Recomputes the header notification controls: the two notification images are hidden on a few
	 * named windows, and the count label shows the number of notifications whose viewed date is
	 * empty.
	 */
	public void demandeMAJAffichage_Ancestor_1()
	{
		// Unlike init_Ancestor_1, no non-fatal handler is activated here; only a WDException
		// reaches COL_Erreurs.CasException.
		try
		{
			{
				WDObjet vWDVar_v;
				vWDVar_v = new WDBooleen();
				WDObjet vWDVar_i;
				vWDVar_i = new WDEntier4();
				WDObjet vWDVar_nbNoti;
				vWDVar_nbNoti = new WDEntier4();
				WDEntier4 vWDVar_MAX;
				WDObjet occurrences;
				// v starts true and becomes the visibility for both notification images and, when
				// the count is non-zero, for the count label.
				vWDVar_v.setValeur(true);
				// The current window name is matched against FEN_login, FEN_Changer_Contrat and
				// FEN_vacation; any match hides the notification controls.
				if(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opDans(new WDObjet[]{new WDChaineU("FEN_login"), new WDChaineU("FEN_Changer_Contrat"), new WDChaineU("FEN_vacation")})  )
				{
					vWDVar_v.setValeur(false);
				}
				this.mWD_DISP_FOND.mWD_BTN_FondNotif.setProp(EWDPropriete.PROP_VISIBLE, vWDVar_v);
				this.mWD_DISP_FOND.mWD_BTN_Notif.setProp(EWDPropriete.PROP_VISIBLE, vWDVar_v);
				// The occurrence count is read once before the loop; an empty gTabNotif gives MAX
				// 0, the loop body never runs and the label is hidden.
				occurrences = GWDPiComete.getInstance().vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE);
				vWDVar_MAX = new WDEntier4(occurrences);
				// Count the notifications not yet viewed
				{
					// Indices run from 1 to MAX inclusive.
					for (vWDVar_i.setValeur(1) ;vWDVar_i.opInfEgal(vWDVar_MAX); vWDVar_i.opInc())
					{
						// An entry counts as unread when the length of its sDateVisu is 0; with
						// five entries of which two have an empty sDateVisu, nbNoti ends at 2.
						if(WDAPIChaine.taille(GWDPiComete.getInstance().vWD_gTabNotif.get(vWDVar_i).checkType(GWDCstructureNotif.class).mWD_sDateVisu).opEgal(0, 0))
						{
							vWDVar_nbNoti.opInc();
						}
					}
				}
				// A zero count always hides the label, whatever v is; a positive count shows it
				// only when v is true.
				if(vWDVar_nbNoti.opSup(0))
				{
					this.mWD_DISP_FOND.mWD_LIB_NbNotifs.setValeur(vWDVar_nbNoti);
					this.mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE, vWDVar_v);
				}
				else
				{
					this.mWD_DISP_FOND.mWD_LIB_NbNotifs.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
			}
		}
		catch (WDException _WDExcept)
		{
			_WDExcept.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	/**
	 * The base update runs before the notification refresh, so the refresh has the last word on
	 * these controls.
	 */
	public void demandeMAJAffichage()
	{
		super.demandeMAJAffichage();
		demandeMAJAffichage_Ancestor_1();
	}

	/**
	 * Creates only the top-level controls; the layout's children are created by the field
	 * initialisers of GWDDISP_FOND when that object is built here.
	 */
	protected void creerChamps()
	{
		this.mWD_GR_BoutonMenu = new WDGroupe();
		this.mWD_GR_Header = new WDGroupe();
		this.mWD_LIB_Ref = new GWDLIB_Ref();
		this.mWD_DISP_FOND = new GWDDISP_FOND();
		this.mWD_CFI_MenuCompte = new GWDCFI_MenuCompte();
		this.mWD_CFI_MenuCompteExp = new GWDCFI_MenuCompteExp();
		this.mWD_BTN_Envoyer_le_rapport_Email = new GWDBTN_Envoyer_le_rapport_Email();
	}

	/**
	 * Sets the window properties, then for each control calls its initialiserObjet and registers
	 * it under its name; the two groups come first because the header controls call setGroupe on
	 * them.
	 */
	public void initialiserObjet()
	{
		// The identifier, checksum and numeric settings below are passed to the runtime unchanged.
		super.setQuid(3416540566461596388l);
		super.setChecksum("1482678392");
		super.setNom("FEN_Erreur");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// The 320 by 480 size matches DISP_FOND, whose three cells are 84, 346 and 50 high: 84 +
		// 346 + 50 = 480.
		super.setTailleInitiale(320,480);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(-1);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-2);
		this.activerEcoute();
		this.mWD_GR_BoutonMenu.init("GR_BoutonMenu");
		// The names passed to ajouter are the ones that name lookups such as champExiste and
		// WDIndirection.get use later.
		super.ajouter("GR_BoutonMenu", this.mWD_GR_BoutonMenu);
		this.mWD_GR_Header.init("GR_Header");
		super.ajouter("GR_Header", this.mWD_GR_Header);
		this.mWD_LIB_Ref.initialiserObjet();
		super.ajouter("LIB_Ref", this.mWD_LIB_Ref);
		this.mWD_DISP_FOND.initialiserObjet();
		super.ajouter("DISP_FOND", this.mWD_DISP_FOND);
		this.mWD_CFI_MenuCompte.initialiserObjet();
		super.ajouter("CFI_MenuCompte", this.mWD_CFI_MenuCompte);
		this.mWD_CFI_MenuCompteExp.initialiserObjet();
		super.ajouter("CFI_MenuCompteExp", this.mWD_CFI_MenuCompteExp);
		this.mWD_BTN_Envoyer_le_rapport_Email.initialiserObjet();
		super.ajouter("BTN_Envoyer_le_rapport_Email", this.mWD_BTN_Envoyer_le_rapport_Email);
		// terminerInitialisation comes after every control has been added.
		super.terminerInitialisation();
	}

	/**
	 * Both the project and the element set are the GWDPiComete singleton, the same object that
	 * holds the globals read throughout this window.
	 */
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}

	/**
	 * The window itself registers no listeners; only the clickable buttons below do.
	 */
	public void activerEcoute()
	{
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 2;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * The window opens maximised and uses logical display units.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	/**
	 * Activity wrapper whose window is the instance held by the project in mWD_FEN_Erreur rather
	 * than a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPiComete.getInstance().mWD_FEN_Erreur;
		}
	}

	/**
	 * Report button, hidden at first; init shows it for ordinary errors with a code other than 1.
	 */
	class GWDBTN_Envoyer_le_rapport_Email extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
			super.setQuid(3417220012710453756l);
			super.setChecksum("1080217755");
			super.setNom("BTN_Envoyer_le_rapport_Email");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Envoyer le rapport Email");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14,94);
			super.setTailleInitiale(293,40);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; only init's last branch makes it visible.
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,500,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\envoyer.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-22.,0),0,8421504);
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-22.,0),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-22.,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,2.,2.,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,2.,2.,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,2.,2.,1,1));
			super.setImageFond("",1,0,2,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sends the report with the first argument false, then closes the window; closing runs
		 * fermetureFenetre, which clears gbEnErreurDeja.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The four window globals are passed as they are after traiterParametre, the same
			// objects used on the fatal path in init.
			GWDCPCOL_Erreurs.fWD_emailToSupportMelritro(new WDBooleen(0), GWDFFEN_Erreur.this.vWD_gnCode, GWDFFEN_Erreur.this.vWD_gsMessage, GWDFFEN_Erreur.this.vWD_gsMessageDetaille, GWDFFEN_Erreur.this.vWD_gspDataComp);
			GWDFFEN_Erreur.this.mWD_DISP_FOND.mWD_BTN_Ok.setProp(EWDPropriete.PROP_VISIBLE, true);
			WDAPIFenetre.ferme();
		}

		/**
		 * Buttons that define clicSurBoutonGauche call activerEcouteurClic here; controls without
		 * a click handler leave activerEcoute empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Operator account menu, an internal window showing FI_Menu_Exp; it is chosen when
	 * gxId_Exploitant is positive.
	 */
	class GWDCFI_MenuCompteExp extends WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
			super.setQuid(3416545377075649277l);
			super.setChecksum("1728255008");
			super.setNom("CFI_MenuCompteExp");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			// Declared off to the right and hidden; init_Ancestor_1 moves it to X 0 below the
			// header, collapsed to height 0, before it is ever shown.
			super.setPositionInitiale(616,282);
			super.setTailleInitiale(320,210);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(4);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setFenetreInterne("FI_Menu_Exp");
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.,2.,1,1),0,0,0,0);
			super.setParamAnimationChamp(25,26,300);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		protected boolean isBalayageVertical()
		{
			return false;
		}
	}

	/**
	 * Agent account menu, an internal window showing FI_MenuAgt; it is chosen when gxId_Exploitant
	 * is not positive.
	 */
	class GWDCFI_MenuCompte extends WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
			super.setQuid(3416545377075518205l);
			super.setChecksum("1728123936");
			super.setNom("CFI_MenuCompte");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			// Its declared position and 308 height are replaced in init_Ancestor_1 by X 0, Y at
			// the header height and height 0.
			super.setPositionInitiale(514,10);
			super.setTailleInitiale(320,308);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setNumTab(3);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setFenetreInterne("FI_MenuAgt");
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.,2.,1,1),0,0,0,0);
			super.setParamAnimationChamp(25,26,300);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		protected boolean isAvecAscenseurAuto()
		{
			return false;
		}

		protected boolean isBalayageVertical()
		{
			return false;
		}
	}

	/**
	 * Full-window layout with three stacked cells: the header with menu and notification controls,
	 * the error texts with the Ok button, and the bottom menu.
	 */
	class GWDDISP_FOND extends WDChampDisposition
	{
		/**
		 * All child controls are created as field initialisers when the layout object is built, so
		 * they exist before any cell initialises them.
		 */
		public GWDCFI_HEADER mWD_CFI_HEADER = new GWDCFI_HEADER();
		public GWDBTN_FondMenu mWD_BTN_FondMenu = new GWDBTN_FondMenu();
		public GWDBTN_MENU mWD_BTN_MENU = new GWDBTN_MENU();
		public GWDBTN_FondNotif mWD_BTN_FondNotif = new GWDBTN_FondNotif();
		public GWDBTN_Notif mWD_BTN_Notif = new GWDBTN_Notif();
		public GWDLIB_NbNotifs mWD_LIB_NbNotifs = new GWDLIB_NbNotifs();
		public GWDLib_TitreErreur mWD_Lib_TitreErreur = new GWDLib_TitreErreur();
		public GWDDISP_FOND_Cell1 mWD_DISP_FOND_Cell1 = new GWDDISP_FOND_Cell1();
		public GWDLIB_Erreur mWD_LIB_Erreur = new GWDLIB_Erreur();
		public GWDLIB_ErreurCode mWD_LIB_ErreurCode = new GWDLIB_ErreurCode();
		public GWDLIB_ErreurMessage mWD_LIB_ErreurMessage = new GWDLIB_ErreurMessage();
		public GWDBTN_Ok mWD_BTN_Ok = new GWDBTN_Ok();
		public GWDDISP_FOND_Cell2 mWD_DISP_FOND_Cell2 = new GWDDISP_FOND_Cell2();
		public GWDCFI_Menu mWD_CFI_Menu = new GWDCFI_Menu();
		public GWDDISP_FOND_Cell3 mWD_DISP_FOND_Cell3 = new GWDDISP_FOND_Cell3();

		/**
		 * Cells are initialised and added in the order 1, 2, 3, which is their top-to-bottom
		 * order; each cell initialises its own controls before it is added.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			this.mWD_DISP_FOND_Cell1.initialiserObjet();
			super.ajouterCellule(this.mWD_DISP_FOND_Cell1);
			this.mWD_DISP_FOND_Cell2.initialiserObjet();
			super.ajouterCellule(this.mWD_DISP_FOND_Cell2);
			this.mWD_DISP_FOND_Cell3.initialiserObjet();
			super.ajouterCellule(this.mWD_DISP_FOND_Cell3);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
			super.setQuid(3416540566461727460l);
			super.setChecksum("1477746911");
			super.setNom("DISP_FOND");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,480);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTauxParallaxe(0,0);
			// Layout settings are passed to the runtime unchanged.
			super.setParamDisposition(1,0,3,0,false);
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.,2.,1,1),0,0,0,0);
			this.activerEcoute();
			// Sub-objects are initialised after the layout's own properties and before
			// terminerInitialisation.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Bottom cell, 50 high, holding only the CFI_Menu internal window.
		 */
		class GWDDISP_FOND_Cell3 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_CFI_Menu.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_CFI_Menu);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,50);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Bottom menu internal window showing FI_MENU_BAS; init calls its fWD_menuActif method
		 * with 0.
		 */
		class GWDCFI_Menu extends WDChampFenetreInterne
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setQuid(3416540566462382820l);
				super.setChecksum("1478358951");
				super.setNom("CFI_Menu");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(0,0);
				// Declared 322 by 52, larger than its 320 by 50 cell.
				super.setTailleInitiale(322,52);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(9,1000,1000,1000,1000,0);
				super.setPersistant(false);
				super.setFenetreInterne("FI_MENU_BAS");
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,32768,65280,-1,2.,2.,1,1),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}
		}

		/**
		 * Middle cell, 346 high, holding the title, the code label, the message label and the Ok
		 * button in that order.
		 */
		class GWDDISP_FOND_Cell2 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_LIB_Erreur.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_LIB_Erreur);
				GWDDISP_FOND.this.mWD_LIB_ErreurCode.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_LIB_ErreurCode);
				GWDDISP_FOND.this.mWD_LIB_ErreurMessage.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_LIB_ErreurMessage);
				GWDDISP_FOND.this.mWD_BTN_Ok.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_Ok);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,346);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Dismiss button, hidden at first; init shows it for code 1 and for fatal errors, and the
		 * email button shows it after sending.
		 */
		class GWDBTN_Ok extends WDBouton
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setQuid(3418694449674425831l);
				super.setChecksum("1541620100");
				super.setNom("BTN_Ok");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Ok");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(80,10);
				super.setTailleInitiale(160,48);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts hidden, so for ordinary errors the email button is the only visible
				// action until it has been clicked.
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(8,1000,1000,500,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0,0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(1);
				super.setPresenceLibelle(true);
				super.setImage("",0,2,1,null,null,null);
				super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-22.,0),0,8421504);
				super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-22.,0),0,8421504);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-22.,0),0,8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,2.,2.,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,2.,2.,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,2.,2.,1,1));
				super.setImageFond("",1,0,2,1);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Only closes the window; nothing is sent, and fermetureFenetre clears gbEnErreurDeja.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAPIFenetre.ferme();
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Message label; its %2 caption is replaced by gsMessage in declarerGlobale, and its 200
		 * height leaves room for long text.
		 */
		class GWDLIB_ErreurMessage extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setQuid(3416540948723605507l);
				super.setChecksum("1487479615");
				super.setNom("LIB_ErreurMessage");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("%2");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,138);
				super.setTailleInitiale(283,200);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("Roboto",-16.,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.,2.,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Code label; declarerGlobale builds its value from this caption with the code in place of
		 * %1, so editing the caption changes the displayed text.
		 */
		class GWDLIB_ErreurCode extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setQuid(3416540935838372814l);
				super.setChecksum("1487148807");
				super.setNom("LIB_ErreurCode");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Code de l'erreur : %1");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,111);
				super.setTailleInitiale(283,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("Roboto",-16.,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.,2.,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Fixed heading text above the code and message labels.
		 */
		class GWDLIB_Erreur extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setQuid(3416540618009276665l);
				super.setChecksum("1485632488");
				super.setNom("LIB_Erreur");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Une erreur est survenue");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,73);
				super.setTailleInitiale(283,19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592,-1,creerPolice_GEN("Roboto",-16.,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.,2.,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Header cell, 84 high, matching CFI_HEADER, with the menu and notification controls
		 * layered over it.
		 */
		class GWDDISP_FOND_Cell1 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				GWDDISP_FOND.this.mWD_CFI_HEADER.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_CFI_HEADER);
				GWDDISP_FOND.this.mWD_BTN_FondMenu.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondMenu);
				GWDDISP_FOND.this.mWD_BTN_MENU.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_MENU);
				GWDDISP_FOND.this.mWD_BTN_FondNotif.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_FondNotif);
				GWDDISP_FOND.this.mWD_BTN_Notif.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_BTN_Notif);
				GWDDISP_FOND.this.mWD_LIB_NbNotifs.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_LIB_NbNotifs);
				GWDDISP_FOND.this.mWD_Lib_TitreErreur.initialiserObjet();
				super.ajouterChamp(GWDDISP_FOND.this.mWD_Lib_TitreErreur);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(320,84);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Title label; it belongs to GR_Header, so declarerGlobale lowers its Y by 8.
		 */
		class GWDLib_TitreErreur extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_Header);
				super.setQuid(3416542194267425128l);
				super.setChecksum("1490783686");
				super.setNom("Lib_TitreErreur");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Erreur");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(90,42);
				super.setTailleInitiale(141,40);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-18.,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.,2.,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * When the project's gSociete is positive, the title colour is replaced by a fixed
			 * value at startup.
			 */
			public void init()
			{
				super.init();
				if (GWDPiComete.getInstance().vWD_gSociete.opSup(0))
				{
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, 16777215);
				}

			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Unread-notification count label in GR_Header, hidden at first; demandeMAJAffichage
		 * writes the count into it and sets its visibility.
		 */
		class GWDLIB_NbNotifs extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_Header);
				super.setQuid(3416540566462186212l);
				super.setChecksum("1478149575");
				super.setNom("LIB_NbNotifs");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// The caption is overwritten with the count whenever the count is positive.
				super.setLibelle("99");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(70,46);
				super.setTailleInitiale(18,18);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(255,-1,creerPolice_GEN("Roboto",-8.,1),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.,2.,0,1),1,1,1,1);
				super.setMiseABlancSiZero(true);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Takes its colour from the project's gCouleurPrincipale, with COL_Erreurs handling
			 * errors as in the other init blocks.
			 */
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					{
						WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_COULEUR, GWDPiComete.getInstance().vWD_gCouleurPrincipale);
					}
				}
				catch (WDException _WDExcept)
				{
					_WDExcept.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Notification icon in GR_Header; clicking it opens the notifications window, closing the
		 * account menu first if it is flagged open.
		 */
		class GWDBTN_Notif extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_Header);
				super.setQuid(3416540566462120676l);
				super.setChecksum("1478086319");
				super.setNom("BTN_Notif");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(56,46);
				super.setTailleInitiale(32,32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_notifications.svg");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Starts hidden; demandeMAJAffichage shows it unless the current window is one of
				// the three excluded names.
				super.setVisibleInitial(false);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.,2.,0,1),0,0,0,0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * When gSociete is positive, the icon path is redirected to a specific icon folder by
			 * text replacement.
			 */
			public void init()
			{
				super.init();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					{
						if (GWDPiComete.getInstance().vWD_gSociete.opSup(0))
						{
							// Every occurrence of icons_header_32px in the current image path
							// becomes specifiques\icons_header_32px; a path without that fragment
							// is left unchanged.
							WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEUR, WDAPIChaine.remplace(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_VALEUR), new WDChaineU("icons_header_32px"), new WDChaineU("specifiques\\icons_header_32px")));
						}

					}
				}
				catch (WDException _WDExcept)
				{
					_WDExcept.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
				try
				{
					{
						// Reads the flag kept by BTN_MENU's click handler, not the menu's actual
						// height.
						if(GWDFFEN_Erreur.this.vWD_gbMenuOuvert.getBoolean())
						{
							// When the menu is flagged open, a processing of BTN_MENU is run
							// through executeTraitement before the notifications window opens.
							WDAPIVM.executeTraitement(GWDDISP_FOND.this.mWD_BTN_MENU  , 18);
						}
						// The notifications window is the project's mWD_FEN_notifications
						// instance, opened as a child window.
						WDAPIFenetre.ouvreFille(GWDPiComete.getInstance().mWD_FEN_notifications);
					}
				}
				catch (WDException _WDExcept)
				{
					_WDExcept.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Background image behind the notification icon, in GR_Header; its visibility follows the
		 * icon's in demandeMAJAffichage.
		 */
		class GWDBTN_FondNotif extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_Header);
				super.setQuid(3416540566462055140l);
				super.setChecksum("1478020783");
				super.setNom("BTN_FondNotif");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(62,52);
				super.setTailleInitiale(20,20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.,2.,0,1),0,0,0,0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Menu icon that opens or closes the account menu chosen by gxId_Exploitant, animating the
		 * menu's height and keeping gbMenuOuvert in step.
		 */
		class GWDBTN_MENU extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				// setGroupe is called for GR_BoutonMenu and then for GR_Header.
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_Header);
				super.setQuid(3416540566461989604l);
				super.setChecksum("1477955247");
				super.setNom("BTN_MENU");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(12,46);
				super.setTailleInitiale(32,32);
				super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_header_32px\\iconHeader_menu.svg");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.,2.,0,1),0,0,0,0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * The open state is taken from the menu's current height; gbMenuOuvert is only written
			 * here and read elsewhere.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					{
						WDObjet vWDVar_champs;
						vWDVar_champs = new WDChaineU();
						// Same control choice as init_Ancestor_1, so the toggled control is the
						// one that was prepared there.
						if (GWDPiComete.getInstance().vWD_gxId_Exploitant.opSup(0))
						{
							vWDVar_champs.setValeur("CFI_MenuCompteExp");
						}
						else
						{
							vWDVar_champs.setValeur("CFI_MenuCompte");
						}

						// If a procedure named after the current window plus .FermeMenu exists, it
						// is run first; a window without one skips this step.
						if(WDAPIVM.chercheProcedure(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu").getString()).isNotNull())
						{
							WDAPIVM.executeTraitement(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus(".FermeMenu"), 10);
						}
						// Menu open: close it, otherwise open it
						if ((WDAPIDivers.champExiste(vWDVar_champs.getString()).getBoolean() && WDIndirection.get(vWDVar_champs.getString(), 4).getProp(EWDPropriete.PROP_HAUTEUR).opSup(0)))
						{
							// Closing hides the menu's ZM_Menu control before the height shrinks
							// from element 2's height to 0.
							WDIndirection.get(vWDVar_champs.opPlus(".ZM_Menu").getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, false);
							// The animation runs on the Hauteur property from the height of
							// DISP_FOND element 2 down to 0, which returns the menu to its
							// collapsed state from init_Ancestor_1.
							WDAPIDivers.animationJoueSurProprieteChamp(vWDVar_champs, "Hauteur", GWDFFEN_Erreur.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt(), 0);
							// After closing, the flag is false, so a later notification click
							// skips the close step.
							GWDFFEN_Erreur.this.vWD_gbMenuOuvert.setValeur(false);
						}
						else
						{
							// Opening shows ZM_Menu and grows the height from 0 to element 2's
							// height, but only when the named control exists.
							if(WDAPIDivers.champExiste(vWDVar_champs.getString()).getBoolean())
							{
								WDIndirection.get(vWDVar_champs.opPlus(".ZM_Menu").getString(), 4).setProp(EWDPropriete.PROP_VISIBLE, true);
								WDAPIDivers.animationJoueSurProprieteChamp(vWDVar_champs, "Hauteur", 0, GWDFFEN_Erreur.this.mWD_DISP_FOND.get(2).getProp(EWDPropriete.PROP_HAUTEUR).getInt());
							}
							// The flag is set to true even when the menu control does not exist
							// and nothing was opened.
							GWDFFEN_Erreur.this.vWD_gbMenuOuvert.setValeur(true);
						}

					}
				}
				catch (WDException _WDExcept)
				{
					_WDExcept.executerProcedureWL("COL_Erreurs.CasException");
				}
			}

			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
		}

		/**
		 * Background image behind the menu icon, always visible and registered in the same two
		 * groups as BTN_MENU.
		 */
		class GWDBTN_FondMenu extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_BoutonMenu);
				super.setGroupe(GWDFFEN_Erreur.this.mWD_GR_Header);
				super.setQuid(3416540566461924068l);
				super.setChecksum("1477889711");
				super.setNom("BTN_FondMenu");
				super.setType(30001);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(18,52);
				super.setTailleInitiale(20,20);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setTransparence(1);
				super.setParamImage(2097158,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,15369538,2.,2.,0,1),0,0,0,0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}
		}

		/**
		 * Header internal window showing FI_HEADER; its height is the Y at which init_Ancestor_1
		 * places the account menu.
		 */
		class GWDCFI_HEADER extends WDChampFenetreInterne
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
				super.setQuid(3416540566461858532l);
				super.setChecksum("1477834663");
				super.setNom("CFI_HEADER");
				super.setType(31);
				super.setLibelle("");
				super.setNote("","");
				super.setPositionInitiale(0,0);
				// 84 high, the same as header cell 1.
				super.setTailleInitiale(320,84);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setNumTab(1);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setPersistant(false);
				super.setFenetreInterne("FI_HEADER");
				super.setTauxParallaxe(0,0);
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,16777215,2.,2.,1,1),0,0,0,0);
				super.setParamAnimationChamp(25,26,300);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

			protected boolean isAvecAscenseurAuto()
			{
				return false;
			}

			protected boolean isBalayageVertical()
			{
				return false;
			}
		}
	}

	/**
	 * Hidden label whose caption is a layout note about the height of two bars; the code shown
	 * here never makes it visible.
	 */
	class GWDLIB_Ref extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Erreur.this.getWDFenetreThis());
			super.setQuid(3416540566461661924l);
			super.setChecksum("1477625287");
			super.setNom("LIB_Ref");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Ne pas toucher a la hauteur des barres bleue et orange");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Placed outside the 320 by 480 window, at X 691 and Y -34.
			super.setPositionInitiale(691,-34);
			super.setTailleInitiale(128,60);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-14.,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,2.,2.,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}
