/*
 * Carries four values, id_en_cours, montant, observation and id_agent, and exposes them to the
 * WDStructure base class both by name and by position. The constructor fills every field.
 * getMembreByName and getMembreByIndex resolve keys to those fields and pass any other key to the
 * superclass. The remaining overrides either point at the GWDPiComete singleton or delegate
 * unchanged.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCdemandeAcompte_structureAller extends WDStructure
{
	public WDObjet	mWD_id_en_cours;
	public WDObjet	mWD_montant;
	public WDObjet	mWD_observation;
	public WDObjet	mWD_id_agent;

	public GWDCdemandeAcompte_structureAller()
	{
		// Each field gets its value object here, so none is null afterwards; montant and id_agent
		// hold WDMonetaire values, and the other two hold WDChaineU.
		mWD_id_en_cours = new WDChaineU();
		mWD_montant = new WDMonetaire();
		mWD_observation = new WDChaineU();
		mWD_id_agent = new WDMonetaire();
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble return the same GWDPiComete singleton.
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
		// Matching is exact via String.equals, so only these lowercase keys reach a field; other
		// spellings fall to the superclass, and a null key throws NullPointerException.
		if(vIdMembre.equals("id_en_cours"))
			return mWD_id_en_cours;
		if(vIdMembre.equals("montant"))
			return mWD_montant;
		if(vIdMembre.equals("observation"))
			return mWD_observation;
		if(vIdMembre.equals("id_agent"))
			return mWD_id_agent;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Positions 0 to 3 follow declaration order; each case fills vRefMembre as
				// non-static and serialisable, with null serialisation name and mapping and copy
				// options 0, then returns true.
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
				vRefMembre.m_refMembre = mWD_montant;
				vRefMembre.m_strNomMembre = "mWD_montant";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "montant";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;		
			case 2:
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
			case 3:
				vRefMembre.m_refMembre = mWD_id_agent;
				vRefMembre.m_strNomMembre = "mWD_id_agent";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "id_agent";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;					
			default:
				// Indices past the four local members are shifted down by 4 so the superclass
				// counts its own from zero; for example, index 6 arrives there as 2.
				return super.getMembreByIndex(vIndice - 4, vRefMembre);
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
		// The offset is 0 because no properties are declared here, so property indices reach the
		// superclass unchanged.
		return super.getProprieteByIndex(vIndice + (0));
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1 regardless of field contents.
		return 1;
	}

}
