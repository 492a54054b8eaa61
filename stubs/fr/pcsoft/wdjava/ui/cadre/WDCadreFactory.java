// Stand-in for the missing runtime: the frames (borders) of controls.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory {
}
