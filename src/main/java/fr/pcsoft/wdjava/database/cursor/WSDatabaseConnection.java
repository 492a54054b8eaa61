package fr.pcsoft.wdjava.database.cursor;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.ReadContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.cache.CacheException;
import fr.pcsoft.wdjava.database.cache.CachedQuery;
import fr.pcsoft.wdjava.database.cache.Session;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.wsdl.WsdlParser;

import java.util.LinkedList;
import java.util.List;

/**
 * Web Services Cursor connection.
 */
public final class WSDatabaseConnection implements Session {
	/**
	 *  Libellés protégés
	 */
	private static final String[] messages = new String[] {
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
		decodeChars(toCharArray("")),
	};

	/**
	 *  Préfixe de l'URL du WSDL
	 */
	private static final String urlPrefix
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Préfixe alternatif de l'URL du WSDL
	 */
	private static final String urlPrefixAlt
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Suffixe ajouté quand l'URL n'a pas de chemin
	 */
	private static final String urlSuffix
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Suffixe final de l'URL du WSDL
	 */
	private static final String urlSuffixAlt
		= decodeChars(toCharArray(""))
		;

	/**
	 *    Séparateur de l'adresse du service dans l'URL
	 */
	private static final String portSeparator
		= decodeChars(toCharArray(""))
		;

	private static final String wsdlNamespace
		= decodeChars(toCharArray(""))
		;

	private static final String executeMethod
		= decodeChars(toCharArray(""))
		;

	private static final String connectMethod
		= decodeChars(toCharArray(""))
		;

	private static final String updateMethod
		= decodeChars(toCharArray(""))
		;

	private static final String insertMethod
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du noeud des informations de connexion
	 */
	static final String rootKey
		= decodeChars(toCharArray(""))
		;

	static final String entityKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du noeud d'erreur de la réponse
	 */
	static final String connectionInfoKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du champ param WS
	 */
	static final String paramKey
		= decodeChars(toCharArray(""))
		;

	static final String paramNameKey
		= decodeChars(toCharArray(""))
		;

	static final String parentKey
		= decodeChars(toCharArray(""))
		;

	static final String valueKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du code d'erreur
	 */
	static final String errorCodeKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du message d'erreur
	 */
	static final String errorMessageKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom du serveur
	 */
	static final String serverKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom de base
	 */
	static final String databaseKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom du port
	 */
	static final String portKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom de login
	 */
	static final String loginKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom du password
	 */
	static final String passwordKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom du charset
	 */
	static final String encodingKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé du nom des options
	 */
	static final String optionsKey
		= decodeChars(toCharArray(""))
		;

	static final String versionKey
		= decodeChars(toCharArray(""))
		;

	static final String resultKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé de la requête SQL
	 */
	static final String sqlKey
		= decodeChars(toCharArray(""))
		;

	static final String queryParamKey
		= decodeChars(toCharArray(""))
		;

	/**
	 *  Clé des lignes blobs
	 */
	static final String rowsKey
		= decodeChars(toCharArray(""))
		;

	private static final String versionMethod
		= decodeChars(toCharArray(""))
		;

	static final String schemaKey
		= decodeChars(toCharArray(""))
		;

	static final String SCHEME_PREFIX
		= ""
		;

	static final String SCHEME_SECURE_PREFIX
		= ""
		;

	static final String reservedKey
		= decodeChars(toCharArray(""))
		;

	static final String DEFAULT_HOST
		= ""
		;

	static final String DEFAULT_PORT_TEXT
		= ""
		;

	static final String DEFAULT_CHARSET
		= ""
		;

	static final String DEFAULT_NAMESPACE
		= ""
		;

	/**
	 *  Identifiant de la connexion
	 */
	private int mode = 0;

	/**
	 *  nom du serveur
	 */
	private String server;

	/**
	 *  nom d'utilisateur
	 */
	private String userName;

	/**
	 *  mot de passe
	 */
	private String password;

	/**
	 *  nom de la base de données
	 */
	private String databaseName;

	/**
	 *  numéro de port
	 */
	private String port;

	/**
	 *  options de connexion
	 */
	private String options;

	/**
	 *  charset
	 */
	private String charset;

	/**
	 *  Code d'erreur
	 */
	private String errorCode = "";

	/**
	 *  Message d'erreur
	 */
	private String errorMessage = "";

	/**
	 *  Client WS
	 */
	private WDWSClient client = null;

	/**
	 * Constructeur
	 * @param server  Nom du serveur WS
	 * @param userName  Nom d'utilisateur
	 * @param password  Mot de passe
	 * @param databaseName  Nom de la base de données
	 * @param port  Numéro de port
	 * @param options  Options de connexion
	 * @param charset Charset
	 */
	public WSDatabaseConnection(final String server, final String userName, final String password, final String databaseName, final String port, final String options, final String charset) {
		this.server = server;
		this.userName = userName;
		this.password = password;
		this.databaseName = databaseName;
		this.port = port;
		this.options = options;
		this.charset = charset;
	}

	@Override
	public final void close() {
		reset();
	}

	@Override
	public final void reset() {
		server = null;
		userName = null;
		password = null;
		databaseName = null;
		port = null;
		options = null;
		charset = null;
		errorCode = null;
		errorMessage = null;
		if( client != null ) {
			client.release();
			client = null;
		}
	}

	/**
	 * Méthode permettant de créer la requête associée à la connexion.
	 * <br>
	 * @param sql La requête sql
	 * @param name nom de la requête
	 * @return L'objet abstrait permettant de manipuler cette requête
	 */
	@Override
	public CachedQuery createQuery(final String sql, final String name) {
		return new ResultCursor(sql, this, name);
	}

	@Override
	public void commit() {
		WDAPISQL.MesErreur.setValeur(errorMessage);
		WDAPISQL.Erreur.setValeur(errorCode);
		WDAPISQL.Base.setValeur(databaseName);
		WDAPISQL.Connexion.setValeur(getId());
	}

	@Override
	public String getProperty(final String name, final boolean full) {
		clearErrors();
		if (!isOpen()) {
			return "";
		}
		try {
			WDWSEntiteXSD xsdQuery = findElement(executeMethod, paramKey);
			setFieldText(xsdQuery, queryParamKey, name);
			setFieldText(xsdQuery, paramNameKey, full ? "" : "");
			WDWSEntiteXSD xsdResult = invokeMethod(executeMethod, xsdQuery);
			return xsdResult != null ? getFieldString(xsdResult, entityKey) : "";
		} catch (CacheException ce) {
			WDErreurManager.reportError(ce.getMessage());
			return null;
		}
	}

	@Override
	public boolean registerQuery(final CachedQuery query) {
		if (!(query instanceof ResultCursor)) {
			return false;
		}
		if (!isOpen()) {
			return false;
		}
		try {
			WDWSEntiteXSD xsd;
			String sql = query.getSql();
			List<BlobMatch> list = findBlobMarkers(sql, messages[9]);
			if (list == null) {
				list = findBlobMarkers(sql, messages[8]);
			}
			if (list == null || list.isEmpty()) {
				xsd = findElement(insertMethod, parentKey);
				setFieldText(xsd, sqlKey, sql);
				xsd = invokeMethod(insertMethod, xsd);
			} else {
				byte[] content;
				WDObjet rows;
				WDWSEntiteXSD blobEntry;
				xsd = findElement(updateMethod, parentKey);
				setFieldText(xsd, sqlKey, sql);
				// Build attachments array
				int i = 1;
				for (BlobMatch blob : list) {
					try {
						content = PathUtils.readBytes(blob.data, (ReadContext) null);
					} catch( final WDFileException fe ) {
						throw new CacheException(fe.getMessage(),fe.getDetail());
					}
					rows = xsd.getChild(rowsKey);
					if (rows != null && rows instanceof IWDCollection) {
						blobEntry = (WDWSEntiteXSD)rows.get(i);
						setFieldValue(blobEntry,"", new WDBuffer(content));
						setFieldText(blobEntry,"",String.valueOf(blob.startIndex));
						setFieldText(blobEntry,"",String.valueOf(blob.length));
						if(blob.option.equalsIgnoreCase(messages[10])
							||
						   blob.option.equalsIgnoreCase(messages[7])) {
							setFieldText(blobEntry,"","");
						} else {
							setFieldText(blobEntry,"","");
						}
					}
					i++;
				}
				xsd = invokeMethod(updateMethod, xsd);
			}
			if (xsd != null) {
				((ResultCursor)query).loadFromXsd(xsd);
				return true;
			}
		} catch (CacheException ce) {
			WDErreurManager.reportError(ce.getMessage());
		}
		return false;
	}

	@Override
	public String getDescription(final boolean all, final boolean force) {
		clearErrors();
		if (!isOpen()) {
			return "";
		}
		try {
			WDWSEntiteXSD xsd = findElement(versionMethod, paramKey);
			setFieldText(xsd, paramNameKey, all ? "" : "");
			setFieldText(xsd, valueKey, !force ? "" : "");
			xsd = invokeMethod(versionMethod, xsd);
			return xsd != null ? getFieldString(xsd, resultKey) : "";
		} catch (CacheException ce) {
			WDErreurManager.reportError(ce.getMessage());
			return null;
		}
	}

	@Override
	public String getConnectionString() {
		clearErrors();
		if (!isOpen()) {
			return "";
		}
		try {
			WDWSEntiteXSD xsdResult = invokeMethod(connectMethod,new WDWSEntiteXSD[]{findElement(connectMethod, paramKey)});
			return xsdResult != null ? getFieldString(xsdResult, versionKey) : "";
		} catch (CacheException ce) {
			WDErreurManager.reportError(ce.getMessage());
			return null;
		}
	}

	/**
	 *  Efface les erreurs précédentes
	 */
	private final void clearErrors() {
		errorCode = "";
		errorMessage = "";
	}

	/**
	 *  Vérifie si la connexion est ouverte.
	 *
	 * @return true si c'est le cas.<br>
	 */
	@Override
	public boolean isOpen() {
		return client != null;
	}

	@Override
	public void setId(final int id) {
		mode = id;
	}

	@Override
	public int getId() {
		return mode;
	}

	@Override
	public void setOption(final int code, final String message) {
		errorCode = String.valueOf(code);
		errorMessage = message;
	}


	/**
	 * Etablit la connexion à la base de données.
	 *
	 * @param connectionString  chaine de connexion
	 * @return <code>true</code> si la connexion est ouverte.
	 */
	public final boolean connect(final String connectionString) {
		String wsdlUrl = buildWsdlUrl(connectionString);
		try {
			client = new WDWSClient(new WsdlParser().parseWsdl(wsdlUrl), wsdlNamespace);
			int p = wsdlUrl.indexOf(portSeparator);
			if (p >= 0) {
				client.setProp(EWDPropriete.PROP_ADRESSE, wsdlUrl.substring(0, p));
			}
		} catch(final Exception e) {
			errorCode = messages[6];
			errorMessage = MessageFormatter.format(messages[5], connectionString);
		}
		return isOpen();
	}

	/**
	 *  Construit l'URL du WSDL à partir de la chaîne de connexion.<br>
	 *
	 * @param wsdlUrl  url de définition du WS
	 * @return l'URL du WSDL
	 */
	private final static String buildWsdlUrl(final String wsdlUrl) {
		StringBuilder url = new StringBuilder(wsdlUrl.length()+urlSuffix.length()+urlSuffixAlt.length()+urlPrefixAlt.length());
		url.append(PathUtils.normalizePath(wsdlUrl));
		String urlLc = url.toString().toLowerCase();
		if( !(urlLc.startsWith(urlPrefix) || urlLc.startsWith(urlPrefixAlt) ) ) {
			url.insert(0, urlPrefix);
		}
		if (url.lastIndexOf("/") <= urlPrefixAlt.length()) {
			url.append(urlSuffix);
		}
		url.append(urlSuffixAlt);
		return url.toString();
	}

	/**
	 *  Crée les paramètres d'une méthode et y renseigne les informations de connexion
	 *
	 * @param methodName  nom de la méthode
	 * @param rootName    nom de l'élément des paramètres
	 * @return entrées principales
	 * @throws CacheException si le champ est non indiqué
	 */
	private final WDWSEntiteXSD findElement(final String methodName, final String rootName) throws CacheException {
		WDWSEntiteXSD xsd = new WDWSEntiteXSD(client.getSchema(), methodName).getChild(rootName);
		if (xsd == null) {
			throw new CacheException(MessageFormatter.format(messages[3], rootKey));
		}
		fillConnectionInfo(xsd);
		return xsd;
	}

	/**
	 *  Renseigne les informations de connexion
	 *
	 * @param parentElement  élément parent
	 * @throws CacheException si le champ est non indiqué
	 */
	private final void fillConnectionInfo(final WDWSEntiteXSD parentElement) throws CacheException {
		WDWSEntiteXSD xsd = parentElement.getChild(rootKey);
		if (xsd == null) {
			throw new CacheException(MessageFormatter.format(messages[3], rootKey));
		}
		setFieldText(xsd, serverKey, server);
		setFieldText(xsd, databaseKey, databaseName);
		setFieldText(xsd, loginKey, userName);
		setFieldText(xsd, passwordKey, password);
		setFieldText(xsd, portKey, port);
		setFieldText(xsd, optionsKey, options);
		setFieldText(xsd, encodingKey, charset);
	}

	/**
	 *  Invoque une méthode du WS
	 *
	 * @param methodName  nom de la méthode
	 * @param query  document xml de la requête
	 * @return l'objet xml du resultat, ou null si le serveur a renvoyé une erreur
	 * @throws CacheException si le champ est non indiqué
	 */
	private final WDWSEntiteXSD invokeMethod(final String methodName, final WDWSEntiteXSD... query) throws CacheException {
		WDWSEntiteXSD xsdResult = (WDWSEntiteXSD)client.invoquerMethode(methodName, query);
		if (WDAppelContexte.getContexte().hasError(false)) {
			WDErreurNonFatale err = WDAppelContexte.getContexte().getNonFatalError();
			if (err != null) {
				throw new CacheException(err.getMessage(),err.getDetail());
			}
		}
		WDWSEntiteXSD response = null;
		if (xsdResult != null) {
			response = xsdResult.getChild(methodName+messages[4]);
			if (response != null) {
				WDWSEntiteXSD errorInfo = response.getChild(connectionInfoKey);
				if (errorInfo != null) {
					errorCode = getFieldString(errorInfo,errorCodeKey);
					errorMessage = getFieldString(errorInfo,errorMessageKey);
					if (!StringUtils.isEmpty(errorCode)) {
						return null;
					}
				}
			}
		}
		return response;
	}

	/**
	 *  Lance une exception si le champ n'existe pas
	 *
	 * @param parentEntry  Entrées parent
	 * @param key          clef désirée
	 * @return la valeur du champ
	 * @throws CacheException si le champ est non indiqué
	 */
	final String getFieldString(final WDWSEntiteXSD parentEntry, final String key) throws CacheException {
		WDWSEntiteXSD xsd = parentEntry.getChild(key);
		if (xsd != null) {
			return xsd.getString();
		}
		throw new CacheException(MessageFormatter.format(messages[3], key));
	}

	/**
	 *  Lance une exception si le champ n'existe pas
	 *
	 * @param clefEntree  Entrées parent
	 * @param key         clef désirée
	 * @param value       valeur du champ
	 * @throws CacheException si le champ est non indiqué
	 */
	final void setFieldText(final WDWSEntiteXSD clefEntree, final String key, final String value) throws CacheException {
		WDWSEntiteXSD xsd = clefEntree.getChild(key);
		if (xsd != null) {
			xsd.setValeur(value);
			return;
		}
		throw new CacheException(MessageFormatter.format(messages[3], key));
	}

	/**
	 *  Lance une exception si le champ n'existe pas
	 *
	 * @param clefEntree  Entrées parent
	 * @param cle         clef désirée
	 * @param value       valeur du champ
	 * @throws CacheException si le champ est non indiqué
	 */
	final void setFieldValue(final WDWSEntiteXSD clefEntree, final String cle, final WDObjet value) throws CacheException {
		WDWSEntiteXSD xsd = clefEntree.getChild(cle);
		if (xsd != null) {
			xsd.setValeur(value);
			return;
		}
		throw new CacheException(MessageFormatter.format(messages[3], cle));
	}

	/**
	 *  Retrouve les marqueurs BLOB dans la requete SQL.<br>
	 *
	 * @param sql          données du SQL
	 * @param commandName  nom de la commande
	 * @return la liste des marqueurs blob trouvés, ou null s'il n'y en a pas.
	 */
	private final List<BlobMatch> findBlobMarkers(final String sql, final String commandName) {
		String s1 = sql.toLowerCase();
		int p = s1.indexOf("" + commandName);
		List<BlobMatch> list = null;
		int e;
		for (; p >= 0; p = s1.indexOf("" + commandName, e)) {
			e = s1.indexOf('}', p);
			if (e == -1) {
				return list;
			}
			String tag = s1.substring(p, e+1);
			if (tag.matches(messages[2]+commandName+messages[0])) {
				int d = s1.indexOf("", p);
				int dataStart = d + 1;
				int dataEnd = s1.indexOf("", dataStart);
				if (d >= 0 && dataEnd >= 0) {
					BlobMatch match = new BlobMatch();
					match.data = sql.substring(dataStart, dataEnd);
					match.startIndex = p;
					match.length = e - p + 1;
					if (tag.matches(messages[2]+commandName+messages[1])) {
						dataEnd++;
						int optionStart = s1.indexOf("", dataEnd);
						if (optionStart < e) {
							optionStart++;
							match.option = sql.substring(optionStart, s1.indexOf("", optionStart));
						}
					}
					if( list == null ) {
						list = new LinkedList<BlobMatch>();
					}
					list.add(match);
				}
			}
		}
		return list;
	}

	/**
	 * Décryptage des libellés à partir d'un tableau de caractères.
	 * <br>
	 *
	 * @param charArray tableau de caractères contenant les libellés protégés.
	 *
	 * @return le libellé décrypté correspondant.
	 */
	private static String decodeChars(char[] charArray) {
		int a, length;
		int parityIndex;
		for( a = 0, length = charArray.length; length > a; a++ ) {
			parityIndex = a%5;
			charArray[a] = (char)( charArray[a] ^ ( parityIndex!=0 ? parityIndex!=1 ? parityIndex!=2 ? parityIndex!=3 ? 20 : 57 : 78 : 2 : 85 ) );
		}
		return new String(charArray).intern();
	}
	
	/**
	 * Manipulation des caractères cryptés des libellés.
	 * <br>
	 * Un libellé d'un seul caractère est pré-masqué.
	 * 
	 * @param label libellé à évaluer.
	 * @return tableau de caractères composant le libellé.
	 */
	private static char[] toCharArray(final String label) {
		final char[] result = label.toCharArray();
		if(result.length<2) {
			result[0]^=0x14;
		}
		return result;
	}
}
