// Stand-in for the missing runtime: how a bubble menu lays out its items.
package fr.pcsoft.wdjava.ui.popup;

public enum PopupOrientation {
	HORIZONTAL, VERTICAL
}
