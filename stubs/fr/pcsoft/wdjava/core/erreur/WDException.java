// Stand-in for the missing runtime: a fatal error or an exception raised by the code. The generated code catches it and hands
// it to its handling procedure with executerProcedureWL; WDAPIVM.exceptionInfo then describes it.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDException extends RuntimeException {
	private final int code;
	private final String detail;

	public WDException(String message, int code) {
		this(message, code, "");
	}

	public WDException(String message, int code, String detail) {
		super(message);
		this.code = code;
		this.detail = detail == null ? "" : detail;
	}

	public int getCode() {
		return code;
	}

	public String getDetail() {
		return detail;
	}

	/** Makes this the current exception and runs the procedure named (for instance "COL_Erreurs.CasException"). */
	public WDObjet executerProcedureWL(String procedure) {
		WDContexte.setExceptionCourante(this);
		return WDContexte.appelerProcedure(procedure);
	}
}
