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

	/** A duration of days, hours, minutes, seconds and milliseconds, negative when the sign is. */
	public WDDuree(int jours, int heures, int minutes, int secondes, int millisecondes, int signe) {
		valeur = Long.signum(signe) * ((((jours * 24L + heures) * 60 + minutes) * 60 + secondes) * 1000 + millisecondes);
	}

	public boolean isNegative() {
		return valeur < 0;
	}

	public int getDays() {
		return (int) (Math.abs(valeur) / 86_400_000);
	}

	public int getHours() {
		return (int) (Math.abs(valeur) / 3_600_000 % 24);
	}

	public int getMinutes() {
		return (int) (Math.abs(valeur) / 60_000 % 60);
	}

	public int getSeconds() {
		return (int) (Math.abs(valeur) / 1000 % 60);
	}

	public int getMilliseconds() {
		return (int) (Math.abs(valeur) % 1000);
	}
}
