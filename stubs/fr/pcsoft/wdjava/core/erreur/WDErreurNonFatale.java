// Stand-in for the missing runtime: a non-fatal error that jumps to the WHEN ERROR part of the procedure that runs, where that
// procedure turned automatic handling off (activerGestionAutoErreurNonFatale(0, null)).
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException {
	private String detail = "";

	public WDErreurNonFatale(String message) {
		super(message);
	}

	public WDErreurNonFatale(String message, String detail) {
		super(message);
		this.detail = detail;
	}

	public String getDetail() {
		return detail;
	}
}
