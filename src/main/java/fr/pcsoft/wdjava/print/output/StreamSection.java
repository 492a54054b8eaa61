/*
 * Writes a binary stream section. It starts with a header of fixed labels that include the width,
 * height and declared length, followed by a trailer marker and an empty block. Then every byte
 * read from the source is copied raw, ending with a newline and an empty line. write consumes the
 * source and drops it afterwards, so each instance is written once, and reset drops it as well.
 */
package fr.pcsoft.wdjava.print.output;

import java.io.IOException;
import java.io.InputStream;

public class StreamSection extends ObjectEntry {

    private int         width  = 0;
    private int         height = 0;
    private long        length = 0;
    /**
     * write reads this stream to its end but never closes it.
     */
    private InputStream source = null;

    public StreamSection( InputStream iSource,int iWidth,int iHeight,long iLength ) {
        this.width  = iWidth;
        this.height = iHeight;
        // The length is written as given and is never checked against the number of bytes copied
        // below.
        this.length = iLength;
        this.source = iSource;
    }

    @Override
    protected void write( PrintDocument iDoc )
            throws IOException {
        StreamWriter aOs = iDoc.getWriter();

        aOs.writeHeader();
        aOs.writeLine( strings[7] );
        aOs.writeLine( strings[0] );
        aOs.writeLine( strings[4] );
        aOs.writeLines( strings[1],String.valueOf(width));
        aOs.writeLines( strings[6],String.valueOf(height));
        aOs.writeLine( strings[3] );
        aOs.writeLine( strings[2] );
        aOs.writeLines( strings[5],String.valueOf(length));

        aOs.writeTrailer();
        // The empty block separates the encoded header lines from the raw bytes that follow.
        aOs.writeEmptyBlock();
        // Bytes are copied in chunks of up to 4092 until read returns -1. A read that returns 0
        // keeps the loop going and writes nothing.
        byte[] aBuffer = new byte[4092];
        int    aLen    = -1;
        while ((aLen=source.read(aBuffer))>=0) {
            try {
                // Raw bytes skip the encoding used for the label lines, and the writer's byte
                // count still grows by aLen.
                aOs.write(aBuffer,0,aLen);
            } catch(IOException e) {
                throw e;
            }
        }
        aOs.newLine();
        aOs.writeEmptyLine();
        // From here on the source is null, so write must not be called again on this instance.
        source = null;
    }

    @Override
    public void reset() {
        source = null;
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
            decode(toDecodeChars("")),
            // 5
            decode(toDecodeChars("")),
            // 6
            decode(toDecodeChars("")),
            // 7
            decode(toDecodeChars(""))
    };

    /**
     * The index modulo 5 picks the XOR key for each character. The array is changed in place, and
     * the result is interned.
     */
    private static String decode(char[] iData) {
        int aLen = iData.length;
        for( int n = 0; n<aLen; n++ ) {
            char c = iData[n];
            switch(n%5) {
                case 0:
                    c = (char) (c^35);
                    break;
                case 1:
                    c = (char) (c^34);
                    break;
                case 2:
                    c = (char) (c^52);
                    break;
                case 3:
                    c = (char) (c^110);
                    break;
                default:
                    c = (char)(c^111);
            }
            iData[n] = c;
        }
        return new String(iData).intern();
    }

    private static char[] toDecodeChars( String iString ) {
        char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^111);
        }
        return aData;
    }
}
