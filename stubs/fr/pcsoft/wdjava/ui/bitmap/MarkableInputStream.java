// Stand-in for the missing runtime: a stream of an image downloaded on older systems, which the loader
// marks and rewinds to read the image's size before decoding it (a buffered stream does both).
package fr.pcsoft.wdjava.ui.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

final class MarkableInputStream extends BufferedInputStream {
	MarkableInputStream(InputStream in) {
		super(in);
	}
}
