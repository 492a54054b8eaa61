/*
 * Writes one named resource as a section. The section holds a header marker, two fixed label
 * lines, a label followed by the resource name, a label followed by the text of its PropertyValue,
 * and a trailer marker. The constructor sets the name and value once, and write reads them back
 * through the getters.
 */
package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

public class ResourceSection extends ObjectEntry {

    private String        name  = null;
    private PropertyValue value = null;

    /**
     * write must run before reset, because afterwards the value is null and write would stop at
     * getValue().getValue().
     */
    @Override
    public void reset() {
        name = null;
        value=null;
    }

    public ResourceSection( String              iName,PropertyValue iValue ) {
        this.name  = iName;
        this.value = iValue;
    }

    @Override
    protected void write( PrintDocument iDoc )
            throws IOException {
        StreamWriter aOs=iDoc.getWriter();
        aOs.writeHeader();
        aOs.writeLine(strings[0]);
        aOs.writeLine(strings[2]);
        // The label and the name are encoded separately and written back to back on one line.
        aOs.writeLines(strings[1],getName());
        aOs.writeLines( strings[3], getValue().getValue() );
        aOs.writeTrailer();
    }

    public final String getName() {
        return this.name;
    }

    public final PropertyValue getValue() {
        return this.value;
    }

    private final static String[] strings = {
            // 0
            decode(toDecodeChars("")),
            // 1
            decode(toDecodeChars("")),
            // 2
            decode(toDecodeChars("")),
            // 3
            decode(toDecodeChars(""))
    };
    /**
     * Five keys are picked by index modulo 5 and XORed into the array in place, so index 5 wraps
     * back to the case-0 key.
     */
    private static String decode( char[] iData ) {
        final int aLen = iData.length;
        for( int n = 0; n < aLen; n++ ) {
            char c = iData[n];
            int k = n%5;
            switch(k) {
                case 0:
                    k = 113;
                    break;
                case 1:
                    k = 82;
                    break;
                case 2:
                    k = 123;
                    break;
                case 3:
                    k = 35;
                    break;
                default:
                    k = 65;
            }
            c = (char) (c^k);
            iData[n] = c;
        }
        return new String(iData).intern();
    }
    /**
     * A one-character input gets the default-branch key on its first character before decode adds
     * the index-0 key.
     */
    private static char[] toDecodeChars( String iString ) {
        final char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^65);
        }
        return aData;
    }
}
