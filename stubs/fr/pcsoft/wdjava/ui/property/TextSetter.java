// Stand-in for the missing runtime: gives a text view the text of a control.
package fr.pcsoft.wdjava.ui.property;

import android.widget.TextView;

public final class TextSetter {
	private TextSetter() {
	}

	public static void setText(TextView vue, String texte) {
		vue.setText(texte);
	}
}
