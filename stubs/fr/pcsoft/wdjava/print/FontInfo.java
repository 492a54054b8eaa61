// Stand-in for the missing runtime: the settings of a font in print (its size and colour).
package fr.pcsoft.wdjava.print;

import fr.pcsoft.wdjava.ui.color.ColorHolder;

public interface FontInfo {
	int getValue();

	void setValue(int size);

	ColorHolder getColour();

	void setColour(ColorHolder colour);

	void release();
}
