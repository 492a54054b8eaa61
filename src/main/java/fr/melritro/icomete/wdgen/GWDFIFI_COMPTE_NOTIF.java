/*
 * Internal window that shows which account is the device's main user for notifications and lets
 * the user remove it. On init it reads the first compte_principal record and fills the label with
 * the user and company names, or with a placeholder. The image button is shown only when a record
 * exists. Clicking it asks for confirmation, unregisters the stored notification token with the
 * notification_icomete web service, clears and saves that token in param, deletes the account
 * record, disables push, and resets the label and button. Non-fatal errors go to
 * COL_Erreurs.CasErreur and exceptions to COL_Erreurs.CasException.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFIFI_COMPTE_NOTIF extends WDFenetreInterne
{
	/**
	 * Created in creerChamps; its visibility is switched by init and by its own click handler.
	 */
	public GWDBTN_IMG_Annuler mWD_BTN_IMG_Annuler;
	public GWDLIB_TitreCP mWD_LIB_TitreCP;

	@Override
	public void declarerGlobale(WDObjet[] ai_valeurs)
	{
		super.declarerGlobale(ai_valeurs, 0, 0);
	}
	
	@Override
	public void init()
	{
		super.init();
		// Enabled before any file access, so HF errors inside the try are sent to CasErreur rather
		// than stopping the window.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(	1, "COL_Erreurs.CasErreur");
		try 
		{
			// Reads by the idcompte_principal key, and only the first record is looked at; any
			// further records are ignored.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"), WDAPIHF.getRubriqueSansCasseNiAccent("idcompte_principal"));
			// The single & evaluates both calls; a record counts only if it was found and the
			// pointer is not out of the file, so an empty file takes the else branch.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("compte_principal")).getBoolean() & !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("compte_principal")).getBoolean())
			{
				// %1 becomes nom_usercomete and %2 becomes nom_societe, giving three lines
				// separated by CR LF, for example name N and company S give "...mobile", "N", "de
				// la société S".
				this.mWD_LIB_TitreCP.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Utilisateur principale de l'appareil mobile"+'\r'+'\n'+"%1"+'\r'+'\n'+"de la société %2"), new String[] {WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("nom_usercomete").getString(), WDAPIHF.getFichierSansCasseNiAccent("compte_principal").getRubriqueSansCasseNiAccent("nom_societe").getString()}));
				mWD_BTN_IMG_Annuler.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			else
			{
				// Same text as the one set after deletion, so both empty states look identical.
				this.mWD_LIB_TitreCP.setValeur("Aucun utilisateur principal défini pour cet appareil");
				mWD_BTN_IMG_Annuler.setProp(EWDPropriete.PROP_VISIBLE, false);
			}

		}
		catch (WDException e)
		{
			e.executerProcedureWL("COL_Erreurs.CasException");
		}

	}

	@Override
	protected void creerChamps()
	{
		// Both controls must exist before initialiserObjet, which calls initialiserObjet on them
		// and registers them.
		mWD_LIB_TitreCP=new GWDLIB_TitreCP();
		mWD_BTN_IMG_Annuler=new GWDBTN_IMG_Annuler();
	}
	
	@Override
	public void initialiserObjet() 
	{
		super.initialiserObjet();
		super.setQuid(3302938904534041168L);
		super.setChecksum("1164468415");
		super.setNom("FI_COMPTE_NOTIF");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		// The children fit this 320 by 60 size: the button ends at 272+32=304 across and 14+32=46
		// down, and the label ends at 12+238=250 and 6+48=54.
		super.setTailleInitiale(320, 60);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.setCouleurFond(16777215);

		activerEcoute();
		mWD_LIB_TitreCP.initialiserObjet();
		super.ajouter("LIB_TitreCP", mWD_LIB_TitreCP);
		mWD_BTN_IMG_Annuler.initialiserObjet();
		super.ajouter("BTN_IMG_Annuler", mWD_BTN_IMG_Annuler);

		// Called only after both controls have been added.
		super.terminerInitialisation();
	}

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

	@Override
	public void activerEcoute()
	{
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	class GWDBTN_IMG_Annuler extends WDChampImage
	{		
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance that owns it.
			super.setFenetreInterne(GWDFIFI_COMPTE_NOTIF.this.getWDFenetreInterneThis());
			super.setQuid(3302941326981029591L);
			super.setChecksum("1249891514");
			super.setNom("BTN_IMG_Annuler");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(272, 14);
			super.setTailleInitiale(32, 32);
			super.setValeurInitiale("C:\\Mes Projets Mobile.Branches\\iComète\\Version 3.1.10.16\\img\\mdpi\\ressources\\icons_page\\icon_cross-gray.svg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("Arial", -16.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Registering the click listener is what makes clicSurBoutonGauche run.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(	1, "COL_Erreurs.CasErreur");
			try 
			{
				// Only a yes answer continues; a no leaves the data and the display unchanged.
				if (WDAPIDialogue.ouiNon(new WDChaineU("Vous voulez supprimer l'utilisateur principal."), new String[] {"L'appareil ne recevra plus de notification jusqu'à ce qu'un nouvel utilisateur se connecte et devienne le nouvel utilisateur principal.", "Vous confirmez ?"}).getBoolean())
				{
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"), WDAPIHF.getRubriqueSansCasseNiAccent("idcompte_principal"));
					// The record is read again so that the record current at click time is
					// deleted, not the one seen at init.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("compte_principal")).getBoolean() & !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("compte_principal")).getBoolean())
					{
						// If param has no record, the token steps are skipped but the account is
						// still deleted.
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("param"), WDAPIHF.getRubriqueSansCasseNiAccent("idparam"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean() & !WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean())
						{
							// Désinscrit le jeton de notification auprès du webservice avant de l'effacer localement
							if (WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token")).opSup(0))
							{
								// Runs only when the token has more than zero characters, so an
								// empty token is never sent to the service.
								WDWSManager.
											getClientWS("notification_icomete", "notification_icomete").invoquerMethode("supprime_token", WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token"));
							}
							// Blanking the field changes only the record buffer; hModifie on the
							// next line writes it to the file.
							WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("notification_token").setValeur("");
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("param"));
						}
						// Deletes the compte_principal record that the read above made current.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("compte_principal"));
					}
					// Runs after any confirmed click, even when no main account record was found.
					WDAPINotificationPush.notifPushDesactive(new WDChaineU("COL_Notifications.DesactivationPush"));
					mWD_LIB_TitreCP.setValeur("Aucun utilisateur principal défini pour cet appareil");
					// getMoiMeme refers to the clicked control, so the button hides itself,
					// matching the state init gives when no record exists.
					WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, false);


				}

			}
			catch (WDException e)
			{
				e.executerProcedureWL("COL_Erreurs.CasException");
			}

		}

	}
	
	class GWDLIB_TitreCP extends WDLibelle
	{
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_COMPTE_NOTIF.this.getWDFenetreInterneThis());
			super.setQuid(3302940025603473387L);
			super.setChecksum("1247423415");
			super.setNom("LIB_TitreCP");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// This text with %1 and %2 is replaced by init before the window is used.
			super.setLibelle("Utilisateur principale de l'appareil mobile\r\n%1\r\n%2");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(12, 6);
			super.setTailleInitiale(238, 48);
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
			super.setStyleLibelle(7237230, -1, creerPolice_GEN("Roboto", -13.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	
}
