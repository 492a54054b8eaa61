/*
 * Four-member structure holding a logo, a colour, an SQL flag and a version string, each given its
 * WinDev type in the constructor. The runtime reaches the members either by lowercase name or by
 * position 0 to 3, and both lookups hand anything unknown to WDStructure. The project and the
 * element set come from the GWDPiComete singleton.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCLogoCouleur extends WDStructure
{
	public WDObjet mWD_sLogo;
	public WDObjet mWD_sCouleur;
	public WDObjet mWD_bSQL;
	public WDObjet mWD_sVersionComete;

public GWDCLogoCouleur()
{
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_sLogo = new WDBuffer();
	mWD_sCouleur = new WDMonetaire();
	mWD_bSQL = new WDBooleen();
	mWD_sVersionComete = new WDChaineU();
}


public WDProjet getProjet() 
{
	return GWDPiComete.getInstance();
}


public IWDEnsembleElement getEnsemble() 
{
	return GWDPiComete.getInstance();
}

/**
 * Matching is case-sensitive against lowercase literals, so "sLogo" as written would not match and
 * would fall through to the parent; only "slogo" returns the field.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("slogo"))
	{
		return mWD_sLogo;
	}
	if ( pName.equals("scouleur"))
	{
		return mWD_sCouleur;
	}
	if ( pName.equals("bsql"))
	{
		return mWD_bSQL;
	}
	if ( pName.equals("sversioncomete"))
	{
		return mWD_sVersionComete;
	}
	return super.getMembreByName(pName);

}

/**
 * The position order here (0 logo, 1 colour, 2 SQL flag, 3 version) is the member order the
 * runtime walks. Each slot reports the Java field name and the WL name, and marks the member as
 * serialisable with no custom name or mapping.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_sLogo;
			pMembre.m_strNomMembre = "mWD_sLogo";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sLogo";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_sCouleur;
			pMembre.m_strNomMembre = "mWD_sCouleur";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sCouleur";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_bSQL;
			pMembre.m_strNomMembre = "mWD_bSQL";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "bSQL";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_sVersionComete;
			pMembre.m_strNomMembre = "mWD_sVersionComete";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sVersionComete";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// Past the four own members the index is rebased for the parent: index 6 reaches WDStructure
	// as 2.
	return super.getMembreByIndex(pIndex-4, pMembre);

}

protected WDPropriete getProprieteByName(String pName)
{
	return super.getProprieteByName(pName);

}

/**
 * No properties are declared here, so the index is passed on unchanged.
 */
protected WDPropriete getProprieteByIndex(int pIndex)
{
	return super.getProprieteByIndex(pIndex + 0);

}

public int getModeContexteHF() {
	return 1;
}

}
