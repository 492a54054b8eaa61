// Stand-in for the missing runtime: a font that the project registers under a name: its file and its style.
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;

import fr.pcsoft.wdjava.file.PathUtils;

public class FontEntry {
	private final String fichier;
	private final int style;
	private Typeface typeface;

	public FontEntry(String nom, String fichier, int style) {
		this.fichier = fichier;
		this.style = style;
	}

	/** Whether the font is kept to the portrait screen; nothing registers one so. */
	public boolean isRestricted() {
		return false;
	}

	/** The font read from its file, in its style, or null when the file can't be read. */
	public Typeface getTypeface() {
		if (typeface == null) {
			try {
				typeface = Typeface.create(Typeface.createFromFile(PathUtils.getFile(fichier)), style);
			} catch (RuntimeException e) {
				return null;
			}
		}
		return typeface;
	}
}
