/*
 * Wraps a pair of text values as a single calendar property, with separate paths for the object
 * model and the calendar text form. readFrom parses the pair from an object's string with the
 * shared text-pair converter, and writeTo puts the flattened toString form back as a property.
 * getParams adds only the name part as a parameter, then defers to the parent. The static lookup
 * table must be filled before getParams or extractValue run, since both index into it.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class AbstractTextPair extends SingleValueProperty<NameValuePair> {
  public AbstractTextPair(String _sTitre,String _sData){
    super();
    value = new NameValuePair(_sTitre, _sData);
  }
  protected AbstractTextPair(){
    super();
  }
  
  @Override
  public String toString(){
    // The name and value are joined with a tab when both are non-empty, otherwise whichever one is
    // set is returned alone; for example ("A","B") gives "A\tB" and ("","B") gives "B".
    if(value!=null){
      String _sData = value.getName(),
          _sType = value.getValue();
      boolean _bTitre = StringUtils.isEmpty(_sType),
          _bData = StringUtils.isEmpty(_sData);
      if(!_bTitre && !_bData) {
        return _sData+"\t"+_sType;
      }
      if(!_bTitre) {
        return _sType;
      }
      if(!_bData) {
        return _sData;
      }
    }
    return "";
  }

  @Override
  protected NameValuePair createDefault(){
    // Without a default pair, a new instance holds null, and isEmpty reports true for it.
    return null;
  }
  @Override
  public ParameterMap getParams(TimeZoneHolder _holder){
    if(value!=null && !StringUtils.isEmpty(value.getName())) {
      addParam(strings[0],value.getName());
    }
    return super.getParams(_holder);
  }

  // Extraction du premier groupe reconnu, sinon la chaine telle quelle
  protected static String extractValue(String _s){ 
    // Unescaping comes before matching, so the pattern sees the plain text; the pattern is
    // recompiled on every call.
    _s = WDICalendar.unescape(_s);
    Matcher _matcher = Pattern.compile(strings[1]).matcher(_s);
    if(_matcher.find()) {
      return _matcher.group(1);
    }
    return _s;
  }

  @Override
  public void readFrom(final WDObjet _src) {
    value = WDICalendar.TEXT_PAIR_CONVERTER.parse(_src.getString());
  }
  @Override
  protected void writeTo(final WDObjet _dest) {
    EWDPropriete prop = getProperty();
    if(prop!=null) {
      _dest.setProp(prop, toString());
    }
  }

  @Override
  public boolean isEmpty() {
    // && binds tighter than ||, so this is true when there is no pair or when both parts are
    // empty.
    return value==null || StringUtils.isEmpty(value.getName()) && StringUtils.isEmpty(value.getValue());
  }
  @Override
  protected Converter<NameValuePair> getCodec(){
    return WDICalendar.TEXT_PAIR_CONVERTER;
  }
  private final static String[] strings;
  static {
    String[] s = {
    /*0*/"",
    /*1*/""
    };
    strings = new String[s.length];
    for(int _i=0,_len = strings.length;_len>_i;_i++){
      // Each entry goes through decode and then prepareKey, in that order.
      strings[_i] = prepareKey(decode(s[_i]));
    }
  }

  // Dechiffrement d'une chaine constante
  private static String prepareKey(char[] _chars){
    for(int i=0,_len = _chars.length;_len>i;i++){
      // The value XORed into each character depends on its index modulo 5, so applying this twice
      // restores the input; the result is interned.
      _chars[i] ^= (i%5)==0 ? 118 : (i%5)==1 ? 110 : (i%5)==2 ? 59 : (i%5)==3 ? 80 : 46;
    }
    return new String(_chars).intern();
  }
  // Conversion en tableau de caracteres avant dechiffrement
  private static char[] decode(String _s){
    char[] _chars = _s.toCharArray();
    if(_chars.length<2){
      // Single-character inputs get their first character XORed with 46 in addition to the
      // per-index value.
      _chars[0] ^= 25+21;
    }
    return _chars;
  }  
}
