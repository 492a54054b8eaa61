// Stand-in for the missing runtime: FOR EACH row of a looper.
package fr.pcsoft.wdjava.core.parcours.champ;

public final class WDParcoursChamp {
}
