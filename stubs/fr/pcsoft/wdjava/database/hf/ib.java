// Stand-in for the missing runtime: an item of a data file, by name (a search or walk key).
package fr.pcsoft.wdjava.database.hf;

public class ib extends fr.pcsoft.wdjava.core.WDObjet {
	private final String nomRubrique;

	public ib(String nomRubrique) {
		this.nomRubrique = nomRubrique;
	}

	public String getNomRubrique() {
		return nomRubrique;
	}
}
