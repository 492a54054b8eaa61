// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Between HTML and plain text (lines end with CR LF). */
public final class WDAPIRtf {
	private static final Map<String, String> ENTITES = new HashMap<>();
	private static final Pattern ENTITE = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+[0-9]*);");

	static {
		String[] t = {"nbsp", "\u00a0", "amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "agrave", "à", "acirc", "â",
				"ccedil", "ç", "eacute", "é", "egrave", "è", "ecirc", "ê", "euml", "ë", "icirc", "î", "iuml", "ï", "ocirc", "ô",
				"ugrave", "ù", "ucirc", "û", "Eacute", "É", "Egrave", "È", "Agrave", "À", "Ccedil", "Ç", "euro", "€", "laquo", "«",
				"raquo", "»", "deg", "°", "copy", "©", "rsquo", "\u2019", "lsquo", "\u2018", "hellip", "\u2026"};
		for (int i = 0; i < t.length; i += 2) {
			ENTITES.put(t[i], t[i + 1]);
		}
	}

	private WDAPIRtf() {
	}

	/** The text of a page: head, scripts and comments dropped, white space collapsed, breaks and block ends as lines, entities decoded. */
	public static WDChaineU htmlVersTexte(String html) {
		String s = html.replaceAll("(?is)<!--.*?-->|<head[\\s>].*?</head>|<script[\\s>].*?</script>|<style[\\s>].*?</style>|<!doctype[^>]*>", "");
		s = s.replaceAll("[ \\t\\r\\n\\f]+", " ");
		s = s.replaceAll("(?i)<br\\s*/?>|</(p|div|h[1-6]|li|tr|table|title)\\s*>", "\r\n");
		s = s.replaceAll("<[^>]*>", "");
		Matcher m = ENTITE.matcher(s);
		StringBuffer b = new StringBuffer();
		while (m.find()) {
			String e = m.group(1);
			String r = e.startsWith("#x") || e.startsWith("#X") ? new String(Character.toChars(Integer.parseInt(e.substring(2), 16)))
					: e.startsWith("#") ? new String(Character.toChars(Integer.parseInt(e.substring(1)))) : ENTITES.getOrDefault(e, m.group());
			m.appendReplacement(b, Matcher.quoteReplacement(r));
		}
		m.appendTail(b);
		return new WDChaineU(b.toString().replaceAll(" *\r\n *", "\r\n").replaceAll("^[ \r\n]+|[ \r\n]+$", ""));
	}

	/** The text escaped for HTML: line breaks as <br>, a space after a space or at a line start as &nbsp;. */
	public static WDChaineU texteVersHTML(String texte) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < texte.length(); i++) {
			char c = texte.charAt(i);
			char p = i == 0 ? '\n' : texte.charAt(i - 1);
			switch (c) {
				case '&': b.append("&amp;"); break;
				case '<': b.append("&lt;"); break;
				case '>': b.append("&gt;"); break;
				case '"': b.append("&quot;"); break;
				case '\r': b.append("<br>\r\n"); if (i + 1 < texte.length() && texte.charAt(i + 1) == '\n') i++; break;
				case '\n': b.append("<br>\r\n"); break;
				case ' ': b.append(p == ' ' || p == '\n' || p == '\r' ? "&nbsp;" : " "); break;
				default: b.append(c);
			}
		}
		return new WDChaineU(b.toString());
	}
}
