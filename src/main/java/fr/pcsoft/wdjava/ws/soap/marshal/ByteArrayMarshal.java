package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.core.Base64Codec;

import java.io.IOException;

import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class ByteArrayMarshal implements Marshal {
  private static final String[] keys = {decode(prepare("")), decode(prepare(""))};

  public static Class  byteArrayClass = byte[].class;
  
  
  /**
   * {@inheritDoc}
   * 
   * @see Marshal#readInstance(XmlPullParser, String, String, PropertyInfo)
   */
  public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo propertyInfo) throws IOException, XmlPullParserException {   
    return Base64Codec.decode(parser.nextText());
  }
  

  /**
   * {@inheritDoc}
   * 
   * @see Marshal#writeInstance(XmlSerializer, Object)
   */
  public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
    writer.text(Base64Codec.encode((byte[])instance));
  }
  
  
  /**
   * {@inheritDoc}
   * 
   * @see Marshal#register(SoapSerializationEnvelope)
   */
  public void register(SoapSerializationEnvelope envelope) {
    envelope.addMapping(envelope.xsd, keys[0], byteArrayClass, this);
    envelope.addMapping(envelope.xsd, keys[1], byteArrayClass, this);
  }
  
  /**
   * Permet de décoder une chaîne de caractères.
   *
   * @param aEcode le tableau de caractère de la chaîne à décoder.
   * @return la chaîne de caractères décodée.
   */
  private static String decode(char[] aEcode) {
      final int length = aEcode.length;
      for (int i = 0;length>i;i++) {
          switch (i%5) {
              case 0:  aEcode[i] = (char)(aEcode[i] ^ 51);break;
              case 1:  aEcode[i] = (char)(aEcode[i] ^ 70+19);break;
              case 2:  aEcode[i] = (char)(aEcode[i] ^ 70);break;
              case 3:  aEcode[i] = (char)(aEcode[i] ^ 127);break;
              default: aEcode[i] = (char)(aEcode[i] ^ 15);
          }
      }
      return (new String(aEcode)).intern();
  }
  
  /**
   * Permet de préparer la chaîne de caractères pour décodage
   *
   * @param aString la chaîne à encoder.
   * @return le tableau de caractères correspondant à la chaîne décodée.
   */
  private static char[] prepare(String aString) {
      final char[] keyCode = aString.toCharArray();
      if (keyCode.length<2) {
          keyCode[0]^=15;
      }
      return keyCode;
  } 
}
