// Stand-in for the missing runtime: the SQL variables of the language (SQL.EnDehors, SQL.NbLig...), which the SQL
// functions set after each of their calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDTypeWL;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDAPISQL {
	public static final WDObjet EnDehors = new WDBooleen(true);
	public static final WDObjet EnCours = new WDEntier4(0);
	public static final WDObjet NbCol = new WDEntier4(0);
	public static final WDObjet NbLig = new WDEntier4(0);
	public static final WDObjet Requete = new WDEntier4(0);
	public static final WDObjet Erreur = new WDChaineU("");
	public static final WDObjet MesErreur = new WDChaineU("");
	public static final WDObjet Base = new WDChaineU("");
	public static final WDObjet Connexion = new WDEntier4(0);
	/** The titles of the result's columns; a title read past the last one is added. */
	public static final WDTableauSimple TitreCol = new WDTableauSimple(1, new int[] {0}, 0, WDTypeWL.CHAINE) {
		@Override
		public WDObjet get(int indice) {
			while (getNbElement() < indice) {
				ajouter(null);
			}
			return super.get(indice);
		}
	};

	private WDAPISQL() {
	}
}
