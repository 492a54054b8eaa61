/*
 * Carries two WDChaineU values, id_agent and liste_date, and exposes them to the WDStructure base
 * class by name and by position, with every unmatched key or index passed on to the superclass.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCdispo_structAller extends WDStructure
{
	public WDObjet	mWD_id_agent;
	public WDObjet	mWD_liste_date;

	public GWDCdispo_structAller()
	{
		// Both values are created here, so the fields start non-null.
		mWD_id_agent = new WDChaineU();
		mWD_liste_date = new WDChaineU();
	}

	@Override
	public WDProjet getProjet()
	{
		// Both getProjet and getEnsemble hand back the one GWDPiComete instance.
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
		// This is an exact, case-sensitive match; any other key, such as ID_AGENT, falls through
		// to super.getMembreByName.
		if(vIdMembre.equals("id_agent"))
			return mWD_id_agent;
		if(vIdMembre.equals("liste_date"))
			return mWD_liste_date;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// Index 0 maps to id_agent and index 1 to liste_date, each flagged serialisable
				// and non-static, and true is returned once vRefMembre has been filled.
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
			case 1:
				vRefMembre.m_refMembre = mWD_liste_date;
				vRefMembre.m_strNomMembre = "mWD_liste_date";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "liste_date";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// Indices from 2 up are reduced by 2 before delegation, so 2 becomes the
				// superclass's 0.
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
		return 1;
	}

}
