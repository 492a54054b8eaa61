/*
 * Carries one WDBuffer, pdfenvoi, and exposes it to the WDStructure base class by the name
 * pdfenvoi or by position 0, passing every other lookup to the superclass.
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBuffer;

class GWDCimpressPlanningStructRetour extends WDStructure
{
	public WDObjet	mWD_pdfenvoi;

	public GWDCimpressPlanningStructRetour()
	{
		// The buffer is created here, so the field starts non-null.
		mWD_pdfenvoi = new WDBuffer();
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
		// This is an exact, case-sensitive match; a null key throws NullPointerException.
		if(vIdMembre.equals("pdfenvoi"))
			return mWD_pdfenvoi;			
		return super.getMembreByName(vIdMembre);
	}

	@Override
	protected boolean getMembreByIndex(int vIndice, WDClasse.Membre vRefMembre)
	{
		switch(vIndice)
		{
			case 0:
				// This is the only local member, reported non-static and serialisable with copy
				// options 0.
				vRefMembre.m_refMembre = mWD_pdfenvoi;
				vRefMembre.m_strNomMembre = "mWD_pdfenvoi";
				vRefMembre.m_bStatique = false;
				vRefMembre.m_strNomMembreWL = "pdfenvoi";
				vRefMembre.m_bSerialisable = true;
				vRefMembre.m_strNomSerialisation = null;
				vRefMembre.m_strMapping = null;
				vRefMembre.m_nOptCopie = 0;
				vRefMembre.m_nOptCopieEltTableau = 0;
				return true;				
			default:
				// With one local member the shift is 1, so index 1 reaches the superclass as 0.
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
