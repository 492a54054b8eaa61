/*
 * Holds one notification record as five runtime-typed values and lets the runtime reach them
 * either by lowercase name or by position. The constructor gives every member an empty value of
 * its type, so no field is null once an instance exists. The name lookup and the index lookup
 * cover the same five members in the same order. Anything either lookup does not match is passed
 * on to the WDStructure base.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * One notification, as the server's Newnotifications reply gives it; sDateVisu is empty until
 * the user has seen it.
 */
class GWDCstructureNotif extends WDStructure
{
	public WDObjet mWD_sDate;
	public WDObjet mWD_sTitre;
	public WDObjet mWD_sContenu;
	public WDObjet mWD_sType;
	public WDObjet mWD_sDateVisu;

public GWDCstructureNotif()
{
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_sDate = new WDDate();
	mWD_sTitre = new WDChaineU();
	mWD_sContenu = new WDChaineU();
	mWD_sType = new WDChaineU();
	mWD_sDateVisu = new WDDate();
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
 * Compares with case-sensitive equals against lowercase keys, so callers must pass the member name
 * already lowercased; "sDate" would miss every test here and fall through to the base class.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("sdate"))
	{
		return mWD_sDate;
	}
	if ( pName.equals("stitre"))
	{
		return mWD_sTitre;
	}
	if ( pName.equals("scontenu"))
	{
		return mWD_sContenu;
	}
	if ( pName.equals("stype"))
	{
		return mWD_sType;
	}
	if ( pName.equals("sdatevisu"))
	{
		return mWD_sDateVisu;
	}
	return super.getMembreByName(pName);

}

/**
 * Fills pMembre for positions 0 to 4 in member order and returns true. Each entry keeps the Java
 * field name and the language name apart, marks the member serialisable, and sets no override name
 * or mapping.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_sDate;
			pMembre.m_strNomMembre = "mWD_sDate";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sDate";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_sTitre;
			pMembre.m_strNomMembre = "mWD_sTitre";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sTitre";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_sContenu;
			pMembre.m_strNomMembre = "mWD_sContenu";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sContenu";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_sType;
			pMembre.m_strNomMembre = "mWD_sType";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sType";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_sDateVisu;
			pMembre.m_strNomMembre = "mWD_sDateVisu";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sDateVisu";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// Positions past the five own members are shifted down by five before asking the base, so
	// index 5 becomes the base's index 0 and index 7 becomes 2.
	return super.getMembreByIndex(pIndex-5, pMembre);

}

protected WDPropriete getProprieteByName(String pName)
{
	return super.getProprieteByName(pName);

}

protected WDPropriete getProprieteByIndex(int pIndex)
{
	// The structure declares no properties of its own, so an index reaches the base unchanged.
	return super.getProprieteByIndex(pIndex + 0);

}

public int getModeContexteHF() {
	return 1;
}

}
