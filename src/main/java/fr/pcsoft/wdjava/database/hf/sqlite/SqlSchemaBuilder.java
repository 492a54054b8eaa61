/*
 * Builds SQLite table-definition text from DbTable and ColumnDef descriptions, taking its fixed
 * SQL pieces from sqlFragments. buildCreateScript produces one create statement listing each
 * non-virtual column through buildColumnDefinition, followed by one statement per indexed column
 * from IndexSqlBuilder. buildColumnDefinition maps a column type code onto one of five type
 * fragments and appends either a default-value or a nullability clause. convertValue parses stored
 * text into date, duration or text values by type code, and the remaining helpers concatenate
 * fragments with caller-supplied names.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.IndexSqlBuilder;

import java.util.LinkedList;
import java.util.List;

public class SqlSchemaBuilder implements DatabaseDialect {

	public SqlSchemaBuilder() {

	}

	/**
	 * Codes 11, 14 and 34 are parsed from valeur.toString(), so valeur must be non-null for them;
	 * any other code returns the value unchanged.
	 */
	public final static Object convertValue(Object valeur, int typeInitial) {
		switch (typeInitial) {
			case 11 :
				return Base64Codec.parseDate(valeur.toString());
			case 14 :
				return Base64Codec.parseDuration(valeur.toString());
			case 34 :
				return Base64Codec.parseText(valeur.toString());
			default :
				return valeur;
		}
	}

	/**
	 * XORs each char in place with one of five constants chosen by its position modulo 5, then
	 * returns the interned string.
	 */
	private static String decodeChars(char[] s) {
		int i = 0;
		for (int l = s.length; l > i; i++)
			switch (i % 5) {
				case 0 :
					s[i] ^= 6;
					break;
				case 2:
					s[i] ^= 2;
					break;
				case 3:
					s[i] ^= 0x79;
					break;
				case 1:
					s[i] ^= 0x12;
					break;
				default :
					s[i] ^= 0x6b;
			}
		return (new String(s)).intern();
	}

	private static char[] prepareChars(String s) {
		char[] c = s.toCharArray();
		if (c.length < 2)
			c[0] ^= 0x6b;
		return c;
	}

	private static final String[] sqlFragments = {
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars("")),
			decodeChars(prepareChars(""))
	};

	/**
	 * Returns the create statement first, followed by the index statements in column order.
	 */
	public final static String[] buildCreateScript(DbTable table) {
		List<String> statements = new LinkedList<String>();

		StringBuffer sb = new StringBuffer(sqlFragments[11]);
		sb.append(table.formatName(true, null));
		sb.append("");
		// Virtual columns are left out of the column list but still get their index statement when
		// indexed.
		for (ColumnDef ch : table.getColumns().values()) {
			if (!ch.isVirtual()) {
				sb.append(buildColumnDefinition(table, ch));
				sb.append(sqlFragments[0]);
			}
			if (ch.isIndexed()) {
				String st = IndexSqlBuilder.buildCreateIndex(table, ch);
				if (st != null && !st.equals(""))
					statements.add(st);
			}
		}


		// After trimming, a comma in the last position is removed once, since sqlFragments[0]
		// follows every column.
		String rq = sb.toString().trim();
		if (rq.lastIndexOf(',') == rq.length() - 1) {
			rq = rq.substring(0, rq.length() - 1);
		}
		rq += "";

		// Placed first so that every index statement comes after the table it refers to.
		statements.add(0, rq);

		return (String[]) statements.toArray(new String[statements.size()]);
	}

	/**
	 * Concatenates, in order: fragment 3, headWord, fragment 2, colName, both separators, fragment
	 * 1, typeCode, fragment 0 and minValue.
	 */
	public final static String buildSizedClause(String headWord, String colName, String separator1, String separator2, long typeCode, long minValue,
			String maxValue, boolean strictSize) {
		return new StringBuffer("").append(sqlFragments[3]).append(headWord).append(sqlFragments[2]).append(colName)
				.append(separator1).append(separator2)
				.append(sqlFragments[1]).append(typeCode).append(sqlFragments[0])
				.append(minValue).toString();
	}

	public final static String buildIndexClause(String indPName, String pfx, String colNames, String typeCol, int flags) {
		StringBuffer sb = new StringBuffer("");
		sb.append(sqlFragments[3]);
		sb.append(indPName);
		sb.append(sqlFragments[2]);
		sb.append(pfx);
		sb.append(colNames);
		sb.append(typeCol);
		// A negative flags value, such as -1, leaves out fragment 1 and the number.
		if (flags > -1) {
			sb.append(sqlFragments[1]);
			sb.append(flags);
		}
		return sb.toString();
	}

	/**
	 * Writes the formatted name, a space and the type fragment; a type code not listed in the
	 * switch adds no type.
	 */
	public final static String buildColumnDefinition(DbTable table, ColumnDef ch) {
		StringBuffer ret = new StringBuffer("");
		ret.append(ch.formatName(true, null));
		ret.append(" ");
		// SQL type chosen from the column's type code
		switch (ch.getType()) {
			case 2 :
			case 11 :
			case 12 :
			case 14 :
			case 17 :
			case 29 :
			case 34 :
			case 35 :
			case 39 :
			case 40 : {
				ret.append(sqlFragments[7]);
				break;
			}
			case 3 :
			case 4 :
			case 5 :
			case 9 :
			case 25 :
			case 26 :
			case 27 :
			case 36 :
			case 37 : {
				ret.append(sqlFragments[10]);
				break;
			}
			case 6 :
			case 7 :
			case 41 :
				ret.append(sqlFragments[4]);
				break;
			case 24 :
			case 38 : {
				ret.append(sqlFragments[9]);
				break;
			}
			case 28 :
			case 30 : {
				ret.append(sqlFragments[8]);
				break;
			}
		}
		// A default is written only when one exists and isDefaultNull is false, formatted through
		// the table's SQL context; only otherwise can the nullable clause appear.
		if (ch.getDefaultValue() != null && !ch.isDefaultNull()) {
			ret.append(sqlFragments[6]);
			ret.append(table.getContexteSql().formatValue(ch, ch.getDefaultValue(), 0));
		} else if (ch.isNullable()) {
			ret.append(sqlFragments[5]);
		}
		return ret.toString();
	}

	// SQLite takes a column's type under any name
	public final static String convertType(String typeCol) {
		return typeCol;
	}

	/**
	 * Prepends sqlFragments[12] to the name.
	 */
	public final static String prefixIdentifier(String name) {
		return sqlFragments[12] + name;
	}

}
