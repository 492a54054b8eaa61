// Stand-in for the missing runtime: how a line ends.
package fr.pcsoft.wdjava.ui.dessin.peintre;

public enum LineCap {
	BUTT, SQUARE, ROUND
}
