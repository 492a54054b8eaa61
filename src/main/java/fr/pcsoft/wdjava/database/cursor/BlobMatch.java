package fr.pcsoft.wdjava.database.cursor;

/**
 * Encapsule un blob dans l'espace d'un SQL.<br>
 */
final class BlobMatch {
	static final String tagOpenKey = decodeChars(toCharArray(""));

	static final String tagCloseKey = decodeChars(toCharArray(""));

	static final String tagNameKey = decodeChars(toCharArray(""));

	static final String valueAttrKey = decodeChars(toCharArray(""));

	static final String trueValueKey = decodeChars(toCharArray(""));

	/**
	 *   contenu du marqueur
	 */
	String data = "";
	/**
	 *   début du marqueur
	 */
	int startIndex = 0;
	/**
	 *   longueur du marqueur
	 */
	int length = 0;
	/**
	 *   Option
	 */
	String option = tagCloseKey;

    /**
	 * Encapsule un blob dans l'espace d'un SQL.
	 */
	BlobMatch() {
		super();
	}

	/**
	 * Décryptage des libellés à partir d'un tableau de caractères.
	 * <br>
	 *
	 * @param charArray tableau de caractères contenant les libellés protégés.
	 *
	 * @return le libellé décrypté correspondant.
	 */
	private static String decodeChars(char[] charArray) {
		int a, length;
		int parityIndex;
		for( a = 0, length = charArray.length; length > a; a++ ) {
			parityIndex = a%5;
			charArray[a] = (char)( charArray[a] ^ ( parityIndex!=0 ? parityIndex!=1 ? parityIndex!=2 ? parityIndex!=3 ? 59 : 123 : 21 : 69 : 50 ) );
		}
		return new String(charArray).intern();
	}
	
	/**
	 * Manipulation des caractères cryptés des libellés.
	 * <br>
	 * Un libellé d'un seul caractère est pré-masqué.
	 * 
	 * @param label libellé à évaluer.
	 * @return tableau de caractères composant le libellé.
	 */
	private static char[] toCharArray(final String label) {
		final char[] result = label.toCharArray();
		if(result.length<2) {
			result[0]^=0x3b;
		}
		return result;
	}
}
