/*
 * Holds five typed values of one news item as a WDStructure: three strings, a date-time and an
 * integer. The constructor creates each value object. getMembreByName, by lowercase key, and
 * getMembreByIndex, by position 0 to 4, both return those objects. Unknown names, and positions 5
 * and above shifted down by five, go to WDStructure, and property lookups pass through unchanged.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * One news item, as the server's actualites reply gives it; its HTML is a string of UTF-8 bytes.
 */
class GWDCstActualite extends WDStructure
{
	/**
	 * mWD_contenuhtml, mWD_lienhtml and mWD_titre are WDChaineU. mWD_dateHeure is WDDateHeure and
	 * mWD_nSeq is WDEntier4.
	 */
	public WDObjet mWD_contenuhtml;
	public WDObjet mWD_lienhtml;
	public WDObjet mWD_titre;
	public WDObjet mWD_dateHeure;
	public WDObjet mWD_nSeq;

public GWDCstActualite()
{
	// The parent constructor runs while the five member fields are still null.
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_contenuhtml = new WDChaineU();
	mWD_lienhtml = new WDChaineU();
	mWD_titre = new WDChaineU();
	mWD_dateHeure = new WDDateHeure();
	mWD_nSeq = new WDEntier4();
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
 * The keys are the field names in lowercase, such as "dateheure" and "nseq". Because equals is
 * case-sensitive, "dateHeure" is not found here and goes to super. A null pName throws at the
 * first equals.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("contenuhtml"))
	{
		return mWD_contenuhtml;
	}
	if ( pName.equals("lienhtml"))
	{
		return mWD_lienhtml;
	}
	if ( pName.equals("titre"))
	{
		return mWD_titre;
	}
	if ( pName.equals("dateheure"))
	{
		return mWD_dateHeure;
	}
	if ( pName.equals("nseq"))
	{
		return mWD_nSeq;
	}
	return super.getMembreByName(pName);

}

/**
 * Positions 0 to 4 follow the declaration order. Each WL name is the field name minus mWD_, and
 * lowercasing it gives the name key.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_contenuhtml;
			pMembre.m_strNomMembre = "mWD_contenuhtml";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "contenuhtml";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_lienhtml;
			pMembre.m_strNomMembre = "mWD_lienhtml";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "lienhtml";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_titre;
			pMembre.m_strNomMembre = "mWD_titre";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "titre";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_dateHeure;
			pMembre.m_strNomMembre = "mWD_dateHeure";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "dateHeure";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_nSeq;
			pMembre.m_strNomMembre = "mWD_nSeq";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nSeq";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// Index 5 reaches the parent as 0 and 6 as 1. A sixth member needs case 5 and an offset of 6.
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
 * Returns the constant 1, as the other structures do.
 */
public int getModeContexteHF() {
	return 1;
}

}
