// Stands in for the two servers the app calls: the notification web service (SOAP, at the address of the data's
// "service") and each company's Comète Web server (at the company's address), answering from a data file. It
// listens on a local port as an HTTP proxy: the request line carries the absolute address, whose host and path
// pick the server (a plain request is matched by its Host header).
//   mvn -q -o compile && java -cp target/classes serveur.Main 8089 [stubs/serveur/donnees.xml]
// and the app's JVM runs with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089.
package serveur;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class Main {
	static final Charset ANSI = Charset.forName("windows-1252");

	/** A reply: status, content type and body. */
	record Reponse(int code, String type, byte[] corps) {
		static Reponse texte(int code, String texte) {
			return new Reponse(code, "text/plain; charset=windows-1252", texte.getBytes(ANSI));
		}
	}

	private Main() {
	}

	public static void main(String[] args) throws Exception {
		HttpServer s = demarrer(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/serveur/donnees.xml"));
		System.out.println("Serveur de test sur 127.0.0.1:" + s.getAddress().getPort() + " (l'app : -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.getAddress().getPort() + ")");
	}

	/** Starts the stand-in on the loopback address (port 0: a free port); stop() ends it. */
	public static HttpServer demarrer(int port, Path fichier) throws Exception {
		Donnees donnees = new Donnees(fichier);
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		s.createContext("/", e -> traiter(donnees, e));
		s.start();
		return s;
	}

	private static void traiter(Donnees donnees, HttpExchange e) throws IOException {
		Reponse r;
		try {
			URI uri = e.getRequestURI();
			String hote = uri.getHost() != null ? uri.getHost() : String.valueOf(e.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
			String chemin = uri.getRawPath() == null ? "/" : uri.getRawPath();
			byte[] corps = e.getRequestBody().readAllBytes();
			Element societe = donnees.societe(hote, chemin);
			if (donnees.estService(hote, chemin)) {
				r = ServiceNotification.repondre(donnees, corps);
			} else if (societe != null) {
				r = CometeWeb.repondre(donnees, societe, parametres(uri.getRawQuery()));
			} else {
				r = Reponse.texte(404, "Aucun serveur à l'adresse " + hote + chemin);
			}
			System.out.println(e.getRequestMethod() + " " + hote + chemin + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery().replaceFirst("&chaine=.*", "&chaine=…")) + " -> " + r.code());
		} catch (Exception x) {
			x.printStackTrace();
			r = Reponse.texte(500, "Erreur du serveur : " + x);
		}
		e.getResponseHeaders().set("Content-Type", r.type());
		e.sendResponseHeaders(r.code(), r.corps().length == 0 ? -1 : r.corps().length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(r.corps());
		}
	}

	/** The query's parameters: split at '&' and at the first '=', each part percent-decoded as UTF-8 ('+' stays). */
	static Map<String, String> parametres(String requete) {
		Map<String, String> p = new HashMap<>();
		for (String s : requete == null ? new String[0] : requete.split("&")) {
			int i = s.indexOf('=');
			p.put(decoder(i < 0 ? s : s.substring(0, i)), i < 0 ? "" : decoder(s.substring(i + 1)));
		}
		return p;
	}

	private static String decoder(String s) {
		return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
	}
}
