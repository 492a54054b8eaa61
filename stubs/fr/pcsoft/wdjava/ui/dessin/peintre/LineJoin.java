// Stand-in for the missing runtime: how two segments of a line meet.
package fr.pcsoft.wdjava.ui.dessin.peintre;

public enum LineJoin {
	MITER, ROUNDED, BEVEL
}
