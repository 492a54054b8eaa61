/*
 * Wraps a single WDChaineU value, reachable by the lowercase name "dhvalidation" or at index 0,
 * with every other name or index passed to WDStructure; getProjet and getEnsemble both return
 * GWDPiComete.getInstance().
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCValidePDSRetour extends WDStructure {
public WDObjet mWD_dhValidation=new WDChaineU();

public GWDCValidePDSRetour() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	// Only the exact key "dhvalidation" matches; other casings fall through to the base lookup,
	// and a null name throws NullPointerException.
	if (nameMember.equals("dhvalidation"))
		return mWD_dhValidation;
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	switch(indexMember) {
		// Index 0 is the only own member; it is flagged serialisable, with no serialisation name
		// or mapping set.
		case 0:
			membre.m_refMembre=mWD_dhValidation;
			membre.m_strNomMembre="mWD_dhValidation";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="dhValidation";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// The base is asked for indexMember minus one, so index 1 here becomes base index 0.
			result=super.getMembreByIndex(indexMember-1,membre);
	}
	return result;
}

protected WDPropriete getProprieteByName(String property) {
	return super.getProprieteByName(property);
}

protected WDPropriete getProprieteByIndex(int indice) {
	return super.getProprieteByIndex(indice+0);
}

public int getModeContexteHF() {
	// Returns 1 unconditionally.
	return 1;
}
}
