package fr.pcsoft.wdjava.rdv;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.TimeZoneConverter;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.database.utils.CursorUtils;

import java.util.Date;
import java.util.TimeZone;

/**
 * Une classe représentant les informations contenues dans un rendez-vous pour alimenter
 * la boite de dialogue de saisie de rendez-vous de l'agenda.
 *
 */
class ReminderInfo implements Cloneable {
    /** Le titre. */
    String title = "";
    /** Le lieu. */
    String location = "";
    /** La date et l'heure de début. */
    WDDateHeure begin = null;
    /** La date et l'heure de fin. */
    WDDateHeure end = null;
    /** Identifiant de la zone géographique associée au rendez-vous. */
    String timeZoneId = "";
    /** La description. */
    String description = "";
    /** Indique si le rendez-vous couvre une journée entière. */
    boolean allDay = false;
    /** Une charge qui regroupe les messages utilisés dans cette classe. */
	private static final String[] messages = new String[] {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};
    /**
     * Constructeur de la classe.
     * Création d'un objet ReminderInfo à partir des informations contenues au curseur.
     * En fonction de la provenance (curseur), les valeurs de début et de fin ne sont pas
     * lues dans les mêmes colonnes.
     * @param c Le curseur sur la ligne de l'événement.
     * @param cursor Sélectionne les colonnes de début et de fin à lire.
     */
    ReminderInfo( Cursor c, boolean cursor ) {
        // On récupère les informations liés au rendez-vous.
    	String val = CursorUtils.getString(c, messages[0]);
        if( val==null ) {
            val = "";
        }
        title = val;
        val = CursorUtils.getString(c, messages[7]);
        if( val==null ) {
            val = "";
        }
        location = val;
        val = CursorUtils.getString(c, messages[6]);
        if( val==null ) {
            val = TimeZone.getDefault().getID();
        }
        timeZoneId = val;
        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        val = CursorUtils.getString(c, messages[8]);
        if( val==null ) {
            val = "";
        }
        description = val;
        allDay = CursorUtils.getBoolean( c, messages[4]);
        // On calcule les dates de début et de fin.
        long timestamp = CursorUtils.getLong( c, cursor ? messages[2] : messages[5]);
        begin = (WDDateHeure)Allocator.allocate(26, TimeZoneConverter.convert(new Date(timestamp),tz));
        timestamp = CursorUtils.getLong( c, cursor ? messages[1] : messages[3]);
        end = (WDDateHeure)Allocator.allocate(26, TimeZoneConverter.convert(new Date(timestamp),tz));
    }
    /**
     * Constructeur de la classe.
     * Création d'un objet ReminderInfo avec les valeurs par défaut : début à l'heure en cours
     * (minutes, secondes et millisecondes à zéro), fin une heure plus tard.
     */
    ReminderInfo( ) {
    	// Date du jour; détermine la date de début du rendez-vous.
    	begin = (WDDateHeure)Allocator.allocate(26, DateUtils.now());
    	begin.setMinute(0);
    	begin.setSeconde(0);
    	begin.setMilliSeconde(0);
    	// Date de debut + 1 heure.
    	end = (WDDateHeure)begin.getClone();
    	end.addHours(1);
    	// On calcule le fuseau horaire local.
    	timeZoneId = TimeZone.getDefault().getID();
    }
    /**
     * Effacement des données de l'objet.
     */
    public void clear() {
        title = null;
        location = null;
        description = null;
        timeZoneId = null;
    }
    /**
     * Clonage de l'objet ReminderInfo.
     * @return Le clone de l'objet ReminderInfo.
     */
    public ReminderInfo copy() {
        try {
            return (ReminderInfo)super.clone();
        } catch (CloneNotSupportedException e) {
            // Ça ne peut pas arriver.
            return null;
        }
    }
    //------------------------------------------------
	// [Début] Section d'obfuscation des messages.
	//------------------------------------------------
	private static String decode( char[] value ) {
		for( int i=0, n=value.length; n>i; i++ ) {
			int k = i%5;
			value[i] = (char)(value[i] ^ (k==0 ? 48 : k==1 ? 15 : k==2 ? 112 : k==3 ? 18 : 100));
		}
		return (new String(value)).intern();
	}
	private static char[] toChars( String value ) {
	    char[] result = value.toCharArray();
	    if( result.length<2 ) result[0] = (char)(result[0] ^ (0x64));
	    return result;
	}
    //------------------------------------------------
	// [FIN] Section d'obfuscation des messages.
	//------------------------------------------------
}
