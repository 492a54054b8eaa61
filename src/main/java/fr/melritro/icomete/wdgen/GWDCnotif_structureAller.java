/*
 * Gives the WDStructure runtime name-based and position-based access to two members: a text
 * id_en_cours and a boolean EcrireVisu. Both access paths return the objects built in the
 * constructor. Names or positions not declared here are passed to the parent with the index
 * rebased. Project and element-set queries resolve to the GWDPiComete singleton.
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

class GWDCnotif_structureAller extends WDStructure
{

	public WDObjet mWD_id_en_cours;

	public WDObjet mWD_EcrireVisu;

	public GWDCnotif_structureAller()
	{
		super();
		mWD_id_en_cours = new WDChaineU();
		// EcrireVisu is the only non-text member here. Both fields exist before any lookup on this
		// instance can run.
		mWD_EcrireVisu = new WDBooleen();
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
		if (psNomMembre.equals("id_en_cours"))
		{
			return mWD_id_en_cours;
		}
		// The WL name is "EcrireVisu", but the key compared is all lowercase. A mixed-case key
		// does not match here and goes to super.
		if (psNomMembre.equals("ecrirevisu"))
		{
			return mWD_EcrireVisu;
		}
		return super.getMembreByName(psNomMembre);
	}

	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
	{
		switch (pIndex)
		{
			case 0:
			{
			pMembre.m_refMembre					= mWD_id_en_cours;
			pMembre.m_strNomMembre				= "mWD_id_en_cours";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "id_en_cours";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			case 1:
			{
			pMembre.m_refMembre					= mWD_EcrireVisu;
			pMembre.m_strNomMembre				= "mWD_EcrireVisu";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "EcrireVisu";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			default:
			{
			// Two local members occupy positions 0 and 1, so the offset is 2; pIndex 2 becomes 0
			// for WDStructure.
			return super.getMembreByIndex(pIndex - 2,pMembre);
			}
		}
	}

	protected WDPropriete getProprieteByName(String psNomPropriete)
	{
		return super.getProprieteByName(psNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int pIndex)
	{
		// There are no local properties, so the index is forwarded with no shift.
		return super.getProprieteByIndex(pIndex + 0);
	}

	public int getModeContexteHF()
	{
		return 1;
	}


}
