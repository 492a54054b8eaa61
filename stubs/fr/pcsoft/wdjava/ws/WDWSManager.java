// Stand-in for the missing runtime: the declared web services.
package fr.pcsoft.wdjava.ws;

public final class WDWSManager {
}
