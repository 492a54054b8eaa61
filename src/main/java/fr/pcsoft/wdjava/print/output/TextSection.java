/*
 * Collects drawing text in a StringBuilder through chainable append methods and writes it once as
 * a section. A boolean read from the debug configuration section selects the output form. In one
 * form, write emits the text's length and then the text as an encoded line. In the other, it
 * deflates the text first and emits the compressed byte count before the raw compressed bytes.
 * After write or reset the buffer is null, so appends and a second write must come before either.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.application.ConfigManager;
import fr.pcsoft.wdjava.core.application.ConfigSection;
import fr.pcsoft.wdjava.math.MathUtils;

import java.io.IOException;

public class TextSection extends ObjectEntry {

    private StringBuilder buffer     = new StringBuilder();
    // Lorsque cette option de débogage est active, le texte est écrit sans compression
    private boolean compressed = ConfigManager.getBoolean(
                ConfigSection.DEBUG,
                strings[2],
                false );

    /**
     * Each append returns this so calls can be chained, as in appendInt(3).appendChar(' ').
     */
    public final TextSection appendInt( int iValue ) {
        buffer.append( iValue );
        return this;
    }

    public final TextSection appendText( String iText ) {
        buffer.append( iText );
        return this;
    }

    public final TextSection appendChar( char iValue ) {
        buffer.append( iValue );
        return this;
    }

    /**
     * Floats and doubles are rounded to two decimal places by MathUtils.round before being
     * appended.
     */
    public final TextSection appendFloat( float iValue ) {
        buffer.append(MathUtils.round(iValue,2));
        return this;
    }

    public final TextSection appendDouble( double iValue ) {
        buffer.append(MathUtils.round(iValue,2));
        return this;
    }

    @Override
    protected void write( PrintDocument iDoc )
            throws IOException {
        StreamWriter aOs = iDoc.getWriter();

        aOs.writeHeader();
        String aText = buffer.toString();
        try {
            if (compressed) {
                // In this branch the length is the character count of the plain text, not of its
                // encoded form, and the text follows on its own encoded line.
                aOs.writeLines( strings[1], String.valueOf(aText.length()));
                aOs.writeTrailer();
                aOs.writeEmptyBlock();
                aOs.writeLine( aText );
                aOs.writeEmptyLine();
            } else {
                // In this branch an extra label line comes before the length, and the length is
                // the deflated byte count. deflate returns the bytes so that count can be written
                // first.
                aOs.writeLine( strings[0] );
                byte[] aData = aOs.deflate( aText );
                aOs.writeLines( strings[1], String.valueOf(aData.length));
                aOs.writeTrailer();
                aOs.writeEmptyBlock();
                // The deflated bytes are written raw, and then a newline and an empty line close
                // the block, the same ending StreamSection uses.
                aOs.write(aData);
                aOs.newLine();
                aOs.writeEmptyLine();
            }
        } catch(IOException e) {
            throw e;
        }
        // Once the buffer is released, write must not be called again on this instance.
        buffer=null;
    }

    @Override
    public void reset() {
        buffer=null;
    }

    private final static String[] strings = {
            // 0
            decode(toDecodeChars("")),
            // 1
            decode(toDecodeChars("")),
            // 2
            decode(toDecodeChars("")),
    };
    /**
     * The XOR key is chosen by index modulo 5, so index 4 and every fifth index after it use the
     * default key.
     */
    private static String decode( char[] iData ) {
        final int aLen = iData.length;
        for( int n = 0; n < aLen; n++ ) {
            char c = iData[n];
            int k = n%5;
            switch(k) {
                case 0:
                    k = 109;
                    break;
                case 1:
                    k = 85;
                    break;
                case 2:
                    k = 88;
                    break;
                case 3:
                    k = 80;
                    break;
                default:
                    k = 72;
            }
            c = (char) (c^k);
            iData[n] = c;
        }
        return new String(iData).intern();
    }
    private static char[] toDecodeChars( String iString ) {
        final char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^72);
        }
        return aData;
    }
}
