/*
 * Stores persistence values in the Android SharedPreferences store named after the project's APK
 * name. Incoming node paths go through splitPath, which gives a parent part and a last segment,
 * both normalized and lowercased; the two are joined with the separator to form the preference
 * key. Field values are written by setChampProperty together with the field's quid and checksum
 * under sibling keys. getChampProperty returns a stored value only when both of those keys still
 * match the field. Each write ends with a synchronous commit, and the integer getters and bulk
 * setters do nothing on this support.
 */
package fr.pcsoft.wdjava.events;

import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.Champ;

import java.util.StringTokenizer;

public class PreferencesStorage extends PersistenceSupport
{
	/**
	 * Key fragments built once at class load. Index 0 and index 1 name the stored quid and
	 * checksum keys, index 2 is the property name used for field values, and index 3 is a pattern
	 * removed from node paths in splitPath.
	 */
	private static final String[] valeurs = {
		decodeChars(splitChars("")),
		decodeChars(splitChars("")),
		decodeChars(splitChars("")),
		decodeChars(splitChars(""))
	};

	@Override
	public int getTypeSupport()
	{
		// Support type 0 identifies this backend. Fields record it through setNomNoeudPersistance,
		// so a node name that another support computed is detected and recomputed.
		return 0;
	}
	
	@Override
	public String[] splitPath( String sNoeudPersistance )
	{
		String sNomChampPersistance = "";
		
		// A null path is split the same way as an empty one instead of failing.
		if( sNoeudPersistance == null )
		{
			sNoeudPersistance = "";
		}
		
		// Suppression des occurrences du motif à ignorer
		sNoeudPersistance = sNoeudPersistance.replaceAll(valeurs[3], "");
		
		StringTokenizer tk = new StringTokenizer(sNoeudPersistance,getSeparator());
		
		// On isole l'élément qui correspond au nom du champ
		StringBuffer lsBuffer = new StringBuffer("");
		
		while( tk.hasMoreElements() )
		{
			String sValeurCourante = tk.nextToken();
			
			// Once the last token has been taken, countTokens() is 0, so that token becomes the
			// property name and every earlier token goes into the parent path.
			if( tk.countTokens() == 0 )
			{
				sNomChampPersistance = sValeurCourante;
			}
			else
			{
				if( lsBuffer.equals("") == false )
				{
					lsBuffer.append(getSeparator());
				}
				
				lsBuffer.append(sValeurCourante);
			}
		}
		
		// On retourne le noeud parent et le nom de la propriété persistante
		return new String[]{
				StringUtils.normalize( lsBuffer.toString() ).toLowerCase() ,
				StringUtils.normalize( sNomChampPersistance.toString() ).toLowerCase()
				};
	}

	@Override
	public void setValue( String sNodeName, String value )
	{
		// The key is the parent path plus the separator plus the last segment, matching what
		// getValue and removeValue build from the same path.
		SharedPreferences settings = null;		
		String[] valPreferencesNode = splitPath( sNodeName );
		settings = getPreferences();
		
		// If no preferences store is returned, the write is skipped without any error.
		if( settings != null )
		{
			
			SharedPreferences.Editor editor = settings.edit();
			editor.putString( valPreferencesNode[0] + getSeparator() + valPreferencesNode[1] , value );			
			// commit() writes synchronously; its boolean result is ignored here.
			editor.commit();
		}
	}

	/**
	 * General settings are not persisted on this support, so the call has no effect.
	 */
	@Override
	public void setGeneralSettings( String sNodeNameRacine , String val1 , boolean valeurElur , boolean valeurAlpha , boolean valeurNum , boolean valeurPonct )
	{
		// NA
	}
	
	/**
	 * Per-element integer values are not persisted on this support.
	 */
	@Override
	public void setElementValues( String sNodeNameRacine , String val1 , String valeurElur , String valeurAlpha , String valeurNum , String valeurPonct , String valeurLogin , String valAutresInfo , boolean bForAll)
	{
		// NA
	}

	/**
	 * Window appearance values are not persisted on this support.
	 */
	@Override
	public void setFenetreValues( String sNodeNameRacine , String valPolice , String valCouleurPolice , String valCouleurPolNS , String valCouleurFond )
	{
		// NA
	}
	
	/**
	 * The store is looked up on every call from the project's APK name, so each project keeps its
	 * own file and nothing is cached in this object.
	 */
	private final SharedPreferences getPreferences()
	{
		return AppContext.getInstance().getPreferences( AppContext.getInstance().getProject().getNomAPK() );
	}

	@Override
	public void setChampProperty( Champ champ , String valeur , String valChecksum )
	{
		String noeuNomPersistance = champ.getNomNoeudPersistance();
		
		// The cached node name is reused only when this support produced it. An empty name, or one
		// computed for another support type, is recomputed and cached back on the field.
		if( noeuNomPersistance.equals("") || champ.getTypeSupportPersistance() != getTypeSupport() )
		{
			noeuNomPersistance = computeNodeName( champ );
			champ.setNomNoeudPersistance( noeuNomPersistance , getTypeSupport() );
		}
		
		// The third argument is the stored value (setChampValue passes the field value here); null
		// is stored as an empty string.
		if( valChecksum == null )
		{
			valChecksum = "";
		}
		
		SharedPreferences settings = null;		
		settings = getPreferences();
		
		if( settings != null )
		{
			
			SharedPreferences.Editor editor = settings.edit();
			// The value goes under node plus separator plus property name. The field's quid and
			// checksum are written under the valeurs[0] and valeurs[1] keys so that
			// getChampProperty can check later that the value belongs to the same field
			// definition.
			editor.putString( noeuNomPersistance + getSeparator() + valeur , valChecksum );
			editor.putLong( noeuNomPersistance + getSeparator() + valeurs[0], champ.getQUID() );
			editor.putString( noeuNomPersistance + getSeparator() + valeurs[1], champ.getChecksum() );
			editor.commit();
		}		
	}

	@Override
	public void setChampValue( Champ champ , String valeur )
	{
		// The field value uses the fixed property name valeurs[2]; getChampValue reads the same
		// name.
		setChampProperty( champ, valeurs[2] , valeur );
	}
	
	@Override
	public String getChampValue( Champ champ )
	{
		return getChampProperty( champ , valeurs[2] );
	}

	/**
	 * A window gives its own name, a column gives the inherited column node name, and a field
	 * gives its window name, then buildParentPath, then the separator and its own name. The result
	 * is normalized, lowercased and cached on the element with support type 0.
	 */
	@Override
	public String computeNodeName( UIElement champ )
	{
		// Construction du nom de base du champ
		StringBuffer champPath = new StringBuffer("");
		
		if( champ.isFenetre() )
		{
			champPath.append( champ.getNom() );
		}
		else if( champ.isColonne() )
		{
			champPath.append( getColumnNodeName( champ ) );
		}
		else if( champ.isChamp() )
		{
			champPath.append( champ.getFenetreMere().getNom() );
			champPath.append( buildParentPath( "", (Champ) champ, "" ) );
			champPath.append( getSeparator() );
			champPath.append( champ.getNom() );
		}		
		
		// Formattage du nom de base du champ
		String	sNomChamp = StringUtils.normalize( champPath.toString() ).toLowerCase();
		
		// Mise à jour du nom du noeud de persistance du champ
		champ.setNomNoeudPersistance(sNomChamp, getTypeSupport() );
		
		return sNomChamp;
	}
	
	@Override
	public String getValue( String noeud )
	{
		String[] valPreferencesNode = splitPath( noeud );
		SharedPreferences settings = null;		
		settings = getPreferences();
		
		if( settings != null )
		{
			// Returns null when the key is absent, because null is the default passed to
			// getString.
			return settings.getString( valPreferencesNode[0] + getSeparator() + valPreferencesNode[1] , null );
		}
		
		return null;
	}

	/**
	 * Integer values are not supported here, so callers always get null from this support.
	 */
	@Override
	public WDEntier4 getChampInteger( Champ champ )
	{
		return null;
	}

	@Override
	public WDEntier4[] getElementIntegers( UIElement element )
	{
		return null;
	}

	@Override
	public WDEntier4[] getFenetreIntegers( WDFenetre objetFenetre )
	{
		return null;
	}

	@Override
	public WDEntier4[] getGeneralSettings()
	{
		return null;
	}

	@Override
	public String getChampProperty( Champ champ , String valNomPropPersistant )
	{
		// The node name is recomputed on every read rather than taken from the field's cache.
		String chp = computeNodeName( champ ),valeurTag = champ.getChecksum();
		long quID = 0;
		
		SharedPreferences settings = null;
		settings = getPreferences();		
		
		if( settings != null )
		{
			// Missing identity keys read back as 0 and an empty string. For example, a field with
			// quid 42 and nothing stored yields 0, which differs from 42, so the method returns
			// null.
			quID 		= settings.getLong( chp + getSeparator() + valeurs[0], 0 );
			valeurTag	= settings.getString( chp + getSeparator() + valeurs[1], "" );
		}
		else
		{
			return null;
		}
		
		// A value is returned only when both the stored quid and the stored checksum equal the
		// field's current ones, so saved values stop applying once the field's checksum changes.
		if( quID != champ.getQUID() )
		{
			return null;
		}
		
		if( valeurTag.equals( champ.getChecksum() ) == false )
		{
			return null;
		}
		
		return settings.getString( chp + getSeparator() + valNomPropPersistant, null );		
	}

	@Override
	public boolean removeValue( String sNodeName )
	{
		// Only the exact key built from the path is removed. The commit runs only if that key
		// existed, and the result reports whether a removal happened.
		final String[] valPreferencesNode = splitPath( sNodeName );
		SharedPreferences settings = null;		
		settings = getPreferences();
		boolean bEffacementEffectue = false;
		
		if( settings != null )
		{
			final SharedPreferences.Editor editor = settings.edit();
			
			final String valeur = valPreferencesNode[0] + getSeparator() + valPreferencesNode[1];
			
			if (settings.contains(valeur))
			{
				editor.remove( valeur );
				bEffacementEffectue = true;
			}
			
			if( bEffacementEffectue )
			{
				editor.commit();
			}
		}
		
		return bEffacementEffectue;
	}
	
	@Override
	public boolean clearAll()
	{
		SharedPreferences settings = null;		
		settings = getPreferences();
		
		// editor.clear() empties the whole project preference store, not only the keys written by
		// this class.
		if( settings != null )
		{			
			SharedPreferences.Editor editor = settings.edit();			
			editor.clear();			
			editor.commit();
			return true;
		}
		
		return false;
	}
	
	/**
	 * No state is set up here; every operation looks up the preferences store when it is called.
	 */
	public PreferencesStorage( String projectName )
	{

	}
	
	/**
	 * XORs each character in place with one of five keys, chosen by its position modulo 5, then
	 * returns the interned string.
	 */
	private static String decodeChars( char[] chars )
	{
		for( int n=0,m=chars.length;m>n;n++ )
		{
			switch( n % 5 )
			{
				case 1 :
					chars[n] = (char) (chars[n] ^ (char) 0x71);					
					break;

				default :
				case 0 :					
					chars[n] = (char) (chars[n] ^ (char) 0x57);
					break;
					
				case 2 :					
					chars[n] = (char) (chars[n] ^ (char) 0x58);
					break;
				
				case 3 :
					chars[n] = (char) (chars[n] ^ (char) 0x1A);
					break;

				case 4 :
					chars[n] = (char) (chars[n] ^ (char) 0x3D);
					break;
			}
		}
		
		return new String(chars ).intern();
	}

	/**
	 * Turns the string into a char array. For a one-character input, that character gets an extra
	 * XOR with 0x3D before decodeChars applies its own key.
	 */
	private static char[] splitChars(String s )
	{
		char[] array = s.toCharArray();
		
		if( array.length < 2 )
		{
			array[0] = (char) (array[0] ^ (char) 0x3D);
		}
		
		return array;
	}

	/**
	 * Serves as both the tokenizer delimiter and the joiner for every key this class builds.
	 */
	@Override
	public String getSeparator()
	{
		return "";
	}

}
