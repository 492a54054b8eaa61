/*
 * Holds two WDChaineU values and one WDMonetaire value. The runtime reaches them by lowercase name
 * through getMembreByName and by zero-based position through getMembreByIndex. Both lookups list
 * the fields in declared order and defer unmatched requests to WDStructure. getProjet and
 * getEnsemble tie each instance to the object from GWDPiComete.getInstance().
 */
package fr.melritro.icomete.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

class GWDCValidePDS extends WDStructure {
public WDObjet mWD_sIdVac=new WDChaineU();
public WDObjet mWD_sValeur=new WDChaineU();
public WDObjet mWD_nPDS_FDS=new WDMonetaire();

public GWDCValidePDS() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	// The npds_fds key keeps its underscore, because lowercasing the member name nPDS_FDS gives
	// exactly this literal; any other casing misses and falls through to super.
	if (nameMember.equals("sidvac"))
		return mWD_sIdVac;
	if (nameMember.equals("svaleur"))
		return mWD_sValeur;
	if (nameMember.equals("npds_fds"))
		return mWD_nPDS_FDS;
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	// Positions follow field declaration order, and each field gets the same flag values:
	// serialisable, not static, with no serialisation name or mapping.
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
			membre.m_refMembre=mWD_nPDS_FDS;
			membre.m_strNomMembre="mWD_nPDS_FDS";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="nPDS_FDS";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// With three own members the base sees indexMember minus three, so index 3 maps to
			// base index 0 and index 4 to base index 1.
			result=super.getMembreByIndex(indexMember-3,membre);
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
	// Returns the constant 1, the same value the other structures here return.
	return 1;
}
}
