/*
 * Runs an Android SQLite database behind the session interface: it opens or creates the database
 * file, runs SQL text and compiled statements, and reads query rows into result buffers or single
 * records. A single cursor field links the calls. executeSql leaves it open when stmt is true, and
 * fetchRows, readRecord or readInt then consume it. The first two always close it afterwards;
 * readInt closes it only on request. Most SQLite failures are stored in errorCode and errorMessage
 * instead of being thrown, and successful calls reset them through clearError. Transactions map
 * onto the SQLiteDatabase transaction calls, while close, closeAll and release drop the cursor and
 * the database.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.TextEncoding;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.ByteCounter;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.DatabaseSession;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ResultBuffer;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.File;

public class SqliteSession
	extends DatabaseSession
{
	/**
	 * Messages, SQL fragments and names looked up by fixed index throughout the class; the table
	 * is built once when the class loads.
	 */
	private static final String[] strings = {decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")), decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")), decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")), decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")),
			decryptChars(stringToChars("")), decryptChars(stringToChars("")), decryptChars(stringToChars("")),
			decryptChars(stringToChars(""))};
	/**
	 * Stays null until open succeeds; isOpen needs it to be non-null and open.
	 */
	private SQLiteDatabase database = null;
	/**
	 * The one query result shared by executeSql and the reading methods; only one is held at a
	 * time.
	 */
	private Cursor						cursor		= null;
	/**
	 * Row id of the last insert run by executeStatement with aExecuter false; getLastInsertId
	 * returns it and it is 0 before any insert.
	 */
	private long							lastRowId	= 0L;
	@Override
	public boolean executeSql(String sql, boolean stmt)
	{
		Assertions.assertTrue(isOpen(),SqliteSession.strings[16]);
		if(isOpen())
		{
			Cursor statement=null;
			try
			{
				// Queries run through rawQuery when the caller wants a cursor or the trimmed,
				// upper-cased SQL starts with strings[23]; anything else goes through execSQL,
				// which returns no rows.
				if (stmt||sql.trim().toUpperCase().startsWith(SqliteSession.strings[23]))
				{
					cursor = statement = database.rawQuery(sql, null);
				}
				else
					database.execSQL(sql);
			}
			catch(SQLiteException exception)
			{
				errorCode=toErrorCode(exception);
				errorMessage=exception.getLocalizedMessage();
				return false;
			}
			finally
			{
				// the cursor is only kept when the caller asked for it
				if (!stmt&&statement!=null)
				{
					// When stmt is false, a cursor opened because of the prefix match is closed at
					// once, so the SQL runs only for its effect; a failed close returns false from
					// finally, which overrides the try's result.
					cursor=null;
					try
					{
						statement.close();
					}
					catch(SQLiteException exception)
					{
						errorCode=toErrorCode(exception);
						errorMessage=exception.getLocalizedMessage();
						return false;
					}
				}
			}
			clearError();
			return true;
		}
		return false;
	}

	@Override
	public long getNextValue(DbTable table, ColumnDef key)
	{
		Assertions.assertTrue(isOpen(),SqliteSession.strings[16]);
		if(isOpen())
		{
			SQLiteStatement statement=null;
			try
			{
				// Builds a single-value query from strings[22], the key's formatted name,
				// strings[21] and the table's formatted name.
				statement=database.compileStatement(new StringBuffer().append(SqliteSession.strings[22]).append(key.formatName(true, this)).append(
						SqliteSession.strings[21]).append(table.formatName(true, this)).toString());
				// simpleQueryForLong reads the first column of the first row, so a result of 41
				// gives 42; any failure sets the error fields and falls through to -1.
				return statement.simpleQueryForLong()+1;
			}
			catch(SQLiteException exception)
			{
				errorCode=toErrorCode(exception);
				errorMessage=exception.getLocalizedMessage();
			}
			finally
			{
				if (statement!=null)
				{
					statement.close();
				}
			}
		}
		return -1;
	}

	@Override
	public int fetchRows(DbTable t, ResultBuffer l)
	{
		Assertions.assertTrue(isOpen(),SqliteSession.strings[13]);
		if(isOpen())
		{
			Assertions.assertFalse(cursor==null||cursor.isClosed(),SqliteSession.strings[12]);
			if(cursor==null||cursor.isClosed())
			{
				return 0;
			}
			// T sums estimated bytes over all rows, nbLigne counts rows, and nbOctet is the
			// estimate for the current row.
			int		T=0;
			int nbLigne=0;
			int nbOctet=0;
			try
			{
				while(cursor.moveToNext())
				{
					// Sized for every column including virtual ones, whose slots stay null.
					Object line[]=new Object[t.getColumns().size()];

					nbOctet=0;
					int nbColonneOff=0;

					for(ColumnDef key : t.getColumns().values())
					{
						if (key.isVirtual())
						{
							nbColonneOff++;
							continue;
						}
						int i=key.getIndex();
						// The cursor has no virtual columns, so each virtual column met earlier
						// shifts the read position down by one; index 4 after one virtual column
						// reads cursor column 3.
						final int indexColumn=i-nbColonneOff;
						switch(key.getType())
						{
						case 3:
						case 4:
						case 9:
						case 36:
						case 37:
							line[i]=cursor.getShort(indexColumn);
							// Numeric values count as a flat 16 bytes each in the size estimate.
							nbOctet+=16;
							break;

						case 5:
						case 26:
						case 38:
							line[i]=cursor.getInt(indexColumn);
							nbOctet+=16;
							break;

						case 6:
							line[i]=cursor.getFloat(indexColumn);
							nbOctet+=16;
							break;

						case 7:
						case 41:
						case 100:
							line[i]=cursor.getDouble(indexColumn);
							nbOctet+=16;
							break;

						case 24:
						case 25:
						case 27:
							line[i]=cursor.getLong(indexColumn);
							nbOctet+=16;
							break;

						case 28:
						case 30:
							WDChaine ch=new WDChaine(cursor.getBlob(indexColumn));
							line[i]=ch;
							nbOctet+=ch.getSize();
							break;

						case 99:
							// nothing is read for this type
							break;

						default:
							line[i]= cursor.getString(indexColumn);
							nbOctet+=ByteCounter.count((String)line[i]);
							break;
						}
						// A SQL NULL replaces the value just read and resets nbOctet to 0, which
						// also drops the bytes already counted for earlier columns of the row.
						if (cursor.isNull(indexColumn))
						{
							line[i]=null;
							nbOctet=0;
						}
					}
					// For the block size set after the loop, with bufferSizeMb 1 and 100 rows
					// totalling 10000 bytes, T/nbLigne is 100 and 1048576/100 is about 10486,
					// which is clamped to 500; averages above about 104857 bytes give the floor of
					// 10.
					T+=nbOctet;
					// Rows are added with zero-based indexes in cursor order.
					l.addRow(line,nbLigne);
					nbLigne++;
				}
				// rows per block derived from the buffer size and the average row size
				if (T!=0&&nbLigne!=0)
					l.setBlockSize((int)Math.min(500.0F, Math.max(10.0F,ResultBuffer.bufferSizeMb*1024.0F*1024.0F/(T/nbLigne))));
			}
			catch(IllegalStateException exception)
			{
				// The loop stops here, but rows already added are still counted and their number
				// is returned.
				WDErreurManager.reportError(MessageFormatter.format(SqliteSession.strings[11], t.getNomFichier()));
			}
			catch(SQLiteException exception)
			{
				errorCode=toErrorCode(exception);
				errorMessage=exception.getLocalizedMessage();
				return -1;
			}
			finally
			{
				// The cursor is consumed once; another fetchRows without a new query returns 0.
				if (cursor!=null)
				{
					cursor.close();
					cursor=null;
				}
			}
			return nbLigne;
		}
		return 0;
	}


	@Override
	public Object[] readRecord(Object[] colonnes, int nbColonne, int numEnr)
	{
		Assertions.assertTrue(isOpen(),SqliteSession.strings[0]);
		if(isOpen())
		{
			Assertions.assertFalse(cursor==null||cursor.isClosed(),SqliteSession.strings[1]);
			if(cursor==null||cursor.isClosed())
			{
				return null;
			}
			Object result[]=null;
			try
			{
				// numEnr is 1-based: a value of 3 advances the cursor three times and reads the
				// third row.
				int i=0;
				boolean moveToNext=true;
				while(moveToNext&&i<numEnr)
				{
					moveToNext=cursor.moveToNext();
					i++;
				}
				// If rows run out first, result stays null and the error is cleared, which tells
				// an exhausted cursor apart from a failure, since a failure leaves errorCode set.
				if (moveToNext&&i>=numEnr)
				{
					result=new Object[nbColonne];
					int nbColonneOff=0;
					for (i=0;i<colonnes.length;i++)
					{
						ColumnDef key=(ColumnDef)colonnes[i];
						if (key.isVirtual())
						{
							nbColonneOff++;
							continue;
						}
						// Uses the same virtual-column shift as fetchRows.
						final int indexCol=key.getIndex()-nbColonneOff;
						result[key.getIndex()]=readColumn(indexCol,key.getType());
					}
				}
			}
			catch(SQLiteException exception)
			{
				errorCode=toErrorCode(exception);
				errorMessage=exception.getLocalizedMessage();
				return null;
			}
			finally
			{
				if (cursor!=null)
				{
					cursor.close();
					cursor=null;
				}
			}
			clearError();
			return result;
		}
		return null;
	}

	@Override
	public boolean open(String nomSrc, String dossierSrc, String basePath, String nomBase, String filtreFTS)
	{
		try
		{
			Assertions.assertNull(database,SqliteSession.strings[5]);
			if(database!=null)
				database.close();

			// An empty base name is replaced by the Base64 form of the APK name followed by
			// strings[4].
			if(nomBase.equals("")==true)
			{
				nomBase=Base64Codec.encode(AppContext.getInstance().getProject().getNomAPK(),null)+SqliteSession.strings[4];
			}

			// An explicit source path that differs from the base name is opened as a file;
			// otherwise the database is opened by name through the Android context.
			if(!nomBase.equalsIgnoreCase(nomSrc)&&nomSrc.equals("")==false)
			{
				// The strings[3] placeholder in the path is replaced by the normalized HF
				// directory.
				nomSrc=StringUtils.replace(nomSrc,SqliteSession.strings[3],PathUtils.normalizePath(WDHF_Contexte.getInstance().getDirectory()));
				File f=PathUtils.getFile(nomSrc);
				// A relative path that is not found as given is retried under the application data
				// directory.
				if(f.exists()==false&&nomSrc.length()>0&&nomSrc.charAt(0)!=File.separatorChar)
					f=new File(PathUtils.addSeparator(AppContext.getInstance().getDataDirectory())+nomSrc);

				if(f.exists()==false)
				{
					boolean bCree=false;
					try
					{
						f.getParentFile().mkdirs();
						bCree=f.createNewFile();
					}
					catch(Exception ex)
					{
						Assertions.reportException(SqliteSession.strings[2],ex);
					}
					// A failed creation is only reported, and opening still goes ahead with
					// CREATE_IF_NECESSARY.
					if(!bCree)
					{
						WDErreurManager.reportError(MessageFormatter.format(SqliteSession.strings[8],f.getPath()));
					}
				}
				database=SQLiteDatabase.openDatabase(f.getPath(),null,SQLiteDatabase.NO_LOCALIZED_COLLATORS|SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.OPEN_READWRITE);
			}
			else
			{
				// If a file named with the Base64-encoded base name exists in the data directory,
				// that encoded name is opened instead of the plain one.
				String fichier=Base64Codec.encode(nomBase,null);
				AppContext c=AppContext.getInstance();
				File fic=new File(c.getDataDirectory(),fichier);
				if(fic.exists())
				{
					nomBase=fichier;
				}
				database=c.getContext().openOrCreateDatabase(nomBase,Context.MODE_PRIVATE,null);
			}
			// Records the name actually used, which may be the encoded one.
			databaseName=nomBase;
		}
		catch(SQLiteException e)
		{
			WDErreurManager.reportError(MessageFormatter.format(SqliteSession.strings[7],"",nomBase)+"\n"+MessageFormatter.format(SqliteSession.strings[6],nomBase,"",e.getMessage()));
		}
		return (database!=null);
	}

	@Override
	public boolean rollback()
	{
		// Needs a non-null database; ending the transaction without marking it successful discards
		// its changes.
		if(!database.inTransaction())
			return false;
		try
		{
			database.endTransaction();
			return true;
		}
		catch(IllegalStateException e)
		{
			Assertions.reportException(SqliteSession.strings[9],e);
		}
		return false;
	}

	@Override
	public String buildRangeClause(String nomBase, String nomTable, String alias, String codeFiltre, long offset, long taillePage, String idCol, boolean bTri)
	{
		return SqlSchemaBuilder.buildSizedClause(nomBase,nomTable,alias,codeFiltre,offset,taillePage,idCol,bTri);
	}

	@Override
	public String buildSql(String prefix, String qualifier, String name, String suffix, int noCommun)
	{
		return SqlSchemaBuilder.buildIndexClause(prefix,qualifier,name,suffix,noCommun);
	}

	@Override
	public String buildColumnDefinition(DbTable t, ColumnDef c)
	{
		return SqlSchemaBuilder.buildColumnDefinition(t,c);
	}

	@Override
	public String[] buildCreateScript(DbTable t)
	{
		return SqlSchemaBuilder.buildCreateScript(t);
	}

	@Override
	public Object convertValue(Object val, int type)
	{
		return SqlSchemaBuilder.convertValue(val,type);
	}

	@Override
	public String convertType(String typeCol)
	{
		return SqlSchemaBuilder.convertType(typeCol);
	}

	@Override
	public boolean close()
	{
		try
		{
			if (cursor!=null) {
				cursor.close();
				cursor=null;
			}
		}
		catch (SQLiteException ex)
		{
			throw ex;
		}
		// close asserts that the session is open, then closes the cursor before the database.
		Assertions.assertTrue(isOpen(),SqliteSession.strings[20]);
		try
		{
			if(isOpen())
				database.close();
		}
		catch (SQLiteException ex)
		{
			throw ex;
		}

		boolean bFermee;
		boolean isOpen;
		try
		{
			isOpen = isOpen();
		}
		catch (SQLiteException ex)
		{
			throw ex;
		}
		// The field is cleared only once isOpen reports the database closed, and the return value
		// says whether that happened.
		bFermee=!isOpen;
		if(bFermee)
		{
			try
			{
				database=null;
			}
			catch (SQLiteException ex)
			{
				throw ex;
			}
		}
		return bFermee;
	}

	@Override
	public void closeAll()
	{
		try
		{
			// Unlike close, nothing is asserted here, both fields are nulled, and errors are
			// reported instead of thrown.
			if(cursor!=null)
			{
				cursor.close();
				cursor=null;
			}
			if(database!=null)
			{
				database.close();
				database=null;
			}
		}
		catch(SQLiteException e)
		{
			WDErreurManager.reportError(MessageFormatter.format(SqliteSession.strings[24],new String[0])+"\n"+MessageFormatter.format(SqliteSession.strings[6],"",String.valueOf(0),e.getMessage()));
		}
	}

	@Override
	public boolean isEmbedded()
	{
		return true;
	}

	@Override
	public void release()
	{
		try
		{
			// The parent is released first, then the database is closed if still connected, and
			// both fields are nulled regardless.
			super.release();
			if(isConnected()==true)
			{
				close();
			}
		}
		catch (SQLiteException ex)
		{
			throw ex;
		}
		cursor=null;
		database=null;
	}

	public boolean executeStatement(String requete, Object[] params, int typeCurseur, boolean aExecuter)
	{
		Assertions.assertTrue(isOpen(),SqliteSession.strings[16]);
		if(isOpen())
		{
			SQLiteStatement statement=null;
			try
			{
				// A new statement is compiled on every call, with parameters bound from position
				// 1.
				statement=database.compileStatement(requete);
				if(params!=null&&params.length>0)
				{
					bindParameters(statement,params);
				}

				try {
					// aExecuter false runs executeInsert and keeps its row id, which Android gives
					// as -1 when the insert fails.
					if(aExecuter)
						statement.execute();
					else
						lastRowId=statement.executeInsert();
				}catch(SQLiteException ex){
					throw ex;
				}
			}
			catch(SQLiteException exception)
			{
				errorCode=toErrorCode(exception);
				errorMessage=exception.getLocalizedMessage();

				return false;
			}
			finally
			{

				// The statement is closed on both success and failure.
				if (statement!=null) {

					try {
						statement.close();
					}catch (SQLiteException ex){
						throw ex;
					}

				}

			}
			clearError();
			return true;
		}
		return false;
	}

	@Override
	public boolean executeWithParameters(String requete, int typeCurseur, Object[] params)
	{
		return executeStatement(requete,params,typeCurseur,true);
	}

	@Override
	public boolean execute(String requete, int typeCurseur)
	{
		return executeStatement(requete,null,typeCurseur,true);
	}

	@Override
	public boolean insert(String requete, Object[] params)
	{
		return executeStatement(requete,params,0,false);
	}

	@Override
	public boolean executeAll(String[] requetes)
	{
		// Stops at the first failing statement and leaves its error in the error fields;
		// statements that already ran stay applied, and an empty array returns true.
		for(int n=0;n<requetes.length;n++)
		{
			if(!executeSql(requetes[n],false))
			{
				return false;
			}
		}
		return true;
	}

	private void bindParameters(SQLiteStatement statement,Object[] params)
			throws SQLiteException {

		int nb=params.length;
		// SQLite bind positions start at 1, so position i takes params[i-1]; parameters that are
		// not WDObjet are not bound, which SQLite treats as NULL.
		for(int i=1;i<=nb;i++)
		{
			if(params[i-1] instanceof WDObjet)
			{
				boolean ok=false;
				byte[] data=null;
				// Binary memo values are bound as raw bytes; other values are turned into bytes
				// from their string form through PathUtils.toBytes, with no explicit encoding.
				if(((WDObjet)params[i-1]).isMemoBinaire())
				{
					data=((WDObjet)params[i-1]).getDonneeBinaire();
					ok=true;
				}
				else
				{
					String ch=((WDObjet)params[i-1]).getString();
					try
					{
						data=PathUtils.toBytes(ch,(TextEncoding)null);
						ok=true;
					}
					catch(WDFileException e){
						Assertions.reportException(SqliteSession.strings[14],e);
					}
				}
				// If the string conversion failed, the object's binary data is bound instead.
				if(ok!=true) {

					statement.bindBlob(i,((WDObjet)params[i-1]).getDonneeBinaire());

				}else{
					// Null or empty data is bound as NULL, so an empty string is stored as NULL.
					if (data ==null || data.length ==0) {

						statement.bindNull(i);

					}
					else {

						statement.bindBlob(i,data);

					}
				}
			}
		}
	}


	@Override
	public String getSuffix()
	{
		return "";
	}

	@Override
	public boolean isConnected()
	{
		return isOpen();
	}

	@Override
	public String describeCode(int ce)
	{
		// Codes 42 and 44 share one message, 97 has its own, and other codes go to the parent.
		switch(ce)
		{
		case 42:
		case 44:
			return SqliteSession.strings[18];
		case 97:
			return SqliteSession.strings[17];
		default:
			return super.describeCode(ce);
		}
	}

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public Object getLastInsertId()
	{
		return new Long(lastRowId);
	}

	@Override
	public String getName()
	{
		return SqliteSession.strings[10];
	}

	@Override
	public String getIdentifier()
	{
		return SqliteSession.strings[15];
	}

	@Override
	public Integer readInt(int ind, boolean execSQLDirect)
	{
		// The caller's index is 1-based and the cursor's is 0-based.
		ind=ind - 1;

		Assertions.assertTrue(isOpen(),SqliteSession.strings[0]);
		if (!isOpen()) {
			return 0;
		}
		Assertions.assertFalse(cursor==null||cursor.isClosed(),SqliteSession.strings[1]);

		if(cursor==null||cursor.isClosed()) {

			return 0;
		}

		Integer value=null;

		try {

			// A missing row or a SQLite error gives null, while a closed session or cursor gives
			// 0; with execSQLDirect false the cursor stays open, so repeated calls read successive
			// rows.
			if (cursor.moveToNext()) {
				final int result=cursor.getInt(ind);
				value= new Integer(result);
			}

		}catch(SQLiteException exception) {

			errorCode=toErrorCode(exception);
			errorMessage=exception.getLocalizedMessage();

		}finally{

			if (execSQLDirect) {

				if (cursor!=null) {

					cursor.close();
					cursor=null;

				}

			}

		}

		return value;

	}

	private final int toErrorCode(SQLiteException exception)
	{

		// A message starting with strings[19], compared in lower case, maps to 70018, and any
		// other maps to 99.
		if(exception.getMessage().toLowerCase().startsWith(SqliteSession.strings[19])==true)
		{
			return 70018;
		}

		return 99;

	}

	private final Object readColumn(int pIndex, int pType){
		// NULL is checked first, so the typed getters never see a SQL NULL.
		if (cursor.isNull(pIndex)) {
			return null;
		}
		switch(pType)
		{
		case 3:
		case 4:
		case 9:
		case 36:
		case 37:
			return cursor.getShort(pIndex);
		case 5:
		case 26:
		case 38:
			return cursor.getInt(pIndex);
		case 6:
			return cursor.getFloat(pIndex);
		case 7:
		case 41:
			return cursor.getDouble(pIndex);
		case 24:
		case 25:
		case 27:
			return cursor.getLong(pIndex);
		case 28:
		case 30:
			return new WDChaine(cursor.getBlob(pIndex));
		// Unlike fetchRows, which reads type 100 as a double, this method returns null for it.
		case 99:
		case 100:
			// types that are not read
			return null;
		default:
			return cursor.getString(pIndex);
		}
	}

	@Override
	public boolean isOpen(){
		return (database!=null&&database.isOpen());
	}

	// XOR-decodes an entry of the obfuscated string table
	private static String decryptChars(char[] pChars)
	{
		String cle = "\\GS>&";
		char[] cleChars = new char[cle.length()];
		cle.getChars(0, cleChars.length, cleChars, 0);

		// Each character is XORed with the key character at position n modulo the key length;
		// interning lets equal entries share one String instance.
		for(int n = 0, l = pChars.length, c = cleChars.length; n < l; n++)
		{
			pChars[n] = (char)(pChars[n] ^ cleChars[n % c]);
		}

		return new String(pChars).intern();
	}

	private static char[] stringToChars(String pString)
	{
		char[] chars = pString.toCharArray();
		// A one-character string gets an extra XOR with 38 before the key pass.
		if(chars.length < 2)
		{
			chars[0] = (char)(chars[0] ^ 38);
		}

		return chars;
	}

    @Override
    public boolean isAvailable() {
        return true;
    }

	@Override
	public String aliasColumn(String col, String alias)
	{
		// The alias is ignored and the column name is returned unchanged.
		return col;
	}

	@Override
	public boolean acceptsColumn(DbTable t, ColumnDef c)
	{
		return true;
	}

	@Override
	public boolean commit() {

		if( !database.inTransaction() )
			return false;

		try {
			// Marking the transaction successful before ending it keeps its changes; without a
			// transaction in progress, false is returned.
			database.setTransactionSuccessful();
			database.endTransaction();

			return true;
		}
		catch(IllegalStateException e )
		{
			Assertions.reportException(SqliteSession.strings[9], e);
		}

		return false;
	}

	@Override
	public boolean beginTransaction() {

		try {
			// An IllegalStateException is reported and gives false; a null database is not checked
			// here.
			database.beginTransaction();
			return true;
		}
		catch(IllegalStateException e )
		{
			Assertions.reportException(SqliteSession.strings[9], e);
			return false;
		}

	}

}
