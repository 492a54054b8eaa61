/*
 * Describes a two-member record to the WDStructure runtime, so its members can be found by name or
 * by position: Id holds a money value and laDate holds text. Both lookups return the same field
 * objects the constructor creates. Project and element-set queries both go to the GWDPiComete
 * singleton.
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

class GWDCmastructureAller_planning extends WDStructure
{

	public WDObjet mWD_Id;

	public WDObjet mWD_laDate;

	public GWDCmastructureAller_planning()
	{
		super();
		// Both fields are filled right after super(). The lookups below return these very
		// references, so writing through a returned member changes this structure.
		mWD_Id = new WDMonetaire();
		mWD_laDate = new WDChaineU();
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
		// Names are matched with case-sensitive equals against the lowercase spellings "id" and
		// "ladate". Any other spelling, such as "Id", falls through to WDStructure.
		if (psNomMembre.equals("id"))
		{
			return mWD_Id;
		}
		if (psNomMembre.equals("ladate"))
		{
			return mWD_laDate;
		}
		return super.getMembreByName(psNomMembre);
	}

	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
	{
		switch (pIndex)
		{
			case 0:
			{
			// Each case fills the caller's descriptor and returns true. The WL name keeps its
			// mixed case, unlike the keys that getMembreByName compares.
			pMembre.m_refMembre					= mWD_Id;
			pMembre.m_strNomMembre				= "mWD_Id";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "Id";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			case 1:
			{
			pMembre.m_refMembre					= mWD_laDate;
			pMembre.m_strNomMembre				= "mWD_laDate";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "laDate";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			default:
			{
			// Positions 0 and 1 are local, so the index drops by 2 before delegating; pIndex 3
			// reaches super as 1. A new member needs a new case, a new name branch and a larger
			// offset here.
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
		// No properties are declared here, so an offset of 0 hands the index to WDStructure
		// unchanged.
		return super.getProprieteByIndex(pIndex + 0);
	}

	public int getModeContexteHF()
	{
		return 1;
	}


}
