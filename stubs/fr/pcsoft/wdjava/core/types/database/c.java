// Stand-in for the missing runtime: an item of a data file's record. Its value is the item's value in
// the file's record buffer, so reading and assigning it read and write the buffer.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;

public class c extends ib {
	private final hb fichier;

	public c(hb fichier, String nomRubrique) {
		super(nomRubrique);
		this.fichier = fichier;
	}

	@Override
	public WDObjet getValeur() {
		return fichier.getValeurRubrique(getNomRubrique());
	}
}
