/*
 * Holds one query result in memory. loadFromXsd reads a column-description text and a row
 * collection from a WDWSEntiteXSD through the owning connection, and fills a row-by-column grid of
 * WDObjet values; binary columns are Base64-decoded into WDBuffer. The boolean navigation methods
 * (isValid, isOpen, isPrepared, isReadOnly, isBound) move currentRow to the first, last, next,
 * previous or a given row. Each then sets outOfRange when the move cannot be made, publishes the
 * position and sizes to WDAPISQL globals, and copies the current row into objects bound through
 * setParameters. getParameter reads one cell of the current row, setStringParameter overwrites a
 * row from tab-separated text, and execute publishes column titles and commits the owner.
 */
package fr.pcsoft.wdjava.database.cursor;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.cache.CacheException;
import fr.pcsoft.wdjava.database.cache.CachedQuery;
import fr.pcsoft.wdjava.database.cache.Session;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

import java.lang.ref.SoftReference;
import java.lang.reflect.Array;

public class ResultCursor implements CachedQuery {

	/**
	 * Returned by getName and inserted into the error raised by setStringParameter.
	 */
	private String sourceName;
	/**
	 * Set by setId, returned by getParameterCount and so published to WDAPISQL.Requete.
	 */
	private int flags = 0;
	/**
	 * Column description text with one line per column, fields separated by tabs: the first field
	 * is the name, and the second and third decide the column type; kept for getSqlText and
	 * execute.
	 */
	private String rawData = null;
	private WSDatabaseConnection owner;
	private int columnCount = 0;
	private int rowCount = 0;
	/**
	 * Zero-based row index; -1 until a navigation method selects a row, and only 0 to rowCount-1
	 * points at data.
	 */
	private int currentRow = -1;
	/**
	 * Stays true until a navigation method lands on a row, and is set again whenever a move cannot
	 * be made.
	 */
	private boolean outOfRange = true;
	private String queryText;

	/**
	 * One COL_TYPE_* code per column; a line with fewer than three fields leaves its entry at 0.
	 */
	private int[] columnTypes = null;
	/**
	 * Indexed [row][column]; any entry may be null.
	 */
	private WDObjet[][] cells = null;

	/**
	 * Soft references let bound objects be collected; reset skips any that are gone.
	 */
	private SoftReference<WDObjet>[] boundObjects = null;

	@Override
	public final void setId(int id) {
		flags = id;
	}

	/**
	 * Binds objects to columns by position, at most columnCount of them; null removes all
	 * bindings. Before loadFromXsd has run, columnCount is 0, so nothing is bound.
	 */
	@Override
	public void setParameters(WDObjet... parametres) {
		if (parametres == null) {
			boundObjects = null;
		} else {
			// With 5 objects and 3 columns, only the first 3 objects are bound.
			int n = Math.min(parametres.length, columnCount);
			boundObjects = new SoftReference[n];
			for (int i = 0; i < n; i++)
				boundObjects[i] = new SoftReference<>(parametres[i]);
		}
	}

	/**
	 * XORs each char in place with one of five constants chosen by its position modulo 5, then
	 * returns the interned string.
	 */
	private static String decodeChars(char[] arr) {
		int i = 0;
		for (int j = arr.length; j > i; i++)
			switch (i % 5) {
				case 0:
					arr[i] = (char) (arr[i] ^ 0x31);
					break;
				case 1:
					arr[i] = (char) (arr[i] ^ 0x54);
					break;
				case 2:
					arr[i] = (char) (arr[i] ^ 0x18);
					break;
				case 3:
					arr[i] = (char) (arr[i] ^ 0x0a);
					break;
				default:
					arr[i] = (char) (arr[i] ^ 0x6c);
			}
		return (new String(arr)).intern();
	}

	/**
	 * Turns the text into the char array decodeChars works on; a one-character input has that
	 * character XORed first.
	 */
	private static char[] prepareChars(String password2) {
		char[] arr = password2.toCharArray();
		if (arr.length < 2)
			arr[0] = (char) (arr[0] ^ 0x6c);
		return arr;
	}

	/**
	 * Built once at class load. The code below uses index 0 as the Base64 key, 1 as the
	 * column-text field name, 3 as the row child name, 2 and 4 as assertion messages, 5 as the
	 * separator in getSqlText and 6 as the error format.
	 */
	private final static String[] encodedStrings = {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars(""))
	};

	/**
	 * Must run before navigation or reads, since it sets columnCount, rowCount, columnTypes and
	 * cells; an empty column text leaves columnCount and columnTypes unchanged.
	 */
	void loadFromXsd(WDWSEntiteXSD schema) throws CacheException {
		WDWSEntiteXSD exportRes = null;
		rawData = owner.getFieldString(schema, encodedStrings[1]);
		if (!StringUtils.isEmpty(rawData)) {
			String[] lines = StringUtils.splitLines(rawData);
			// Every line counts as a column, even one too short to carry a type.
			columnCount = lines.length;
			columnTypes = new int[columnCount];
			int pos = 0;
			for (String s1 : lines) {
				String[] values = StringUtils.splitTabs(s1);
				if (values.length >= 3) {
					int b64type = Base64Codec.parseInt(values[2]);
					// Type codes 4, 5 and 6 mark a binary column; any other code gives the empty
					// type when the second field is empty, otherwise text.
					switch (b64type) {
						case 4:
						case 5:
						case 6:
							columnTypes[pos] = COL_TYPE_BINARY;
							break;
						default:
							if (values[1].equals("")) {
								columnTypes[pos] = COL_TYPE_EMPTY;
								break;
							} else {
								columnTypes[pos] = COL_TYPE_TEXT;
							}
					}
				}
				// Advances for every line, so the columnTypes index always matches the line index.
				pos++;
			}
		}

		exportRes = schema.getChild(encodedStrings[3]);
		if (exportRes != null) {
			// The grid is allocated at the declared size before any row is read, so rows or cells
			// absent from the collection stay null.
			rowCount = Base64Codec.parseInt(owner.getFieldString(exportRes, ""));

			cells = (WDObjet[][]) Array.newInstance(WDObjet.class, new int[] {
					rowCount, columnCount
			});
			WDWSEntiteXSD rows = exportRes.getChild("");
			if (rows != null && ((rows instanceof IWDCollection))) {
				IWDCollection rowList = (IWDCollection) rows;
				// Checks the declared row count against the collection size; the loop still runs
				// to the declared count.
				Assertions.assertEquals(rowCount, rowList.getNbElementTotal(), (encodedStrings[4]));
				for (int i = 0; i < rowCount; i++) {
					WDWSEntiteXSD rngStruct = (WDWSEntiteXSD) rowList.getElementByIndice(i);
					if (rngStruct != null) {
						WDWSEntiteXSD cellList = rngStruct.getChild("");
						if (cellList != null && ((cellList instanceof IWDCollection))) {
							IWDCollection colList = (IWDCollection) cellList;
							Assertions.assertEquals(columnCount, colList.getNbElementTotal(), (encodedStrings[2]));
							for (int j = 0; j < columnCount; j++) {
								WDObjet cellObj = colList.getElementByIndice(j);

								if (cellObj == null) {
									cells[i][j] = null;
								} else {
									// Binary cells are Base64-decoded with encodedStrings[0] and
									// wrapped as bytes in a WDBuffer; other cells keep the
									// element's value.
									if (columnTypes[j] == COL_TYPE_BINARY) {
										cells[i][j] = new WDBuffer(StringUtils.toByteArray(Base64Codec.decode(cellObj.getString(), encodedStrings[0])));
									} else
										cells[i][j] = cellObj.getValeur();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * With true, returns the column text unchanged; with false, returns the first field of each
	 * line joined by encodedStrings[5], so "a\tx\tx" and "b\tx\tx" give a, separator, b. A null
	 * column text gives "".
	 */
	@Override
	public final String getSqlText(boolean avecParametres) {
		StringBuilder ret = new StringBuilder();
		int count = 0, ep = 0;
		String s = rawData;
		if (s == null)
			s = "";
		if (avecParametres) {
			ret.append(s);
		} else {
			String[] lignes = StringUtils.splitLines(s);
			for (String surl : lignes) {
				if (count > 0)
					ret.append(encodedStrings[5]);
				ep = surl.indexOf("\t");
				if (ep >= 0)
					surl = surl.substring(0, ep);
				ret.append(surl);
				count++;
			}
		}
		return ret.toString();
	}

	public ResultCursor(String name, WSDatabaseConnection owner, String queryName) {
		this.sourceName = name;
		this.owner = owner;
		this.queryText = queryName;
	}

	/**
	 * The row is published in user numbering through Base64Codec.toUserIndex, and as 0 while no
	 * row is selected.
	 */
	private final void updateSqlGlobals() {
		WDAPISQL.EnDehors.setValeur(outOfRange); 				// outOfRange (boolean)
		WDAPISQL.EnCours.setValeur(currentRow >= 0 ? Base64Codec.toUserIndex(currentRow) : 0); 					// currentRow (int)
		WDAPISQL.EnDehors.setValeur(outOfRange); 				// outOfRange (boolean)
		WDAPISQL.NbCol.setValeur(columnCount); 				// columnCount (int)
		WDAPISQL.NbLig.setValeur(rowCount); 				// rowCount (int)
		WDAPISQL.Requete.setValeur(getParameterCount()); 	// getParameterCount()
	}

	@Override
	public Session getSession() {
		return owner;
	}

	@Override
	public final int getParameterCount() {
		return flags;
	}

	/**
	 * Advances one row unless already on the last; unlike isPrepared it leaves outOfRange and the
	 * globals untouched. With rowCount 3, row 1 moves to 2 and returns true, and row 2 returns
	 * false.
	 */
	@Override
	public boolean isDirty() {
		if (rowCount > 0 && currentRow < rowCount - 1) {
			currentRow++;
			return true;
		}
		return false;
	}

	@Override
	public final String getSql() {
		return queryText;
	}

	/**
	 * Moves to the last row. It always returns true and reports the outcome through outOfRange;
	 * the globals are published before the bound objects are refreshed.
	 */
	@Override
	public boolean isOpen() {
		if (rowCount > 0) {
			currentRow = rowCount - 1;
			outOfRange = false;
		} else
			outOfRange = true;
		updateSqlGlobals();
		reset();
		return true;
	}

	/**
	 * Moves to a zero-based row; an index outside 0 to rowCount-1 keeps the current row and sets
	 * outOfRange.
	 */
	@Override
	public boolean isBound(int idx) {
		if (idx >= 0 && idx <= rowCount - 1) {
			currentRow = idx;
			outOfRange = false;
		} else
			outOfRange = true;
		updateSqlGlobals();
		reset();
		return true;
	}

	/**
	 * Column type codes stored in columnTypes.
	 */
	private final static int COL_TYPE_TEXT = 1;
	private final static int COL_TYPE_EMPTY = 2;
	private final static int COL_TYPE_BINARY = 3;

	/**
	 * Moves back one row; on row 0, or with no row selected, the position stays and outOfRange is
	 * set.
	 */
	@Override
	public boolean isReadOnly() {
		if (currentRow > 0) {
			currentRow--;
			outOfRange = false;
		} else
			outOfRange = true;
		updateSqlGlobals();
		reset();
		return true;
	}

	/**
	 * Writes the first min(columnCount, field count) tab-separated fields into row idx, creating a
	 * WDChaineU for each null cell; extra fields are dropped. An index outside the rows raises an
	 * error naming the index, the source and the row count.
	 */
	@Override
	public void setStringParameter(int idx, String valeur) {
		if (idx >= 0 && idx < rowCount) {
			String s = valeur;
			String[] colvals = StringUtils.splitTabs(s);
			int n = Math.min(columnCount, colvals.length);
			for (int i = 0; i < n; i++) {
				if (cells[idx][i] == null)
					cells[idx][i] = new WDChaineU();
				cells[idx][i].setValeur(colvals[i]);
			}
		} else {
			WDErreurManager.raiseError(MessageFormatter.format((encodedStrings[6]),
					String.valueOf(idx),
					sourceName,
					"",
					String.valueOf(rowCount)));
		}
	}

	/**
	 * Publishes the globals, then refills WDAPISQL.TitreCol from position 1 with the first field
	 * of each column line, and finally commits the owner.
	 */
	@Override
	public void execute() {
		updateSqlGlobals();
		int col = 1;
		WDAPISQL.TitreCol.clear();
		String s = rawData;
		if (s != null) {
			String[] lignes3 = StringUtils.splitLines(s);
			for (String srnom : lignes3) {
				int ep = srnom.indexOf("\t");
				WDObjet nomV = WDAPISQL.TitreCol.get(col++);
				if (ep >= 0)
					srnom = srnom.substring(0, ep);
				nomV.setValeur(srnom);
			}
		}
		owner.commit();
	}

	/**
	 * Returns null when the column or the current row is outside the grid, as well as for a null
	 * cell.
	 */
	@Override
	public WDObjet getParameter(int index) {
		if (index >= 0 && index < columnCount && currentRow >= 0 && currentRow < rowCount) {
			return cells[currentRow][index];
		}
		return null;
	}

	/**
	 * Drops every reference; counts and position keep their values.
	 */
	@Override
	public void close() {
		sourceName = null;
		owner = null;
		queryText = null;
		rawData = null;
		columnTypes = null;
		cells = null;
		boundObjects = null;
	}

	/**
	 * Copies the current row into the bound objects, column by position; does nothing while no row
	 * is selected.
	 */
	@Override
	public void reset() {
		if (currentRow >= 0 && currentRow < rowCount) {
			if (boundObjects != null) {
				for (int i = 0, l = boundObjects.length; i < l; i++) {
					WDObjet obj = boundObjects[i].get();
					if (obj != null)
						obj.setValeur(getParameter(i));
				}
			}
		}
	}

	/**
	 * Moves to the next row; from -1 it reaches row 0. On the last row, or with no rows, the
	 * position stays and outOfRange is set.
	 */
	@Override
	public boolean isPrepared() {
		if (currentRow < rowCount - 1) {
			currentRow++;
			outOfRange = false;
		} else
			outOfRange = true;
		updateSqlGlobals();
		reset();
		return true;
	}

	/**
	 * Moves to the first row, or only sets outOfRange when there are no rows.
	 */
	@Override
	public boolean isValid() {
		if (rowCount > 0) {
			currentRow = 0;
			outOfRange = false;
		} else
			outOfRange = true;
		updateSqlGlobals();
		reset();
		return true;
	}

	@Override
	public String getName() {
		return sourceName;
	}

}
