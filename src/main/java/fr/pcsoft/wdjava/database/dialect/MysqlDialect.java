/*
 * Generates a table creation script, column definitions, and range and index queries from a
 * DbTable's column metadata. It also queries the inherited connection for autoincrement
 * information. buildCreateScript calls buildColumnDefinition for each non-virtual column and
 * collects key and index clauses in a second buffer, which is appended after the column list. Both
 * methods apply the same 256 threshold to column types 2 and 39. A driver failure is stored in
 * errorCode and errorMessage, and getErrorCode later maps the stored code to application codes 1,
 * 3, 70018 or 99. All SQL text comes from a FRAGMENTS table decoded at class load.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.DbTable;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

public class MysqlDialect extends BaseDialect implements DatabaseDialect {

	@Override
	public String[] buildCreateScript(DbTable table) {
		// Column definitions go into sb and key clauses into keysSql, so every column precedes
		// every key in the script. Both follow the iteration order of the table's column map.
		StringBuffer sb = new StringBuffer(FRAGMENTS[5]);
		sb.append(table.formatName(true, this));
		sb.append("");
		StringBuffer keysSql = new StringBuffer();
		boolean hasPrimaryKey = false;

		for ( ColumnDef col : table.getColumns().values() ) {
			if (!col.isVirtual()) {
				sb.append(buildColumnDefinition(table, col));
				sb.append(FRAGMENTS[4]);
			}
			// The first primary-key column gets FRAGMENTS[3] and later ones get FRAGMENTS[6]. For
			// example, primary keys id then code give FRAGMENTS[3] for id and FRAGMENTS[6] for
			// code.
			if (col.isPrimaryKey()) {
				if (hasPrimaryKey)
					keysSql.append(FRAGMENTS[6]);
				else {
					keysSql.append(FRAGMENTS[3]);
					hasPrimaryKey = true;
				}
			} else if (!col.isAutoIncrement()) { 
				// A non-key, non-autoincrement column gets its keyword from getKind: 1 gives
				// FRAGMENTS[6], 2 gives FRAGMENTS[8], and any other kind adds nothing.
				if (col.getKind() == 1)
					keysSql.append(FRAGMENTS[6]);
				else if (col.getKind() == 2)
					keysSql.append(FRAGMENTS[8]);
			} else {
				// A non-key autoincrement column is promoted to primary key only if none has been
				// emitted yet and the table has no composite key. Because hasPrimaryKey depends on
				// column order, a real primary-key column that comes after a promoted one gets
				// FRAGMENTS[6].
				if (hasPrimaryKey || table.hasCompositeKey())
					keysSql.append(FRAGMENTS[6]);
				else {
					keysSql.append(FRAGMENTS[3]);
					hasPrimaryKey = true;
				}
			}
			if (col.isVirtual()) {
				// A virtual column has no definition of its own. Its clause is its name followed
				// by the keys of its constraint-column map, separated by FRAGMENTS[4].
				keysSql.append(col.formatName(true, this));
				keysSql.append("");
				int nCol = 0;
				for (Iterator iter = col.getConstraintColumns().keySet().iterator(); iter.hasNext();) {
					if (nCol > 0)
						keysSql.append(FRAGMENTS[4]);
					keysSql.append((String) iter.next());
					nCol++;
				}
				keysSql.append("");
			} else if (col.isIndexed() || col.isPrimaryKey()) {
				keysSql.append("");
				keysSql.append(col.formatName(true, this));
				int type = col.getType();
				// This matches buildColumnDefinition: a type 2 or 39 column larger than 256 also
				// has its size written in the index clause, followed by FRAGMENTS[7]. Size 300
				// appends 300, while size 256 takes the plain branch.
				if ((type == 2 || type == 39) && col.getSize() > 256 ) {
					keysSql.append("");
					keysSql.append(col.getSize());
					keysSql.append(FRAGMENTS[7]);
				} else {
					keysSql.append("");
				}
					
			}
		}
		String str = sb.toString().trim();
		// Trimming first means trailing whitespace cannot hide a final ','. Only a single ','
		// character at the very end is removed.
		if (str.lastIndexOf(',') == str.length() - 1)
			str = str.substring(0, str.length() - 1);
		str += keysSql.toString().trim();
		// The whole script is returned as a single array element.
		return new String[] { str + "" };
	}
	
    @Override
    public boolean isAutoIncrement(DbTable table, ColumnDef col) {
        boolean ok = false;
        Statement stmt = null;
        try {
            // the metadata of the first result column tells whether it is auto-incremented
            StringBuffer sql = new StringBuffer( FRAGMENTS[11] );
            sql.append( col.formatName(true,this) );
            sql.append( FRAGMENTS[2] );
            sql.append( table.formatName(true,this) );
            sql.append( FRAGMENTS[12] );
            stmt = connection.createStatement();
            stmt.executeQuery( sql.toString() );
            // On a failure ok stays false, so false can also mean the query failed; errorCode then
            // holds the driver code.
            ok = stmt.getResultSet().getMetaData().isAutoIncrement( 1 );
        } catch ( SQLException ex ) {
        	errorCode = ex.getErrorCode();
        	errorMessage = ex.getLocalizedMessage();
        } finally {
            if ( stmt != null ) {
                try {
                    stmt.close();
                } catch ( SQLException ex ) {
                	errorCode = ex.getErrorCode();
                	errorMessage = ex.getLocalizedMessage();
                }
            }
        }
        return ok;
    }
    
    @Override
    public String buildColumnDefinition(DbTable table, ColumnDef col) {
        StringBuffer sb = new StringBuffer("");
        // whether a default value clause may follow the type
        boolean sz = true;
        int size;
        sb.append(col.formatName(true,this));
        sb.append(' ');
        int type = col.getType();
        // Each type code maps to one type fragment. A code not listed leaves only the name and a
        // space before any default or not-null clause.
        switch (type) {
        case 9:
            sb.append(FRAGMENTS[18]);
            break;
        case 14:
            sb.append(FRAGMENTS[17]);
            break;
        case 17:
        case 41:
            sb.append(FRAGMENTS[32]);
            break;
        case 11:
            sb.append(FRAGMENTS[30]);
            break;
        case 12:
            sb.append(FRAGMENTS[35]);
            break;
        case 2:
        case 39:
            size = col.getSize();
            // Size 100 gives FRAGMENTS[36] followed by 100. Size 300 switches to FRAGMENTS[21] and
            // drops any default value.
            if (size <= 256) {
                sb.append(FRAGMENTS[36]);
                sb.append(size);
                sb.append("");
            } else {
                sb.append(FRAGMENTS[21]);
                sz = false;
            }
            break;
        case 3:
            sb.append(FRAGMENTS[29]);
            break;
        case 4:
        case 37:
            sb.append(FRAGMENTS[37]);
            break;
        case 5:
        case 35:
            sb.append(FRAGMENTS[22]);
            break;
        case 6:
            sb.append(FRAGMENTS[31]);
            break;
        case 7:
            sb.append(FRAGMENTS[34]);
            break;
        case 24:
            // Types 24 and 38 also suppress the default clause, like oversized types 2 and 39.
            sb.append(FRAGMENTS[16]);
            sz = false;
            break;
        case 38:
            sb.append(FRAGMENTS[26]);
            sz = false;
            break;
        case 25:
            sb.append(FRAGMENTS[24]);
            break;
        case 26:
            sb.append(FRAGMENTS[28]);
            break;
        case 27:
            sb.append(FRAGMENTS[19]);
            break;
        case 28:
            // Unlike types 2 and 39, type 28 always uses the sized form, whatever its size.
            sb.append(FRAGMENTS[36]);
            sb.append(col.getSize());
            sb.append("");
            break;
        case 29:
        case 40:
            sb.append(FRAGMENTS[23]);
            break;
        case 30:
            sb.append(FRAGMENTS[15]);
            break;
        case 34:
            sb.append(FRAGMENTS[20]);
            break;
        case 36:
            sb.append(FRAGMENTS[33]);
            break;
        default:
            break;
        }
        // The default is rendered by the inherited formatValue with 0 as its last argument. A null
        // default, or a type that clears sz, emits no default clause.
        if (col.getDefaultValue() != null && sz) {
            sb.append(FRAGMENTS[27]);
            sb.append(formatValue(col,col.getDefaultValue(), 0));
        }
        // The not-null fragment always comes last, after any default clause.
        if (!col.isNullable())
            sb.append(FRAGMENTS[25]);
        return sb.toString();
    }

	@Override
	public String buildRangeClause(String tableName, String col, String strOperator, String strValue, long lStart, long lCount, String order, boolean ascending) {
		StringBuffer s = new StringBuffer("");
		// The text is laid out as FRAGMENTS[1], table, FRAGMENTS[2], column, operator, value,
		// FRAGMENTS[0], start, FRAGMENTS[4], count. For example, start 20 and count 10 end the
		// text with FRAGMENTS[0]20FRAGMENTS[4]10.
		s.append(FRAGMENTS[1]);
		s.append(tableName);
		s.append(FRAGMENTS[2]);
		s.append(col);
		s.append(strOperator);
		s.append(strValue);
		s.append(FRAGMENTS[0]);
		s.append(lStart);
		s.append(FRAGMENTS[4]);
		s.append(lCount);
		return s.toString();
	}

	// return the next value for the autoincrement field
	@Override
	public long getNextValue(DbTable table, ColumnDef col) {
		Statement stmt = null;
		try {
        	StringBuffer sql = new StringBuffer();
        	sql.append( FRAGMENTS[13] );
        	sql.append( col.formatName(true,this) );
        	sql.append( FRAGMENTS[14] );
        	sql.append( table.formatName(true,this) );
            stmt = connection.createStatement();
            stmt.executeQuery( sql.toString() );
            long next = 0;
            // Follows the same pattern as JdbcDialect.getNextValue: no row gives 0, a failure
            // gives -1, and a failed close in finally also forces -1.
            if ( stmt.getResultSet().next() )
                next =  stmt.getResultSet().getLong( 1 );
            return next;
        } catch ( SQLException ex ) {
        	errorCode = ex.getErrorCode();
        	errorMessage = ex.getLocalizedMessage();
        	return -1;
        } finally {
            if ( stmt != null ) {
                try {
                    stmt.close();
                } catch ( SQLException ex ) {
                	errorCode = ex.getErrorCode();
                	errorMessage = ex.getLocalizedMessage();
                	return -1;
                }
            }
        }
	}
	
	@Override
	public boolean supportsPrefix( java.lang.String prefix, int size ) {
		// Only a positive size is appended to the prefix, so size 0 passes the prefix unchanged.
		// buildSql, by contrast, appends size 0, because its test is nSize > -1.
		return super.supportsPrefix( size > 0 ? prefix + FRAGMENTS[0] + size : prefix, size );
	}
	
	@Override
    public java.lang.String buildSql( java.lang.String tableName, java.lang.String columnName, java.lang.String type, java.lang.String andClause, int nSize ) {
		StringBuffer sql = new StringBuffer("");
		sql.append(FRAGMENTS[1]);
		sql.append(tableName);
		sql.append(FRAGMENTS[2]);
		sql.append(columnName);
		sql.append(type);
		sql.append(andClause);
		// -1 means no size: any value from 0 upward is written after FRAGMENTS[0].
		if ( nSize > -1 ) {
			sql.append( FRAGMENTS[0] );
			sql.append( nSize );
		}
		return sql.toString();
	}
        
	@Override
	public String getName() {
		return FRAGMENTS[9];
	}

	@Override
	public String quoteName(String name) {
		// Only FRAGMENTS[38] is prepended; nothing is added after the name.
		return FRAGMENTS[38] + name;
	}

	public String getSeparator() {
		return FRAGMENTS[10];
	}
	
	@Override
	public boolean supportsCheck() {
		return true;
	}

	// maps the driver's error code to the application's error code
	@Override
	public int getErrorCode() {
		// Translates the driver code stored by the last failure: 1062 gives 1, 1146 gives 70018,
		// 1054 gives 3, and any other code gives 99. Codes 1, 70018 and 99 match the ones
		// JdbcDialect.toErrorCode derives from message text.
		switch (errorCode) {
		case 1062:
			return 1;
		case 1146:
			return 70018;
		case 1054:
			return 3;
		default:
			return 99;
		}
	}
	
    static private final String[] FRAGMENTS={
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
    	decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};
    private static String decode(char[]b){
        int l=b.length;
        int i=0;
        while (l>i){
            // Uses the position-modulo-5 XOR scheme with this class's own five constants; the
            // result is interned.
            b[i]^=(char)((i%5==0)?73:(i%5==1)?56:(i%5==2)?119:(i%5==3)?106:31);
            i++;
        }
        return new String(b).intern();
    }

    private static char[]toChars(String s){
        char[]b=s.toCharArray();
        if (b.length<2){
            b[0]^=0x1f;
        }
        return b;
    }

}
