/*
 * Carries two WDChaineU values, login and mdp, which the WDStructure base class reaches through
 * the name lookup or the index lookup, with unmatched keys and indices delegated to the
 * superclass.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCidentification_structureAller extends WDStructure
{
	public WDObjet	mWD_login;
	public WDObjet	mWD_mdp;

	public GWDCidentification_structureAller()
	{
		// Both fields are initialised here, so they start non-null.
		mWD_login = new WDChaineU();
		mWD_mdp = new WDChaineU();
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
		// String.equals makes the match exact and case-sensitive; a null key throws
		// NullPointerException before the superclass is asked.
		if(vIdMembre.equals("login"))
			return mWD_login;
		if(vIdMembre.equals("mdp"))
			return mWD_mdp;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Positions follow declaration order, login then mdp, and each entry is marked
				// serialisable and non-static, without serialisation name or mapping.
				vRefMembre.m_refMembre = mWD_login;
				vRefMembre.m_strNomMembre = "mWD_login";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "login";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;	
			case 1:
				vRefMembre.m_refMembre = mWD_mdp;
				vRefMembre.m_strNomMembre = "mWD_mdp";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "mdp";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// The two local positions are skipped by subtracting 2; for example, index 4 is
				// passed on as 2.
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
		// With a zero offset, property lookup by index is left entirely to the superclass.
		return super.getProprieteByIndex(vIndice + (0));
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
