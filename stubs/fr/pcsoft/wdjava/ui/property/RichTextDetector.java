// Stand-in for the missing runtime: tells a text with HTML tags from plain text.
package fr.pcsoft.wdjava.ui.property;

import java.util.regex.Pattern;

public final class RichTextDetector {
	private static final Pattern TAG = Pattern.compile("<(/?[a-zA-Z][a-zA-Z0-9]*)(\\s[^>]*)?/?>");

	private RichTextDetector() {
	}

	public static boolean isRichText(String text) {
		return TAG.matcher(text).find();
	}
}
