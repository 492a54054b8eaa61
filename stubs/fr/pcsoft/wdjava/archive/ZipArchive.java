// Stand-in for the missing runtime: a zip archive for FileCache, over java.util.zip. The entries
// are kept in memory in their order and each change writes the archive again. An entry is given
// by its number from 1, or by its name when the number is negative. The methods that change the
// archive return 0, or 1 when a file or an entry is not found; an I/O error is thrown.
package fr.pcsoft.wdjava.archive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

class ZipArchive {
	private static final class Entry {
		String name;
		byte[] data;

		Entry(String name, byte[] data) {
			this.name = name;
			this.data = data;
		}
	}

	private final File file;
	private final List<Entry> entries = new ArrayList<>();
	private boolean valid;
	private int level = Deflater.DEFAULT_COMPRESSION;

	/** Opens the archive of that path; it is valid once read, or once created. */
	ZipArchive(String path) {
		file = new File(path);
		if (file.isFile()) {
			try (ZipFile zip = new ZipFile(file)) {
				for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
					ZipEntry z = e.nextElement();
					try (InputStream in = zip.getInputStream(z)) {
						entries.add(new Entry(z.getName(), in.readAllBytes()));
					}
				}
				valid = true;
			} catch (IOException e) {
				entries.clear();
			}
		}
	}

	boolean isValid() {
		return valid;
	}

	/** 0 for a valid archive, 3 otherwise. */
	int getStatus() {
		return valid ? 0 : 3;
	}

	File getFile() {
		return file;
	}

	String getPath() {
		return file.getPath();
	}

	/** The archive's name without its extension. */
	String getTitle() {
		String n = file.getName();
		return n.lastIndexOf('.') > 0 ? n.substring(0, n.lastIndexOf('.')) : n;
	}

	void setCompressionLevel(int level) {
		this.level = level;
	}

	/** Makes the archive an empty one. */
	void create() throws IOException {
		entries.clear();
		write();
		valid = true;
	}

	void close() {
		valid = false;
	}

	void release() {
		entries.clear();
	}

	private void write() throws IOException {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			out.setLevel(level);
			for (Entry e : entries) {
				out.putNextEntry(new ZipEntry(e.name));
				out.write(e.data);
				out.closeEntry();
			}
		}
	}

	private Entry find(int index, String name) {
		if (index > 0) {
			return index <= entries.size() ? entries.get(index - 1) : null;
		}
		for (Entry e : entries) {
			if (e.name.equalsIgnoreCase(name)) {
				return e;
			}
		}
		return null;
	}

	/** Puts the content under that name: the entry of that name gets it, or a new one at the end. */
	private void put(String name, byte[] data) {
		Entry e = find(-1, name);
		if (e == null) {
			entries.add(new Entry(name, data));
		} else {
			e.data = data;
		}
	}

	/** Adds the file under its name (add), or puts its content in entry index (not add). */
	int addFile(int index, String path, boolean add) throws IOException {
		File f = new File(path);
		Entry e = add ? null : find(index, f.getName());
		if (!f.isFile() || !add && e == null) {
			return 1;
		}
		if (add) {
			put(f.getName(), Files.readAllBytes(f.toPath()));
		} else {
			e.data = Files.readAllBytes(f.toPath());
		}
		write();
		return 0;
	}

	/**
	 * Adds the files, each under the folder given in the archive ("" for none), by its path or by
	 * its name. The last flag is false in every call of the tree, and not used.
	 */
	int addEntries(String[] paths, boolean withPath, String folder, boolean flag) throws IOException {
		for (String p : paths) {
			File f = new File(p);
			if (!f.isFile()) {
				return 1;
			}
			String name = withPath ? f.getPath().replace(File.separatorChar, '/').replaceFirst("^/+", "") : f.getName();
			put(folder.isEmpty() ? name : folder.replaceFirst("/*$", "/") + name, Files.readAllBytes(f.toPath()));
		}
		write();
		return 0;
	}

	/** Deletes the entries of those names. */
	int deleteEntries(String[] names) throws IOException {
		for (String n : names) {
			if (!entries.remove(find(-1, n))) {
				return 1;
			}
		}
		write();
		return 0;
	}

	/** Gives the entry (a new one for an unknown name) the text, or the content of the file named by value. */
	int setEntry(int index, String name, boolean asText, String value) throws IOException {
		Entry e = find(index, name);
		File f = new File(value);
		if (index > 0 && e == null || !asText && !f.isFile()) {
			return 1;
		}
		byte[] data = asText ? value.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(f.toPath());
		if (e == null) {
			put(name, data);
		} else {
			e.data = data;
		}
		write();
		return 0;
	}

	int writeRecord(int index, String name, String text) throws IOException {
		return setEntry(index, name, true, text);
	}

	/** The entry's name ("" when none); part 2 gives it without its folder. */
	String readString(int index, int part) throws IOException {
		Entry e = find(index, "");
		if (e == null) {
			return "";
		}
		return part == 2 ? e.name.substring(e.name.lastIndexOf('/') + 1) : e.name;
	}

	/** The entry's content as text, "" when there is none. */
	String readProperty(int index, String name) throws IOException {
		Entry e = find(index, name);
		return e == null ? "" : new String(e.data, StandardCharsets.UTF_8);
	}

	/** The entry's size; -1 when there is none. The flag is not used. */
	long readLong(int index, String name, boolean flag) throws IOException {
		Entry e = find(index, name);
		return e == null ? -1 : e.data.length;
	}

	/** The number of the first entry of that name from number position on; -1 when none. */
	int readValue(String name, boolean matchCase, int position) throws IOException {
		for (int i = Math.max(position, 1); i <= entries.size(); i++) {
			String n = entries.get(i - 1).name;
			if (matchCase ? n.equals(name) : n.equalsIgnoreCase(name)) {
				return i;
			}
		}
		return -1;
	}
}
