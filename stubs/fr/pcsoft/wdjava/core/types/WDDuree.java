// Stand-in for the missing runtime: a duration, held in milliseconds.
package fr.pcsoft.wdjava.core.types;

public class WDDuree extends WDEntier {
	public WDDuree() {
	}

	public WDDuree(long millisecondes) {
		valeur = millisecondes;
	}

	/** A duration written as its digits: hours, then 2 of minutes, 2 of seconds, 3 of milliseconds. */
	public WDDuree(String duree) {
		String d = String.format("%7s", duree.trim()).replace(' ', '0');
		int n = d.length();
		valeur = Long.parseLong(d.substring(n - 3)) + 1000 * (Long.parseLong(d.substring(n - 5, n - 3))
				+ 60 * (Long.parseLong(d.substring(n - 7, n - 5)) + 60 * Long.parseLong("0" + d.substring(0, n - 7))));
	}
}
