/*
 * Holds two WDChaineU values and exposes them to the runtime by lowercase name and by position in
 * declared order, passing anything else on to WDStructure. getProjet and getEnsemble both return
 * the object from GWDPiComete.getInstance().
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCSiteRetour extends WDStructure {
public WDObjet mWD_idSite=new WDChaineU();
public WDObjet mWD_nomSite=new WDChaineU();

public GWDCSiteRetour() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	// Keys must be exact lowercase, "idsite" or "nomsite"; any other casing falls through to the
	// base, and a null name fails with NullPointerException.
	if (nameMember.equals("idsite"))
		return mWD_idSite;
	if (nameMember.equals("nomsite"))
		return mWD_nomSite;
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	// Indices 0 and 1 describe the two fields with identical flags; only the reference and the
	// names differ.
	switch(indexMember) {
		case 0:
			membre.m_refMembre=mWD_idSite;
			membre.m_strNomMembre="mWD_idSite";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="idSite";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 1:
			membre.m_refMembre=mWD_nomSite;
			membre.m_strNomMembre="mWD_nomSite";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="nomSite";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// Own members occupy indices 0 and 1, so the base is asked for indexMember minus two;
			// index 2 becomes base index 0.
			result=super.getMembreByIndex(indexMember-2,membre);
	}
	return result;
}

protected WDPropriete getProprieteByName(String property) {
	return super.getProprieteByName(property);
}

protected WDPropriete getProprieteByIndex(int indice) {
	// There are no own properties, so the index reaches the base unchanged.
	return super.getProprieteByIndex(indice+0);
}

public int getModeContexteHF() {
	return 1;
}
}
