// Stand-in for the missing runtime: the rows of a result read from a session, kept by number, and how many rows a
// block holds (from the buffer's size, in megabytes, and the rows' mean size).
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

public class ResultBuffer {
	public static float bufferSizeMb = 1.0F;

	private final List<Object[]> lignes = new ArrayList<>();
	private int blockSize = 10;

	public void addRow(Object[] ligne, int numero) {
		lignes.add(numero, ligne);
	}

	public void setBlockSize(int blockSize) {
		this.blockSize = blockSize;
	}
}
