// Stand-in for the missing runtime: a colour variable.
package fr.pcsoft.wdjava.ui.dessin;

public class WDCouleurWL extends fr.pcsoft.wdjava.core.WDObjet {
}
