/*
 * Holds six typed values for one month as a WDStructure: four strings, one flag and one date-time.
 * The constructor creates each value object. getMembreByName, by lowercase key, and
 * getMembreByIndex, by position 0 to 5, both return those objects. Unknown names, and positions
 * from 6 shifted down by six, go to WDStructure, and property lookups are handed to the parent
 * unchanged.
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * One month of the agent's planning, as the server's moisPlanning reply gives it.
 */
class GWDCstructMois extends WDStructure
{
	/**
	 * Four of the six members are WDChaineU, including both OuiNon members, so those hold text
	 * rather than a Boolean; mWD_pweb_X_ValidPlanning is the only WDBooleen.
	 */
	public WDObjet mWD_moisAAfficher;
	public WDObjet mWD_AfficheOuiNon;
	public WDObjet mWD_MoisPublieOuiNon;
	public WDObjet mWD_pweb_X_ValidPlanning;
	/**
	 * mWD_dateValidation is a WDDateHeure, the only non-string, non-Boolean member.
	 */
	public WDObjet mWD_dateValidation;
	public WDObjet mWD_pweb_Texte_ValidPlanning;

public GWDCstructMois()
{
	// Runs before the six assignments below, so the member fields are null during it.
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_moisAAfficher = new WDChaineU();
	mWD_AfficheOuiNon = new WDChaineU();
	mWD_MoisPublieOuiNon = new WDChaineU();
	mWD_pweb_X_ValidPlanning = new WDBooleen();
	mWD_dateValidation = new WDDateHeure();
	mWD_pweb_Texte_ValidPlanning = new WDChaineU();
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
 * The keys keep the underscores of the field names, "pweb_x_validplanning" and
 * "pweb_texte_validplanning", but drop the case. Any other casing falls through to super, and a
 * null pName throws at the first equals.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("moisaafficher"))
	{
		return mWD_moisAAfficher;
	}
	if ( pName.equals("afficheouinon"))
	{
		return mWD_AfficheOuiNon;
	}
	if ( pName.equals("moispublieouinon"))
	{
		return mWD_MoisPublieOuiNon;
	}
	if ( pName.equals("pweb_x_validplanning"))
	{
		return mWD_pweb_X_ValidPlanning;
	}
	if ( pName.equals("datevalidation"))
	{
		return mWD_dateValidation;
	}
	if ( pName.equals("pweb_texte_validplanning"))
	{
		return mWD_pweb_Texte_ValidPlanning;
	}
	return super.getMembreByName(pName);

}

/**
 * Positions 0 to 5 follow the declaration order. Each case points pMembre at the field, records
 * its Java name and its WL name without mWD_, and returns true.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_moisAAfficher;
			pMembre.m_strNomMembre = "mWD_moisAAfficher";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "moisAAfficher";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_AfficheOuiNon;
			pMembre.m_strNomMembre = "mWD_AfficheOuiNon";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "AfficheOuiNon";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_MoisPublieOuiNon;
			pMembre.m_strNomMembre = "mWD_MoisPublieOuiNon";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "MoisPublieOuiNon";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		// The WL name keeps the capital X; lowercasing it gives the key "pweb_x_validplanning".
		case 3 :
		{
			pMembre.m_refMembre = mWD_pweb_X_ValidPlanning;
			pMembre.m_strNomMembre = "mWD_pweb_X_ValidPlanning";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "pweb_X_ValidPlanning";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_dateValidation;
			pMembre.m_strNomMembre = "mWD_dateValidation";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "dateValidation";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 5 :
		{
			pMembre.m_refMembre = mWD_pweb_Texte_ValidPlanning;
			pMembre.m_strNomMembre = "mWD_pweb_Texte_ValidPlanning";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "pweb_Texte_ValidPlanning";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// There are six own members, so index 6 reaches the parent as 0 and 8 as 2. A new member needs
	// case 6 and an offset of 7.
	return super.getMembreByIndex(pIndex-6, pMembre);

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
 * Returns the constant 1, matching the other structures.
 */
public int getModeContexteHF() {
	return 1;
}

}
