/*
 * Holds the ten typed values of one contract record as a WDStructure. The constructor creates one
 * value object per field, and both lookups hand back those same objects: getMembreByName works by
 * lowercase key and getMembreByIndex by position 0 to 9. Names not declared here, and positions 10
 * and above shifted down by ten, fall through to WDStructure. No properties are declared here, so
 * both property lookups pass straight to the parent. A member added later must stay in step across
 * four places: the field, its constructor line, its name branch and its switch case.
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
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * One active contract of the agent, as the server's ChoixContrat reply gives it; for an
 * exploitant, login adds one with his own id.
 */
class GWDCContratsRetour extends WDStructure
{
	/**
	 * The fields are declared as WDObjet, so the declared type says nothing about the value; the
	 * constructor fixes the concrete type. Here that is WDMonetaire, with WDChaineU for
	 * mWD_IdEnCours, WDBuffer for mWD_Societe_Logo and WDDate for the two contract dates.
	 */
	public WDObjet mWD_Contrat_Numero;
	public WDObjet mWD_IdEnCours;
	public WDObjet mWD_Societe_Numero;
	public WDObjet mWD_Societe_Logo;
	public WDObjet mWD_Contrat_Date_Entree;
	public WDObjet mWD_Contrat_Date_Sortie;
	/**
	 * mWD_Contrat_Gestion_dispo is the only WDBooleen member of this structure.
	 */
	public WDObjet mWD_Contrat_Gestion_dispo;
	public WDObjet mWD_Contrat_Nom;
	public WDObjet mWD_Societe_Nom;
	/**
	 * mWD_Contrat_CPDispo is the only WDEntier4 member; the contract and company numbers above are
	 * WDMonetaire instead.
	 */
	public WDObjet mWD_Contrat_CPDispo;

public GWDCContratsRetour()
{
	// The parent constructor runs before any assignment below. Until it returns, every mWD_ field
	// is still null.
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_Contrat_Numero = new WDMonetaire();
	mWD_IdEnCours = new WDChaineU();
	mWD_Societe_Numero = new WDMonetaire();
	mWD_Societe_Logo = new WDBuffer();
	mWD_Contrat_Date_Entree = new WDDate();
	mWD_Contrat_Date_Sortie = new WDDate();
	mWD_Contrat_Gestion_dispo = new WDBooleen();
	mWD_Contrat_Nom = new WDChaineU();
	mWD_Societe_Nom = new WDChaineU();
	mWD_Contrat_CPDispo = new WDEntier4();
}


/**
 * Together with getEnsemble, this returns GWDPiComete.getInstance(). That one call supplies both
 * the WDProjet and the IWDEnsembleElement view.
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
 * Keys are compared with case-sensitive equals against all-lowercase strings, and each key is the
 * WL name from getMembreByIndex lowercased. "contrat_numero" returns mWD_Contrat_Numero, while
 * "Contrat_Numero" matches no branch and goes to super. A null pName throws NullPointerException
 * at the first equals.
 */
protected WDObjet getMembreByName(String pName)
{
	if ( pName.equals("contrat_numero"))
	{
		return mWD_Contrat_Numero;
	}
	if ( pName.equals("idencours"))
	{
		return mWD_IdEnCours;
	}
	if ( pName.equals("societe_numero"))
	{
		return mWD_Societe_Numero;
	}
	if ( pName.equals("societe_logo"))
	{
		return mWD_Societe_Logo;
	}
	if ( pName.equals("contrat_date_entree"))
	{
		return mWD_Contrat_Date_Entree;
	}
	if ( pName.equals("contrat_date_sortie"))
	{
		return mWD_Contrat_Date_Sortie;
	}
	// The key keeps the lowercase d of the WL name Contrat_Gestion_dispo, so it reads
	// "contrat_gestion_dispo".
	if ( pName.equals("contrat_gestion_dispo"))
	{
		return mWD_Contrat_Gestion_dispo;
	}
	if ( pName.equals("contrat_nom"))
	{
		return mWD_Contrat_Nom;
	}
	if ( pName.equals("societe_nom"))
	{
		return mWD_Societe_Nom;
	}
	if ( pName.equals("contrat_cpdispo"))
	{
		return mWD_Contrat_CPDispo;
	}
	// Any name outside the ten keys above is resolved by WDStructure.
	return super.getMembreByName(pName);

}

/**
 * Positions follow the field declaration order. Each case points pMembre at the field and records
 * its Java name and its WL name, which is the Java name without mWD_. Each case also sets the same
 * fixed flags, then returns true to report a hit.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		case 0 :
		{
			pMembre.m_refMembre = mWD_Contrat_Numero;
			pMembre.m_strNomMembre = "mWD_Contrat_Numero";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Contrat_Numero";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_IdEnCours;
			pMembre.m_strNomMembre = "mWD_IdEnCours";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "IdEnCours";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_Societe_Numero;
			pMembre.m_strNomMembre = "mWD_Societe_Numero";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Societe_Numero";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_Societe_Logo;
			pMembre.m_strNomMembre = "mWD_Societe_Logo";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Societe_Logo";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_Contrat_Date_Entree;
			pMembre.m_strNomMembre = "mWD_Contrat_Date_Entree";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Contrat_Date_Entree";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 5 :
		{
			pMembre.m_refMembre = mWD_Contrat_Date_Sortie;
			pMembre.m_strNomMembre = "mWD_Contrat_Date_Sortie";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Contrat_Date_Sortie";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 6 :
		{
			pMembre.m_refMembre = mWD_Contrat_Gestion_dispo;
			pMembre.m_strNomMembre = "mWD_Contrat_Gestion_dispo";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Contrat_Gestion_dispo";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 7 :
		{
			pMembre.m_refMembre = mWD_Contrat_Nom;
			pMembre.m_strNomMembre = "mWD_Contrat_Nom";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Contrat_Nom";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 8 :
		{
			pMembre.m_refMembre = mWD_Societe_Nom;
			pMembre.m_strNomMembre = "mWD_Societe_Nom";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Societe_Nom";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 9 :
		{
			pMembre.m_refMembre = mWD_Contrat_CPDispo;
			pMembre.m_strNomMembre = "mWD_Contrat_CPDispo";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "Contrat_CPDispo";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
	}
	// Past the ten own members, the index is rebased by ten: index 10 reaches the parent as 0 and
	// 12 as 2. Adding a member means adding case 10 and raising this offset to 11.
	return super.getMembreByIndex(pIndex-10, pMembre);

}

protected WDPropriete getProprieteByName(String pName)
{
	return super.getProprieteByName(pName);

}

protected WDPropriete getProprieteByIndex(int pIndex)
{
	// The offset is zero because no properties are declared here, so indexes reach the parent
	// unchanged.
	return super.getProprieteByIndex(pIndex + 0);

}

/**
 * Returns the constant 1, the same value the other four structures return.
 */
public int getModeContexteHF() {
	return 1;
}

}
