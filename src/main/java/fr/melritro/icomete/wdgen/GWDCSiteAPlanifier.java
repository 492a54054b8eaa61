/*
 * Holds three WDMonetaire values and one WDChaineU value. The runtime can reach them by lowercase
 * name through getMembreByName or by zero-based position through getMembreByIndex. Both lookups
 * cover the same four fields in declared order, and anything they do not match is handed to
 * WDStructure. getProjet and getEnsemble both return the object from GWDPiComete.getInstance().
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

class GWDCSiteAPlanifier extends WDStructure {
/**
 * Each field is a new object per instance, and both lookups return this same object rather than a
 * copy.
 */
public WDObjet mWD_IdSite=new WDMonetaire();
public WDObjet mWD_sSite=new WDChaineU();
public WDObjet mWD_VacNa=new WDMonetaire();
public WDObjet mWD_VacTotal=new WDMonetaire();

public GWDCSiteAPlanifier() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	// Matching uses String.equals against lowercase literals, so only exact lowercase keys hit,
	// for example "idsite" but not "IdSite"; a null name throws NullPointerException here.
	if (nameMember.equals("idsite"))
		return mWD_IdSite;
	if (nameMember.equals("ssite"))
		return mWD_sSite;
	if (nameMember.equals("vacna"))
		return mWD_VacNa;
	if (nameMember.equals("vactotal"))
		return mWD_VacTotal;
	// Names not listed above are left to WDStructure to resolve.
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	// Indices 0 to 3 map to the fields in declaration order and leave result true; every case sets
	// the same flag values and differs only in the reference and the two names.
	switch(indexMember) {
		case 0:
			membre.m_refMembre=mWD_IdSite;
			// m_strNomMembre carries the Java field name, and m_strNomMembreWL carries the
			// mixed-case name whose lowercase form getMembreByName accepts.
			membre.m_strNomMembre="mWD_IdSite";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="IdSite";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 1:
			membre.m_refMembre=mWD_sSite;
			membre.m_strNomMembre="mWD_sSite";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sSite";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 2:
			membre.m_refMembre=mWD_VacNa;
			membre.m_strNomMembre="mWD_VacNa";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="VacNa";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 3:
			membre.m_refMembre=mWD_VacTotal;
			membre.m_strNomMembre="mWD_VacTotal";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="VacTotal";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// Indices past the four own members are shifted down by four before going to
			// WDStructure, so index 5 asks the base for its index 1, and result then holds
			// whatever the base reports.
			result=super.getMembreByIndex(indexMember-4,membre);
	}
	return result;
}

protected WDPropriete getProprieteByName(String property) {
	return super.getProprieteByName(property);
}

protected WDPropriete getProprieteByIndex(int indice) {
	// Adding zero passes the index through unchanged, since no properties are declared here.
	return super.getProprieteByIndex(indice+0);
}

public int getModeContexteHF() {
	// Returns the constant 1 regardless of instance state.
	return 1;
}
}
