package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.exception.ProgramException;

/**
 * Exception utilisée lors de l'exécution de fonctions de gestion de l'accés à l'agenda.
 */
public class RendezVousException extends ProgramException {
	/** Code de l'erreur. */
	private int code = 0;
	/**
	 * Constructeur de l'exception.
	 * @param message Message d'information relatif à l'exception.
	 */
	public RendezVousException( String message ) {
		super(message);
	}
	/**
	 * Constructeur de l'exception.
	 * @param code Code de l'exception.
	 * @param message Message d'information relatif à l'exception.
	 */
	public RendezVousException( int code, String message ) {
		super(message);
		this.code = code;
	}
	/**
	 * Retourne le code de l'exception.
	 * @return Le code de l'exception.
	 */
	@Override
	public int getCode() {
		return code;
	}
	/**
	 * Constructeur de l'exception.
	 * @param message Message d'information relatif à l'exception.
	 * @param detail Information supplémentaire.
	 */
    public RendezVousException( String message, String detail ) {
        super(message,detail);
    }
}
