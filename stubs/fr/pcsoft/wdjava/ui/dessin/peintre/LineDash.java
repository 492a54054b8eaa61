// Stand-in for the missing runtime: whether a line is continuous, dashed or dotted.
package fr.pcsoft.wdjava.ui.dessin.peintre;

public enum LineDash {
	CONTINUOUS, DASH, DOT, DASH_DOT
}
