/*
 * Carries two WDChaineU values, id_en_cours and observation, and lets the WDStructure base class
 * reach them by name or by position, handing any other key to the superclass; the remaining
 * overrides point at the GWDPiComete singleton or delegate unchanged.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCdemandeAutre_structureAller extends WDStructure
{
	public WDObjet	mWD_id_en_cours;
	public WDObjet	mWD_observation;

	public GWDCdemandeAutre_structureAller()
	{
		// Both fields are created here, so neither is null after construction.
		mWD_id_en_cours = new WDChaineU();
		mWD_observation = new WDChaineU();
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
	protected WDObjet getMembreByName(String vIdMembre)
	{
		// Keys are compared case-sensitively with String.equals; an unmatched key goes to the
		// superclass and a null key throws NullPointerException.
		if(vIdMembre.equals("id_en_cours"))
			return mWD_id_en_cours;
		if(vIdMembre.equals("observation"))
			return mWD_observation;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Position 0 is id_en_cours and 1 is observation; both are reported non-static and
				// serialisable with copy options 0.
				vRefMembre.m_refMembre = mWD_id_en_cours;
				vRefMembre.m_strNomMembre = "mWD_id_en_cours";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "id_en_cours";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;	
			case 1:
				vRefMembre.m_refMembre = mWD_observation;
				vRefMembre.m_strNomMembre = "mWD_observation";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "observation";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// Subtracting 2 renumbers later positions for the superclass from zero, so index 3
				// arrives there as 1.
				return super.getMembreByIndex(vIndice - 2, vRefMembre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String vIdPropriete)
	{
		return super.getProprieteByName(vIdPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int vIndice)
	{
		// There are no own properties, so indices pass through with a zero offset.
		return super.getProprieteByIndex(vIndice + (0));
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
