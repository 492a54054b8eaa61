// Stand-in for the missing runtime: the names of a query's parameters, {name} in its SQL, in their order, each once.
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequeteUtils {
	private static final Pattern PARAMETRE = Pattern.compile("\\{\\s*([\\p{L}_][\\p{L}\\p{N}_]*)\\s*\\}");

	private RequeteUtils() {
	}

	public static String[] extraireParametres(String sql) {
		Set<String> noms = new LinkedHashSet<>();
		Matcher m = PARAMETRE.matcher(sql);
		while (m.find()) {
			noms.add(m.group(1));
		}
		return noms.toArray(new String[0]);
	}
}
