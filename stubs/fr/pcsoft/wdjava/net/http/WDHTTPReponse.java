// Stand-in for the missing runtime: an HTTP response.
package fr.pcsoft.wdjava.net.http;

public class WDHTTPReponse extends fr.pcsoft.wdjava.core.WDObjet {
}
