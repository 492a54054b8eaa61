/*
 * Persists values in an in-memory XML DOM that the constructor loads from a file or from a WDObjet
 * holding XML text. save() writes the DOM back to that file or into that object. Paths are
 * tokenized on the separator, and getElementByPath walks them one element per segment, creating
 * missing ones on request; leaf values are the text of child elements. Field values are stored
 * next to checksum and quid child elements, and reads return them only when both match the field.
 * Changes stay in the DOM until save() serializes them, and each instance registers a
 * ProjectEventTask at construction.
 */
package fr.pcsoft.wdjava.events;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.file.PathUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlStorage extends PersistenceSupport
{
	/**
	 * In file mode the document is read from and saved to the file at sPath.
	 */
	static final int MODE_FILE = 0;
	/**
	 * In buffer mode the document is parsed from, and serialized back into, the text of the buffer
	 * object.
	 */
	static final int MODE_BUFFER = 1;
	
	/**
	 * Resolved path of the backing file; save and clearAll rely on it in file mode.
	 */
	private String 		sPath = "";
	/**
	 * Stays null if building or parsing failed. getElementByPath then returns null, so reads give
	 * null, writes are skipped and save returns early.
	 */
	private Document 	document = null;
	private int			mode = MODE_FILE;
	/**
	 * Set only in buffer mode; save copies the serialized XML into it and clearAll empties it.
	 */
	private WDObjet		buffer = null;

	// BLOC DE DEFINITION DES TAGS
	private final static String 	tagNames[] = {
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) ),
		decodeChars( splitChars( "" ) )
	};
	
	private final static String		nodeTag = decodeChars( splitChars( "" ) );
	/**
	 * Name of the top element; splitPath and computeNodeName put it first in every path so lookups
	 * start from it.
	 */
	private final static String		rootTag = decodeChars( splitChars( "" ) );
	// FIN BLOC DE DEFINITION DES TAGS
	
	@Override
	public int getTypeSupport()
	{
		// Support type 1 marks node names computed by this class, so fields cached by the
		// preferences support are recomputed here.
		return 1;
	}

	@Override
	public void save()
	{
		// With no document, for example after a failed parse, there is nothing to write and save
		// returns silently.
		if( document == null )
		{
			// Document non initialisé
			return;
		}
		
		DOMSource dom = null;
		
		try
		{
			dom = new DOMSource(document);
		}
		catch (Exception e)
		{
			Assertions.fail( "",e);
			return;
		}
		
		File 		outputFile = null;
		StreamResult stream = null;
		StringWriter stringor = null;
		
		Transformer transform = null;
		
		try
		{
			outputFile = PathUtils.getFile( sPath );
			stringor = new StringWriter();
			
			// File mode streams straight to the file; buffer mode writes to the StringWriter,
			// whose text is copied into buffer after the transform.
			if( mode == MODE_FILE )
			{
				stream = new StreamResult( outputFile );
			}
			else
			{
				stream = new StreamResult( stringor );
			}
			
			transform = TransformerFactory.newInstance().newTransformer();
			
			try
			{
				// Sets the output properties named tagNames[4] and tagNames[5] to tagNames[3] and
				// tagNames[2] before serializing.
				transform.setOutputProperty(tagNames[4],tagNames[3]);
				transform.setOutputProperty(tagNames[5],tagNames[2]);				
				transform.transform(dom, stream);
				
				if( mode == MODE_BUFFER )
				{
					buffer.setValeur( stringor.toString() );
				}
			}
			catch(Exception e)
			{
				// Rethrown so that transformer and transform errors reach the same Assertions.fail
				// report as setup errors instead of escaping save.
				throw e;
			}
			
			stringor.close();
    	}
		catch(Exception e)
		{
			Assertions.fail( "", e);
		}
    }
	
	@Override
	public String[] splitPath( String sNoeudPersistance )
	{
		// A null path is treated as empty, which gives a parent of just the separator and rootTag
		// and an empty name.
		if( sNoeudPersistance == null )
		{
			sNoeudPersistance = "";
		}
		
		final String champPath;
		
		// replaceAll takes tagNames[0] as a regular expression.
		sNoeudPersistance = sNoeudPersistance.replaceAll( tagNames[0] , "" );
		// Spaces become underscores here, as in computeNodeName, so both produce the same element
		// names; XML element names cannot contain spaces.
		sNoeudPersistance = sNoeudPersistance.replace( ' ', '_' );
		
		final StringTokenizer tk = new StringTokenizer(sNoeudPersistance,getSeparator());
		
		final StringBuffer lsBuffer = new StringBuffer("");
		String sNomChampPersistance = "";
		
		// The parent path always starts with separator and rootTag. With tokens a, b and c, the
		// parent is separator, rootTag, separator, a, separator, b, and the name is c.
		lsBuffer.append( getSeparator() );
		lsBuffer.append( rootTag );		
		
		while( tk.hasMoreElements() )
		{
			final String sValeurCourante = tk.nextToken();
			
			if( tk.countTokens() == 0 )
			{
				sNomChampPersistance = sValeurCourante;
			}
			else
			{
				lsBuffer.append( getSeparator() );
				lsBuffer.append( sValeurCourante );
			}			
		}
		
		champPath = lsBuffer.toString();		
		
		return new String[]{champPath,sNomChampPersistance};
	}

	@Override
	public void setValue(String sNodeName, String value )
	{
		Element elt = null;
		String[] valPreferencesNode = splitPath( sNodeName );
		// Missing elements along the parent path are created, and the last segment becomes a child
		// element holding the value as text.
		elt = getElementByPath( valPreferencesNode[0].toString() , true );
		
		if( elt != null )
		{
			setElementText( elt , valPreferencesNode[1] , value );
		}
	}	
	
	@Override
	public void setGeneralSettings(String sNodeNameRacine , String val1 , boolean valeurElur , boolean valeurAlpha , boolean valeurNum , boolean valeurPonct )
	{
		// Everything is written under the fixed tagNames[12] node, which getGeneralSettings reads
		// back.
		Element elt = getElementByPath( tagNames[12] , true );
		
		if( elt != null )
		{
			String sValeurVide = "";
			
			// Only when valeurPonct is true are the elements at tagNames[6], tagNames[8] and
			// tagNames[7] written. The three later elements are always written, each with a
			// literal chosen by its flag.
			if( valeurPonct )
			{
				setElementText( elt , tagNames[6] , sNodeNameRacine );
				setElementText( elt , tagNames[8] , val1 );
				setElementText( elt , tagNames[7] , valeurElur ? "" : "" );
			}				
			
			setElementText( elt , tagNames[11] , valeurAlpha? "": "" );
			setElementText( elt , tagNames[10] , valeurNum? "": "" );
			setElementText( elt , tagNames[9] , !valeurPonct? "": sValeurVide );
		}
	}
	
	@Override
	public void setElementValues(String sNodeNameRacine , String val1 , String valeurElur , String valeurAlpha , String valeurNum , String valeurPonct , String valeurLogin , String valAutresInfo , boolean pbForAll)
	{
		Element elt = getElementByPath( sNodeNameRacine , true );
		
		if( elt != null )
		{
			// With pbForAll false, val1 goes into both tagNames[18] and tagNames[13]. Otherwise
			// the five values go into the elements that getElementIntegers reads back as slots 0
			// to 4.
			if( pbForAll == false )
			{
				setElementText( elt , tagNames[18] , val1 );
				setElementText( elt , tagNames[13] , val1 );
			}
			else
			{
				setElementText( elt , tagNames[19] , valeurElur );
				setElementText( elt , tagNames[16] , valeurAlpha );
				setElementText( elt , tagNames[14] , valeurNum );
				setElementText( elt , tagNames[17] , valeurPonct );
				setElementText( elt , tagNames[15] , valeurLogin );
			}
		}
	}
	
	@Override
	public void setFenetreValues( String sNodeNameRacine , String valPolice , String valCouleurPolice , String valCouleurPolNS , String valCouleurFond )
	{
		Element elt = getElementByPath( sNodeNameRacine , true );
		
		if( elt != null )
		{
			// getFenetreIntegers reads these back, splitting the tagNames[6] and tagNames[8] texts
			// into pairs and comparing tagNames[13] with the window checksum.
			setElementText( elt , tagNames[6] , valPolice );
			setElementText( elt , tagNames[8] , valCouleurPolice );
			setElementText( elt , tagNames[7] , valCouleurPolNS );
			setElementText( elt , tagNames[13] , valCouleurFond );			
		}
	}	
	
	@Override
	public void setChampProperty( Champ champ , String valeur , String valChecksum )
	{
		String noeuNomPersistance = champ.getNomNoeudPersistance();
		
		// Same caching rule as elsewhere: a node name cached by another support type, or an empty
		// one, is recomputed for type 1.
		if( noeuNomPersistance.equals("") || champ.getTypeSupportPersistance() != getTypeSupport() )
		{
			noeuNomPersistance = computeNodeName( champ );
			champ.setNomNoeudPersistance( noeuNomPersistance , getTypeSupport() );
		}
		
		Element elt = getElementByPath( noeuNomPersistance , true );
		
		if( elt != null )
		{
			// The value is stored beside the field's checksum and its quid, written as decimal
			// text, so getChampProperty can check both later.
			setElementText( elt , valeur , valChecksum );
			setElementText( elt , tagNames[13] , champ.getChecksum() );
			setElementText( elt , tagNames[20] , ""+champ.getQUID() );
		}
	}
	
	@Override
	public WDEntier4 getChampInteger( Champ champ  )
	{
		// Reads without creating elements; the checksum must match, but unlike getChampProperty
		// the quid is not checked.
		Element elt = getElementByPath( computeNodeName( champ ) , false );
		if( elt != null )
		{
			final String valeurTag = getElementText( elt , tagNames[13] ); 
			
			if( champ.getChecksum().equals( valeurTag ) == false )
			{
				return null;				
			}
			
			final String valCouleurFond = getElementText( elt , tagNames[18] );
			
			if( valCouleurFond != null )
			{
				// Returns null when the checksum matches but the tagNames[18] element is missing
				// or has no text.
				return new WDEntier4( valCouleurFond );
			}
		}
		
		return null;
	}
	
	@Override
	public WDEntier4[] getElementIntegers( UIElement element )
	{
		final String chp = computeNodeName( element );
		// Always five slots. A missing node or element leaves its slot null rather than making the
		// method return null.
		WDEntier4[] valeurs = new WDEntier4[5];
		
		Element elt = getElementByPath( chp , false );
		String valeurAttribut = null;
		
		if( elt != null )
		{
			// The read order 19, 16, 14, 17, 15 mirrors the writes in setElementValues when
			// pbForAll is true.
			valeurAttribut = getElementText( elt , tagNames[19] );
			
			if( valeurAttribut != null )
			{
				valeurs[0] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[16] );
			if( valeurAttribut != null )
			{
				valeurs[1] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[14] );
			if( valeurAttribut != null )
			{
				valeurs[2] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[17] );
			if( valeurAttribut != null )
			{
				valeurs[3] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[15] );
			if( valeurAttribut != null )
			{
				valeurs[4] = new WDEntier4( valeurAttribut );
			}
		}
		
		return valeurs;
	}
	
	@Override
	public WDEntier4[] getFenetreIntegers( WDFenetre objetFenetre )
	{
		final String chp = computeNodeName( objetFenetre );
		WDEntier4[] valeurs = new WDEntier4[5];
		
		Element elt = getElementByPath( chp , false );
		String valeurAttribut = null;
		
		if( elt != null )
		{
			valeurAttribut = getElementText( elt , tagNames[13] );
			
			// A checksum mismatch returns null, while a missing node returns the array of five
			// nulls.
			if( objetFenetre.getChecksum().equals( valeurAttribut ) == false )
			{
				return null;
			}
			
			valeurAttribut = getElementText( elt , tagNames[6] );
			
			if( valeurAttribut != null )
			{
				// String.split treats the separator as a regular expression. A text with fewer
				// than two parts leaves both slots null, and parts after the second are ignored.
				String[] tok = valeurAttribut.split( getSeparator() );
				
				if( tok.length >= 2 )
				{
					valeurs[0] = new WDEntier4( tok[0] );
					valeurs[1] = new WDEntier4( tok[1] );
				}
			}
			
			valeurAttribut = getElementText( elt , tagNames[8] );
			
			if( valeurAttribut != null )
			{
				String[] tok = valeurAttribut.split( getSeparator() );
				
				if( tok.length >= 2 )
				{
					valeurs[2] = new WDEntier4( tok[0] );
					valeurs[3] = new WDEntier4( tok[1] );
				}
			}
			
			valeurAttribut = getElementText( elt , tagNames[7] );
			if( valeurAttribut != null )
			{
				valeurs[4] = new WDEntier4( valeurAttribut );
			}
		}
		
		return valeurs;
	}
	
	@Override
	public WDEntier4[] getGeneralSettings()
	{
		// Eight slots: pairs from tagNames[6] and tagNames[8] fill slots 0 to 3, and single values
		// from tagNames[7], [11], [10] and [9] fill slots 4 to 7.
		WDEntier4[] valeurs = new WDEntier4[8];
		
		// No checksum or quid check is made for general settings.
		final Element elt = getElementByPath( tagNames[12] , false );
		String valeurAttribut = null;
		
		if( elt != null )
		{
			valeurAttribut = getElementText( elt , tagNames[6] );
			
			if( valeurAttribut != null )
			{
				String[] tok = valeurAttribut.split( getSeparator() );
				
				if( tok.length >= 2 )
				{
					valeurs[0] = new WDEntier4( tok[0] );
					valeurs[1] = new WDEntier4( tok[1] );
				}
			}
			
			valeurAttribut = getElementText( elt , tagNames[8] );
			
			if( valeurAttribut != null )
			{
				String[] tok = valeurAttribut.split( getSeparator() );
				
				if( tok.length >= 2 )
				{
					valeurs[2] = new WDEntier4( tok[0] );
					valeurs[3] = new WDEntier4( tok[1] );
				}
			}
			
			valeurAttribut = getElementText( elt , tagNames[7] );
			
			if( valeurAttribut != null )
			{
				valeurs[4] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[11] );
			
			if( valeurAttribut != null )
			{
				valeurs[5] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[10] );
			
			if( valeurAttribut != null )
			{
				valeurs[6] = new WDEntier4( valeurAttribut );
			}
			
			valeurAttribut = getElementText( elt , tagNames[9] );
			
			if( valeurAttribut != null )
			{
				valeurs[7] = new WDEntier4( valeurAttribut );
			}
		}
		
		return valeurs;
	}	

	@Override
	public void setChampValue( Champ champ , String valeur )
	{
		// Field values use the fixed property tagNames[1], the same one that getChampValue reads.
		setChampProperty( champ , tagNames[1] , valeur );
	}
	
	@Override
	public String computeNodeName( UIElement champ )
	{
		// Construction du nom de base du champ
		StringBuffer champPath = new StringBuffer("");
		
		if( champ.isFenetre() )
		{
			champPath.append( rootTag );
			champPath.append( getSeparator() );
			champPath.append( champ.getNom() );
		}
		else if( champ.isColonne() )
		{
			// A column's path is its parent's full node name, computed recursively, plus its own
			// name, so columns sit under their parent's element.
			champPath.append( computeNodeName( champ.getPere() ) );
			champPath.append( getSeparator() );
			champPath.append( champ.getNom() );
		}
		else if( champ.isChamp() )
		{
			champPath.append( rootTag );
			champPath.append( getSeparator() );
			champPath.append( champ.getFenetreMere().getNom() );
			champPath.append( buildParentPath( "" , (Champ) champ, "" ) );
			champPath.append( getSeparator() );
			champPath.append( champ.getNom() );
		}		
		
		// Formattage du nom de base du champ
		String	sNomChamp = champPath.toString().replace( ' ', '_' );
		
		// Mise à jour du nom du noeud de persistance du champ
		champ.setNomNoeudPersistance(sNomChamp, getTypeSupport() );
		
		return sNomChamp;
	}
	
	@Override
	public String getChampValue( Champ champ )
	{
		return getChampProperty( champ , tagNames[1] );
	}
	
	@Override
	public String getChampProperty( Champ champ , String valNomPropPersistant )
	{
		final String chp 		= computeNodeName( champ );
		String 		valeurTag	= null;
		String		valQUID		= null;		
		
		Element elt = getElementByPath( chp , false );
		
		if( elt != null )
		{
			valQUID = getElementText( elt, tagNames[20] );
			valeurTag = getElementText( elt , tagNames[13] );			
		}
		else
		{
			// A missing node gives null without creating anything.
			return null;
		}
		
		// The quid is compared as decimal text. A field with quid 42 matches only a stored "42"; a
		// missing quid element gives null, which never equals.
		String chaineTmp = ""+champ.getQUID();
		if( chaineTmp.equals(valQUID) == false )
		{
			return null;
		}
		
		// A missing checksum element also gives null here, so the comparison fails and nothing is
		// returned.
		if( champ.getChecksum().equals( valeurTag ) == false )
		{
			return null;
		}
		
		return getElementText( elt , valNomPropPersistant );		
	}
	
	@Override
	public String getValue( String noeud )
	{
		Element elt = null;
		String[] 	code = splitPath( noeud );
		elt = getElementByPath( code[0].toString() , false );
		
		if( elt != null )
		{
			return getElementText( elt , code[1] );
		}
		
		return null;
	}
	
	@Override
	public boolean removeValue( String sNodeName )
	{
		Element parent = null;
		String[] 	code = splitPath( sNodeName );
		parent = getElementByPath( code[0].toString() , false );
		
		if( parent != null )
		{
			// Only the first direct child named after the last path segment is removed, and only
			// from the DOM; the change is written out by save().
			removeElement( parent , code[1] );
		}

		return false;
	}	
	
	@Override
	public boolean clearAll()
	{
		// In file mode the file is deleted and the result of delete() is returned; when no file
		// exists the method returns false.
		if( mode == MODE_FILE )
		{
			final File file = PathUtils.getFile( sPath );
			
			if( file.exists() )
			{
				return file.delete();
			}
		}
		else
		{
			if( buffer != null )
			{
				// Buffer mode empties the buffer text and reports success.
				buffer.setValeur("");
				return true;
			}
		}
		
		return false;
	}	
	
	public XmlStorage( Object file , int _mode )
	{
		mode = _mode;
		
		if( mode == MODE_FILE )
		{
			// The path is resolved once, kept in sPath, and reused by save and clearAll.
			final File in = PathUtils.getFile( file.toString() );
			
			try
			{
				sPath = in.getPath();
				
				if( in.exists() )
				{
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					
					try
					{
						// This feature makes the parser reject any document that contains a
						// DOCTYPE declaration. Parsers that do not support it throw
						// ParserConfigurationException, which is ignored so parsing goes on
						// without it.
						factory.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
					}
					catch(ParserConfigurationException e)
					{
						// Option non prise en charge par l'analyseur
					}
					
					try
					{
						final DocumentBuilder builder = factory.newDocumentBuilder();
						document = builder.parse( in );
					}
					catch(Exception e)
					{
						// Erreur à l'accès au fichier
						Assertions.fail( tagNames[21],e );
					}
				}
				else
				{
					// A missing file starts from a new document built by createDocument.
					document = createDocument();
				}
			}
			catch(Exception e)
			{
				throw e;
			}
		}
		else
		{
			WDObjet param = null;
			// Buffer mode reads and writes text through a WDObjet, so null or any other object is
			// replaced by an empty WDChaine.
			if(file == null || file instanceof WDObjet == false)
			{
				file = new WDChaine("");
			}

			param = (WDObjet) file;
			buffer = param;
			
			// An empty buffer starts an empty document without parsing; when the builder cannot be
			// created, document stays null.
			if( buffer.getString().equals("") )
			{
				try
				{
					final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					final DocumentBuilder builder = factory.newDocumentBuilder();
					document = builder.newDocument();
				}
				catch(Exception e)
				{
					document = null;
				}
			}
			else
			{
				InputSource source = null;  
				source = new InputSource( new StringReader( buffer.getString() ) );
				final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				
				try
				{
					factory.setFeature( "http://apache.org/xml/features/disallow-doctype-decl", true );
				}
				catch(ParserConfigurationException e)
				{
					// Option non prise en charge par l'analyseur
				}
				
				try
				{
					final DocumentBuilder builder = factory.newDocumentBuilder();
					document = builder.parse( source );
				}
				catch(Exception e)
				{
					// Text that fails to parse is replaced by an empty document, so a later save
					// overwrites the buffer's previous content.
					try
					{
						final DocumentBuilder builder = factory.newDocumentBuilder();
						document = builder.newDocument();						
					}
					catch(ParserConfigurationException e2)
					{
						document = null;
					}
				}
			}			
		}
		
		// Every instance, in either mode, registers a ProjectEventTask holding this storage with
		// the application context.
		AppContext.getInstance().addEventTask( new ProjectEventTask( this ) );
	}
	
	/**
	 * Returns a new document, or null when no builder can be configured.
	 */
	private Document createDocument()
	{
		try
		{
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			final DocumentBuilder builder = factory.newDocumentBuilder();
			final Document doc = builder.newDocument();
			
			doc.createElement( rootTag );
			return doc;
		}
		catch(ParserConfigurationException e)
		{
			return null;
		}		
	}
	
	/**
	 * Walks the path token by token. The first token is searched anywhere in the document and each
	 * later one only among the previous element's direct children. Returns the last element
	 * reached, or null for an empty path, a missing document, or a step that fails without
	 * permission to create.
	 */
	private Element getElementByPath( String path , boolean permettreCreation )
	{
		if( document == null )
		{
			return null;
		}
		
		Element 		parent = null;
		StringTokenizer tk = new StringTokenizer(path,getSeparator());
		
		Element elementPere = null;
		while( tk.hasMoreElements() )
		{
			String sValeurCourante = tk.nextToken();
			
			if( (elementPere = findElement( elementPere , sValeurCourante , permettreCreation )) == null )
			{
				return null;
			}
			
			parent = elementPere;
		}
		
		return parent;
	}
	
	private Element findElement( Element parent , String nodeName , boolean permettreCreation )
	{
		// Contrôle du document
		if(parent == null )
		{
			// getElementsByTagName searches the whole document in document order, and the first
			// match is used.
			final NodeList list = document.getElementsByTagName( nodeName );
			if( list != null && list.getLength() >= 1 )
			{
				parent = (Element) list.item( 0 );
				return parent;
			}
			else if( permettreCreation )
			{
				final Element childDuDocument = document.createElement( nodeName );
				// With creation allowed, a missing top-level element is appended to the document
				// itself.
				document.appendChild( childDuDocument );
				return childDuDocument;
			}
		}
		else
		{
			// un enfant direct : un noeud plus profond du même nom appartient à un autre élément
			for( Node child = parent.getFirstChild() ; child != null ; child = child.getNextSibling() )
			{
				if( child instanceof Element && child.getNodeName().equals( nodeName ) )
				{
					return (Element) child;
				}
			}
			// A missing child is appended as the parent's last child only when creation is
			// allowed; otherwise the method falls through to null.
			if( permettreCreation )
			{
				Element child = document.createElement(nodeName);
				parent.appendChild(child);
				return child;
			}
		}
		
		return null;
	}
	
	private boolean removeElement(Element parent, String nodeName)
	{
		if( parent != null )
		{
			// Only the first direct child with the given name is removed; the result says whether
			// one was found.
			Element child = findElement( parent , nodeName, false );
			
			if( child != null )
			{
				parent.removeChild(child);
				return true;
			}
		}
		
		return false;
	}
	
	private String getElementText( Element parent , String nodeName )
	{
		if( parent != null )
		{
			Element e = findElement( parent , nodeName , false );
			
			if( e != null )
			{
				// Returns the first text child that is not exactly a single newline, so a text
				// like a newline followed by spaces is still returned. Null comes back when the
				// element is missing or has no such text.
				NodeList list = e.getChildNodes();
				
				for(int n=0;n<list.getLength();n++)
				{
					Node childNode = list.item(n);
					
					if( childNode.getNodeType() == Node.TEXT_NODE )
					{
						String s = childNode.getNodeValue();
						if( !s.equals( "\n" ) )
						{
							return s;
						}
					}
				}
				
				return null;
			}
		}
		
		return null;
	}	
	
	private void setElementText( Element parent , String nodeName , String value )
	{
		if( parent != null )
		{
			// Creation is always allowed here, so the child element exists after this call.
			Element	fils = findElement( parent , nodeName , true );
			Node	noeudTexte = fils.getFirstChild();			
			
			// Only a text node in first position is overwritten. Otherwise a new text node is
			// appended, so an element whose first child is another element gets its text added at
			// the end.
			if( noeudTexte != null &&  noeudTexte.getNodeType() == Node.TEXT_NODE)
			{
				noeudTexte.setNodeValue( value );
			}
			else
			{
				fils.appendChild( document.createTextNode( value ) );
			}
		}
	}		

    /**
     * Turns the string into a char array. For a one-character input, that character gets an extra
     * XOR with 0x57 before decodeChars runs.
     */
    private static char[] splitChars( String s )
    {
    	char[] chars = s.toCharArray();
    	if( (chars.length) < 2 )
    	{
    		chars[0] = (char) (chars[0] ^ (char) 0x57);
    	}
    	
    	return chars;
    }
    /**
     * XORs each character in place with one of five keys chosen by its position modulo 5, using a
     * different key cycle from PreferencesStorage, then returns the interned string.
     */
    private static String decodeChars( final char[] chars    )
    {
    	for( int n=0,m=chars.length;m>n;n++ )
    	{
    		switch( n % 5 )
    		{
				default :
				case 0 :
					chars[n] ^= 0x79;
					break;
					
				case 1 :
					chars[n] ^= 0x5B;
					break;
					
				case 2 :
					chars[n] ^= 0x4B;
					break;
					
				case 3 :
					chars[n] ^= 0x50;
					break;
					
				case 4 :					
					chars[n] ^= (char) 0x57;
					break;
    		}
    	}
    	
    	return new String(chars ).intern();    	
    }

	/**
	 * Serves as the delimiter for path tokenizing and for String.split, and as the joiner in every
	 * path built here.
	 */
	@Override
	public String getSeparator()
	{
		return "";
	}

}
