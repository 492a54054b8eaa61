/*
 * Shows one label, LIB_Societe, that covers the whole 320 by 84 internal window. creerChamps
 * builds the label. initialiserObjet sets up the window, then the label, and registers the label
 * under its name. init runs later and gives the label its background and text from the project
 * instance's globals gCouleurPrincipale and gsNomSociete.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Header band of the windows: the company's name on its main colour.
 */
public class GWDFIFI_HEADER extends WDFenetreInterne {
	class GWDLIB_Societe extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_HEADER.this.getWDFenetreInterneThis());
			setQuid(2462682370387514626L);
			setChecksum("-393755699");
			setNom("LIB_Societe");
			setType(3);
			setLibelle("");
			// At 0,0 and with the window's own size, the label fills the window, so its background
			// is the colour the band shows.
			setPositionInitiale(0,0);
			setTailleInitiale(320,84);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-12.0,0),3,0,8421504);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	public GWDLIB_Societe mWD_LIB_Societe;

	@Override
	protected void creerChamps() {
		mWD_LIB_Societe = new GWDLIB_Societe();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(2532429288327981285L);
		setChecksum("1190997656");
		setNom("FI_HEADER");
		setTailleInitiale(320,84);
		setCouleurFond(-1);
		activerEcoute();
		// This needs mWD_LIB_Societe already built by creerChamps, and the label is added only
		// after its own setup has ended.
		mWD_LIB_Societe.initialiserObjet();
		ajouter("LIB_Societe",mWD_LIB_Societe);
		terminerInitialisation();
	}

	@Override
	public void init() {
		super.init();
		// Non-fatal errors in this block go to the procedure COL_Erreurs.CasErreur, and a thrown
		// WDException goes to COL_Erreurs.CasException in the catch.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"COL_Erreurs.CasErreur");
		try {
			mWD_LIB_Societe.setProp(EWDPropriete.PROP_COULEURFOND,GWDPiComete.getInstance().vWD_gCouleurPrincipale);
			mWD_LIB_Societe.setValeur(GWDPiComete.getInstance().vWD_gsNomSociete);
		} catch (WDException e) {
			e.executerProcedureWL("COL_Erreurs.CasException");
		}
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public WDProjet getProjet() {
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPiComete.getInstance();
	}
}
