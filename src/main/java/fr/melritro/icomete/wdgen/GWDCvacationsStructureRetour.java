/*
 * Holds one shift record as nine runtime-typed values and exposes them to the runtime by lowercase
 * name or by position. The constructor gives every member an empty value of its type: text for
 * IdVac, sHeure, Site, Profil and Activite, a date for dDate, a monetary value for moCouleur, a
 * boolean for Derog and a 4-byte integer for Marquee. The name lookup and the index lookup list
 * the same nine members in the same order. Anything neither lookup matches goes on to the
 * WDStructure base, with indexes rebased so the base sees its own numbering.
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
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * One shift of the month, as the server's NewPlanningAgentSiteListe reply gives it.
 */
class GWDCvacationsStructureRetour extends WDStructure
{
	public WDObjet mWD_IdVac;
	public WDObjet mWD_dDate;
	public WDObjet mWD_sHeure;
	public WDObjet mWD_Site;
	public WDObjet mWD_Profil;
	public WDObjet mWD_Activite;
	public WDObjet mWD_moCouleur;
	public WDObjet mWD_Derog;
	public WDObjet mWD_Marquee;

/**
 * Every member gets a fresh empty value here, so a record read before any assignment yields empty
 * text, an empty date, a false Derog and a default Marquee instead of null.
 */
public GWDCvacationsStructureRetour()
{
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_IdVac = new WDChaineU();
	mWD_dDate = new WDDate();
	mWD_sHeure = new WDChaineU();
	mWD_Site = new WDChaineU();
	mWD_Profil = new WDChaineU();
	mWD_Activite = new WDChaineU();
	mWD_moCouleur = new WDMonetaire();
	mWD_Derog = new WDBooleen();
	mWD_Marquee = new WDEntier4();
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
 * Keys are lowercase and equals is case-sensitive, so "IdVac" or "moCouleur" as written in the
 * member names would not match; callers must lowercase first, for example "mocouleur".
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("idvac"))
	{
		return mWD_IdVac;
	}
	if ( pName.equals("ddate"))
	{
		return mWD_dDate;
	}
	if ( pName.equals("sheure"))
	{
		return mWD_sHeure;
	}
	if ( pName.equals("site"))
	{
		return mWD_Site;
	}
	if ( pName.equals("profil"))
	{
		return mWD_Profil;
	}
	if ( pName.equals("activite"))
	{
		return mWD_Activite;
	}
	if ( pName.equals("mocouleur"))
	{
		return mWD_moCouleur;
	}
	if ( pName.equals("derog"))
	{
		return mWD_Derog;
	}
	if ( pName.equals("marquee"))
	{
		return mWD_Marquee;
	}
	return super.getMembreByName(pName);

}

/**
 * Fills pMembre for positions 0 to 8 and returns true. Position order must stay in step with the
 * name lookup above and with the fields: IdVac is 0, dDate is 1, and so on through Marquee at 8.
 * Each entry is serialisable with no override name or mapping.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_IdVac;
			pMembre.m_strNomMembre = "mWD_IdVac";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "IdVac";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_dDate;
			pMembre.m_strNomMembre = "mWD_dDate";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "dDate";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_sHeure;
			pMembre.m_strNomMembre = "mWD_sHeure";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "sHeure";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_Site;
			pMembre.m_strNomMembre = "mWD_Site";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Site";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_Profil;
			pMembre.m_strNomMembre = "mWD_Profil";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Profil";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 5 :
		{
			pMembre.m_refMembre = mWD_Activite;
			pMembre.m_strNomMembre = "mWD_Activite";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Activite";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 6 :
		{
			pMembre.m_refMembre = mWD_moCouleur;
			pMembre.m_strNomMembre = "mWD_moCouleur";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "moCouleur";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 7 :
		{
			pMembre.m_refMembre = mWD_Derog;
			pMembre.m_strNomMembre = "mWD_Derog";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Derog";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 8 :
		{
			pMembre.m_refMembre = mWD_Marquee;
			pMembre.m_strNomMembre = "mWD_Marquee";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Marquee";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// Positions beyond the nine own members are rebased before asking the base: index 9 becomes
	// the base's 0, and index 12 becomes 3.
	return super.getMembreByIndex(pIndex-9, pMembre);

}

protected WDPropriete getProprieteByName(String pName)
{
	return super.getProprieteByName(pName);

}

protected WDPropriete getProprieteByIndex(int pIndex)
{
	// No properties are declared here, so the index is passed through with an offset of 0.
	return super.getProprieteByIndex(pIndex + 0);

}

public int getModeContexteHF() {
	return 1;
}

}
