/*
 * Maps project resource names to Android resource identifiers and serves those resources.
 * registerResource stores normalized names in a static map, and findResourceId turns a name back
 * into an id, falling back to a case-insensitive scan by short name. copyResource and
 * copyMatchingResources stream a registered raw resource into a device file, expanding a leading
 * directory prefix through getPath. toUri, openRawStream and computeCrc read resources by the same
 * ids. Fonts go into a lazily created multi-value cache and are chosen by style in findFont, and
 * every string constant is set in the static block before any method runs.
 */
package fr.pcsoft.wdjava.core.resources;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.compat.ApiCompat;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.exception.SourceException;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.MultiValueMap;
import fr.pcsoft.wdjava.core.utils.IOUtils;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.ui.font.FontEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class ResourceManager {
	public static final String keyFileEntry;
	public static final String keyAssetEntry;
	public static final String uriPrefix;
	private static final String cacheDirPrefix;
	private static final String externalDirPrefix;
	public static final String pathSeparatorMarker;
	public static final String keyImageType;
	private static final String rawDirPrefix;
	private static final String drawableDirPrefix;
	public static final String extensionJpeg;
	public static final String extensionPng;
	public static final String keyFontEntry;
	public static final String extensionGif;
	public static final String extensionBmp;
	public static final String extensionSvg;
	public static final String keyRawEntry;
	private static final String[] stringTable;

	/**
	 * Normalized resource name to Android id; filled only by registerResource and read by lookup,
	 * copy and listing methods, so lookups fail until names are registered.
	 */
	private static final HashMap<String,Integer> resourceIds = new HashMap<>();

	/**
	 * Returns the id registered for a name, or -1 when nothing matches; tries an exact normalized
	 * key first, then a short-name scan.
	 */
	public static final int findResourceId(String param) {
		if( resourceIds == null ) {
			return -1;
		}
		// A name carrying uriPrefix is looked up without it, so both forms resolve to the same
		// key.
		String name = param.startsWith(uriPrefix)?param.substring(uriPrefix.length()):param;
		name = StringUtils.normalize(name);
		// When the marker sits after position 0, the span from the marker up to the next '.' is
		// removed if it is a known type key; for example, with the marker at 4 and the dot at 8,
		// characters 4 to 7 are deleted before the map lookup.
		int pos = name.indexOf(pathSeparatorMarker);
		if( pos > 0 ) {
			int iType = name.indexOf('.',pos);
			if( iType> 0) {
				StringBuilder sNew = new StringBuilder(name);
				if( isKnownExtension(sNew.substring(pos,iType)) ) {
					sNew.delete(pos,iType);
					name = sNew.toString();
				}
			}
		}
		Integer id = resourceIds.get(name);
		if( id!=null ) {
			return id;
		}
		// Only a name with no '/' or '\' triggers the scan, because stored keys normally hold full
		// paths.
		if( !name.contains("/") && !name.contains("\\")) {
			// recherche par nom court : la clef contient normalement le chemin complet
			for (String s : resourceIds.keySet()) {
				// The scan compares the part that PathUtils.extractPart gives for code 12,
				// ignoring case; with several matches, HashMap iteration order decides which id is
				// returned.
				String sEntryKey = PathUtils.extractPart(s, 12);
				if (sEntryKey.equalsIgnoreCase(name)) {
					id = resourceIds.get(s);
					if (id != null) {
						return id;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Lowercases the span before comparing, so a match against the ten constants does not depend
	 * on case.
	 */
	private static boolean isKnownExtension(String ext) {
		ext = ext.toLowerCase();
		return ext.equals(extensionJpeg) || ext.equals(keyAssetEntry)
				|| ext.equals(extensionBmp) || ext.equals(keyImageType)
				|| ext.equals(extensionSvg) || ext.equals(keyFileEntry)
				|| ext.equals(keyRawEntry) || ext.equals(extensionPng)
				|| ext.equals(extensionGif) || ext.equals(keyFontEntry);
	}
	/**
	 * gestion d'une ressource du projet qui va être copiée dans l'appareil afin d'y être accédée
	 */
	public static final void copyResource(String src, String param, boolean bOverwrite) throws WDFileException{
		// An unregistered source fails early with the not-found message, before any file is
		// touched.
		int id = findResourceId(src );
		if( id==-1) {
			throw new WDFileException(MessageFormatter.format(stringTable[10], src),MessageFormatter.format(stringTable[11], new String[0]));
		}
		// An empty destination reuses the source name as the target path.
		String target = param.equals("")?src:param;

		// on vérifie que l'on attend bien un chemin par rapport à un dossier utilisable sur l'appareil
		if( !param.equals("") && target.indexOf('#')>=0 ) {
			String sDirPrefix;
			// Only runs when a destination was given and contains '#': index 0 pairs rawDirPrefix,
			// 1 the cache prefix, 2 the drawable prefix and 3 the external prefix with getPath of
			// the same index; the first prefix that matches is replaced by that directory, or by
			// "" when getPath gives null.
			for( int i=0;i<4;i++) {
				switch (i) {
					case 1:
						sDirPrefix = cacheDirPrefix;
						break;
					case 2:
						sDirPrefix = drawableDirPrefix;
						break;
					case 3:
						sDirPrefix = externalDirPrefix;
						break;
					default:
						sDirPrefix = rawDirPrefix;
						break;
				}
				if( target.startsWith(sDirPrefix)) {
					File dir = getPath(i);
					target = StringUtils.replace(target,sDirPrefix
							,dir!=null?PathUtils.normalizePath( dir.getPath()):"");
					break;
				}
			}
		}

		// 1<<12 gives a 4096-byte copy buffer.
		int nBufferSize = 1<<12;
		InputStream in = null;
		BufferedOutputStream out = null;
		try {
			File dest = PathUtils.getFile(target);
			// An existing directory receives a file named from the source; an existing file is
			// left unchanged and the method returns silently unless bOverwrite is set.
			if( dest.exists() ) {
				if( dest.isDirectory()) {
					dest = new File(dest, PathUtils.extractPart(src,12));
				}
				else if( !bOverwrite ) {
					// le fichier existe déjà et ne doit pas être écrasé
					return;
				}
			}
			File parent = dest.getParentFile();
			if( parent!=null ) {
				if( !parent.exists() ) {
					parent.mkdirs();
				}
			}
			// Missing parent directories are created first, so the empty file can be created
			// before streaming.
			dest.createNewFile();

			in = new BufferedInputStream(openRawById(id));
			out = new BufferedOutputStream(new FileOutputStream(dest));
			int read;
			byte data[] = new byte[nBufferSize]; // 4Ko
			while ((read = in.read(data)) > 0) {
				out.write(data, 0, read);
			}
			out.flush();
		} catch (IOException e) {
			// Read and write errors, including the IOException that openRawById raises for a bad
			// id, become a WDFileException that names the source.
			throw new WDFileException(MessageFormatter.format(stringTable[10], src),e.getMessage());
		} catch (Resources.NotFoundException e) {
			throw new WDFileException(MessageFormatter.format(stringTable[10], src),MessageFormatter.format(stringTable[11], new String[0]));
		} finally {
			if( out!=null ) {
				try {
					out.close();
				} catch (IOException e) {
					//EMPTY
				}
			}
			if( in != null ) {
				try {
					in.close();
				} catch (IOException e) {
					//EMPTY
				}
			}
		}
	}

	/**
	 * Maps a prefix index to its base directory: 1 cache, 2 drawable (possibly null), 3 external
	 * storage, and any other value the raw directory.
	 */
	private static File getPath( int nPathType ) {
		switch( nPathType ) {
			case 1:
				return AppContext.getInstance().getCacheDirectory();
			case 2:
				// peut renvoyer null
				return PlatformUtils.getDrawableDirectory();
			case 3:
				String sPath = null;
				try {
					sPath = ApiCompat.getInstance().getExternalStoragePath();
				}catch(SourceException e) {
					// chemin indisponible : dossier par défaut
				}
				// An empty path, or a SourceException while reading it, falls back to a subfolder
				// of the application base directory.
				return !StringUtils.isEmpty(sPath)? new File(sPath):new File(AppContext.getInstance().getBaseDirectory(),stringTable[9]);
		}
		return AppContext.getInstance().getRawDirectory();
	}
	/**
	 * gestion d'une ressource du projet qui va être copiée dans l'appareil afin d'y être accédée
	 * et qui avait un '*' ou '?' dans le nom
	 */
	public static final int copyMatchingResources(String src,  String param) throws WDFileException {
		// Copies every registered short-named resource that matches a '*'/'?' pattern into the
		// param directory and returns how many were copied; a source without wildcards is copied
		// once and counts as 1.
		int nCopied = 0;
		boolean addCallBack = false;
		Pattern pattern = null;
		if( src.indexOf('*') >=0 || src.indexOf('?')>=0 ) {
			addCallBack = src.equals("");
			if (!addCallBack) {
				// The wildcard is turned into a regex matched against whole keys, ignoring case,
				// so "*" matches every simple name.
				src = StringUtils.wildcardToRegex(src, true);
				pattern = Pattern.compile(src, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
			}
		}

		if( pattern != null || addCallBack) {
			// si le chemin de destination n'existe pas, il va etre crée
			File dir = PathUtils.getFile(param);
			// The destination must be a directory; it is created if absent, and an existing
			// non-directory or a failed mkdirs raises the same error.
			if( dir.exists() && !dir.isDirectory()) {
				throw new WDFileException(MessageFormatter.format(stringTable[1], param));
			}
			if( !dir.exists() && !dir.mkdirs()) {
				throw new WDFileException(MessageFormatter.format(stringTable[1], param));
			}

			// Keys holding a path are skipped; each match is copied with overwrite on, and an
			// error from copyResource ends the loop with the count lost.
			for (String resName : resourceIds.keySet()) {
				if (isSimpleName(resName ) == false) {
					continue;
				}
				if (addCallBack) {
					copyResource(resName, param, true);
					nCopied++;
				} else if (pattern != null && pattern.matcher(resName).matches()) {
					copyResource(resName,  param, true);
					nCopied++;
				}
			}
		}else {
			copyResource(src, param, true);
			nCopied = 1;
		}
		return nCopied;
	}

	/**
	 * True when the name has neither kind of path separator.
	 */
	private static final boolean isSimpleName(String src ) {
		return src.indexOf('/') < 0 && src.indexOf('\\') < 0;
	}
	/**
	 * Permet d'obtenir l'identifiant Android à partir du nom de l'image
	 */
	public static final int getDrawableId(String sImageName) {
		// Resolved through getIdentifier with the resource type held in the string table, so 0
		// means not found.
		return getIdentifier (sImageName, stringTable[3]);
	}

	//Gestion des fonts

	private static MultiValueMap<String,FontEntry> fontCache = null;
	/**
	 * Creates the cache on first use; entries share a normalized id key, so several styles can be
	 * stored under one font id.
	 */
	public static final void registerFont( String sFontId, String sFileName, int nStyle ) {
		if( fontCache == null ) {
			fontCache = new MultiValueMap<>();
		}
		fontCache.add(StringUtils.normalize(sFontId), new FontEntry(sFontId, sFileName, nStyle));
	}

	public static final int getStringId(String sString) {
		return getIdentifier (sString, stringTable[0]);
	}

	public static final int getStyleId(String sString) {
		return getIdentifier (sString, stringTable[4]);
	}

	public static final int getColorId(String sString) {
		return getIdentifier (sString, stringTable[20]);
	}

	public static final int getArrayId(String sString) {
		return getIdentifier (sString, stringTable[12]);
	}

	public static final int getRawId(String sString) {
		return getIdentifier (sString, stringTable[15]);
	}

	/**
	 * Android returns 0 for an unknown name; the second attempt passes a fully qualified name
	 * built from package, type and value, with null type and package.
	 */
	private static int getIdentifier( String sValue, String sType ) {
		AppContext oContext = AppContext.getInstance();
		Resources oResources = oContext.getResources();
		String sPackage = oContext.getPackageName();
		int id = oResources.getIdentifier(sValue, sType, sPackage );
		if( id==0 ) {
			// nouvel essai avec un identifiant formaté à partir du package, du type et du nom
			id = oResources.getIdentifier(StringUtils.format(stringTable[19], new String[]{sPackage, sType, sValue}), null, null);
		}
		return id;
	}

	/**
	 * Returns null when no font was ever registered or the id is unknown.
	 */
	public static final FontEntry findFont(String sFontId,int nStyle,boolean bPortrait) {
		if( fontCache!=null ) {
			sFontId = StringUtils.normalize(sFontId);
			List<FontEntry> list = fontCache.getValues(sFontId);
			if( list!=null ) {
				FontEntry retour = null;
				Iterator<FontEntry> it = list.iterator();
				while( it.hasNext()) {
					FontEntry entry = it.next();
					// Restricted entries are considered only when bPortrait is true.
					if( !entry.isRestricted() || bPortrait) {
						Typeface font = entry.getTypeface();
						// An entry whose Typeface is null is removed from the list returned by
						// getValues, so it is not tried again through that list.
						if( font == null ) {
							it.remove();
						}
						else {
							if( retour==null ) {
								retour = entry;
							}
							// ce n'est peut etre pas celle là :
							int fontStyle = font.getStyle();
							// An exact style match returns at once; otherwise the last NORMAL
							// entry seen wins, else the first usable one. Asking for BOLD_ITALIC
							// among BOLD, NORMAL and ITALIC returns the NORMAL entry.
							if( fontStyle==nStyle ) {
								return entry;
							}
							else if( fontStyle==Typeface.NORMAL ) {
								retour = entry;
							}
						}
					}
				}
				return retour;
			}
		}
		return null;
	}

	public static InputStream openResourceStream( String sResourceName, boolean isRaw ) {
		if( StringUtils.isEmpty(sResourceName) ) {
			return null;
		}
		// The resource name is looked up as its Base64 encoding, with a suffix appended for
		// non-raw content; empty names return null without touching Resources.
		String sRawResourceName = Base64Codec.encode(sResourceName, null);
		if (!isRaw) {
			sRawResourceName += stringTable[14];
		}
		AppContext oContext = AppContext.getInstance();
		Resources oResources = oContext.getResources();

		// On vérifie si la ressource existe
		int nIdResource = oResources.getIdentifier(sRawResourceName, stringTable[13], oContext.getPackageName());

		// Only a positive id is opened, so a missing resource yields null instead of an exception.
		return nIdResource>0 ? oResources.openRawResource(nIdResource) : null;
	}

	/**
	 * Yields null for an unregistered name or on an open failure, which is reported through
	 * Assertions.fail.
	 */
	public static final InputStream openRawStream(String sName ) {
		int resId = findResourceId( sName );
		if( resId>=0 ) {
			try {
				return AppContext.getInstance().getResources().openRawResource(resId);
			} catch (Exception e) {
				Assertions.fail(stringTable[2] + sName, e);
				return null;
			}
		}
		return null;
	}
	/**
	 * Permet d'obtenir un Uri représentant la resource Android
	 */
	public static final Uri toUri(String sImageName) {
		int id = findResourceId( sImageName );
		Uri oImageURI;
		if( id > 0 ) {
			Resources resources = AppContext.getInstance().getResources();
			// URI d'une ressource
			oImageURI = new Uri.Builder().scheme(stringTable[6]).authority(resources.getResourcePackageName(id))
											.appendPath(resources.getResourceTypeName(id)).appendPath(resources.getResourceEntryName(id))
											.build();
		}else {
			// Network URLs, and names containing the marker at a position past 0, are parsed as
			// they are; other names count only as existing files, and anything else gives null.
			if( URLUtil.isNetworkUrl(sImageName) || sImageName.indexOf(stringTable[7]) > 0 ) {
				oImageURI = Uri.parse(sImageName);
			}
			else {
				// Recherche de l'image dans le système de fichiers
				File f = PathUtils.getFile(sImageName);
				if( f.exists() ) {
					oImageURI = WDAppUtils.getUriForFile(f);
				}else {
					oImageURI = null;
				}
			}
		}
		return oImageURI;
	}

	public static final Drawable getDrawable(String sImageName) {
		int id = getDrawableId(sImageName );
		// A zero id is reported through the assertion, and the method still returns null for it.
		Assertions.assertNotEquals(id, 0, stringTable[8] + sImageName);
		return id>0?AppContext.getInstance().getResources().getDrawable(id):null;
	}
	/**
	 * Permet de renvoyer la liste de ressources disponibles.
	 * On ignore les ressources dont le nom contient un chemin.
	 */
	public static final String listResourceNames() {
		StringBuilder sb = new StringBuilder();
		// Joins only simple names with the separator, in HashMap order, so the order of the list
		// is not stable between calls.
		for(String a : resourceIds.keySet() ) {
			if( isSimpleName(a)) {
				if( sb.length()> 0) {
					sb.append(stringTable[16]);
				}
				sb.append(a);
			}
		}
		return sb.toString();
	}
	/**
	 * Permet d'enregistrer une ressource avant son exploitation.
	 * @param sNameId Nom associé à la ressource
	 * @param id Identifiant de la ressource exploitable (exemple : 999090)
	 * @param sDestFile Si défini, copie la ressource vers ce chemin
	 */
	public static final void registerResource( String sNameId, int id, String sDestFile ) {
		// Registering the same normalized name again replaces the previous id.
		resourceIds.put(StringUtils.normalize(sNameId), new Integer(id));
		// enregistrement de l'image ?
		if( !StringUtils.isEmpty(sDestFile) ) {
			try {
				// The destination is non-empty here, so the overwrite flag is false and an
				// existing file is kept; copy errors are reported, not thrown.
				copyResource(sNameId, sDestFile,StringUtils.isEmpty(sDestFile));
			} catch (WDFileException e) {
				Assertions.fail(stringTable[5] + sNameId,e);
			}
		}
	}

	/**
	 * Permet d'obtenir la valeur CRC32 d'une ressource.
	 * @return 0 s'il y a un problème de lecture.
	 */
	public static final long computeCrc( int resId ) {
		CRC32 oCRC32 = null;
		InputStream oInputStream = null;
		Resources oResources = AppContext.getInstance().getResources();
		try {
			// Reads the whole resource in 4096-byte blocks; any IOException discards the checksum,
			// so 0 also stands for a read failure.
			oInputStream = oResources.openRawResource(resId);
			if (oInputStream != null) {
				oCRC32 = new CRC32();
				int nSize;
				byte[] buffer = new byte[1024<<2];
				while( (nSize=oInputStream.read(buffer)) >= 0 ) {
					oCRC32.update(buffer, 0, nSize);
				}
			}
		}catch(IOException e) {
			oCRC32 = null;
		}finally {
			IOUtils.closeQuietly(oInputStream);
		}
		return oCRC32!=null?oCRC32.getValue():0;
	}

	/**
	 * A negative id, which is what findResourceId returns on a miss, is rejected at once; any
	 * error from openRawResource is rethrown as an IOException with the id appended.
	 */
	public static InputStream openRawById(int resId) throws IOException {
		if( resId<0 ) {
			throw new IOException(stringTable[18]);
		}
		try {
			return  AppContext.getInstance().getResources().openRawResource(resId) ;
		}catch(Exception ignored) {
			throw new IOException(stringTable[17]+ resId+"");
		}
	}
	/**
	 * XORs each character in place with one of five fixed values chosen by index mod 5, then
	 * returns the interned result.
	 */
	private static String decodeString(char[] a_encoded)
	{
		char[] decoded;
		for( int i = 0, len = a_encoded.length; len > i; ++i)
		{
			decoded = a_encoded;
			switch (i % 5)
			{
				case 0:
					decoded[i] = (char) (a_encoded[i] ^ (char) (50));
					break;
				case 1:
					decoded[i] = (char) (a_encoded[i] ^ (char) (69));
					break;
				case 2:
					decoded[i] = (char) (a_encoded[i] ^ (char) (43));
					break;
				case 3:
					decoded[i] = (char) (a_encoded[i] ^ (char) (115));
					break;
				default:
					decoded[i] = (char) (a_encoded[i] ^ (char) (70));
					break;
			}
		}

		return new String(a_encoded).intern();
	}

	/**
	 * For a string shorter than two characters, the first character gets one extra XOR before
	 * decodeString runs.
	 */
	private static char[] toCharArrayKey(String sString) {
		char[] chars = sString.toCharArray();
		if( chars.length < 2) {
			chars[0] = (char) (chars[0] ^ (char)(70));
		}
		return chars;
	}
	/**
	 * Runs at class load and fills every constant and all 21 slots of stringTable that the methods
	 * above index.
	 */
	static
	{
		keyFileEntry = decodeString(toCharArrayKey(""));
		keyAssetEntry = decodeString(toCharArrayKey(""));
		uriPrefix =  decodeString(toCharArrayKey(""));
		cacheDirPrefix = decodeString(toCharArrayKey(""));
		externalDirPrefix = decodeString(toCharArrayKey(""));
		pathSeparatorMarker = decodeString(toCharArrayKey(""));
		keyImageType = decodeString(toCharArrayKey(""));
		rawDirPrefix = decodeString(toCharArrayKey(""));
		drawableDirPrefix = decodeString(toCharArrayKey(""));
		extensionJpeg = decodeString(toCharArrayKey(""));
		extensionPng = decodeString(toCharArrayKey(""));
		keyFontEntry = decodeString(toCharArrayKey(""));
		extensionGif = decodeString(toCharArrayKey(""));
		extensionBmp = decodeString(toCharArrayKey(""));
		extensionSvg = decodeString(toCharArrayKey(""));
		keyRawEntry = decodeString(toCharArrayKey(""));
		stringTable = new String[21];
		stringTable[0] = decodeString(toCharArrayKey(""));
		stringTable[1] = decodeString(toCharArrayKey(""));
		stringTable[2] = decodeString(toCharArrayKey(""));
		stringTable[3] = decodeString(toCharArrayKey(""));
		stringTable[4] = decodeString(toCharArrayKey(""));
		stringTable[5] = decodeString(toCharArrayKey(""));
		stringTable[6] = decodeString(toCharArrayKey(""));
		stringTable[7] = decodeString(toCharArrayKey(""));
		stringTable[8] = decodeString(toCharArrayKey(""));
		stringTable[9] = decodeString(toCharArrayKey(""));
		stringTable[10] = decodeString(toCharArrayKey(""));
		stringTable[11] = decodeString(toCharArrayKey(""));
		stringTable[12] = decodeString(toCharArrayKey(""));
		stringTable[13] = decodeString(toCharArrayKey(""));
		stringTable[14] = decodeString(toCharArrayKey(""));
		stringTable[15] = decodeString(toCharArrayKey(""));
		stringTable[16] = decodeString(toCharArrayKey(""));
		stringTable[17] = decodeString(toCharArrayKey(""));
		stringTable[18] = decodeString(toCharArrayKey(""));
		stringTable[19] = decodeString(toCharArrayKey(""));
		stringTable[20] = decodeString(toCharArrayKey(""));
	}
}
