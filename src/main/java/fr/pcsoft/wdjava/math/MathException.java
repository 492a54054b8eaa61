/*
 * Checked program exception carrying only a message, raised when a matrix result cannot be
 * computed.
 */
package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class MathException extends ProgramException {

	public MathException(String pi_sMessage) {
		super(pi_sMessage);
	}
}
