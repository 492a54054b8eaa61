// Stand-in for the missing runtime: the base of every value, variable and control. Conversions,
// assignment and the language's operators work on getValeur(), so a control or an indirection
// takes part as the value it holds.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;

public abstract class WDObjet implements Cloneable {
	/** The Null value: an omitted parameter, or no value. */
	public static final WDObjet NULL = new WDVoid("");
	/** Set by each function that reports a non-fatal error, cleared by the next that succeeds. */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);
	private boolean libere;

	// ---- conversions

	/** The value that operators and conversions use: the object itself, or what it holds. */
	public WDObjet getValeur() {
		return this;
	}

	public String getString() {
		WDObjet v = getValeur();
		return v == this ? "" : v.getString();
	}

	public double getDouble() {
		WDObjet v = getValeur();
		return v == this ? WDConversion.versReel(getString()) : v.getDouble();
	}

	public long getLong() {
		WDObjet v = getValeur();
		return v == this ? (long) getDouble() : v.getLong();
	}

	public int getInt() {
		return (int) getLong();
	}

	public BigDecimal getBigDecimal() {
		WDObjet v = getValeur();
		return v == this ? WDConversion.versDecimal(getString()) : v.getBigDecimal();
	}

	public boolean getBoolean() {
		WDObjet v = getValeur();
		return v == this ? WDConversion.versBooleen(getString()) : v.getBoolean();
	}

	public byte[] getDonneeBinaire() {
		WDObjet v = getValeur();
		return v == this ? WDConversion.versOctets(getString()) : v.getDonneeBinaire();
	}

	/** True for the numeric kinds (integers, reals, currency, decimals and booleans). */
	public boolean isNumerique() {
		WDObjet v = getValeur();
		return v != this && v.isNumerique();
	}

	/** The name of the value's kind. */
	public String getNomType() {
		WDObjet v = getValeur();
		return v == this ? getClass().getSimpleName() : v.getNomType();
	}

	/** False for Null and for a variable that is not allocated. */
	public boolean isNotNull() {
		WDObjet v = getValeur();
		return v == this || v.isNotNull();
	}

	@Override
	public String toString() {
		return getString();
	}

	/** The language's type code of the value; 0 for an object (the stand-in's values carry no code of their own). */
	public int getTypeVar() {
		WDObjet v = getValeur();
		return v == this ? 0 : v.getTypeVar();
	}

	/** The code of the object's type among the runtime's object types (XML node 2005, XML namespace 2006...). */
	public int getTypeVarExt() {
		return getTypeVar();
	}

	/** True for a control or window: an object with code of its own. */
	public boolean isObjetAPCode() {
		return this instanceof fr.pcsoft.wdjava.ui.UiComponent;
	}

	/** Resets a variable to its initial value; the base holds none. */
	public void razVariable() {
	}

	/** Frees what the object holds; it is then released. */
	public void release() {
		libere = true;
	}

	public boolean isReleased() {
		return libere;
	}

	// ---- assignment

	public void setValeur(WDObjet valeur) {
		WDObjet v = getValeur();
		if (v == this) {
			throw new WDException("Affectation impossible", 0);
		}
		v.setValeur(valeur);
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(long valeur) {
		setValeur(new WDEntier8(valeur));
	}

	public void setValeur(double valeur) {
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(byte[] valeur) {
		setValeur(new fr.pcsoft.wdjava.core.types.WDBuffer(valeur));
	}

	public WDObjet getClone() {
		WDObjet v = getValeur();
		if (v != this) {
			return v.getClone();
		}
		try {
			return (WDObjet) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** False for a variable that holds no object yet. */
	public boolean isAllloue() {
		return getValeur() != WDVarNonAllouee.ref;
	}

	/** The object as the given class: itself, or the value it holds. */
	public <T> T checkType(Class<T> classe) {
		if (classe.isInstance(this)) {
			return classe.cast(this);
		}
		WDObjet v = getValeur();
		if (v != this) {
			return v.checkType(classe);
		}
		throw new WDException("Type incompatible : " + getClass().getSimpleName() + " n'est pas " + classe.getSimpleName(), 0);
	}

	// ---- elements, members, properties

	public WDObjet get(int indice) {
		WDObjet v = getValeur();
		if (v == this) {
			throw new WDException("Elément inaccessible", 0);
		}
		return v.get(indice);
	}

	public WDObjet get(WDObjet indice) {
		return get(indice.getInt());
	}

	public WDObjet get(String nom) {
		WDObjet v = getValeur();
		if (v == this) {
			throw new WDException("Membre inconnu : " + nom, 0);
		}
		return v.get(nom);
	}

	/** The character at a 1-based position, as a string ("" past the end). */
	public WDObjet extraireChaine(int position) {
		String s = getString();
		return new WDChaineU(position >= 1 && position <= s.length() ? s.substring(position - 1, position) : "");
	}

	public WDObjet getProp(EWDPropriete propriete) {
		WDObjet v = getValeur();
		if (propriete == EWDPropriete.PROP_VALEUR) {
			return v;
		}
		if (v == this) {
			throw new WDException("Propriété non disponible : " + propriete, 0);
		}
		return v.getProp(propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		WDObjet v = getValeur();
		if (propriete == EWDPropriete.PROP_VALEUR) {
			setValeur(valeur);
			return;
		}
		if (v == this) {
			throw new WDException("Propriété non disponible : " + propriete, 0);
		}
		v.setProp(propriete, valeur);
	}

	public void setProp(EWDPropriete propriete, String valeur) {
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur) {
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, double valeur) {
		setProp(propriete, new WDReel(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur) {
		setProp(propriete, new WDBooleen(valeur));
	}

	public WDObjet invoquerMethode(String nom, WDObjet... parametres) {
		throw new WDException("Méthode inconnue : " + nom, 0);
	}

	// ---- operators

	public WDObjet opPlus(WDObjet o) {
		return WDOperateur.plus(getValeur(), o == null ? NULL : o.getValeur());
	}

	public WDObjet opPlus(String o) {
		return opPlus(new WDChaineU(o));
	}

	public WDObjet opPlus(int o) {
		return opPlus(new WDEntier4(o));
	}

	public WDObjet opPlus(long o) {
		return opPlus(new WDEntier8(o));
	}

	public WDObjet opPlus(double o) {
		return opPlus(new WDReel(o));
	}

	public WDObjet opMoins(WDObjet o) {
		return WDOperateur.moins(getValeur(), o.getValeur());
	}

	public WDObjet opMoins(int o) {
		return opMoins(new WDEntier4(o));
	}

	public WDObjet opMoins(long o) {
		return opMoins(new WDEntier8(o));
	}

	public WDObjet opMoins(double o) {
		return opMoins(new WDReel(o));
	}

	public WDObjet opMult(WDObjet o) {
		return WDOperateur.mult(getValeur(), o.getValeur());
	}

	public WDObjet opMult(int o) {
		return opMult(new WDEntier4(o));
	}

	public WDObjet opMult(double o) {
		return opMult(new WDReel(o));
	}

	public WDObjet opDiv(WDObjet o) {
		return WDOperateur.div(getValeur(), o.getValeur());
	}

	public WDObjet opDiv(int o) {
		return opDiv(new WDEntier4(o));
	}

	/** Equality; the option is 0 for the plain '=' of the language. */
	public boolean opEgal(WDObjet o, int option) {
		return WDOperateur.compare(getValeur(), o == null ? NULL : o.getValeur()) == 0;
	}

	public boolean opEgal(String o, int option) {
		return opEgal(new WDChaineU(o), option);
	}

	public boolean opEgal(int o, int option) {
		return opEgal(new WDEntier4(o), option);
	}

	public boolean opEgal(long o, int option) {
		return opEgal(new WDEntier8(o), option);
	}

	public boolean opEgal(double o, int option) {
		return opEgal(new WDReel(o), option);
	}

	public boolean opEgal(boolean o, int option) {
		return opEgal(new WDBooleen(o), option);
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(String o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(int o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(long o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(double o) {
		return !opEgal(o, 0);
	}

	public boolean opDiff(boolean o) {
		return !opEgal(o, 0);
	}

	public boolean opSup(WDObjet o) {
		return WDOperateur.compare(getValeur(), o.getValeur()) > 0;
	}

	public boolean opSup(String o) {
		return opSup(new WDChaineU(o));
	}

	public boolean opSup(int o) {
		return opSup(new WDEntier4(o));
	}

	public boolean opSup(long o) {
		return opSup(new WDEntier8(o));
	}

	public boolean opSup(double o) {
		return opSup(new WDReel(o));
	}

	public boolean opInf(WDObjet o) {
		return WDOperateur.compare(getValeur(), o.getValeur()) < 0;
	}

	public boolean opInf(String o) {
		return opInf(new WDChaineU(o));
	}

	public boolean opInf(int o) {
		return opInf(new WDEntier4(o));
	}

	public boolean opInf(long o) {
		return opInf(new WDEntier8(o));
	}

	public boolean opInf(double o) {
		return opInf(new WDReel(o));
	}

	public boolean opSupEgal(WDObjet o) {
		return WDOperateur.compare(getValeur(), o.getValeur()) >= 0;
	}

	public boolean opSupEgal(String o) {
		return opSupEgal(new WDChaineU(o));
	}

	public boolean opSupEgal(int o) {
		return opSupEgal(new WDEntier4(o));
	}

	public boolean opSupEgal(double o) {
		return opSupEgal(new WDReel(o));
	}

	public boolean opInfEgal(WDObjet o) {
		return WDOperateur.compare(getValeur(), o.getValeur()) <= 0;
	}

	public boolean opInfEgal(String o) {
		return opInfEgal(new WDChaineU(o));
	}

	public boolean opInfEgal(int o) {
		return opInfEgal(new WDEntier4(o));
	}

	public boolean opInfEgal(long o) {
		return opInfEgal(new WDEntier8(o));
	}

	public boolean opInfEgal(double o) {
		return opInfEgal(new WDReel(o));
	}

	/** The IN operator: equal to one of the values. */
	public boolean opDans(WDObjet[] valeurs) {
		for (WDObjet v : valeurs) {
			if (opEgal(v, 0)) {
				return true;
			}
		}
		return false;
	}

	/** ++ */
	public void opInc() {
		setValeur(opPlus(1));
	}

	/** Adds to one part (day, month...) of a date or time value: ..Jour += n. A null step adds 1. */
	public void opIncProp(EWDPropriete propriete, WDObjet pas) {
		WDObjet v = getValeur();
		if (v == this) {
			setProp(propriete, getProp(propriete).opPlus(pas == null ? new WDEntier4(1) : pas));
		} else {
			v.opIncProp(propriete, pas);
		}
	}

	public void opIncProp(EWDPropriete propriete, int pas) {
		opIncProp(propriete, new WDEntier4(pas));
	}

	/** True for a binary memo: a buffer of bytes. */
	public boolean isMemoBinaire() {
		WDObjet v = getValeur();
		return v != this && v.isMemoBinaire();
	}
}
