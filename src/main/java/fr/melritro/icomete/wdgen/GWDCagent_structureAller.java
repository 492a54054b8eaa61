/*
 * Wraps one WDMonetaire value, exposed by the lowercase name "id_agent" or at index 0. All other
 * lookups go to WDStructure, and both getProjet and getEnsemble return GWDPiComete.getInstance().
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCagent_structureAller extends WDStructure {
/**
 * Starts as a fresh WDMonetaire per instance, and both lookups return this same object.
 */
public WDObjet mWD_id_agent=new WDMonetaire();

public GWDCagent_structureAller() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	// The key is already all lowercase with its underscore, so it matches the member name id_agent
	// exactly; a null name throws NullPointerException.
	if (nameMember.equals("id_agent"))
		return mWD_id_agent;
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	switch(indexMember) {
		case 0:
			membre.m_refMembre=mWD_id_agent;
			membre.m_strNomMembre="mWD_id_agent";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="id_agent";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// There is one own member, so indices from 1 up reach the base shifted by one: index 1
			// becomes base index 0.
			result=super.getMembreByIndex(indexMember-1,membre);
	}
	return result;
}

protected WDPropriete getProprieteByName(String property) {
	return super.getProprieteByName(property);
}

protected WDPropriete getProprieteByIndex(int indice) {
	// There are no own properties, so the index passes through unchanged.
	return super.getProprieteByIndex(indice+0);
}

public int getModeContexteHF() {
	return 1;
}
}
