// Stand-in for the missing runtime: a page that a painter draws on (a print document's page is one).
package fr.pcsoft.wdjava.ui.dessin.peintre;

public interface PageGeometry {
}
