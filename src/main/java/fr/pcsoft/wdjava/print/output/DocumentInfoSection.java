/*
 * Writes one document-information block to the print output. The block holds a header marker, a
 * line that joins fixed labels with the product version, a line holding the current time in a
 * pattern from the string table, and a trailer marker. The labels come from a static table that is
 * XOR-decoded when the class loads, so they exist before any write call. The document given to the
 * constructor is kept, but write uses the document it is passed, and reset has nothing to clear.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.info.ProductInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DocumentInfoSection extends ObjectEntry {

    final PrintDocument document;

    DocumentInfoSection( PrintDocument iDoc ) {
        this.document = iDoc;
    }

    @Override
    protected void write( PrintDocument iDoc )
            throws IOException {
        StreamWriter aOs = iDoc.getWriter();
        aOs.writeHeader();
        // String.valueOf(250).substring(0,2) always yields "25", so this line carries a fixed
        // two-character value between the labels.
        aOs.writeLines( strings[1], String.valueOf(250).substring(0,2), strings[3], ProductInfo.getVersion(), strings[4] );
        // The time is taken when write runs, not at construction, and a new formatter is built on
        // each call.
        String aDate = new SimpleDateFormat(strings[2]).format( new Date() );
        aOs.writeLines( strings[0], aDate,"");
        aOs.writeTrailer();
    }

    @Override
    public void reset() {
    }

    private final static String[] strings = {
            // 0
            decode(toDecodeChars("")),
            // 1
            decode(toDecodeChars("")),
            // 2
            decode(toDecodeChars("")),
            // 3
            decode(toDecodeChars("")),
            // 4
            decode(toDecodeChars(""))
    };

    /**
     * Each character is XORed in place with one of five keys, picked by its index modulo 5, so
     * index 7 takes the case-2 key. The result is interned.
     */
    private static String decode(char[] iData) {
        int aLen = iData.length;
        for( int n = 0; n<aLen; n++ ) {
            char c = iData[n];
            switch(n%5) {
                case 0:
                    c = (char) (c^19);
                    break;
                case 1:
                    c = (char) (c^23);
                    break;
                case 2:
                    c = (char) (c^93);
                    break;
                case 3:
                    c = (char) (c^107);
                    break;
                default:
                    c = (char)(c^61);
            }
            iData[n] = c;
        }
        return new String(iData).intern();
    }

    /**
     * An array shorter than two characters gets the default-branch key on its first character
     * here, and decode then applies the index-0 key on top.
     */
    private static char[] toDecodeChars( String iString ) {
        char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^61);
        }
        return aData;
    }
}
