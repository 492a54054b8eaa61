package fr.pcsoft.wdjava.rdv;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.poo.cursor.RecordCollection;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Une collection de WDRappelRDV.
 *
 */
public class RappelCollection extends RecordCollection<WDRendezVous,WDRappelRDV> {
	/** Une charge qui regroupe les messages utilisés dans cette classe. */
	private static final String[] messages = new String[] {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};
	/**
	 * Constructeur de la classe.
	 * @param resInfo Le rendez-vous auquel cette collection est liée.
	 */
	public RappelCollection( WDRendezVous resInfo ) {
		super(resInfo);
	}
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.cursor.RecordCollection#createElement(android.database.Cursor)
	 */
	@Override
	protected WDRappelRDV createElement( Cursor c ) {
		return new WDRappelRDV(c);
	}
	/**
	 * Copie de la collection pour un autre rendez-vous.
	 * @param parent Le rendez-vous auquel la copie est liée.
	 * @return La copie de la collection.
	 */
	public RappelCollection copyFor( WDRendezVous parent ) {
		RappelCollection res = new RappelCollection(parent);
		if( elements!=null ) {
			res.elements = new ArrayList<WDRappelRDV>(elements.size());
			Iterator<WDRappelRDV> iter = elements.iterator();
			WDRappelRDV oldRed;
			while( iter.hasNext() ) {
				oldRed = iter.next();
				res.elements.add((WDRappelRDV)oldRed.getClone());
			}
		}
		return res;
	}
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.IWDClasse#getTypeClasse()
	 */
	@Override
	public int getTypeElement() {
		return 111;
	}
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.cursor.RecordCollection#getElementClass()
	 */
	@Override
	public Class<WDRappelRDV> getElementClass() {
		return WDRappelRDV.class;
	}
	/**
	 * Création d'un nouvel élément vide.
	 * @return Le nouvel élément.
	 */
	@Override
	public WDObjet newElement() {
		return new WDRappelRDV();
	}
	/*
	 * (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.cursor.RecordCollection#queryCursor(fr.pcsoft.wdjava.core.poo.IWDClasseMere)
	 */
	@Override
	protected Cursor queryCursor( WDRendezVous parent ) {
		long id = parent.getEventId();
		if( id>0 ) {
			return AppContext.getInstance().getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
					new String[] {
					messages[2] ,
					messages[0] ,
					messages[1]
			}, messages[3] ,
			new String[] { String.valueOf(id) }, null);
		}
		return null;
	}
	//------------------------------------------------
	// [Début] Section d'obfuscation des messages.
	//------------------------------------------------
	private static String decode( char[] value ) {
		for( int i=0, n=value.length; n>i; i++ ) {
			int k = i%5;
			value[i] = (char)(value[i] ^ (k==0 ? 53 : k==1 ? 33 : k==2 ? 26 : k==3 ? 120 : 89));
		}
		return (new String(value)).intern();
	}
	private static char[] toChars( String value ) {
	    char[] result = value.toCharArray();
	    if( result.length<2 ) result[0] = (char)(result[0] ^ (0x59));
	    return result;
	}
    //------------------------------------------------
	// [FIN] Section d'obfuscation des messages.
	//------------------------------------------------
}
