package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;

final class ValueParser {
	private String text;                  // texte en entrée
	private int length = 0;               // longueur du texte
	protected int pos = 0;                    // position courante pour le parsing

	public final LengthUnit nextUnit() {
		if (isEnd()) return null;
		if (text.charAt(pos)=='%') {
			pos++;
			return LengthUnit.percent;
		}
		if (pos + 2 <= length) {
			final LengthUnit unit = LengthUnit.getUnitFromName(text.substring(pos, pos + 2));
			if (unit != null) pos += 2;
			return unit;
		}
		return null;
	}

	/**
	 * Lit un entier à partir de la position courante.
	 * En fin de texte ou en cas d'échec (pas de chiffre), retourne Integer.MIN_VALUE sans modifier le curseur.
	 *
	 * @return entier lu, Integer.MIN_VALUE si rien
	 */
	public final int nextInt() {
		if (isEnd()) return Integer.MIN_VALUE;
		int start = pos;

		int c = text.charAt(start);
		if (c == '-' || c == '+') {
			c = advance();
		}

		int end = start;
		if (Character.isDigit(c)) {
			end = pos + 1;
			c = advance();
			while (Character.isDigit(c)) {
				end = pos + 1;
				c = advance();
			}
		}

		pos = start;
		if (end == pos) return Integer.MIN_VALUE; // échec

		String intStr = text.substring(pos, end);
		pos = end;
		return  Base64Codec.parseInt(intStr);
	}

	public final void skipWhitespace() {
		while (!isEnd() && StringUtils.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	/**
	 * Lit un flottant à partir de la position courante.
	 * En fin de texte ou en cas d'échec (pas de chiffre), retourne NaN sans modifier le curseur.
	 *
	 * @return float lu, NaN si rien
	 */
	public final float nextFloat() {
		if (isEnd()) return Float.NaN;
		int start = pos;
		int c = text.charAt(start);

		if (c == '-' || c == '+') {
			c = advance();
		}

		int end = start;

		// Partie entière
		if (Character.isDigit(c)) {
			end = pos + 1;
			c = advance();
			while (Character.isDigit(c)) {
				end = pos + 1;
				c = advance();
			}
		}

		// Partie décimale
		if (c == '.') {
			end = pos + 1;
			c = advance();
			while (Character.isDigit(c)) {
				end = pos + 1;
				c = advance();
			}
		}

		// Exposent (e ou E)
		if (c == 'e' || c == 'E') {
			c = advance();
			if (c == '-' || c == '+') {
				c = advance();
			}
			if (Character.isDigit(c)) {
				end = pos + 1;
				c = advance();
				while (Character.isDigit(c)) {
					end = pos + 1;
					c = advance();
				}
			}
		}

		pos = start;
		if (end == pos) return Float.NaN;

		String floatStr = text.substring(pos, end);
		pos = end;

		return (float) Base64Codec.parseDouble(floatStr);

	}


	/**
	 * Définit la chaîne d'entrée à parser et réinitialise la position.
	 *
	 * @param input texte en entrée
	 */
	public final void setInput(String input) {
		this.text = input.trim();
		this.length = this.text.length();
		pos = 0;
	}

	/**
	 * Vérifie si le caractère attendu est présent à la position courante.
	 * Si oui, avance le curseur.
	 *
	 * @param expected caractère attendu
	 * @return true si trouvé, false sinon
	 */
	public final boolean accept(char expected) {
		if (!isEnd() && text.charAt(pos) == expected) {
			pos++;
			return true;
		}
		return false;
	}

	/**
	 * Vérifie si le caractère courant est une lettre (a-z ou A-Z) sans avancer.
	 *
	 * @return true si lettre, false sinon
	 */
	public final boolean peekLetter() {
		if (isEnd()) return false;
		char c = text.charAt(pos);
		return isAlpha(c);
	}

	/**
	 * Indique si on est en fin de chaîne.
	 *
	 * @return true si fin, false sinon
	 */
	public final boolean isEnd() {
		return pos >= length;
	}

	/**
	 * Vérifie si la sous-chaîne attendue est présente à la position courante,
	 * et avance le curseur si c’est le cas.
	 *
	 * @param expected chaîne attendue
	 * @return true si trouvée, false sinon
	 */
	public final boolean consume(String expected) {
		int len = expected.length();
		if (pos > text.length() - len) return false;
		String sub = text.substring(pos, pos + len);
		if (sub.equals(expected)) {
			pos += len;
			return true;
		}
		return false;
	}

	/**
	 * Lit une sous-chaîne jusqu’au prochain caractère séparateur donné (ex. espace, virgule).
	 * Le curseur avance après la lecture.
	 *
	 * @param stopChar caractère d'arrêt
	 * @return sous-chaîne lue ou null si fin atteinte immédiatement
	 */
	public final String readUntil(char stopChar) {
		if (isEnd()) return null;
		char first = text.charAt(pos);
		if (StringUtils.isWhitespace(first) || first == stopChar) return null;

		int start = pos;
		int c = advance();
		while (c != -1 && c != stopChar && !StringUtils.isWhitespace(c)) {
			c = advance();
		}
		return text.substring(start, pos);
	}

	/**
	 * Avance d’un caractère et retourne ce caractère, ou -1 si déjà à la fin.
	 *
	 * @return caractère suivant ou -1
	 */
	public final int nextChar() {
		if (isEnd()) return -1;
		return text.charAt(pos++);
	}

	/**
	 * Réinitialise la chaîne en entrée et la position.
	 */
	public final void reset() {
		this.text = null;
		this.length = 0;
		pos = 0;
	}

	/**
	 * Vérifie si une chaîne a été définie comme entrée.
	 *
	 * @return true si oui, false sinon
	 */
	public final boolean hasInput() {
		return text != null;
	}

	protected int advance() {
		if (isEnd()) return -1; // éviter de dépasser la fin
		pos++;
		if (isEnd()) return -1;
		return text.charAt(pos);
	}

	/**
	 * Lit un flottant précédé par une virgule ou espaces.
	 * Si échec, remet la position initiale.
	 *
	 * @return float lu ou NaN si échec
	 */
	public final float nextFloatAfterComma() {
		int old = pos;
		skipSeparator();
		float val = nextFloat();
		if (!Float.isNaN(val)) {
			return val;
		}
		pos = old;
		return Float.NaN;
	}


	/**
	 * Lit un booléen ('0' ou '1') et avance.
	 *
	 * @return true si '1', false sinon ou si fin
	 */
	public final boolean nextBoolean() {
		if (isEnd()) return false;
		char c = text.charAt(pos);
		if (c == '0' || c == '1') {
			pos++;
			return c == '1';
		}
		return false;
	}

	/**
	 * Lit une chaîne entre guillemets simples ou doubles.
	 *
	 * @return chaîne entre guillemets ou null
	 */
	public String readQuoted() {
		if (isEnd()) return null;
		int start = pos;
		char first = text.charAt(pos);
		if (first != '\'' && first != '\"') return null;

		int c = advance();
		while (c != -1 && c != first) {
			c = advance();
		}
		if (c == -1) {
			pos = start;
			return null;
		}

		pos++; // consommer fermante
		return text.substring(start + 1, pos - 1);
	}

	/**
	 * Saute les espaces, puis une virgule éventuelle suivie d'espaces.
	 *
	 * @return true si une virgule a été lue, false sinon
	 */
	public final boolean skipSeparator() {
		skipWhitespace();
		if (accept(',')) {
			skipWhitespace();
			return true;
		}
		return false;
	}

	/**
	 * Vérifie si un caractère est une lettre (a-z ou A-Z).
	 *
	 * @param c caractère à tester
	 * @return true si lettre, false sinon
	 */
	public final boolean isAlpha(int c) {
		return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	/**
	 * Lit la suite du texte à partir de la position courante.
	 * Ajuste la position à la fin de la chaîne.
	 *
	 * @return texte restant ou null si fin atteinte
	 */
	public String readRest() {
		if (isEnd()) return null;
		int start = pos;
		pos = length;
		return text.substring(start);
	}

	/**
	 * Lit une coordonnée : un flottant suivi d'une unité CSS éventuelle.
	 * Retourne objet Length correspondant ou null si échec.
	 *
	 * @return objet Length ou null
	 */
	public final Length nextCoordinate() {
		float val = nextFloat();
		if (Float.isNaN(val)) return null;

		LengthUnit unit = nextUnit();
		return (unit != null) ? new Length(val, unit) : new Length(val);
	}

	/**
	 * Lit un nom de fonction, ex: "fonction(", retourne le nom sans la parenthèse.
	 * Ignore les espaces entre le nom et la parenthèse.
	 *
	 * @return nom de fonction ou null
	 */
	public final String readFunctionName() {
		if (isEnd()) return null;
		int start = pos;

		// Lire les lettres
		int c = text.charAt(pos);
		while (isAlpha(c)) {
			c = advance();
		}
		int end = pos;

		// Sauter espaces
		while (StringUtils.isWhitespace(c)) {
			c = advance();
		}

		if (c == '(') {
			pos++; // consommer '('
			return text.substring(start, end);
		}

		pos = start; // rollback
		return null;
	}

	/**
	 * Lit un mot (séquence non-espace) sans avancer la position.
	 * Retourne le mot, vide si à la fin.
	 *
	 * @return mot ou chaîne vide
	 */
	public final String peekWord() {
		int old = pos;
		while (!isEnd() && !StringUtils.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		String s = text.substring(old, pos);
		pos = old;
		return s;
	}

	public ValueParser(final String input) {
		setInput(input);
	}
}
