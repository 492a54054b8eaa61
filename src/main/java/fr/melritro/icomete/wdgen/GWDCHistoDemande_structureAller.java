/*
 * Structure with one Unicode-string member, id_agent, which the WinDev runtime reaches by name or
 * by index, with anything unknown passed on to WDStructure; the project and the element set both
 * come from the GWDPiComete singleton.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCHistoDemande_structureAller extends WDStructure
{
	public WDObjet mWD_id_agent;

public GWDCHistoDemande_structureAller()
{
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_id_agent = new WDChaineU();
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
 * equals is case-sensitive, so only the exact lowercase "id_agent" returns the field; any other
 * spelling goes to the parent lookup.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("id_agent"))
	{
		return mWD_id_agent;
	}
	return super.getMembreByName(pName);

}

protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_id_agent;
			pMembre.m_strNomMembre = "mWD_id_agent";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "id_agent";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// Index 0 is this structure's only member, so higher indexes are shifted down by one before
	// the parent sees them: index 3 reaches WDStructure as 2.
	return super.getMembreByIndex(pIndex-1, pMembre);

}

protected WDPropriete getProprieteByName(String pName)
{
	return super.getProprieteByName(pName);

}

protected WDPropriete getProprieteByIndex(int pIndex)
{
	return super.getProprieteByIndex(pIndex + 0);

}

public int getModeContexteHF() {
	return 1;
}

}
