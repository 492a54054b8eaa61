// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

public final class WDAPIZoneRepetee {
}
