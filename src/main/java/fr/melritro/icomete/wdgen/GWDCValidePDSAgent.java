/*
 * Holds two WDChaineU values and a WDBooleen value, reachable by lowercase name or by position,
 * with unmatched requests passed to WDStructure. Its first two members share their names and types
 * with GWDCValidePDS. Only the third differs, a WDBooleen here in place of a WDMonetaire.
 * getProjet and getEnsemble both return the object from GWDPiComete.getInstance().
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

class GWDCValidePDSAgent extends WDStructure {
public WDObjet mWD_sIdVac=new WDChaineU();
public WDObjet mWD_sValeur=new WDChaineU();
public WDObjet mWD_sParAgent=new WDBooleen();

public GWDCValidePDSAgent() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	if (nameMember.equals("sidvac"))
		return mWD_sIdVac;
	if (nameMember.equals("svaleur"))
		return mWD_sValeur;
	// Lookup keys are the lowercase forms of the member names, "sparagent" for sParAgent; the
	// match is exact, and a null name throws NullPointerException.
	if (nameMember.equals("sparagent"))
		return mWD_sParAgent;
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	// Each case fills the Membre descriptor passed in by the caller rather than returning a new
	// one, so the caller reads the reference and names from membre after a true result.
	switch(indexMember) {
		case 0:
			membre.m_refMembre=mWD_sIdVac;
			membre.m_strNomMembre="mWD_sIdVac";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sIdVac";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 1:
			membre.m_refMembre=mWD_sValeur;
			membre.m_strNomMembre="mWD_sValeur";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sValeur";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 2:
			membre.m_refMembre=mWD_sParAgent;
			membre.m_strNomMembre="mWD_sParAgent";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sParAgent";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// Indices from 3 up are shifted down by three for WDStructure, so index 3 becomes base
			// index 0.
			result=super.getMembreByIndex(indexMember-3,membre);
	}
	return result;
}

protected WDPropriete getProprieteByName(String property) {
	return super.getProprieteByName(property);
}

protected WDPropriete getProprieteByIndex(int indice) {
	// No properties are declared, so the index is forwarded as is.
	return super.getProprieteByIndex(indice+0);
}

public int getModeContexteHF() {
	return 1;
}
}
