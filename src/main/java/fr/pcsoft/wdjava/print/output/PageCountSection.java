/*
 * Writes one block to the print output that reports the document's page total. The block holds a
 * header marker, a fixed label line, a line where the page total sits between two decoded labels,
 * and then a trailer marker. The total is read from the document passed to write at the moment of
 * writing, so it reflects the pages present at that time.
 */
package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

class PageCountSection extends ObjectEntry {

    final PrintDocument document;

    @Override
    protected void write( PrintDocument iDoc )
            throws IOException {
        StreamWriter aOs = iDoc.getWriter();
        aOs.writeHeader();
        aOs.writeLine( strings[1]);
        aOs.writeLines( strings[2], String.valueOf(iDoc.getPages().getNumber()), strings[0]);
        aOs.writeTrailer();
    }

    PageCountSection( PrintDocument iDoc ) {
        this.document = iDoc;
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
            decode(toDecodeChars(""))
    };

    /**
     * This is the same per-position XOR as in the other sections but with its own keys. Cases 1
     * and 2 share one key, so index 6 and index 7 are changed alike.
     */
    private static String decode(char[] iData) {
        int aLen = iData.length;
        for( int n = 0; n<aLen; n++ ) {
            char c = iData[n];
            switch(n%5) {
                case 0:
                    c = (char) (c^80);
                    break;
                case 1:
                case 2:
                    c = (char) (c^32);
                    break;
                case 3:
                    c = (char) (c^53);
                    break;
                default:
                    c = (char)(c^59);
            }
            iData[n] = c;
        }
        return new String(iData).intern();
    }

    /**
     * A single-character input is first XORed with the default-branch key, on top of decode's
     * index-0 key.
     */
    private static char[] toDecodeChars( String iString ) {
        char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^59);
        }
        return aData;
    }
}
