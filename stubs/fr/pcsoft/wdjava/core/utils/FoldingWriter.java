// Stand-in for the missing runtime: a writer that folds lines longer than a number of characters: it breaks them
// with CRLF and goes on after a space (so a reader that unfolds gets the line back).
package fr.pcsoft.wdjava.core.utils;

import java.io.IOException;
import java.io.Writer;

public class FoldingWriter extends Writer {
	private final Writer out;
	private final int lineLength;
	private int column = 0;

	public FoldingWriter(Writer out, int lineLength) {
		this.out = out;
		this.lineLength = lineLength;
	}

	@Override
	public void write(char[] buffer, int offset, int length) throws IOException {
		for (int i = offset; i < offset + length; i++) {
			char c = buffer[i];
			if (c == '\r' || c == '\n') {
				column = 0;
			} else if (column == lineLength) {
				out.write("\r\n ");
				column = 1;
			}
			out.write(c);
			if (c != '\r' && c != '\n') {
				column++;
			}
		}
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void close() throws IOException {
		out.close();
	}
}
