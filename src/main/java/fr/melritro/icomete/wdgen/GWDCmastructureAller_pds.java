/*
 * Carries two WDChaineU values, ddate and Id_Exp, which the WDStructure base class reaches through
 * lowercase name keys or positions 0 and 1; everything else is delegated to the superclass.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCmastructureAller_pds extends WDStructure
{
	public WDObjet	mWD_ddate;
	public WDObjet	mWD_Id_Exp;

	public GWDCmastructureAller_pds()
	{
		// Both fields are created here, so they start non-null.
		mWD_ddate = new WDChaineU();
		mWD_Id_Exp = new WDChaineU();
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
		if(vIdMembre.equals("ddate"))
			return mWD_ddate;
		// The key id_exp must match exactly; the mixed-case Id_Exp reported by index would not
		// match here and goes to the superclass.
		if(vIdMembre.equals("id_exp"))
			return mWD_Id_Exp;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Index 0 is ddate and index 1 is Id_Exp, each non-static and serialisable with
				// copy options 0.
				vRefMembre.m_refMembre = mWD_ddate;
				vRefMembre.m_strNomMembre = "mWD_ddate";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "ddate";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;	
			case 1:
				vRefMembre.m_refMembre = mWD_Id_Exp;
				vRefMembre.m_strNomMembre = "mWD_Id_Exp";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "Id_Exp";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// Indices from 2 on are reduced by 2, so 2 arrives at the superclass as 0.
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
		// Returns the constant 1 regardless of field contents.
		return 1;
	}

}
