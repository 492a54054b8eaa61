// Stand-in for the missing runtime: a property of a class; the project's structures declare none.
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {
}
