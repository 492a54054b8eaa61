/*
 * Carries a WDChaineU Id_exp and a WDBooleen bAgentNonPlanifiee, exposed to the WDStructure base
 * class by lowercase name key or by position, with unmatched lookups delegated to the superclass.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCmastructureAller extends WDStructure
{
	public WDObjet	mWD_Id_exp;
	public WDObjet	mWD_bAgentNonPlanifiee;

	public GWDCmastructureAller()
	{
		// Both fields are created here, so they start non-null.
		mWD_Id_exp = new WDChaineU();
		mWD_bAgentNonPlanifiee = new WDBooleen();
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
		// Keys here are all lowercase, while getMembreByIndex reports the mixed-case names Id_exp
		// and bAgentNonPlanifiee; since equals is case-sensitive, a key spelled like those falls
		// through to the superclass.
		if(vIdMembre.equals("id_exp"))
			return mWD_Id_exp;
		if(vIdMembre.equals("bagentnonplanifiee"))
			return mWD_bAgentNonPlanifiee;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Index 0 is Id_exp and index 1 is bAgentNonPlanifiee; both are non-static and
				// serialisable with copy options 0.
				vRefMembre.m_refMembre = mWD_Id_exp;
				vRefMembre.m_strNomMembre = "mWD_Id_exp";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "Id_exp";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;	
			case 1:
				vRefMembre.m_refMembre = mWD_bAgentNonPlanifiee;
				vRefMembre.m_strNomMembre = "mWD_bAgentNonPlanifiee";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "bAgentNonPlanifiee";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// Later indices are shifted down by 2, so index 3 reaches the superclass as 1.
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
		// The offset is zero, as no properties are declared here.
		return super.getProprieteByIndex(vIndice + (0));
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
