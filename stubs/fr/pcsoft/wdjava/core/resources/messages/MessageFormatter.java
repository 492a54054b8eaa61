// Stand-in for the missing runtime: the runtime's messages, filled in with their arguments (%1, %2...).
package fr.pcsoft.wdjava.core.resources.messages;

import fr.pcsoft.wdjava.core.utils.StringUtils;

public final class MessageFormatter {
	private MessageFormatter() {
	}

	public static String format(String message, String... arguments) {
		return StringUtils.format(message, arguments);
	}
}
