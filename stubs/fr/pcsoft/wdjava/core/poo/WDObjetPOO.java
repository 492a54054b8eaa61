// Stand-in for the missing runtime: the base of the runtime's own objects (not the project's classes).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDObjetPOO extends WDObjet {
}
