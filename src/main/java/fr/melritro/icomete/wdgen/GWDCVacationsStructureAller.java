/*
 * Holds five typed values for a planning request as a WDStructure: a month string, two flags, an
 * id string and an integer. The constructor creates each value object. getMembreByName, by
 * lowercase key, and getMembreByIndex, by position 0 to 4, both return those same objects and
 * defer everything else to WDStructure, with positions shifted down by five. No properties are
 * declared here, so property lookups reach the parent unchanged.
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
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * The NewPlanningAgentSiteListe request: the month wanted and whose shifts.
 */
class GWDCVacationsStructureAller extends WDStructure
{
	/**
	 * mWD_MoisEnvoye and mWD_IdEnvoye hold strings (WDChaineU). The two WDBooleen flags and the
	 * WDEntier4 complete the set, declared in the same order the index lookup uses.
	 */
	public WDObjet mWD_MoisEnvoye;
	public WDObjet mWD_MoisSupAut;
	public WDObjet mWD_PourExploitant;
	public WDObjet mWD_IdEnvoye;
	/**
	 * mWD_RessourceEgalAgent is a WDEntier4, not a WDBooleen, so it holds a whole number rather
	 * than a flag.
	 */
	public WDObjet mWD_RessourceEgalAgent;

public GWDCVacationsStructureAller()
{
	// Runs before the assignments below, so during it every member field is still null.
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_MoisEnvoye = new WDChaineU();
	mWD_MoisSupAut = new WDBooleen();
	mWD_PourExploitant = new WDBooleen();
	mWD_IdEnvoye = new WDChaineU();
	mWD_RessourceEgalAgent = new WDEntier4();
}


/**
 * Along with getEnsemble, this returns whatever GWDPiComete.getInstance() yields.
 */
public WDProjet getProjet() 
{
	return GWDPiComete.getInstance();
}


public IWDEnsembleElement getEnsemble() 
{
	return GWDPiComete.getInstance();
}

/**
 * Matching is exact and case-sensitive, so only the lowercase key finds a member:
 * "ressourceegalagent" returns mWD_RessourceEgalAgent, and "RessourceEgalAgent" goes to super. A
 * null pName throws at the first equals.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("moisenvoye"))
	{
		return mWD_MoisEnvoye;
	}
	if ( pName.equals("moissupaut"))
	{
		return mWD_MoisSupAut;
	}
	if ( pName.equals("pourexploitant"))
	{
		return mWD_PourExploitant;
	}
	if ( pName.equals("idenvoye"))
	{
		return mWD_IdEnvoye;
	}
	if ( pName.equals("ressourceegalagent"))
	{
		return mWD_RessourceEgalAgent;
	}
	return super.getMembreByName(pName);

}

/**
 * Each case points pMembre at the field and records its Java name and its WL name without the mWD_
 * prefix, then returns true. Lowercasing that WL name gives the key getMembreByName accepts.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_MoisEnvoye;
			pMembre.m_strNomMembre = "mWD_MoisEnvoye";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "MoisEnvoye";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_MoisSupAut;
			pMembre.m_strNomMembre = "mWD_MoisSupAut";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "MoisSupAut";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_PourExploitant;
			pMembre.m_strNomMembre = "mWD_PourExploitant";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "PourExploitant";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_IdEnvoye;
			pMembre.m_strNomMembre = "mWD_IdEnvoye";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "IdEnvoye";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_RessourceEgalAgent;
			pMembre.m_strNomMembre = "mWD_RessourceEgalAgent";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "RessourceEgalAgent";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// There are five own members, so index 5 reaches the parent as 0 and 7 as 2. A new member
	// needs case 5 and an offset of 6.
	return super.getMembreByIndex(pIndex-5, pMembre);

}

protected WDPropriete getProprieteByName(String pName)
{
	return super.getProprieteByName(pName);

}

protected WDPropriete getProprieteByIndex(int pIndex)
{
	// The offset is zero because no properties are declared here.
	return super.getProprieteByIndex(pIndex + 0);

}

/**
 * Returns the constant 1, as the other structures here do.
 */
public int getModeContexteHF() {
	return 1;
}

}
