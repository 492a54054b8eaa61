// Stand-in for the missing runtime: a file read whole, with the character set that its start marks
// (a UTF-8 or UTF-16 byte order mark), or null when it marks none.
package fr.pcsoft.wdjava.file;

public final class LoadedFile {
	private final String encoding;

	LoadedFile(byte[] contenu) {
		if (contenu.length >= 3 && (contenu[0] & 0xFF) == 0xEF && (contenu[1] & 0xFF) == 0xBB && (contenu[2] & 0xFF) == 0xBF) {
			encoding = "UTF-8";
		} else if (contenu.length >= 2 && (contenu[0] & 0xFF) == 0xFF && (contenu[1] & 0xFF) == 0xFE) {
			encoding = "UTF-16";
		} else if (contenu.length >= 2 && (contenu[0] & 0xFF) == 0xFE && (contenu[1] & 0xFF) == 0xFF) {
			encoding = "UTF-16";
		} else {
			encoding = null;
		}
	}

	public String getEncoding() {
		return encoding;
	}
}
