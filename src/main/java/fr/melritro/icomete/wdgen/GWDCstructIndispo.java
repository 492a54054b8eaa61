/*
 * Describes a three-member record to the WDStructure runtime: typeIndispo and idType as text, and
 * xDroitCP as a boolean. Members can be resolved by lowercase name or by positions 0 to 2, and
 * each route returns the field objects built in the constructor. Unmatched names and higher
 * positions go to the parent. Project and element-set queries both return the GWDPiComete
 * singleton.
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

class GWDCstructIndispo extends WDStructure
{

	public WDObjet mWD_typeIndispo;

	public WDObjet mWD_idType;

	public WDObjet mWD_xDroitCP;

	public GWDCstructIndispo()
	{
		super();
		mWD_typeIndispo = new WDChaineU();
		mWD_idType = new WDChaineU();
		// xDroitCP is the only boolean member. All three fields are assigned right after super().
		mWD_xDroitCP = new WDBooleen();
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
		// Each key is the lowercase form of its WL name, and equals makes the match
		// case-sensitive; "typeIndispo" itself would not match and would fall through to super.
		if (psNomMembre.equals("typeindispo"))
		{
			return mWD_typeIndispo;
		}
		if (psNomMembre.equals("idtype"))
		{
			return mWD_idType;
		}
		if (psNomMembre.equals("xdroitcp"))
		{
			return mWD_xDroitCP;
		}
		return super.getMembreByName(psNomMembre);
	}

	protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
	{
		switch (pIndex)
		{
			case 0:
			{
			pMembre.m_refMembre					= mWD_typeIndispo;
			pMembre.m_strNomMembre				= "mWD_typeIndispo";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "typeIndispo";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			case 1:
			{
			pMembre.m_refMembre					= mWD_idType;
			pMembre.m_strNomMembre				= "mWD_idType";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "idType";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			case 2:
			{
			pMembre.m_refMembre					= mWD_xDroitCP;
			pMembre.m_strNomMembre				= "mWD_xDroitCP";
			pMembre.m_bStatique					= false;
			pMembre.m_strNomMembreWL			= "xDroitCP";
			pMembre.m_bSerialisable				= true;
			pMembre.m_strNomSerialisation		= null;
			pMembre.m_strMapping				= null;
			pMembre.m_nOptCopie					= 0;
			pMembre.m_nOptCopieEltTableau		= 0;
			return true;
			}
			default:
			{
			// Three local positions mean an offset of 3: pIndex 4 reaches super as 1. The case
			// count, the name branches and this offset must change together when a member is
			// added.
			return super.getMembreByIndex(pIndex - 3,pMembre);
			}
		}
	}

	protected WDPropriete getProprieteByName(String psNomPropriete)
	{
		return super.getProprieteByName(psNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int pIndex)
	{
		// No local properties, so the parent receives the same index.
		return super.getProprieteByIndex(pIndex + 0);
	}

	public int getModeContexteHF()
	{
		// Returns the constant 1, as every structure in this package does.
		return 1;
	}


}
