/*
 * Reads appointment instances and calendars from the Android calendar provider and returns them as
 * one-based WDTableauSimple arrays. Both public queries first check a permission and turn a
 * refusal into a RendezVousException with code 101792. queryInstances reads every instance in a
 * time window, then filters the rows in memory by calendar id and by the mode bits, using
 * containsText for the substring tests. queryCalendars turns its mode bits into a selection for
 * the content resolver instead. Both close their cursor in a finally block.
 */
package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.database.utils.CursorUtils;
import fr.pcsoft.wdjava.rdv.RendezVousException;
import fr.pcsoft.wdjava.rdv.RendezVousFactory;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.util.ArrayList;

public class AgendaQuery {

  /**
   * Upper bound in milliseconds used when no end date is given.
   */
  private final static long DEFAULT_END_MILLIS;

  /**
   * An argument whose string form equals this is treated as omitted.
   */
  private final static String NULL_STR;

  private final static int MODE_PARTIAL = 2, MODE_ENDS = 8, MODE_BEGINS = 4, MODE_EXACT = 1;
  /**
   * These evaluate to 64, 16 and 32, bits that do not overlap the four basic modes (1, 2, 4, 8).
   */
  private final static int MODE_ATTENDEE = MODE_PARTIAL << 5, MODE_LOCATION = MODE_PARTIAL << 3, MODE_DESCRIPTION = MODE_PARTIAL << 4;
  static {
    DEFAULT_END_MILLIS = 1924992000000L;
    NULL_STR = "".intern();
  }

  private final static String[] strings;
  
  static {
    String[] s = {
/*0*/"",
/*1*/"",
/*2*/"",
/*3*/"",
/*4*/"",
/*5*/"",
/*6*/"",
/*7*/"",
/*8*/"",
/*9*/"",
/*10*/"",
/*11*/"",
/*12*/"",
/*13*/"",
/*14*/"",
/*15*/"",
/*16*/"",
/*17*/"",
/*18*/"",
/*19*/"",
/*20*/"",
/*21*/""
};
    strings = new String[s.length];
    for(int _i=0,_len=strings.length;_len>_i;_i++){
      strings[_i] = prepareKey(decode(s[_i]));
    }
  }
  /**
   * Recuperation de la liste des instances de rendez-vous
   * @param _agenda agenda de filtrage (<i>facultatif</i>) <i>null</i> pour ignorer ce filtre
   * @param _debut borne min de date de selection (<i>facultatif</i>)
   * @param _fin borne max de date de selection (<i>facultatif</i>)
   * @param _modeFiltrage mode de filtrage
   * @param _sFiltre chaine de filtrage
   * @return tableau des rendez-vous
   * @throws RendezVousException si l'accès est refusé
   */
  public final static WDTableauSimple queryInstances(WDObjet _agenda,WDObjet _debut, WDObjet _fin,int _modeFiltrage,String _sFiltre) throws RendezVousException {
    try {
      AppContext.getInstance().checkPermissions(new String[]{strings[8]});
    }
    catch (PermissionException e) {
      throw new RendezVousException(101792, e.getMessage());
    }
    WDDateHeure debut = null, fin = null;
    WDAgenda agenda = null;
    // -1 means no calendar filter; an agenda that is not valid raises an error before its id is
    // used.
    if(_agenda!=null && _agenda.isAllloue()) {
      agenda = _agenda.checkType(WDAgenda.class);
    }
    long _lIdAgenda=-1;
    if(agenda!=null){
      if(!agenda.isValid()) {
        WDErreurManager.raiseError(MessageFormatter.format(strings[1], new String[0]));
      }
      _lIdAgenda = agenda.getId();
    }

    if(_fin!=null && !_fin.getString().equals(NULL_STR)) {
      fin = Base64Codec.toDateTime(_fin, true, true);
    }
    if(_debut!=null && !_debut.getString().equals(NULL_STR)) {
      debut = Base64Codec.toDateTime(_debut, true, true);
    } else if(fin==null) {
      debut = new WDDateHeure(DateUtils.now());
    }
    long dMin = debut!=null?debut.getMillis():0 ;
    long dMax = fin!=null?fin.getMillis():DEFAULT_END_MILLIS;
    Cursor cursor = null;
    try {
      cursor = CalendarContract.Instances.query(AppContext.getInstance().getContentResolver(), new String[] { strings[4], strings[3], strings[5],strings[11],strings[10],strings[6],strings[2],strings[7],strings[0],strings[9]}, dMin, dMax);
      int 
          len = cursor.getCount(),
          i = 0,
          idx=0;
      WDTableauSimple tab = null;
      // This path is taken when any mode bit or a calendar id is set, and it lowercases _sFiltre,
      // so the filter must then be non-null even when only the calendar is filtered.
      if(_modeFiltrage!=0 || _lIdAgenda!=-1) {
        ArrayList<WDObjet> lItems = new ArrayList<WDObjet>();
        _sFiltre = _sFiltre.toLowerCase();
        cursor.moveToFirst();
        while(!cursor.isAfterLast()) {
          if(_lIdAgenda!=-1 && CursorUtils.getLong(cursor, strings[11])!=_lIdAgenda) {
            cursor.moveToNext();
            continue;
          }
          if(_modeFiltrage!=0) {
            idx=0;
            // Modes are tried in the order exact, partial, begins, ends; the first match keeps the
            // row, so later tests are skipped once idx is 1.
            if((_modeFiltrage & MODE_EXACT)>0) {
              // The exact test compares the filter text with the decimal form of a long column,
              // not with text.
              if((_sFiltre).equals(String.valueOf(CursorUtils.getLong(cursor, strings[4]))))
                idx=1;
            }
            if(idx==0 && (_modeFiltrage & MODE_PARTIAL)>0) {
              if(containsText(cursor, strings[10], _sFiltre)) {
                idx=1;
              }
            }
            if(idx==0 && (_modeFiltrage & MODE_BEGINS)>0) {
              if(containsText(cursor, strings[6], _sFiltre)) {
                idx=1;
              }
            }
            if(idx==0 && (_modeFiltrage & MODE_ENDS)>0) {
              if(containsText(cursor, strings[2], _sFiltre)) {
                idx=1;
              }
            }
            if(idx==0) {
              cursor.moveToNext();
              continue;
            }
          }
          lItems.add(WDRendezVous.fromCursor(CursorUtils.getLong(cursor, strings[4]),cursor));
          cursor.moveToNext();
        }
        len = lItems.size();
        // The array is sized to the rows that passed, not to the cursor count.
        tab = new WDTableauSimple(1, new int[]{len}, 0,new RendezVousFactory());
        if(len>0) {
          for(i=0;len>i;) {
            // Because i is incremented before get(i-1), item k-1 goes to index k; with three
            // items, indices 1 to 3 receive items 0 to 2.
            tab.setElement(++i, lItems.get(i-1));
          }
        }
      } else {
        // With no filter, every row in the window is kept, so the cursor count gives the size
        // directly.
        tab = new WDTableauSimple(1, new int[]{len}, 0,new RendezVousFactory());
        if(len>0) {
          cursor.moveToFirst();
          while(!cursor.isAfterLast()) {
            tab.setElement(++i, WDRendezVous.fromCursor(CursorUtils.getLong(cursor, strings[4]),cursor));
            cursor.moveToNext();
          }
        }
      }
      return tab;
    }
    finally {
      // Runs whether the query succeeds or throws, so the cursor is never left open.
      CursorUtils.close(cursor);
    }
  }


  /**
   * Permet la recuperation des différents agenda système s'ils existent
   * @param _filter mode de filtrage
   * @param _text texte recherché
   * @return tableau des agendas
   * @throws RendezVousException si l'accès est refusé
   */
  public final static WDTableauSimple queryCalendars(int _filter,String _text) throws RendezVousException {
    try {
      AppContext.getInstance().checkPermissions(new String[]{strings[8]});
    }
    catch (PermissionException e) {
      throw new RendezVousException(101792, e.getMessage());
    }
    String selection=null;
    String[] selectionArgs=null;
    if(_filter>0) {
      // If the exact bit is set it takes priority over the others; for example 17 uses the exact
      // selection, not the one for 16.
      if((_filter & MODE_EXACT)==1) {
        selection=strings[20];
        selectionArgs=new String[1];
        selectionArgs[0]=_text;
      } else {
        // After exact, 16, 32 and 64 are checked in that order; values using only bits 2, 4 or 8
        // get no selection and return every calendar.
        if((_filter & MODE_LOCATION)==MODE_LOCATION) {
          selection=strings[16];
          selectionArgs=new String[]{""+_text+""};
        } else if((_filter & MODE_DESCRIPTION)==MODE_DESCRIPTION) {
          selection=strings[13];
          selectionArgs=new String[]{""+_text+""};
        } else if((_filter & MODE_ATTENDEE)==MODE_ATTENDEE) {
          selection=strings[21];
          selectionArgs=new String[]{""+_text+""};
        } else {
          selection=null;
          selectionArgs=null;
        }
      }
    }
    Cursor c = null;
    try{
      c = AppContext.getInstance().getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,new String[]{strings[15],strings[17],strings[18],strings[14],strings[12],strings[19]},
          selection,
          selectionArgs,
          strings[15]);
      final int nLen = c.getCount();
      final WDTableauSimple pRes = new WDTableauSimple(1,new int[]{nLen},0,new CalendarItemFactory());
      if(nLen>0) {
        int i=0;
        c.moveToFirst();
        while(!c.isAfterLast()) {
          // Indices start at 1, as in queryInstances.
          pRes.setElement(++i,WDAgenda.fromCursor(c));
          c.moveToNext();
        }
      }
      return pRes;
    }finally{
      CursorUtils.close(c);
    }
  }

  private final static boolean containsText(Cursor _cursor,String _sCol,String _sTarget) {
    String _s =  CursorUtils.getString(_cursor, _sCol);
    // Only the column text is lowercased, so the target must already be lowercase; a null column
    // never matches, and an empty target matches any non-null value.
    return _s!=null && _s.toLowerCase().indexOf(_sTarget)>=0;
  }
  // Dechiffrement d'une chaine constante
  private static String prepareKey(char[] _chars){
    for(int i=0,_len = _chars.length;_len>i;i++){
      // The XOR value again depends on the index modulo 5, but this class uses its own set of five
      // values.
      _chars[i] ^= (i%5)==0?83:(i%5)==1?10:(i%5)==2?125:(i%5)==3?35:31;
    }
    return new String(_chars).intern();
  }
  // Conversion en tableau de caracteres avant dechiffrement
  private static char[] decode(String _s){
    char[] _chars = _s.toCharArray();
    if(_chars.length<2){
      // Single-character inputs also have their first character XORed with 31.
      _chars[0] ^= 31;
    }
    return _chars;
  }  
}
