/*
 * Generates SQL text for one database dialect reached over JDBC, and tunes the connection it
 * opens. The generated text includes table creation scripts, column definitions chosen by numeric
 * type code, qualified column references and next-value queries. Every keyword and template comes
 * from the static sqlFragments table, and each method picks its pieces by fixed index, so the slot
 * order set in the static initializer is shared by the whole class. After a successful open, the
 * connection is moved to read-uncommitted isolation when the driver supports it. Failures in
 * getNextValue are stored in the inherited errorCode and errorMessage fields instead of being
 * thrown.
 */
package fr.pcsoft.wdjava.database.dialect;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequestParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequestParserImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Also declares DatabaseDialect directly, on top of what BaseDialect supplies, and overrides part
 * of that contract with fixed answers: no schemas, no transactions, no auto-increment, precision 0
 * and a null default value.
 */
public class JdbcDialect2 extends BaseDialect implements DatabaseDialect {
    /**
     * Holds 42 SQL pieces addressed by position; for example, 40 opens a create script and 41
     * separates column definitions. Reordering the initializer would silently change what each
     * method emits.
     */
    private final static String[] sqlFragments;

   
    /**
     * Format pattern used by quoteName; it takes the unquoted name as its first argument and the
     * name as given as its second.
     */
    private final static String quoteTemplate;


    static {
        // Running slot index; each assignment below fills the next slot in order, from 0 up to 41,
        // after quoteTemplate is set.
        int _li = 0;
        sqlFragments = new String[42];
        quoteTemplate = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
        sqlFragments[_li++] = toScrambledChars(unscramble(""));
    }

    /**
     * Returns the characters of pStr; when there is exactly one character, that character is first
     * XORed with 0x7d, and longer input comes back unchanged.
     */
    private static char[] unscramble(String pStr) {
        char[] _chars = pStr.toCharArray();
        if (_chars.length < 2) {
            _chars[0] = (char) (_chars[0] ^ 0x7d);
        }
        return _chars;
    }

    /**
     * XORs each character in place with a key picked by its position modulo 5 (15, 16, 17, 14,
     * then 125), so position 7 uses 17. The result is interned, so equal pieces share one String
     * instance.
     */
    private static String toScrambledChars(char[] pChars) {
        char _c;
        int _ls = pChars.length;
        for (int _i = 0; _i < _ls; _i++) {
            _c = pChars[_i];
            switch (_i % 5) {
                case 0:
                    _c = (char) (_c ^ 15);
                    break;
                case 1:
                    _c = (char) (_c ^ 16);
                    break;
                case 2:
                    _c = (char) (_c ^ 17);
                    break;
                case 3:
                    _c = (char) (_c ^ 14);
                    break;
                default:
                    _c = (char) (_c ^ 125);
                    break;
            }
            pChars[_i] = _c;
        }
        return new String(pChars).intern();
    }

    @Override
    public String[] buildCreateScript(DbTable pTable) {
        ColumnDef _col = null;
        StringBuffer _sbSql = new StringBuffer(sqlFragments[40]);
        String _oldSql = null;
        String _newSql = null;
        ArrayList<String> _alQuery = new ArrayList<>();
        _sbSql.append(pTable.formatName(true, this));
        _sbSql.append("");
        for (Iterator<ColumnDef> _itCol = pTable.getColumns().values().iterator();
                _itCol.hasNext();) {
            _col = _itCol.next();
            // Virtual columns get no definition in the create text, but the extra-statement step
            // below still runs for them.
            if (!_col.isVirtual()) {
                _sbSql.append(buildColumnDefinition(pTable, _col));
                _sbSql.append(sqlFragments[41]);
            }
            _newSql = buildColumnExtraStatement(pTable, _col);
            if (_newSql != null && !_newSql.equals("")) {
                _alQuery.add(_newSql.toString());
            }
        }
        _oldSql = _sbSql.toString();
        // Trimming first keeps trailing whitespace from hiding a final comma from the check below.
        _oldSql = _oldSql.trim();
        // Au cas ou une virgule est en fin de requête
        _oldSql = (_oldSql.lastIndexOf(',') == _oldSql.length() - 1) ? _oldSql.substring(0, _oldSql.length() - 1) : _oldSql;
        // The create statement goes to index 0 so it comes before the per-column statements that
        // were added during the loop.
        _alQuery.add(0, _oldSql + "");
        _alQuery.trimToSize();
        String[] _tabReturn = new String[_alQuery.size()];
        int _indice = 0;
        for (Iterator<String> _itQuery = _alQuery.iterator();
                _itQuery.hasNext();) {
            _tabReturn[_indice] = _itQuery.next();
            _indice++;
        }
        return _tabReturn;
    }

    @Override
    public String buildColumnDefinition(DbTable pTable, ColumnDef pColDef) {
        StringBuffer _sb = new StringBuffer("");
        _sb.append(pColDef.formatName(true, this));
        _sb.append(" ");
        // Column type fragment chosen from the HF type code
        switch(pColDef.getType()) {
            case 6:
                _sb.append(sqlFragments[21]);
                break;
            case 7:
            case 41:
                _sb.append(sqlFragments[36]);
                break;
            case 29:
            case 40:
                _sb.append(sqlFragments[33]);
                break;
            // Sized types (code 28, and codes 2 and 39 below) write the column size straight after
            // their fragment. For example, size 50 appends the digits 50.
            case 28:
                _sb.append(sqlFragments[23]);
                _sb.append(pColDef.getSize());
                _sb.append("");
                break;
            case 3:
            case 9:
                _sb.append(sqlFragments[27]);
                break;
            case 30:
                _sb.append(sqlFragments[35]);
                break;
            case 11:
            case 14:
            case 34:
                _sb.append(sqlFragments[30]);
                break;
            case 36:
                _sb.append(sqlFragments[28]);
                break;
            case 25:
            case 27:
            case 35:
                _sb.append(sqlFragments[31]);
                break;
            case 24:
                _sb.append(sqlFragments[25]);
                break;
            case 2:
            case 39:
                _sb.append(sqlFragments[24]);
                _sb.append(pColDef.getSize());
                _sb.append("");
                break;
            case 4:
                _sb.append(sqlFragments[22]);
                break;
            case 5:
            case 26:
                _sb.append(sqlFragments[38]);
                break;
            case 12:
                _sb.append(sqlFragments[37]);
                break;
            case 17:
                _sb.append(sqlFragments[20]);
                break;
            case 37:
                _sb.append(sqlFragments[32]);
                break;
            case 38:
                _sb.append(sqlFragments[26]);
                break;
            default:
                break;
        }
        // A default is written only when one is set and the column is not flagged as defaulting to
        // null. formatValue is given 0 as its last argument here.
        if (pColDef.getDefaultValue() != null && !pColDef.isDefaultNull()) {
            _sb.append(sqlFragments[29]);
            _sb.append(formatValue(pColDef, pColDef.getDefaultValue(),
                    0));
        }
        // The not-null fragment needs the column to be both non-nullable and non-optional; either
        // flag alone leaves it out.
        if (!pColDef.isNullable() && !pColDef.isOptional()) {
            _sb.append(sqlFragments[34]);
        }
        return _sb.toString();
    }

    @Override
    public String getSqlTypeName(int pSqlType) {
        switch(pSqlType) {
            case 50:
            case 51:
                return sqlFragments[8];
            case 54:
            case 55:
                return sqlFragments[9];
            default:
                return super.getSqlTypeName(pSqlType);
        }
    }

    @Override
    public boolean isAutoIncrement(DbTable pTable, ColumnDef pColDef) {
        return false;
    }

    @Override
    public int getPrecision() {
        return 0;
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

    @Override
    public String buildSql(String pPrefix, String pQualifier, String pName, String pSuffix, int pNoCommun) {
        StringBuffer _sb = new StringBuffer("");
        if (pNoCommun > -1) {
            _sb.append(sqlFragments[1]);
            _sb.append(pNoCommun);
        } else {
            _sb.append(sqlFragments[0]);
        }
        _sb.append(pPrefix).append(sqlFragments[2]).append(pQualifier).append(pName).append(pSuffix);
        return _sb.toString();
    }

    /**
     * Only codes 34, 11 and 14 wrap pIn between a fragment pair, and 11 and 14 take their pairs
     * from different slots. Any other code returns an empty string rather than pIn, so
     * wrapByCode("x", 99) yields "".
     */
    public static String wrapByCode(String pIn, int pTypeCode) {
        StringBuffer _sb = new StringBuffer();
        switch(pTypeCode) {
            case 34:
                _sb.append(sqlFragments[12]).append(pIn).append(sqlFragments[13]);
                break;
            case 11:
                _sb.append(sqlFragments[15]).append(pIn).append(sqlFragments[17]);
                break;
            case 14:
                _sb.append(sqlFragments[16]).append(pIn).append(sqlFragments[14]);
                break;
            default:
                break;
        }
        return _sb.toString();
    }

    @Override
    public boolean openConnection(String pJdbcConnectString, String pDBNAME, String pUSER, String pPSWD, String pPARAMS) {
        // Isolation is only adjusted after the parent has opened the connection. The returned flag
        // is always the parent's result.
        boolean _ok = super.openConnection(pJdbcConnectString, pDBNAME, pUSER, pPSWD, pPARAMS);
        if (_ok) {
            try {
                // Support is checked through the metadata first, so drivers that do not offer
                // read-uncommitted keep their own default level.
                if (connection != null && connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
                    connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                }
            } catch (SQLException e) {
                // A failure here is only reported; the connection stays open, and the method still
                // returns true.
                WDErreurManager.reportError(MessageFormatter.format(sqlFragments[11], pJdbcConnectString, pUSER) + "\n"
                        + MessageFormatter.format(sqlFragments[10], pUSER, String.valueOf(e.getErrorCode()),
                        e.getMessage()));
            }
        }
        return _ok;
    }

    @Override
    public boolean executeStatement(String pStatement, Object[] pParams) {
        return super.executeStatement(pStatement, pParams);
    }

    @Override
    public String buildRangeClause(String pNomBase, String pNomTrigramme, String pDateString, String pIndexName, long pInc, long pNoCluster, String pRowIdName, boolean pStorageInCluster) {
        if (pInc == 0) {
            return buildSql(pNomBase, pNomTrigramme, pDateString, pIndexName, (int) pNoCluster);
        } else {
            return "";
        }
    }

    @Override
    protected Object readValue(ColumnDef pColDef, ResultSet pRs, int pNoColonne) throws SQLException {
        return pRs.getTimestamp(pNoColonne);
    }

    @Override
    public boolean supportsSchemas() {
        return false;
    }

    @Override
    public String buildQualifiedRef(String pTable, String pColumn) {
        StringBuffer _query = new StringBuffer(sqlFragments[7]);
        _query.append(pColumn).append(sqlFragments[4]).append(
                pTable).append(sqlFragments[5]).append(pColumn).append(sqlFragments[6]);
        return _query.toString();
    }

    public String getIdentityKeyword() {
        return sqlFragments[3];
    }

    @Override
    public String getLimitClause() {
        return sqlFragments[39];
    }

    @Override
    public long getNextValue(DbTable pTable, ColumnDef pColumn) {
        long _result = -1;
        Statement _s = null;
        try {
            StringBuffer _st = new StringBuffer();
            _st.append(sqlFragments[18])
                    .append(pColumn.formatName(true, this))
                    .append(sqlFragments[19])
                    .append(pTable.formatName(true, this));
            _s = connection.createStatement();
            _s.executeQuery(_st.toString());
            // Relies on the open statement's result set staying available between the next() and
            // getLong calls.
            if (_s.getResultSet().next()) {
                _result = _s.getResultSet().getLong(1);
            } else {
                _result = 0;
            }
        } catch (SQLException e) {
            errorCode = e.getErrorCode();
            errorMessage = e.getLocalizedMessage();
        } finally {
            if (_s != null) {
                try {
                    _s.close();
                } catch (SQLException e) {
                    errorCode = e.getErrorCode();
                    errorMessage = e.getLocalizedMessage();
                    // Returning from the finally block means a failure while closing gives -1 even
                    // when a value was already read.
                    return -1;
                }
            }
        }
        return _result;
    }

    @Override
    public boolean supportsTransactions() {
        return false;
    }

    @Override
    public String quoteName(String pName) {
        String _quote = getQuoteChar();
        String _sansQuote = pName;
        // The length check stops a lone quote character, which both starts and ends with the
        // quote, from reaching substring(1, 0), which would throw.
        if (_quote != null && !_quote.equals("") && pName.startsWith(_quote) && pName.endsWith(_quote) && pName.length() > 1) {
            _sansQuote = pName.substring(1, pName.length() - 1);
        }
        return StringUtils.format(quoteTemplate, new String[]{_sansQuote, pName});
    }

    @Override
    public RequestParser createRequestParser() {
        return new RequestParserImpl(this);
    }
}
