/*
 * Adapts the dialect interface to a generic JDBC connection. Schema, column, index, range, quoting
 * and value-conversion work is handed to SqlSchemaBuilder. The next autoincrement value and the
 * autoincrement flag are found by running queries on the inherited connection. A failed query is
 * stored in the inherited errorCode and errorMessage fields rather than thrown, and getErrorCode
 * returns that raw driver code. toErrorCode instead classifies a failure by the exception's
 * message text. SQL keywords and name parts come from a FRAGMENTS table decoded at class
 * initialization.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.sqlite.SqlSchemaBuilder;

import java.sql.SQLException;
import java.sql.Statement;

public class JdbcDialect extends BaseDialect implements DatabaseDialect {

	@Override
	public String[] buildCreateScript(DbTable table) {
		return SqlSchemaBuilder.buildCreateScript(table);
	}

	// return the next value for the autoincrement field
	@Override
	public long getNextValue(DbTable table, ColumnDef col) {
		Statement stmt = null;
		try {
            StringBuffer sql = new StringBuffer();
            // The query is FRAGMENTS[4], the formatted column name, FRAGMENTS[5] and the formatted
            // table name, in that order.
            sql.append( FRAGMENTS[4] );
            sql.append( col.formatName(true,this) );
            sql.append( FRAGMENTS[5] );
            sql.append( table.formatName(true,this) );
            stmt = connection.createStatement();
            stmt.executeQuery( sql.toString() );
            long next = 0;
            // The result set returned by executeQuery is not kept; the statement's current result
            // set is read instead, and only column 1 of the first row is used. No row gives 0 and
            // a failure gives -1, so callers must tell these apart from real values.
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
                    // A return inside finally replaces any value already being returned. If close
                    // fails, the method gives -1 even after a successful query, and the close
                    // error overwrites errorCode and errorMessage.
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
	public boolean buildTableName( String prefix, String operator, String tableName, String column2, String strValue2 ) {
		// With an empty prefix, the name is built from column2: it falls back to the application's
		// database name plus FRAGMENTS[8], gets FRAGMENTS[8] if it has no '.', and is then
		// prefixed with FRAGMENTS[7]. A non-empty prefix only gains FRAGMENTS[7] if, lowercased,
		// it does not already start with FRAGMENTS[6]. prefix must not be null, and column2 must
		// not be null when prefix is empty.
		String table = prefix;
		if ( table.equals("") ) {
			if( column2.equals("") ) {
				String dbName = AppContext.getInstance().getDatabaseName();
				if ( column2.equals("") )
					column2 = dbName + FRAGMENTS[8];
			}
			if( column2.indexOf( '.' ) == -1 )
				column2 += FRAGMENTS[8];
			table = FRAGMENTS[7] + column2;
		} else {
			// Prefix the name if not already done
			if( ! table.toLowerCase().startsWith( FRAGMENTS[6] ) )
				table = FRAGMENTS[7] + table;
		}
		return super.buildTableName( table, operator, tableName, column2, strValue2 );
	}
	
    @Override
    public java.lang.String buildSql( java.lang.String tableName, java.lang.String columnName, java.lang.String jdbcType, java.lang.String andClause, int len ) {
    	return SqlSchemaBuilder.buildIndexClause( tableName, columnName, jdbcType, andClause, len);
    }
    
    @Override
    public boolean isAutoIncrement(DbTable table, ColumnDef col) {
        boolean ok = false;
        Statement stmt = null;
        try {
            StringBuffer sql = new StringBuffer("");
            sql.append( FRAGMENTS[10] );
            sql.append( col.formatName(true,this) );
            sql.append( FRAGMENTS[11] );
            sql.append( table.formatName(true,this) );
            sql.append( FRAGMENTS[9] );
            stmt = connection.createStatement();
            stmt.executeQuery( sql.toString() );
            // The metadata of the current result set is read without advancing to a row. On a
            // failure ok stays false, so false can also mean the query failed; errorCode then
            // tells the two cases apart.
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
		
	// return the raw error code
	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getName() {
		return FRAGMENTS[1];
	}
	
	@Override
	public String quoteName( String name ) {
		return SqlSchemaBuilder.prefixIdentifier( name );
	}
	
	@Override
	public String buildColumnDefinition( fr.pcsoft.wdjava.database.hf.DbTable table, ColumnDef col ) {
		return SqlSchemaBuilder.buildColumnDefinition( table, col );
	}
	
	/**
	 * Converts a value read from a result set.
	 * @param value object obtained from result set
	 * @param sqlType type of the value
	 * @return the converted object
	 */
	@Override
	public Object convertValue(Object value, int sqlType) {	    
		return SqlSchemaBuilder.convertValue(value, sqlType);
	}
	
	@Override
	protected int toErrorCode(SQLException ex) {
		// The exception must carry a message. The match ignores case because the message is
		// lowercased: a message starting with FRAGMENTS[2] maps to 70018, one containing
		// FRAGMENTS[3] maps to 1, and anything else maps to 99. The start test is checked first.
		String msg = ex.getMessage().toLowerCase();
		if ( msg.startsWith(FRAGMENTS[2]))
			return 70018;
		else if (msg.indexOf(FRAGMENTS[3]) >= 0)
			return 1;
		else
			return 99;		
	}

	@Override
	public String describeCode(int code ) {
		switch (code)
		{
			// Codes 42 and 44 share one description; every other code gets the inherited
			// description.
			case 42:
			case 44:
				return FRAGMENTS[0];
			default: //otherwise default description is returned
				return super.describeCode(code);
		}			
	}
	
	@Override
	public java.lang.String buildRangeClause( java.lang.String colName, java.lang.String prefix, java.lang.String operator, java.lang.String desc, long lStart, long lCount, java.lang.String table, boolean asc ) {
		return SqlSchemaBuilder.buildSizedClause( colName, prefix, operator, desc, lStart, lCount, table, asc );
	}

	@Override
	public boolean supportsTransactions() {
		// Transactions and batches are reported as unsupported, while check constraints are
		// reported as supported.
		return false;
	}
	
	@Override
	public boolean supportsBatch() {
		return false;
	}

	@Override
	public boolean supportsCheck() {
		return true;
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
		decode(toChars(""))
	};
    private static String decode(char[]b){
        int l=b.length;
        int i=0;
        while (l>i){
            // Uses the same position-modulo-5 XOR scheme as the other dialects, with its own five
            // constants and the 0x1f one-off value in toChars.
            b[i]^=(char)((i%5==0)?108:(i%5==1)?15:(i%5==2)?66:(i%5==3)?1:31);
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
