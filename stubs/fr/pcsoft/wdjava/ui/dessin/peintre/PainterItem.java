// Stand-in for the missing runtime: what a painter keeps of a drawing (an action on a page is one).
package fr.pcsoft.wdjava.ui.dessin.peintre;

public interface PainterItem {
}
