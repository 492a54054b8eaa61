// Stand-in for the missing runtime: the values of each part of a custom repetition (1 minutes, 2 hours, 3 days of
// the month, 4 months, 5 days of the week): a list "0,15,30" or a range "1-5" gives its numbers, a step "*/n" gives
// 99, an empty part gives none.
package fr.pcsoft.wdjava.core.utils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class RepetitionValues {
	private final Map<Integer, Set<Integer>> values = new HashMap<>();

	public RepetitionValues(String... parts) throws ParseException {
		for (int field = 1; field <= parts.length; field++) {
			values.put(field, parse(parts[field - 1]));
		}
	}

	/** The values of a part, or null when the part is empty. */
	public Set<Integer> getValues(int field) {
		return values.get(field);
	}

	private static Set<Integer> parse(String part) throws ParseException {
		String text = part == null ? "" : part.trim();
		if (text.isEmpty()) {
			return null;
		}
		Set<Integer> set = new TreeSet<>();
		if (text.startsWith("*/")) {
			set.add(99);
			return set;
		}
		for (String item : text.split(",")) {
			try {
				String[] range = item.trim().split("-");
				int first = Integer.parseInt(range[0].trim());
				int last = range.length > 1 ? Integer.parseInt(range[1].trim()) : first;
				for (int v = first; v <= last; v++) {
					set.add(v);
				}
			} catch (NumberFormatException e) {
				throw new ParseException(text, 0);
			}
		}
		return set;
	}
}
