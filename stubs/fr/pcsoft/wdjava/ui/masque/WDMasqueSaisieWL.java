// Stand-in for the missing runtime: an input mask coded in the language: a project procedure fills it in.
package fr.pcsoft.wdjava.ui.masque;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMasqueSaisieWL extends WDObjet {
}
