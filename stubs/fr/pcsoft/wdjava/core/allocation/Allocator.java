// Stand-in for the missing runtime: makes the runtime's values: an allocator makes new objects of one class; the
// static members make values of the plain types.
package fr.pcsoft.wdjava.core.allocation;

import java.time.LocalDateTime;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDTypeWL;

public interface Allocator<T> {
	/** A new object. */
	T allocate();

	/** A string value of the text. */
	static WDChaine orthogonaliser(String texte) {
		return new WDChaine(texte);
	}

	/** A value of the language's type (26: date and time) that holds a Java value (a LocalDateTime for a date and time). */
	public static WDObjet allocate(int type, Object valeur) {
		if (valeur instanceof LocalDateTime) {
			return new WDDateHeure((LocalDateTime) valeur);
		}
		WDObjet objet = WDTypeWL.creer(type);
		objet.setValeur(String.valueOf(valeur));
		return objet;
	}
}
