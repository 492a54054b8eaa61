/*
 * Carries one WDChaineU, Id_exp, exposed to the WDStructure base class under the key id_exp or
 * position 0, with every other lookup handed to the superclass.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCmastructureAllerSite extends WDStructure
{
	public WDObjet	mWD_Id_exp;

	public GWDCmastructureAllerSite()
	{
		// The field is created here, so it starts non-null.
		mWD_Id_exp = new WDChaineU();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPiComete.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPiComete.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String vIdMembre)
	{
		// The key is lowercase id_exp while the index entry names the member Id_exp; equals is
		// case-sensitive, so Id_exp as a key goes to the superclass.
		if(vIdMembre.equals("id_exp"))
			return mWD_Id_exp;
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				vRefMembre.m_refMembre = mWD_Id_exp;
				vRefMembre.m_strNomMembre = "mWD_Id_exp";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "Id_exp";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// There is one local member, so index 1 reaches the superclass as 0.
				return super.getMembreByIndex(vIndice - 1, vRefMembre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String vIdPropriete)
	{
		return super.getProprieteByName(vIdPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int vIndice)
	{
		// The offset is zero, as no properties are declared here.
		return super.getProprieteByIndex(vIndice + (0));
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
