/*
 * Registers one text member, id_demande, with the WDStructure runtime. It can be reached by its
 * lowercase name or by position 0, and both routes return the field made in the constructor.
 * Project and element-set queries resolve to the GWDPiComete singleton.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCmastructureAnnul extends WDStructure
{

	public WDObjet mWD_id_demande;

	public GWDCmastructureAnnul()
	{
		super();
		mWD_id_demande = new WDChaineU();
	}

	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}

	protected WDObjet getMembreByName(String psNomMembre)
	{
		// This is an exact, case-sensitive comparison; every other name is left to WDStructure.
		if (psNomMembre.equals("id_demande"))
		{
			return mWD_id_demande;
		}
		return super.getMembreByName(psNomMembre);
	}

	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
	{
		switch (pIndex)
		{
			case 0:
			{
			pMembre.m_refMembre					= mWD_id_demande;
			pMembre.m_strNomMembre				= "mWD_id_demande";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "id_demande";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			default:
			{
			// Only position 0 is local, so the index shifts down by 1: pIndex 1 reaches super as
			// 0.
			return super.getMembreByIndex(pIndex - 1,pMembre);
			}
		}
	}

	protected WDPropriete getProprieteByName(String psNomPropriete)
	{
		return super.getProprieteByName(psNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int pIndex)
	{
		// With no local properties, the offset is 0 and indices pass through untouched.
		return super.getProprieteByIndex(pIndex + 0);
	}

	public int getModeContexteHF()
	{
		return 1;
	}


}
