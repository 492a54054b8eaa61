// Stand-in for the missing runtime: a text style: a font and a text colour, given to a text view.
package fr.pcsoft.wdjava.ui.font;

import android.widget.TextView;

import fr.pcsoft.wdjava.ui.WDAndroid;

public class FontPaintHolder {
	private final WDAndroid.Police police;
	/** The language's colour; negative for the view's own. */
	private final int couleur;

	public FontPaintHolder(WDAndroid.Police police, int couleur) {
		this.police = police;
		this.couleur = couleur;
	}

	public void apply(TextView vue) {
		if (police != null) {
			vue.setTextSize(police.getTailleSp());
			vue.setTypeface(police.getTypeface());
		}
		if (couleur >= 0) {
			vue.setTextColor(WDAndroid.versAndroid(couleur));
		}
	}
}
