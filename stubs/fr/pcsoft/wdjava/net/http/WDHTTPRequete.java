// Stand-in for the missing runtime: an HTTP request.
package fr.pcsoft.wdjava.net.http;

public class WDHTTPRequete extends fr.pcsoft.wdjava.core.WDObjet {
}
