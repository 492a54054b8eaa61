// Stand-in for the missing runtime: reads the logical lines of a text whose long lines are folded (a line that
// starts with a space or a tab goes on the line before it); empty lines are skipped.
package fr.pcsoft.wdjava.core.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class LineReader {
	private final BufferedReader reader;
	private String pending = null;
	private int lineNumber = 0;
	private int nextNumber = 0;

	public LineReader(Reader reader) {
		this.reader = new BufferedReader(reader);
	}

	/** The next logical line, unfolded, or null at the end. */
	public String nextLine() throws IOException {
		String line = pending != null ? pending : read();
		pending = null;
		while (line != null && line.isEmpty()) {
			line = read();
		}
		if (line == null) {
			return null;
		}
		lineNumber = nextNumber;
		StringBuilder b = new StringBuilder(line);
		String next;
		while ((next = read()) != null && !next.isEmpty() && (next.charAt(0) == ' ' || next.charAt(0) == '\t')) {
			b.append(next, 1, next.length());
		}
		pending = next;
		return b.toString();
	}

	/** The number (from 1) of the first text line of the last logical line read. */
	public int getLineNumber() {
		return lineNumber;
	}

	private String read() throws IOException {
		String line = reader.readLine();
		if (line != null) {
			nextNumber++;
		}
		return line;
	}
}
