/*
 * Writes the SOAP body of a request. A Marshal registered for the body's class takes precedence;
 * otherwise a SoapObject or KvmSerializable body goes through the inherited writeObjectBody, and
 * any other body raises a RuntimeException. The message prefix for that exception is built once,
 * at class load, by the private prepare and decode helpers.
 */
package fr.pcsoft.wdjava.ws.marshal;

import java.io.IOException;

import org.ksoap2clone.serialization.KvmSerializable;
import org.ksoap2clone.serialization.Marshal;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

class SoapBodyEnvelope extends SoapSerializationEnvelope {
    
    private static final String errorPrefix = decode(prepare(""));
    
    /**
     * Request that built this envelope; set once by the constructor.
     */
    final SoapRequest soapRequest;

    SoapBodyEnvelope(final SoapRequest soapRequest, int aVersion) {
        super(aVersion);
        this.soapRequest = soapRequest;
    }
    
    @Override
    public void writeBody(final XmlSerializer writer) throws IOException {
        // Index 3 of the array from getInfo is cast to the Marshal mapped to the body's class,
        // null when none is mapped, so mapped types skip the default object writer.
        final Marshal marshal = (Marshal) getInfo(null, this.bodyOut)[3];
        if (marshal != null) {
            try {
                marshal.writeInstance(writer, this.bodyOut);
            }
            catch (IOException e) {
                throw e;
            }
        }
        else {
            SoapObject bodyObject;
            try {
                // SoapObject is tested before KvmSerializable so its own writeObjectBody overload
                // is chosen; each branch returns after writing.
                if (this.bodyOut instanceof SoapObject) {
                    bodyObject = (SoapObject)this.bodyOut;
                    writeObjectBody(writer, bodyObject);
                    return;
                }
            }
            catch (IOException e) {
                throw e;
            }

            try {
                if (this.bodyOut instanceof KvmSerializable) {
                    KvmSerializable ks = (KvmSerializable)this.bodyOut;
                    writeObjectBody(writer, ks);
                    return;
                }
            }
            catch (IOException e) {
                throw e;
            }

            // Reached only when no marshal is mapped and the body is neither type; the body's
            // string form follows the prefix.
            throw new RuntimeException(errorPrefix+this.bodyOut);
        }
    }
    
    /**
     * Permet de décoder une chaîne de caractères.
     *
     * @param aEcode le tableau de caractère de la chaîne à décoder.
     * @return la chaîne de caractères décodée.
     */
    private static String decode(char[] aEcode) {
        final int length = aEcode.length;
        // XORs each character in place with one of five keys chosen by index modulo 5, so index 7
        // uses the case 2 key; the caller's array is changed.
        for (int i = 0;length>i;i++) {
            switch (i%5) {
                case 0:  aEcode[i] = (char)(aEcode[i] ^ 36+88);break;
                case 1:  aEcode[i] = (char)(aEcode[i] ^ 13);break;
                case 2:  aEcode[i] = (char)(aEcode[i] ^ 100);break;
                case 3:  aEcode[i] = (char)(aEcode[i] ^ 92);break;
                default: aEcode[i] = (char)(aEcode[i] ^ 48);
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
            keyCode[0]^=48;
        }
        return keyCode;
    }
}
