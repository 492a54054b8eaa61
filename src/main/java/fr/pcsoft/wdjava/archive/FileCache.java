/*
 * Keeps a shared table of open archives, keyed by a lowercased handle name, and exposes static
 * operations that look an archive up by that name and delegate to it. Each operation goes through
 * getEntry, checks isValid, reports a non-writable file for write operations, then calls the
 * archive and turns its integer result into a ValueItem carrying errorMessage(code). A handle must
 * first be registered through create and is unregistered by close. The table is touched only
 * inside the synchronized methods create, getEntry and close, so it is guarded by the class lock.
 * Handle names match case-insensitively, so "Zip1" and "zip1" reach the same archive.
 */
package fr.pcsoft.wdjava.archive;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.PathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gestion des archives ouvertes, identifiées par un nom de handle.
 * Codes d'erreur : 2 pour une erreur d'entrée/sortie, 3 si l'archive n'est pas valide.
 */
public class FileCache
{
	// Messages chiffrés, décodés au chargement de la classe
	private final static String[] messages = {
		/* 00 */ decode(toChars("")),/* 01 */ decode(toChars("")),
		/* 02 */ decode(toChars("")),
		/* 03 */ decode(toChars("")),
		/* 04 */ decode(toChars("")),/* 05 */ decode(toChars("")),
		/* 06 */ decode(toChars("")),
		/* 07 */ decode(toChars("")),
		/* 08 */ decode(toChars("")),/* 09 */ decode(toChars("")),
		/* 10 */ decode(toChars("")),
		/* 11 */ decode(toChars("")),
		/* 12 */ decode(toChars("")),/* 13 */ decode(toChars("")) };

	/**
	 * Archives ouvertes, indexées par nom de handle en minuscules.
	 */
    private static HashMap openFiles = new HashMap();

	/**
	 * Writes a value into a record of the archive; any nonzero result is thrown, so a normal
	 * return always yields 0.
	 */
	public final static int writeRecord(final String hZip, final int index, final String portion, final String sValue) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				// The code is set to 2 before the risky calls so that an IOException, which the
				// catch swallows, still ends as error 2 below.
				iError = 2;

				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
				// A read-only file, for example one opened by create without bit 1 of attach, is
				// reported here before the write is attempted.
				if (!zip.getFile().canWrite())
				{   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
				}

				iError = zip.writeRecord(index, portion, sValue);
			}catch (final IOException e)
			{
				// l'erreur 2 est levée ci-dessous
			}
		}

		// When getEntry returns null, iError stays 0 and nothing is thrown.
		if (iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * An invalid archive or an unknown handle yields an empty string without error; only an
	 * IOException becomes error 2.
	 */
	public final static String readString(final String hZip, final int iIndex, final int iPosition) throws ValueItem
	{
		String sWert = ""; //$NON-NLS-1$
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				if (!zip.isValid())
				{	return ""; //$NON-NLS-1$
				}

				sWert = zip.readString(iIndex, iPosition);
			}catch (final IOException e)
			{
				throw new ValueItem(errorMessage(2), 2);
			}
		}
		return sWert;
	}

	/**
	 * Donne le message associé à un code d'erreur, ou une chaîne vide pour un code inconnu.
	 */
	public final static String errorMessage(final int iError)
	{
		// Codes map to message slots in no sequential order, e.g. code 2 uses slot 13 and code 3
		// uses slot 9; codes 9 to 12 and any other value return an empty string.
		switch (iError)
		{
			case 1 :
				return MessageFormatter.format(messages[11], new String[] {});
			case 2 :
				return MessageFormatter.format(messages[13], new String[] {});
			case 3 :
				return MessageFormatter.format(messages[9], new String[] {});
			case 4 :
				return MessageFormatter.format(messages[7], new String[] {});
			case 5 :
				return MessageFormatter.format(messages[6], new String[] {});
			case 6 :
				return MessageFormatter.format(messages[5], new String[] {});
			case 7 :
				return MessageFormatter.format(messages[12], new String[] {});
			case 8 :
				return MessageFormatter.format(messages[8], new String[] {});
			case 13 :
				return MessageFormatter.format(messages[10], new String[] {});
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Errors are not thrown here: an unknown handle, an invalid archive or an IOException all
	 * yield 0.
	 */
	public final static long getLongProperty(final String hZipFile, final boolean bThrowError)
	{
		long lWert = 0;
		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip != null)
		{
			try
			{
				if (!zip.isValid())
				{	return 0;
				}

				// Passes the same index and name that setLevel passes to setEntry.
				lWert = zip.readLong(-5182, messages[3], bThrowError);
			}catch (final IOException e)
			{
			}
		}
		return lWert;
	}

	/**
	 * An IOException is swallowed and the method returns an empty string, just as for an invalid
	 * archive or an unknown handle.
	 */
	public final static String readProperty(final String hZipFile, final int iPropertyCode, final String name)
	{
		String sWert = ""; //$NON-NLS-1$

		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip != null)
		{
			try
			{
				if (!zip.isValid())
				{	return ""; //$NON-NLS-1$
				}
				sWert = zip.readProperty(iPropertyCode, name);
			}catch (final IOException e)
			{
			}
		}
		return sWert;
	}

	/**
	 * Ouvre l'archive du fichier donné et l'enregistre sous le nom de handle.
	 * Sans le bit 1 de attach, le fichier existant passe en lecture seule ;
	 * sans le bit 2, l'erreur 1 est levée si le fichier n'existe pas.
	 * Une erreur d'entrée/sortie donne le code 1, une erreur de sécurité le code 2.
	 */
	public final static synchronized int create(final String hZipFile, final String file, final int attach, final boolean bThrowError) throws ValueItem
	{
        // An already-registered name is reported; the put further down would replace the earlier
        // archive under that key.
        if (FileCache.openFiles.containsKey(hZipFile.toLowerCase()))
        {
            WDErreurManager.reportError(MessageFormatter.format(messages[2], new String[] { }));
        }
        // Bit 2 of attach allows creating a missing file; e.g. attach 3 allows creation and keeps
        // the file writable, while attach 0 requires an existing file and sets it read-only.
        final boolean bAttach = (attach & 2) == 2;
		ZipArchive zip=null;

		int iError;
		try
		{
			zip = new ZipArchive(PathUtils.resolvePath(file));

			if (zip.getFile().exists() && !zip.getFile().isDirectory())
			{
				// Without bit 1, e.g. attach 2, an existing file is set read-only, so later write
				// operations report it through their canWrite check.
				if ((attach & 1) != 1)
				{	zip.getFile().setReadOnly();
				}
			}else
			{
				// A missing path or a directory without creation rights closes the archive and
				// fails with code 1.
				if (!bAttach)
				{
					zip.close();
					throw new ValueItem(errorMessage(1), 1);
				}
				zip.create();
			}

			// Code 3 marks an archive that opened but is not valid; only code 0 registers it.
			iError = zip.isValid() ? 0 : 3;
			// The flag forces compression level 0 on the new archive.
			if (bThrowError)
			{	zip.setCompressionLevel(0);
			}
			if (iError == 0)
			{	FileCache.openFiles.put(hZipFile.toLowerCase(), zip);
			}
		}catch (final SecurityException e)
		{
			// Security failures give 2 and I/O failures give 1, unlike the other methods, where 2
			// means an I/O error.
			iError = 2;
		}catch (final IOException e)
		{
			iError = 1;
		}
		// On any failure the archive is closed and never enters the table, so no half-opened
		// handle stays registered.
		if (iError != 0)
		{
			if (zip != null)
			{	zip.close();
			}
			throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Appends with index -1 and true as last argument, while writeEntry passes the caller's index
	 * and false.
	 */
	public final static int addFiles(final String hZipFile, final String _file) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
				if (!zip.getFile().canWrite())
				{   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
				}

				iError = zip.addFile(-1, _file, true);
			}catch (final IOException e)
			{
			}
		}
		if (iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	public final static int writeEntry(final String hZip, final int index, final String file) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
				if (!zip.getFile().canWrite())
				{   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
				}

				iError = zip.addFile(index, file, false);
			}catch (final IOException e)
			{
			}
		}

		if (iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Fixe le niveau de compression ; un niveau hors de 0 à 9 est signalé.
	 */
	public static int setCompressionLevel(final String hZip, final int level)
	{
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			// The valid range is 0 to 9 inclusive; e.g. 10 or -1 is reported before the level
			// reaches the archive.
			if (level < 0 || level > 9)
			{	WDErreurManager.reportError(MessageFormatter.format(messages[0], new String[] {}));
			}
			zip.setCompressionLevel(level);
		}
		return 0;
	}

	/**
	 * The file argument is split into a list and each name is written with index -1 in order.
	 */
	public final static int writeAll(final String hZip, final String file, final String portion, final boolean asString)	throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}

				final String[] files = StringUtils.splitList(file);
				for (int i = 0; i < files.length; i++)
				{
					iError = zip.setEntry(-1, files[i], asString, portion);
					// The loop stops at the first nonzero code; entries written before it remain
					// in the archive.
					if(iError != 0)
					{   break;
					}
				}
			}catch (final IOException e)
			{
				// Unlike the methods that preset 2, the code here is set only in the catch, so a
				// successful loop leaves the last setEntry result.
				iError = 2;
			}
		}

		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Supprime le fichier de l'archive sur disque puis appelle create() sur l'archive.
	 */
	public final static int deleteFile(final String hZip) throws ValueItem
	{
		int iError = 0;
		try
		{
			final ZipArchive zip = getEntry(hZip, true);
			if (zip != null)
			{
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
                if (!zip.getFile().canWrite())
                {   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
                }

				// The disk file is deleted and the same archive object is recreated, so the handle
				// stays registered and points to a fresh archive.
				final File file = zip.getFile();

				if (file.exists() && !file.isDirectory())
				{	file.delete();
				}
				zip.create();
			}
		}catch (final IOException e)
		{
			iError = 2;
		}
		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Wraps a single file name in an array so addEntries handles it like a list of one.
	 */
	public final static int addFile(final String hZip, final String file, final String portion, final boolean bOption) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
				if (!zip.getFile().canWrite())
				{   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
				}

				iError = zip.addEntries(new String[] { file }, bOption, portion, false);
			}catch (final IOException e)
			{
			}
		}
		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Ajoute les fichiers du répertoire donné ; l'erreur 1 est levée si ce n'est pas un répertoire existant.
	 */
	public final static int addDirectory(final String hZip, final String file, final boolean share, final String portion) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
                if (!zip.getFile().canWrite())
                {   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
                }

				final File sourceDir = PathUtils.getFile(file);
				if (sourceDir.exists() && sourceDir.isDirectory())
				{
					final ArrayList filesList = new ArrayList();
					// The share flag is passed through to PathUtils.listFiles, which fills
					// filesList.
					PathUtils.listFiles(sourceDir, filesList, share);

					// An empty directory returns 0 without calling addEntries.
					if (filesList.size() == 0)
					{	return 0;
					}

					iError = zip.addEntries((String[]) filesList.toArray(new String[filesList.size()]), true, portion, false);
				}else
				{
					throw new ValueItem(errorMessage(1), 1);
				}
			}catch (final IOException e)
			{
			}
		}
		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Like getLongProperty, this never throws: unknown handle, invalid archive and IOException all
	 * give 0.
	 */
	public final static long readLong(final String hZipFile, final int iIndex, final String sName, final boolean bZipFilePresent)
	{
		long lValue = 0L;

		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip != null)
		{
			try
			{
				if (!zip.isValid())
				{	return 0;
				}
				lValue = zip.readLong(iIndex, sName, bZipFilePresent);
			}catch (final IOException e)
			{
			}
		}
		return lValue;
	}

	/**
	 * Names are split from one list string and removed in a single deleteEntries call.
	 */
	public final static int deleteAll(final String hZip, final String _files) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZip, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}
                if (!zip.getFile().canWrite())
                {   WDErreurManager.reportError(MessageFormatter.format(messages[1], new String[] {}));
                }

				final String[] names = StringUtils.splitList(_files);
				iError = zip.deleteEntries(names);
			}catch (final IOException e)
			{
			}
		}
		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Donne l'archive ouverte sous ce nom, ou null ; l'absence est signalée si throwError.
	 */
	private final static synchronized ZipArchive getEntry(final String hZipFile, final boolean throwError)
	{
		// Lowercasing here, in create and in close keeps every key in the same form.
		final String hKey = hZipFile.toLowerCase();
		if (!FileCache.openFiles.containsKey(hKey))
		{
			if (throwError)
			{   WDErreurManager.reportError(MessageFormatter.format(messages[4], new String[] {}));
			}
			return null;
		}
		return (ZipArchive) FileCache.openFiles.get(hKey);
	}

	/**
	 * Returns 0 or throws; a nonzero setEntry result becomes a ValueItem with that code.
	 */
	public final static int setProperty(final String hZipFile, final int iPropertyCode, final String name, final boolean bZipFilePresent, final String sValue) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}

				iError = zip.setEntry(iPropertyCode, name, bZipFilePresent, sValue);
			}catch (final IOException e)
			{
			}
		}
		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * An unknown handle returns 0 as the status.
	 */
	public final static int getStatus(final String hZipFile)
	{
		final ZipArchive zip = getEntry(hZipFile, true);
		return (zip != null)?zip.getStatus():0;
	}

	/**
	 * Ferme l'archive et la retire de la table ; l'erreur 4 est levée si le nom est inconnu.
	 */
	public final static synchronized int close(final String hZipFile) throws ValueItem
	{
		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip == null)
		{	throw new ValueItem(errorMessage(4), 4);
		}
		// The archive is closed before removal from the table and released only afterwards.
		zip.close();
		FileCache.openFiles.remove(hZipFile.toLowerCase());
		zip.release();

		return 0;
	}

	/**
	 * -1 covers an unknown handle, an invalid archive and an IOException, since iReturn keeps its
	 * initial value.
	 */
	public final static int readValue(final String hZipFile, final String portion, final boolean bZip, final int position)
	{
		final ZipArchive zip = getEntry(hZipFile, true);
		int iReturn = -1;
		if (zip != null)
		{
			try
			{
				if (!zip.isValid())
				{	return -1;
				}
				iReturn = zip.readValue(portion, bZip, position);
			}catch (final IOException e)
			{
			}
		}
		return iReturn;
	}

	public final static boolean isOpen(final String hZipFile)
	{
		// throwError is false, so a missing handle is not reported here and only null is tested.
		final ZipArchive zip = getEntry(hZipFile, false);
		return (zip != null);
	}

	public final static int setLevel(final String hZipFile, final boolean bThrowError, final String name) throws ValueItem
	{
		int iError = 0;
		final ZipArchive zip = getEntry(hZipFile, true);
		if (zip != null)
		{
			try
			{
				iError = 2;
				if (!zip.isValid())
				{	throw new ValueItem(errorMessage(3), 3);
				}

				// Passes the same index and name that getLongProperty passes to readLong, with the
				// caller's string as the value.
				iError = zip.setEntry(-5182, messages[3], bThrowError, name);
			}catch (final IOException e)
			{
			}
		}
		if(iError != 0)
		{	throw new ValueItem(errorMessage(iError), iError);
		}
		return iError;
	}

	/**
	 * Supprime le fichier existant puis l'ouvre avec création autorisée.
	 */
	public final static int create(final String hZipFile, final String file, final int nMode) throws ValueItem
	{
		// The existing file is deleted before the handle is checked, then opened with attach 3 so
		// it is created and writable; nMode 1 sets the flag that forces compression level 0.
		final File sourceDir = PathUtils.getFile(file);

		if (sourceDir.exists() && !sourceDir.isDirectory())
		{	sourceDir.delete();
		}
		return create(hZipFile, file, 3, (nMode & 1) == 1);
	}

	/**
	 * An unknown handle gives an empty path; getTitle below follows the same rule.
	 */
	public final static String getPath(final String hZipFile)
	{
		final ZipArchive zip = getEntry(hZipFile, true);
		return (zip != null)?zip.getPath():""; //$NON-NLS-1$
	}

	public final static String getTitle(final String hZipFile)
	{
		final ZipArchive zip = getEntry(hZipFile, true);
		return (zip != null)?zip.getTitle():""; //$NON-NLS-1$
	}

	private static String decode(final char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			final int key;
			// The key depends on the index modulo 5, so the pattern repeats every five characters;
			// e.g. indexes 1, 2, 6 and 7 all use the same key.
			switch (i % 5)
			{
				case 0 :
					key = 111;
					break;
				case 1 :
				case 2 :
					key = 97;
					break;
				case 3 :
					key = 90;
					break;
				default :
					key = 66;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}

	private static char[] toChars(final String s)
	{
		final char[] chars = s.toCharArray();
		// A one-character input has its char XORed with 0x42 here, before decode applies its own
		// key.
		if (chars.length < 2)
		{	chars[0] ^= 0x42;
		}
		return chars;
	}
}
