package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.marshal.DateTimeValue;
import fr.pcsoft.wdjava.ws.marshal.DateValue;
import fr.pcsoft.wdjava.ws.marshal.TimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal {
    final private static String[] typeNames = {decode(prepare("")), decode(prepare("")), decode(prepare(""))};
    
    /**
     * {@inheritDoc}
     * 
     * @see Marshal#readInstance(XmlPullParser, String, String, PropertyInfo)
     */
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo propertyInfo)
                    throws IOException, XmlPullParserException {
        final String dateAsText = parser.nextText();
        
        return IsoDate.stringToDate(dateAsText, IsoDate.DATE_TIME);
    }

    /**
     * {@inheritDoc}
     * 
     * @see Marshal#writeInstance(XmlSerializer, Object)
     */
    public void writeInstance(final XmlSerializer writer, final Object instance) throws IOException {
        writer.text(instance.toString());
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see Marshal#register(SoapSerializationEnvelope)
     */
    public void register(final SoapSerializationEnvelope aEnveloppe) {
        aEnveloppe.addMapping(aEnveloppe.xsd, typeNames[0], DateValue.class, this);
        aEnveloppe.addMapping(aEnveloppe.xsd, typeNames[2], DateTimeValue.class, this);
        aEnveloppe.addMapping(aEnveloppe.xsd, typeNames[1], TimeValue.class, this);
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
                case 0:  aEcode[i] = (char)(aEcode[i] ^ 86);break;
                case 1:  aEcode[i] = (char)(aEcode[i] ^ 123);break;
                case 2:  aEcode[i] = (char)(aEcode[i] ^ 13);break;
                case 3:  aEcode[i] = (char)(aEcode[i] ^ 114);break;
                default: aEcode[i] = (char)(aEcode[i] ^ 53);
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
            keyCode[0]^=53;
        }
        return keyCode;
    } 
}
