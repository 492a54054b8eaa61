// Stand-in for the missing runtime: the base of the places where the controls' values are saved
// (PreferencesStorage, XmlStorage). A node name is a path of names joined by the separator.
package fr.pcsoft.wdjava.events;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.Champ;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class PersistenceSupport {
	public abstract int getTypeSupport();

	public abstract String getSeparator();

	/** The parent node and the last name of a node name. */
	public abstract String[] splitPath(String nodeName);

	public abstract String computeNodeName(UIElement element);

	public abstract void setValue(String nodeName, String value);

	public abstract String getValue(String nodeName);

	public abstract boolean removeValue(String nodeName);

	public abstract boolean clearAll();

	public abstract void setChampValue(Champ champ, String value);

	public abstract String getChampValue(Champ champ);

	public abstract void setChampProperty(Champ champ, String property, String value);

	public abstract String getChampProperty(Champ champ, String property);

	public abstract WDEntier4 getChampInteger(Champ champ);

	public abstract WDEntier4[] getElementIntegers(UIElement element);

	public abstract WDEntier4[] getFenetreIntegers(WDFenetre fenetre);

	public abstract WDEntier4[] getGeneralSettings();

	public abstract void setGeneralSettings(String rootNode, String value, boolean b1, boolean b2, boolean b3, boolean b4);

	public abstract void setElementValues(String rootNode, String v1, String v2, String v3, String v4, String v5, String v6, String v7, boolean forAll);

	public abstract void setFenetreValues(String rootNode, String font, String fontColour, String colour2, String background);

	/** Writes what is kept in memory to its place; a place that writes each value at once has nothing to do. */
	public void save() {
	}

	/** A column's node: its table's node and its name. */
	public String getColumnNodeName(UIElement colonne) {
		return computeNodeName(colonne.getPere()) + getSeparator() + colonne.getNom();
	}

	/** The names of the control's containers below its window, each after the separator, between before and after. */
	public String buildParentPath(String before, Champ champ, String after) {
		String path = "";
		for (UIElement p = champ.getPere(); p != null && !p.isFenetre(); p = p.getPere()) {
			path = getSeparator() + p.getNom() + path;
		}
		return before + path + after;
	}
}
