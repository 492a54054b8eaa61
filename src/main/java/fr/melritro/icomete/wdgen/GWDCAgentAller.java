package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCAgentAller extends WDStructure
{
	/**
	 * ***********************************************************************************************
	 * Membres de la structure
	 * *****************************************************************
	 * ******************************
	 * **************************
	 */

	public WDObjet mWD_idAgent = new WDMonetaire();

	/**
	 * ***********************************************************************************************
	 * Méthodes internes
	 * *******************************************************
	 * ******************************
	 * **************************
	 */

	public GWDCAgentAller()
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
		// This returns the same GWDPiComete instance that getEnsemble returns.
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
		// The match is case-sensitive against the lowercase name, so callers must pass lowercase.
		// Any other name falls through to the superclass.
		if (nomMembre.equals("idagent"))
			return mWD_idAgent;

		return super.getMembreByName(nomMembre);
	}

	/*
	 * remplit la description du membre d'indice donné
	 */
	@Override
	protected boolean getMembreByIndex(int nNumMembre, WDClasse.Membre membre)
	{
		switch (nNumMembre)
		{
			// Index 0 is the only member declared here, and its fields are filled in before
			// returning true.
			case 0:
				membre.m_refMembre = mWD_idAgent;
				membre.m_strNomMembre = "mWD_idAgent";
				membre.m_bStatique = false;
				// This is the member name without the mWD_ prefix.
				membre.m_strNomMembreWL = "idAgent";
				// The member is serialisable, with no separate serialisation name or mapping.
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				return true;
			default :
				// Higher indexes are shifted down by one, the member count here, before the
				// superclass resolves them.
				return super.getMembreByIndex(nNumMembre - 1, membre);
		}
	}

	/*
	 * retourne la propriete dont le nom correspond au paramètre
	 */
	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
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
