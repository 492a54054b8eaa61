/*
 * Defines a framework structure holding four values, which the runtime reaches either by lowercase
 * name through getMembreByName or by position through getMembreByIndex. Names and indices 0 to 3
 * are answered here. Anything else falls through to WDStructure, with indices shifted down by 4 so
 * the parent numbers its own members from 0. The project and the collection that own the structure
 * are both the GWDPiComete singleton.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDNumerique;

class GWDCChangeMdpAller extends WDStructure
{
	/**
	 * ***********************************************************************************************
	 * Membres de la structure
	 * *****************************************************************
	 * ******************************
	 * **************************
	 */

	public WDObjet mWD_sType = new WDChaineU();

	/**
	 * This is the only member that is not a WDChaineU, yet getMembreByIndex case 1 still reports
	 * it as serialisable like the others.
	 */
	public WDObjet mWD_idType = new WDNumerique(32, 6);

	public WDObjet mWD_sAncienMdp = new WDChaineU();

	public WDObjet mWD_sNouveauMdp = new WDChaineU();

	/**
	 * ***********************************************************************************************
	 * Méthodes internes
	 * *******************************************************
	 * ******************************
	 * **************************
	 */

	public GWDCChangeMdpAller()
	{
		/**
		 * ***********************************************************************************************
		 * Constructeur
		 * *********************************************************
		 * ******************************
		 * **************************
		 */
	}

	/*
	 * retourne le projet contenant cette structure
	 */
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble return the same instance.
		return GWDPiComete.getInstance();
	}

	/*
	 * retourne la collection contenant cette structure
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}


	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/*
	 * cherche le membre dont le nom (en minuscules) est celui précisé
	 */
	@Override
	protected WDObjet getMembreByName(String nomMembre)
	{
		// String.equals is case-sensitive, so callers must pass the name already lowercased; a
		// mixed-case name such as sType misses every check here and goes to the superclass.
		if (nomMembre.equals("stype"))
			return mWD_sType;

		if (nomMembre.equals("idtype"))
			return mWD_idType;

		if (nomMembre.equals("sancienmdp"))
			return mWD_sAncienMdp;

		if (nomMembre.equals("snouveaumdp"))
			return mWD_sNouveauMdp;

		return super.getMembreByName(nomMembre);
	}

	/*
	 * remplit la description du membre d'indice donné
	 */
	@Override
	protected boolean getMembreByIndex(int nNumMembre, WDClasse.Membre membre)
	{
		// Every case sets all nine fields of membre, so nothing from a previous lookup is left
		// behind. m_strNomMembre holds the Java field name, and m_strNomMembreWL holds the same
		// name without its mWD_ prefix.
		switch (nNumMembre)
		{
			case 0:
				membre.m_refMembre = mWD_sType;
				membre.m_strNomMembre = "mWD_sType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sType";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 1:
				membre.m_refMembre = mWD_idType;
				membre.m_strNomMembre = "mWD_idType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "idType";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 2:
				membre.m_refMembre = mWD_sAncienMdp;
				membre.m_strNomMembre = "mWD_sAncienMdp";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sAncienMdp";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			case 3:
				membre.m_refMembre = mWD_sNouveauMdp;
				membre.m_strNomMembre = "mWD_sNouveauMdp";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sNouveauMdp";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			default :
				// Adding a member needs a new case and a new name check in getMembreByName, and
				// this offset must rise to the new member count, or the parent's indices would
				// overlap the local ones.
				return super.getMembreByIndex(nNumMembre - 4, membre);
		}
	}

	/*
	 * retourne la propriete dont le nom correspond au paramètre
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
		// The structure has no properties of its own, so both property lookups delegate unchanged.
		return super.getProprieteByName(nom);
	}

	/*
	 * retourne la propriete dont l'index correspond au paramètre
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index);
	}

}
