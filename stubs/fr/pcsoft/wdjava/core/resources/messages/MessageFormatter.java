// Stand-in for the missing runtime: the runtime's messages with their parameters.
package fr.pcsoft.wdjava.core.resources.messages;

public final class MessageFormatter {
	private MessageFormatter() {
	}

	/** The message with %1, %2 … replaced by the parameters. */
	public static String format(String message, String... parametres) {
		String s = message == null ? "" : message;
		for (int i = parametres.length; i >= 1; i--) {
			s = s.replace("%" + i, parametres[i - 1] == null ? "" : parametres[i - 1]);
		}
		return s;
	}
}
