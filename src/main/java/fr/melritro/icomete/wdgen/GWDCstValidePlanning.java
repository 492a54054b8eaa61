/*
 * Declares two text members, sIdAgt and mois, for the WDStructure runtime. Name lookup and index
 * lookup both resolve to the fields built in the constructor, and anything else is handed to the
 * parent. The project and the element set are both the GWDPiComete singleton.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCstValidePlanning extends WDStructure
{

	public WDObjet mWD_sIdAgt;

	public WDObjet mWD_mois;

	public GWDCstValidePlanning()
	{
		super();
		// Both members use WDChaineU and are created immediately after super(), before any caller
		// can query them.
		mWD_sIdAgt = new WDChaineU();
		mWD_mois = new WDChaineU();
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
		// The key is "sidagt", not the mixed-case "sIdAgt" used as the WL name. Only this exact
		// lowercase string matches.
		if (psNomMembre.equals("sidagt"))
		{
			return mWD_sIdAgt;
		}
		if (psNomMembre.equals("mois"))
		{
			return mWD_mois;
		}
		return super.getMembreByName(psNomMembre);
	}

	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
	{
		switch (pIndex)
		{
			case 0:
			{
			pMembre.m_refMembre					= mWD_sIdAgt;
			pMembre.m_strNomMembre				= "mWD_sIdAgt";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "sIdAgt";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			case 1:
			{
			pMembre.m_refMembre					= mWD_mois;
			pMembre.m_strNomMembre				= "mWD_mois";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "mois";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			default:
			{
			// Positions 0 and 1 are local; pIndex 5, for example, reaches the parent as 3.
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
		// An offset of 0 means this structure adds no properties ahead of the parent's.
		return super.getProprieteByIndex(pIndex + 0);
	}

	public int getModeContexteHF()
	{
		// Returns the fixed value 1 whatever the member values are.
		return 1;
	}


}
