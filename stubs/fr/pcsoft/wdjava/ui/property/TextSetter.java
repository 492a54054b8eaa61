// Stand-in for the missing runtime: gives a text view a control's text, and reads a text with HTML tags as the styled text that views show.
package fr.pcsoft.wdjava.ui.property;

import android.text.Html;
import android.widget.TextView;

public final class TextSetter {
	private TextSetter() {
	}

	public static CharSequence toStyledText(String html) {
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
	}

	public static void setText(TextView vue, String texte) {
		vue.setText(texte);
	}
}
