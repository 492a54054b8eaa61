/*
 * Carries two WDChaineU values, mon_mois and id_en_cours, and maps names and positions to them for
 * the WDStructure base class. Anything it does not recognise goes to the superclass, and the
 * context overrides return the GWDPiComete singleton.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCimpressPlanningStructAller extends WDStructure
{
	public WDObjet	mWD_mon_mois;
	public WDObjet	mWD_id_en_cours;

	public GWDCimpressPlanningStructAller()
	{
		// Fields are created in the constructor, so both start non-null.
		mWD_mon_mois = new WDChaineU();
		mWD_id_en_cours = new WDChaineU();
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
		// Only the exact lowercase keys match; other keys go to super.getMembreByName, and null
		// throws NullPointerException.
		if(vIdMembre.equals("mon_mois"))
			return mWD_mon_mois;
		if(vIdMembre.equals("id_en_cours"))
			return mWD_id_en_cours;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Index 0 is mon_mois and index 1 is id_en_cours, matching field order; both are
				// non-static and serialisable with copy options 0.
				vRefMembre.m_refMembre = mWD_mon_mois;
				vRefMembre.m_strNomMembre = "mWD_mon_mois";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "mon_mois";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;	
			case 1:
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
			default:
				// Subtracting 2 hands later indices to the superclass counted from zero, so index
				// 2 becomes 0.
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
		return super.getProprieteByIndex(vIndice + (0));
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1 regardless of state.
		return 1;
	}

}
