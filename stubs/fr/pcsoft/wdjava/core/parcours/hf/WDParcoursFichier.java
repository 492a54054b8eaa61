// Stand-in for the missing runtime: FOR EACH record of a data file.
package fr.pcsoft.wdjava.core.parcours.hf;

public final class WDParcoursFichier {
}
