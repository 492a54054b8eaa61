/*
 * Holds an ISO 8601 duration as separate year-to-millisecond fields plus a sign, so a SOAP value
 * and a WDDuree can be turned into each other. parse reads text such as -P1Y2M3DT4H5M6.789S into
 * the fields, and toString writes them back with every field present. toWDObjet and loadFrom
 * convert through a day count that takes a month as 30 days and a year as 12 months. A parse
 * failure is reported through Assertions.fail and leaves a zero duration.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class IsoDuration extends ValueBase {

	private final static String MESSAGES[] = {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")) };

	/**
	 * Days per month in the day count used by toWDObjet and loadFrom.
	 */
	private final static int SLOT_SIZE = 30;

	/**
	 * Days per year: 12 months of 30 days, so 360.
	 */
	private final static int BLOCK_SIZE = 12 * SLOT_SIZE;

	private int years = 0;
	private int months = 0;
	private int days = 0;
	private int hours = 0;
	private int minutes = 0;
	private int seconds = 0;
	private int milliseconds = 0;
	private boolean negative = false;

	public IsoDuration() {
		super();
	}

	@Override
	public Class getValueClass() {
		// The object is handed over as its own value and class, and toString gives its ISO text.
		return getClass();
	}

	@Override
	public Object getValue() {
		return this;
	}

	// Lecture d'une durée au format ISO 8601 (PnYnMnDTnHnMn.nS)
	@Override
	public boolean parse(final Object value) {
		try {
			super.parse(value);
			// Null becomes empty text, which fails at once below and ends as a zero duration.
			String s = (value == null) ? "" : value.toString();
			try {
				if (s.equals(""))
					throw new IllegalArgumentException(get(0));
				final int l = s.length();
				char c = s.charAt(0);
				boolean isNegative = false;
				// p is where 'P' must be: after a leading '-' (which sets the sign) or '+', or at
				// 0 when there is no sign.
				int p = 1;
				if (c == '-') {
					isNegative = true;
				}
				else if (c == '+') {
					p = 1;
				}
				else {
					p = 0;
				}
				try {
					if (s.charAt(p) != 'P')
						throw new IllegalArgumentException(get(7));
				}
				catch (final NumberFormatException nfe) {
					throw nfe;
				}
				// Digits collect in number until a designator letter consumes them; each field
				// stays -1 until set, which is how repeats and wrong order are caught.
				final StringBuilder number = new StringBuilder();
				boolean timePart = false;
				int year = -1;
				int month = -1;
				int day = -1;
				int hour = -1;
				int minute = -1;
				int second = -1;
				int mls = -1;
				int presSeconde = -1;
				for (p++; p < l; p++) {
					c = s.charAt(p);
					try {
						if (Character.isDigit(c)) {
							number.append(c);
							continue;
						}
					}
					catch (final NumberFormatException nfe) {
						throw nfe;
					}
					if (c == 'T') {
						if (timePart)
							throw new IllegalArgumentException(get(20));
						timePart = true;
						continue;
					}
					// A designator with no digits before it counts as 0, and a digit run too long
					// for an int is rejected as an IllegalArgumentException.
					int n = -1;
					final int digits = number.length();
					try {
						if (number.length() > 0) {
							n = Integer.parseInt(number.toString());
							number.setLength(0);
						}
						else {
							n = 0;
						}
					}
					catch (final NumberFormatException nfe) {
						throw new IllegalArgumentException(get(16));
					}
					// A '.' was seen, so this letter ends the fraction and must be 'S' in the time
					// part; the fraction is scaled to milliseconds by its digit count, e.g. "6.5S"
					// gives 5*10^2=500 ms, "6.789S" gives 789, and "6.12345S" gives 123.
					if (presSeconde >= 0) { // Si l'on avait un séparateur (.)
						if (c != 'S') {
							throw new IllegalArgumentException(get(19));
						}
						if (!timePart)
							throw new IllegalArgumentException(get(12));
						if (second != -1)// Deuxième passage des secondes
							throw new IllegalArgumentException(get(10));
						mls = (int) (n * Math.pow(10, 3 - digits)); // fraction digits as milliseconds
						second = presSeconde;
						presSeconde = -1;
					}
					else
						if (c == '.') {// séparateur du format
							presSeconde = n;
						}
						else
							if (timePart) {
								// After 'T', 'M' means minutes, and H, M, S must come in that
								// order, each at most once; letters not handled here are skipped
								// along with their digits.
								switch (c) {
									case 'Y':
									case 'D':
										throw new IllegalArgumentException(get(5));
									case 'H':
										if (hour != -1)
											throw new IllegalArgumentException(get(17));
										if (minute != -1)
											throw new IllegalArgumentException(get(9));
										if (second != -1)
											throw new IllegalArgumentException(get(13));
										hour = n;
										break;
									case 'M':
										if (minute != -1)
											throw new IllegalArgumentException(get(11));
										if (second != -1)
											throw new IllegalArgumentException(get(4));
										minute = n;
										break;
									case 'S': {
										if (second != -1)
											throw new IllegalArgumentException(get(10));
										mls = 0;
										second = n;
										break;
									}
								}
						}
						else {
						// Before 'T', 'M' means months, and Y, M, D must come in that order, each
						// at most once.
						switch (c) {
							case 'H':
							case 'S':
								throw new IllegalArgumentException(get(6));
							case 'Y':
								if (year != -1)
									throw new IllegalArgumentException(get(8));
								if (month != -1)
									throw new IllegalArgumentException(get(15));
								if (day != -1)
									throw new IllegalArgumentException(get(1));
								year = n;
								break;
							case 'M':
								if (month != -1)
									throw new IllegalArgumentException(get(2));
								if (day != -1)
									throw new IllegalArgumentException(get(3));
								month = n;
								break;
							case 'D':
								if (day != -1)
									throw new IllegalArgumentException(get(18));
								day = n;
								break;
						}
					}
				}
				years = year == -1 ? 0 : year;
				months = month == -1 ? 0 : month;
				days = day == -1 ? 0 : day;
				hours = hour == -1 ? 0 : hour;
				minutes = minute == -1 ? 0 : minute;
				seconds = second == -1 ? 0 : second;
				milliseconds = mls == -1 ? 0 : mls;
				negative = isNegative;
				return true;
			}
			catch (final IllegalArgumentException nfe) {
				Assertions.fail(get(14) + nfe.getMessage(), nfe);
			}
			// On a failure the duration is zeroed, and parse still returns true.
			years = 0;
			months = 0;
			days = 0;
			hours = 0;
			minutes = 0;
			seconds = 0;
			milliseconds = 0;
			negative = false;
			return true;
		}
		// Cas spécial on retourne directement l'exception
		// NumberFormatException
		catch (final NumberFormatException nfe) {
			throw nfe;
		}
	}

	// Une année compte 12 mois de 30 jours
	@Override
	public WDObjet toWDObjet() {
		// Days combine as 360 per year and 30 per month, e.g. P1Y2M3D gives 360+60+3=423 days; the
		// sign is passed as -1 or 1.
		return new WDDuree(years * 12 * SLOT_SIZE + months * SLOT_SIZE + days,
				hours,
				minutes,
				seconds,
				milliseconds,
				negative ? -1 : 1);
	}

	@Override
	public void reset() {
		years = 0;
		months = 0;
		days = 0;
		hours = 0;
		minutes = 0;
		seconds = 0;
		milliseconds = 0;
		negative = false;
	}

	@Override
	public void loadFrom(final WDObjet value) {
		super.loadFrom(value);
		final WDDuree duree = Base64Codec.toDuree(value);
		// Splits the day count back with the same sizes: 423 days gives 1 year, the 63 left give 2
		// months, then 3 days, so a parsed P45D comes back as P1M15D.
		years = duree.getDays() / BLOCK_SIZE;
		months = (duree.getDays() - (years * BLOCK_SIZE)) / SLOT_SIZE;
		days = duree.getDays() - (years * BLOCK_SIZE) - (months * SLOT_SIZE);
		hours = duree.getHours();
		minutes = duree.getMinutes();
		seconds = duree.getSeconds();
		milliseconds = duree.getMilliseconds();
		negative = duree.isNegative();
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		try {
			if (negative)
				sb.append('-');
			// Every field is written, zeros included; the fraction is added only when milliseconds
			// are non-zero, formatted to 3 digits.
			sb.append('P').append(years).append('Y').append(months).append('M').append(days).append(get(21)).append(hours).append('H').append(minutes).append('M').append(seconds);
			if (milliseconds != 0)
				sb.append('.').append(Base64Codec.formatDigits(milliseconds, 3));
			sb.append('S');
		}
		catch (final IllegalArgumentException nfe) {
			throw nfe;
		}
		return sb.toString();
	}

	/**
	 * Input shorter than two chars has its first char XORed with '(' before decode.
	 */
	private static char[] toCharArray(final String s) {
		final char[] result = s.toCharArray();
		if (result.length < 2) {
			result[0] ^= '(';
		}
		return result;
	}

	private static String decode(final char[] chars) {
		// Each char is XORed in place with a key picked by its index modulo 5, and the result is
		// interned.
		for (int i = 0, n = chars.length; n > i; i++) {
			char ch = chars[i];
			switch (i % 5) {
				case 1:
					ch ^= 'M';
					break;
				case 3:
					ch ^= 0x15;// 21
					break;
				case 0:
					ch ^= 't';
					break;
				case 2:
					ch ^= '}';
					break;
				case 4:
					ch ^= '(';
					break;
			}
			chars[i] = ch;
		}
		return new String(chars).intern();
	}

	private static String get(final int i) {
		return MESSAGES[i];
	}

	@Override
	public void release() {
	}
}
