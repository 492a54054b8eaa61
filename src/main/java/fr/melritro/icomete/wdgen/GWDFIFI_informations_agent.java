/*
 * Sets up an internal window of 320 by 40 pixels that holds one title label, and reports the
 * GWDPiComete instance as both its project and its set. creerChamps must run before
 * initialiserObjet, which uses mWD_LIB_Titre at once. The window's own settings come first, then
 * the label is initialised and added under the name LIB_Titre, and terminerInitialisation is
 * called last. No event is wired, since both activerEcoute methods do nothing.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Information on an agent.
 */
public class GWDFIFI_informations_agent extends WDFenetreInterne {
	class GWDLIB_Titre extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the label to the enclosing window instance, which it needs before its own
			// settings are applied.
			setFenetreInterne(GWDFIFI_informations_agent.this.getWDFenetreInterneThis());
			setQuid(2634939320660325895L);
			setChecksum("1018039181");
			setNom("LIB_Titre");
			setType(3);
			setLibelle("Informations agent");
			setPositionInitiale(16,8);
			setTailleInitiale(288,24);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setStyleLibelle(1842204,-1,creerPolice_GEN("Roboto",-16.0,1),3,0,8421504);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}

	public GWDLIB_Titre mWD_LIB_Titre;

	@Override
	protected void creerChamps() {
		mWD_LIB_Titre = new GWDLIB_Titre();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(2785148072744351533L);
		setChecksum("407330017");
		setNom("FI_informations_agent");
		setTailleInitiale(320,40);
		setCouleurFond(-1);
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		ajouter("LIB_Titre",mWD_LIB_Titre);
		terminerInitialisation();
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
