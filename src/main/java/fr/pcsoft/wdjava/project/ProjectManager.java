package fr.pcsoft.wdjava.project;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.exception.CodeException;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.NameUtils;
import fr.pcsoft.wdjava.ui.masque.WDMasqueSaisieWL;

/**
 * <b>Ouverture des masques de saisie via les collections de procédures du projet.</b>
 */
public class ProjectManager
{
	/**
	 * <b>Utilitaire : </b>Nom de la collection de procédures des masques.
	 */
	private final static String	maskClassName						= decrypt( toXorChars( "" ) );

	/**
	 * <b>Utilitaire : </b>Nom de la classe du projet à charger.
	 */
	private final static String	instanceClassName					= decrypt( toXorChars( "" ) );
	private final static String[] strings = {decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) ),
		decrypt( toXorChars( "" ) )};

	/**
	 * <b>Utilitaire : </b>Le projet associé.
	 */
	private WDProjet								project						= null;

	static
	{
		Class< WDProjet > clazz = null;
		try
		{
			clazz = ( Class< WDProjet > )Class.forName( instanceClassName );
			if ( AppContext.getInstance().hasProject( clazz ) )
			{
				instance = new ProjectManager( clazz );
			}
		}
		catch ( ClassNotFoundException e )
		{
			Assertions.fail(decrypt( toXorChars( "" ) ), e );
		}
	}

	private static ProjectManager	instance;

	private ProjectManager(Class< WDProjet > p_class)
	{
		project = AppContext.getInstance().getProject( p_class );
	}

	/**
	 * <B>Permet d'obtenir l'instance unique de ProjectManager.</B><BR>
	 * Une erreur est signalée si elle n'existe pas.
	 *
	 * @return L'instance de la classe {@link ProjectManager}.
	 */
	public static ProjectManager getInstance()
	{
		if ( instance == null )
		{
			WDErreurManager.raiseException(new CodeException( MessageFormatter.format( strings[0] , new String[]
			{} ) ) );
		}
		return instance;
	}

	/**
	 * <b>Ouverture d'un masque (option transmise sous forme de booléen).</b>
	 *
	 * @param p_sTitre
	 *            titre du masque.
	 * @param p_nOption
	 *            option d'ouverture du masque (0 ou 1).
	 * @return masque correspondant.
	 */
	public final WDMasqueSaisieWL openMaskBoolean( final String p_sTitre ,
			final int p_nOption )
	{
		if ( ( p_nOption != 1 )
				&& ( p_nOption != 0 ) )
		{
			WDErreurManager.raiseError( MessageFormatter.format( strings[3] , new String[]
			{String.valueOf( p_nOption )} ) );
			return null;
		}

		final String[] asParam = NameUtils.split( p_sTitre );
		if ( asParam != null )
		{
			final WDChaine objTitre = new WDChaine( asParam[1] );
			final WDBooleen objOptionAcces = new WDBooleen(
					p_nOption == 1 );

			final WDMasqueSaisieWL form = new WDMasqueSaisieWL();
			try
			{
				invoke( maskClassName, strings[5], objTitre, objOptionAcces,
						new WDInstance( form ) );
			}
			catch ( CodeException e )
			{
				WDErreurManager.raiseException(e );
				return null;
			}
			return form;
		}

		WDErreurManager.raiseError( MessageFormatter.format( strings[4] , p_sTitre ) );
		return null;
	}

	/**
	 * <b>Ouverture d'un masque (option transmise sous forme d'entier).</b>
	 *
	 * @param p_sTitre
	 *            titre du masque.
	 * @param p_nOption
	 *            option d'ouverture du masque (0, 1 ou 2).
	 * @return masque correspondant.
	 */
	public final WDMasqueSaisieWL openMaskInteger( final String p_sTitre ,
			final int p_nOption )
	{
		if ( ( p_nOption != 0 )
				&& ( p_nOption != 1 )
				&& ( p_nOption != 2 ) )
		{
			WDErreurManager.raiseError( MessageFormatter.format( strings[3] , new String[]
			{String.valueOf( p_nOption )} ) );
			return null;
		}

		final String[] asParam = NameUtils.split( p_sTitre );
		if ( asParam != null )
		{
			final WDChaine objTitre = new WDChaine( asParam[1] );
			final WDEntier4 objOptionAcces = new WDEntier4( p_nOption );

			final WDMasqueSaisieWL form = new WDMasqueSaisieWL();
			try
			{
				invoke( maskClassName, strings[2], objTitre, objOptionAcces,
						new WDInstance( form ) );
			}
			catch ( CodeException e )
			{
				WDErreurManager.raiseException(e );
				return null;
			}
			return form;
		}

		WDErreurManager.raiseError( MessageFormatter.format( strings[4] , p_sTitre ) );
		return null;
	}

	/**
	 * <b>Invocation d'une procédure d'une collection de procédures du projet.</b>
	 *
	 * @param p_sNomClasseCollection
	 *            Nom de la collection de procédures.
	 * @param p_sNomProc
	 *            Nom de la procédure à appeler.
	 * @param p_aParams
	 *            Paramètres à transmettre à la procédure.
	 *
	 * @return L'objet retourné par la procédure.
	 * @throws CodeException
	 *             Si la collection ou la procédure demandée est inconnue.
	 */
	WDObjet invoke(String p_sNomClasseCollection, String p_sNomProc,
			WDObjet... p_aParams )
		throws CodeException
	{
		p_sNomProc = Base64Codec.decode( p_sNomProc, strings[6]);

		final WDCallback procCallback = WDCallback.createFromCollection(
				getCollection( p_sNomClasseCollection ), p_sNomProc,
				p_aParams.length );
		if ( procCallback != null )
		{
			return procCallback.execute( p_aParams );
		}
		else
		{
			throw new CodeException(MessageFormatter.format(strings[7], new String[]{ p_sNomProc }));
		}
	}

	/**
	 * Retourne l'instance de la CollectionProc ayant le nom spécifié
	 *
	 * @param p_sNomClasseCollection
	 *            nom de la CollectionProc voulue
	 * @return l'instance de la CollectionProc
	 * @throws CodeException
	 *             si la collection est inconnue
	 */
	private WDCollProc getCollection(final String p_sNomClasseCollection)
		throws CodeException
	{
		final WDCollProc obj = project.getCollectionByName(p_sNomClasseCollection);
		if (obj != null)
		{
			return obj;
		}
		else
		{
			throw new CodeException(MessageFormatter.format(strings[1]	, new String[]
				{p_sNomClasseCollection}));
		}
	}
	 private static String decrypt(char[] arrayOfChar)
	 {
	     int i = arrayOfChar.length;
	     for (int j = 0; i > j; j++)
	     {
	       int k = arrayOfChar[j];
	       switch (j % 5)
	       {
	       case 0:
	         k ^= 83;
	         break;
	       case 1:
	         k ^= 122;
	         break;
	       case 2:
	         k ^= 116;
	         break;
	       case 3:
	         k ^= 101;
	         break;
	       default:
	         k ^= 1;
	       }
	       arrayOfChar[j] = (char)k;
	     }
	     return new String(arrayOfChar).intern();
	   }
	 
	   private static char[] toXorChars(String paramString)
	   {
	     char[] arrayOfChar = paramString.toCharArray();
	     if (arrayOfChar.length < 2)
	       arrayOfChar[0] = (char)(arrayOfChar[0] ^ 0x1);
	     return arrayOfChar;
	   }
}
