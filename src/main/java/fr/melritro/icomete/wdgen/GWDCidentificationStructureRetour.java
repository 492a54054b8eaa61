/*
 * Holds the twenty-six typed values of one account record as a WDStructure: ids, display strings,
 * Boolean flags, day and count numbers, password settings and a logo buffer. The constructor
 * creates one value object per field. getMembreByName, by lowercase key, and getMembreByIndex, by
 * position 0 to 25, both return those same objects. Names and positions not found here fall
 * through to WDStructure, with positions reduced by twenty-six, and property lookups go to the
 * parent untouched. Field order, constructor lines, name branches and switch cases all have to
 * stay in step for the two lookups to agree.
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
 * The agent's account, as the server's Newlogin reply gives it.
 */
class GWDCidentificationStructureRetour extends WDStructure
{
	/**
	 * Only the id mWD_idEnCours is a WDChaineU string. The agent and resource ids that follow are
	 * WDMonetaire numbers, so the two kinds of id are not interchangeable values.
	 */
	public WDObjet mWD_idEnCours;
	public WDObjet mWD_idAgent;
	public WDObjet mWD_idRessource;
	/**
	 * mWD_nomAffiche and mWD_NumUrgence are both WDChaineU strings, so any digits held in
	 * mWD_NumUrgence stay text.
	 */
	public WDObjet mWD_nomAffiche;
	public WDObjet mWD_NumUrgence;
	/**
	 * These are three WDBooleen flags. Their WL names keep the b and x prefixes, so the keys are
	 * "baffactivite", "baffpresta" and "xvoirvacsmarquee".
	 */
	public WDObjet mWD_bAffActivite;
	public WDObjet mWD_bAffPresta;
	public WDObjet mWD_xVoirVacsMarquee;
	/**
	 * The four numbered accesDemande flags and the three acces flags after them are all WDBooleen.
	 * They sit at positions 8 to 14 in this order.
	 */
	public WDObjet mWD_accesDemande1;
	public WDObjet mWD_accesDemande2;
	public WDObjet mWD_accesDemande3;
	public WDObjet mWD_accesDemande4;
	public WDObjet mWD_accesAgent;
	public WDObjet mWD_accesDispo;
	public WDObjet mWD_accesPlanning;
	/**
	 * mWD_nJourLimiteAcompte and mWD_nbContratsActifs are WDMonetaire, unlike the WDEntier4 day
	 * count mWD_nMdpNbJour further down.
	 */
	public WDObjet mWD_nJourLimiteAcompte;
	public WDObjet mWD_nbContratsActifs;
	public WDObjet mWD_nomContrat;
	/**
	 * mWD_nknumSociete is also WDMonetaire; its key is "nknumsociete", with the nk prefix kept.
	 */
	public WDObjet mWD_nknumSociete;
	/**
	 * The password members are a WDBooleen, a WDDate, a WDBooleen and a WDEntier4, at positions 19
	 * to 22.
	 */
	public WDObjet mWD_bMdpAModifie;
	public WDObjet mWD_dMdpValideJusquau;
	public WDObjet mWD_bMdpComplexe;
	public WDObjet mWD_nMdpNbJour;
	/**
	 * mWD_xAfficheCPRestant is a flag. mWD_CPDispo is a WDEntier4, and mWD_sLogo is a WDBuffer:
	 * the last own member, at position 25.
	 */
	public WDObjet mWD_xAfficheCPRestant;
	public WDObjet mWD_CPDispo;
	public WDObjet mWD_sLogo;

public GWDCidentificationStructureRetour()
{
	// The parent constructor runs first. While it runs, all twenty-six member fields are still
	// null.
	super();
	
	// Initialisation par défaut des membres de la structure 
	mWD_idEnCours = new WDChaineU();
	mWD_idAgent = new WDMonetaire();
	mWD_idRessource = new WDMonetaire();
	mWD_nomAffiche = new WDChaineU();
	mWD_NumUrgence = new WDChaineU();
	mWD_bAffActivite = new WDBooleen();
	mWD_bAffPresta = new WDBooleen();
	mWD_xVoirVacsMarquee = new WDBooleen();
	mWD_accesDemande1 = new WDBooleen();
	mWD_accesDemande2 = new WDBooleen();
	mWD_accesDemande3 = new WDBooleen();
	mWD_accesDemande4 = new WDBooleen();
	mWD_accesAgent = new WDBooleen();
	mWD_accesDispo = new WDBooleen();
	mWD_accesPlanning = new WDBooleen();
	mWD_nJourLimiteAcompte = new WDMonetaire();
	mWD_nbContratsActifs = new WDMonetaire();
	mWD_nomContrat = new WDChaineU();
	mWD_nknumSociete = new WDMonetaire();
	mWD_bMdpAModifie = new WDBooleen();
	mWD_dMdpValideJusquau = new WDDate();
	mWD_bMdpComplexe = new WDBooleen();
	mWD_nMdpNbJour = new WDEntier4();
	mWD_xAfficheCPRestant = new WDBooleen();
	mWD_CPDispo = new WDEntier4();
	mWD_sLogo = new WDBuffer();
}


/**
 * Along with getEnsemble, this returns GWDPiComete.getInstance(), one object serving as both
 * WDProjet and IWDEnsembleElement.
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
 * The method runs twenty-six case-sensitive equals tests against lowercase keys; each key is the
 * WL name from getMembreByIndex lowercased. "NumUrgence" in mixed case matches nothing here and is
 * passed on. An unknown name is tested against every key before super sees it. A null pName throws
 * at the first equals.
 */
protected WDObjet getMembreByName(String pName)
{
	// "idencours" is the lowercased WL name idEnCours. The key carries no mWD_ prefix.
	if ( pName.equals("idencours"))
	{
		return mWD_idEnCours;
	}
	if ( pName.equals("idagent"))
	{
		return mWD_idAgent;
	}
	if ( pName.equals("idressource"))
	{
		return mWD_idRessource;
	}
	if ( pName.equals("nomaffiche"))
	{
		return mWD_nomAffiche;
	}
	if ( pName.equals("numurgence"))
	{
		return mWD_NumUrgence;
	}
	if ( pName.equals("baffactivite"))
	{
		return mWD_bAffActivite;
	}
	if ( pName.equals("baffpresta"))
	{
		return mWD_bAffPresta;
	}
	if ( pName.equals("xvoirvacsmarquee"))
	{
		return mWD_xVoirVacsMarquee;
	}
	// The digit is part of the key, so "accesdemande1" through "accesdemande4" select four
	// distinct flags, and "accesdemande" alone matches none of them.
	if ( pName.equals("accesdemande1"))
	{
		return mWD_accesDemande1;
	}
	if ( pName.equals("accesdemande2"))
	{
		return mWD_accesDemande2;
	}
	if ( pName.equals("accesdemande3"))
	{
		return mWD_accesDemande3;
	}
	if ( pName.equals("accesdemande4"))
	{
		return mWD_accesDemande4;
	}
	if ( pName.equals("accesagent"))
	{
		return mWD_accesAgent;
	}
	if ( pName.equals("accesdispo"))
	{
		return mWD_accesDispo;
	}
	if ( pName.equals("accesplanning"))
	{
		return mWD_accesPlanning;
	}
	if ( pName.equals("njourlimiteacompte"))
	{
		return mWD_nJourLimiteAcompte;
	}
	if ( pName.equals("nbcontratsactifs"))
	{
		return mWD_nbContratsActifs;
	}
	if ( pName.equals("nomcontrat"))
	{
		return mWD_nomContrat;
	}
	if ( pName.equals("nknumsociete"))
	{
		return mWD_nknumSociete;
	}
	if ( pName.equals("bmdpamodifie"))
	{
		return mWD_bMdpAModifie;
	}
	// The key keeps the d prefix of the WDDate field: "dmdpvalidejusquau".
	if ( pName.equals("dmdpvalidejusquau"))
	{
		return mWD_dMdpValideJusquau;
	}
	if ( pName.equals("bmdpcomplexe"))
	{
		return mWD_bMdpComplexe;
	}
	if ( pName.equals("nmdpnbjour"))
	{
		return mWD_nMdpNbJour;
	}
	if ( pName.equals("xaffichecprestant"))
	{
		return mWD_xAfficheCPRestant;
	}
	// The key "cpdispo" carries no prefix, unlike most keys above.
	if ( pName.equals("cpdispo"))
	{
		return mWD_CPDispo;
	}
	if ( pName.equals("slogo"))
	{
		return mWD_sLogo;
	}
	// Any name outside the twenty-six keys is resolved by WDStructure.
	return super.getMembreByName(pName);

}

/**
 * Positions follow the field declaration order exactly. Each case fills the same nine descriptor
 * fields, changing only the reference, the Java name and the WL name, then returns true.
 */
protected boolean getMembreByIndex(int pIndex, WDClasse.Membre pMembre)
{
	switch(pIndex)
	{	
		// The WL name written here is the field name minus mWD_, "idEnCours"; lowercased, it is
		// the getMembreByName key.
		case 0 :
		{
			pMembre.m_refMembre = mWD_idEnCours;
			pMembre.m_strNomMembre = "mWD_idEnCours";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "idEnCours";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 1 :
		{
			pMembre.m_refMembre = mWD_idAgent;
			pMembre.m_strNomMembre = "mWD_idAgent";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "idAgent";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 2 :
		{
			pMembre.m_refMembre = mWD_idRessource;
			pMembre.m_strNomMembre = "mWD_idRessource";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "idRessource";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 3 :
		{
			pMembre.m_refMembre = mWD_nomAffiche;
			pMembre.m_strNomMembre = "mWD_nomAffiche";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nomAffiche";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 4 :
		{
			pMembre.m_refMembre = mWD_NumUrgence;
			pMembre.m_strNomMembre = "mWD_NumUrgence";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "NumUrgence";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 5 :
		{
			pMembre.m_refMembre = mWD_bAffActivite;
			pMembre.m_strNomMembre = "mWD_bAffActivite";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "bAffActivite";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 6 :
		{
			pMembre.m_refMembre = mWD_bAffPresta;
			pMembre.m_strNomMembre = "mWD_bAffPresta";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "bAffPresta";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 7 :
		{
			pMembre.m_refMembre = mWD_xVoirVacsMarquee;
			pMembre.m_strNomMembre = "mWD_xVoirVacsMarquee";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "xVoirVacsMarquee";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 8 :
		{
			pMembre.m_refMembre = mWD_accesDemande1;
			pMembre.m_strNomMembre = "mWD_accesDemande1";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesDemande1";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 9 :
		{
			pMembre.m_refMembre = mWD_accesDemande2;
			pMembre.m_strNomMembre = "mWD_accesDemande2";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesDemande2";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		// From here on, the case number differs from the digit in the name: position 10 holds
		// accesDemande3 and position 11 holds accesDemande4.
		case 10 :
		{
			pMembre.m_refMembre = mWD_accesDemande3;
			pMembre.m_strNomMembre = "mWD_accesDemande3";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesDemande3";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 11 :
		{
			pMembre.m_refMembre = mWD_accesDemande4;
			pMembre.m_strNomMembre = "mWD_accesDemande4";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesDemande4";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 12 :
		{
			pMembre.m_refMembre = mWD_accesAgent;
			pMembre.m_strNomMembre = "mWD_accesAgent";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesAgent";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 13 :
		{
			pMembre.m_refMembre = mWD_accesDispo;
			pMembre.m_strNomMembre = "mWD_accesDispo";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesDispo";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 14 :
		{
			pMembre.m_refMembre = mWD_accesPlanning;
			pMembre.m_strNomMembre = "mWD_accesPlanning";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "accesPlanning";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 15 :
		{
			pMembre.m_refMembre = mWD_nJourLimiteAcompte;
			pMembre.m_strNomMembre = "mWD_nJourLimiteAcompte";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nJourLimiteAcompte";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 16 :
		{
			pMembre.m_refMembre = mWD_nbContratsActifs;
			pMembre.m_strNomMembre = "mWD_nbContratsActifs";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nbContratsActifs";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 17 :
		{
			pMembre.m_refMembre = mWD_nomContrat;
			pMembre.m_strNomMembre = "mWD_nomContrat";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nomContrat";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 18 :
		{
			pMembre.m_refMembre = mWD_nknumSociete;
			pMembre.m_strNomMembre = "mWD_nknumSociete";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nknumSociete";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 19 :
		{
			pMembre.m_refMembre = mWD_bMdpAModifie;
			pMembre.m_strNomMembre = "mWD_bMdpAModifie";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "bMdpAModifie";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		// Position 20 is the only WDDate member of this structure.
		case 20 :
		{
			pMembre.m_refMembre = mWD_dMdpValideJusquau;
			pMembre.m_strNomMembre = "mWD_dMdpValideJusquau";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "dMdpValideJusquau";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 21 :
		{
			pMembre.m_refMembre = mWD_bMdpComplexe;
			pMembre.m_strNomMembre = "mWD_bMdpComplexe";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "bMdpComplexe";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 22 :
		{
			pMembre.m_refMembre = mWD_nMdpNbJour;
			pMembre.m_strNomMembre = "mWD_nMdpNbJour";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "nMdpNbJour";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 23 :
		{
			pMembre.m_refMembre = mWD_xAfficheCPRestant;
			pMembre.m_strNomMembre = "mWD_xAfficheCPRestant";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "xAfficheCPRestant";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		case 24 :
		{
			pMembre.m_refMembre = mWD_CPDispo;
			pMembre.m_strNomMembre = "mWD_CPDispo";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "CPDispo";
			pMembre.m_bSerialisable = true;
			pMembre.m_strNomSerialisation = null;
			pMembre.m_strMapping = null;
			pMembre.m_nOptCopie = 0;
			pMembre.m_nOptCopieEltTableau = 0;
			return true;
		}
		// This is the last own position; position 26 and beyond belong to the parent.
		case 25 :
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
	}
	// The index is rebased by twenty-six, the member count here: index 26 reaches WDStructure as 0
	// and 30 as 4. Adding a member needs case 26 and this offset raised to 27.
	return super.getMembreByIndex(pIndex-26, pMembre);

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
 * Returns the constant 1, the same as the other structures.
 */
public int getModeContexteHF() {
	return 1;
}

}
