/*
 * Supplies a dialect whose schema, sequence, range, quoting and error-code operations yield null,
 * 0 or false. Only buildSql, getName, getSeparator and joinColumnNames produce text, built from
 * the static FRAGMENTS table or from the table's column names. FRAGMENTS is filled once, when the
 * class initializes, and is shared by every instance.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.DbTable;

import java.util.Iterator;

public class FallbackDialect extends BaseDialect implements DatabaseDialect {

	@Override
	public String[] buildCreateScript(DbTable table) {
		return null;
	}

	// return the next value for the autoincrement field
	@Override
	public long getNextValue(DbTable table, ColumnDef col) {
		return 0;
	}

	@Override
	public String buildColumnDefinition(DbTable table, ColumnDef col) {
		return null;
		
	}

	@Override
	public String buildSql(String jdbcType, String columnName, String checkConstraint, String constraintColumns, int nSize) {
		// The arguments are placed in the order jdbcType, columnName, checkConstraint,
		// constraintColumns, nSize, between fragments 2, 3, 1 and 0. A null string argument is
		// concatenated as the text "null".
		return ""+FRAGMENTS[2]+jdbcType+FRAGMENTS[3]+columnName+checkConstraint+constraintColumns+FRAGMENTS[1]+nSize+FRAGMENTS[0];
	}
	
	@Override
	public String buildRangeClause(String tableName, String col, String strOperator, String strValue, long lStart, long lCount, String order, boolean ascending) {
		return null;
	}
	
	@Override
	public boolean isAutoIncrement(DbTable columns, ColumnDef col) {
		return false;
	}

	@Override
	public String quoteName(String name) {
		return null;
	}

	@Override
	public String getName() {
		return FRAGMENTS[5];
	}

	@Override
	public int getErrorCode() {
		return 0;
	}

	public String getSeparator() {
		return FRAGMENTS[4];
	}
	
	@Override
    public String joinColumnNames( fr.pcsoft.wdjava.database.hf.DbTable table ) {
        // The result always starts with one space, followed by each key of the table's column map
        // in that map's iteration order. The separators appended here are empty strings, so
        // columns a and b give " ab".
        StringBuffer names = new StringBuffer( " " );
        boolean first = true;
        for ( Iterator it = table.getColumns().keySet().iterator(); it.hasNext(); ) {
        	if ( ! first )
        		names.append( "" );
            names.append( "" );
            names.append( (String) it.next() );
            names.append( "" );
            first = false;
        }
        return names.toString();
    }

    @Override
    public boolean supportsCheck() {
		return false;
	}
    

    static private final String[] FRAGMENTS={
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
            // Each character is XORed in place with one of five constants, chosen by its position
            // modulo 5, so the key repeats every five characters. Interning lets equal decoded
            // strings share one instance.
            b[i]^=(char)((i%5==0)?101:(i%5==1)?66:(i%5==2)?22:(i%5==3)?95:99);
            i++;
        }
        return new String(b).intern();
    }

    private static char[]toChars(String s){
        char[]b=s.toCharArray();
        // A source shorter than two characters gets its first character XORed with 0x63 before
        // decode runs over it.
        if (b.length<2){
            b[0]^=0x63;
        }
        return b;
    }

}
