// Stand-in for the missing runtime: a text with HTML tags as the styled text that views show.
package fr.pcsoft.wdjava.ui.property;

import android.text.Html;

public final class TextSetter {
	private TextSetter() {
	}

	public static CharSequence toStyledText(String html) {
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
	}
}
