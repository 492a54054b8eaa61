/*
 * Holds four WDChaineU values. The runtime reaches each by lowercase name through getMembreByName
 * or by zero-based position through getMembreByIndex. The two lookups agree on the fields and on
 * their declared order. Anything outside them is passed to WDStructure, with positions shifted
 * past the four own members. getProjet and getEnsemble both return the object from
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

class GWDCcreneauDispo_structAller extends WDStructure {
/**
 * All four fields are created as WDChaineU, one new object per field per instance, and both
 * lookups hand back these same objects.
 */
public WDObjet mWD_sDebutCreneau=new WDChaineU();
public WDObjet mWD_sFinCreneau=new WDChaineU();
public WDObjet mWD_id_en_cours=new WDChaineU();
public WDObjet mWD_sMois=new WDChaineU();

public GWDCcreneauDispo_structAller() {
}

public WDProjet getProjet() {
	return GWDPiComete.getInstance();
}

public IWDEnsembleElement getEnsemble() {
	return GWDPiComete.getInstance();
}

protected WDObjet getMembreByName(String nameMember) {
	// Keys are checked in declaration order with exact String.equals, so "sDebutCreneau" misses
	// while "sdebutcreneau" matches; an unmatched key goes to the base, and a null key throws
	// NullPointerException.
	if (nameMember.equals("sdebutcreneau"))
		return mWD_sDebutCreneau;
	if (nameMember.equals("sfincreneau"))
		return mWD_sFinCreneau;
	if (nameMember.equals("id_en_cours"))
		return mWD_id_en_cours;
	if (nameMember.equals("smois"))
		return mWD_sMois;
	return super.getMembreByName(nameMember);
}

protected boolean getMembreByIndex(int indexMember, WDClasse.Membre membre) {
	boolean result=true;
	// Cases 0 to 3 follow declaration order and each leaves result true, with identical flag
	// values; only the reference and the two names change.
	switch(indexMember) {
		case 0:
			membre.m_refMembre=mWD_sDebutCreneau;
			membre.m_strNomMembre="mWD_sDebutCreneau";
			membre.m_bStatique=false;
			// m_strNomMembreWL holds the mixed-case name sDebutCreneau, whose lowercase form is
			// the key getMembreByName accepts.
			membre.m_strNomMembreWL="sDebutCreneau";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 1:
			membre.m_refMembre=mWD_sFinCreneau;
			membre.m_strNomMembre="mWD_sFinCreneau";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sFinCreneau";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 2:
			membre.m_refMembre=mWD_id_en_cours;
			membre.m_strNomMembre="mWD_id_en_cours";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="id_en_cours";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		case 3:
			membre.m_refMembre=mWD_sMois;
			membre.m_strNomMembre="mWD_sMois";
			membre.m_bStatique=false;
			membre.m_strNomMembreWL="sMois";
			membre.m_bSerialisable=true;
			membre.m_strNomSerialisation=null;
			membre.m_strMapping=null;
			membre.m_nOptCopie=0;
			membre.m_nOptCopieEltTableau=0;
		break;
		default:
			// Indices past the four own members are shifted by four, so index 6 becomes base index
			// 2, and the method returns whatever the base reports for that position.
			result=super.getMembreByIndex(indexMember-4,membre);
	}
	return result;
}

protected WDPropriete getProprieteByName(String property) {
	return super.getProprieteByName(property);
}

protected WDPropriete getProprieteByIndex(int indice) {
	// No own properties are declared, so the index reaches the base unchanged.
	return super.getProprieteByIndex(indice+0);
}

public int getModeContexteHF() {
	// Returns the constant 1, like the other structures here.
	return 1;
}
}
