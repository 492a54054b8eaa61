// Stand-in for the missing runtime: a web-service client.
package fr.pcsoft.wdjava.ws;

public class WDWSClientJNI extends fr.pcsoft.wdjava.core.WDObjet {
}
