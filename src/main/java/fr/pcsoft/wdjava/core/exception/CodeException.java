package fr.pcsoft.wdjava.core.exception;

/**
 * Exception associée à un code d'erreur.
 */
public class CodeException extends ProgramException {
	private int	code	= 0;

	/**
	 * Constructeur
	 * 
	 * @param message
	 *            Message d'information associe a l'exception.
	 * @param titre
	 *            Détail de l'exception.
	 */
	public CodeException(String message, String titre) {
		super(message, titre);
	}
	/**
	 * Constructeur
	 * 
	 * @param message
	 *            Message d'information associe a l'exception.
	 * @param code
	 *            Code du message d'exception.
	 */
	public CodeException(String message, int code) {
		super(message);
		this.code = code;
	}

	/**
	 * Constructeur vide.
	 */
	public CodeException() {
		super("");
	}

	/**
	 * Constructeur
	 * 
	 * @param message
	 *            Message d'information associe a l'exception.
	 */
	public CodeException(String message) {
		super(message);
	}

	/**
	 * Renvoie le code de l'exception
	 * 
	 * @return le code.
	 */
	@Override
	public int getCode() {
		return code;
	}

}
