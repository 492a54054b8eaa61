/*
 * Buffered byte sink for print sections, with helpers for marker lines, encoded text lines and
 * deflated data. Both write overrides count the bytes they accept, and getCount returns the
 * running total. Text is run through Base64Codec with a key decoded once when the class loads,
 * then turned into ISO-8859-1 bytes, while raw bytes written directly skip that step. Sections
 * call writeHeader, then their lines, then writeTrailer, so each block is framed by two open marks
 * and two close marks on lines of their own.
 */
package fr.pcsoft.wdjava.print.output;

import fr.pcsoft.wdjava.core.Base64Codec;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

class StreamWriter
        extends
        BufferedOutputStream {

    private final static byte MARK_OPEN  = '<';
    private final static byte MARK_CLOSE = '>';
    private final static byte NEWLINE    = 10;
    private final static String key=decode( toDecodeChars(""));
    /**
     * This is the running total of bytes accepted by both write overrides. Because it is an int,
     * it wraps once it passes Integer.MAX_VALUE.
     */
    private int count =0;

    public StreamWriter(OutputStream iOutput) {
        super(iOutput);
    }

    public final void noop() {

    }

    /*
     * Fonctions utilitaires
     */
    public final void writeEmptyBlock()
            throws IOException {
        // An empty array adds 0 to count, so only the newline reaches the stream.
        write( new byte[]{} );
        write( NEWLINE );
    }

    public final void writeLine( String iLine )
            throws IOException {
        write(Base64Codec.encode(iLine,key).getBytes(StandardCharsets.ISO_8859_1));
        write( NEWLINE );
    }

    /**
     * Each argument is encoded on its own and written back to back with no separator, and a single
     * newline ends the whole line. With no arguments, only the newline is written.
     */
    public final void writeLines(String... iLines)
            throws IOException {
        for(String aLine:iLines) {
            write(Base64Codec.encode(aLine,key).getBytes(StandardCharsets.ISO_8859_1));
        }
        write( NEWLINE );
    }

    /**
     * Unlike writeDeflated, this compresses into a separate in-memory buffer and returns the
     * bytes. TextSection relies on this to write the compressed length before the data.
     */
    public final byte[] deflate(String iData)
            throws IOException {
        ByteArrayOutputStream aBaos = new ByteArrayOutputStream();
        DeflaterOutputStream  aDos  = null;
        try {
            aDos  = new DeflaterOutputStream(aBaos);

            aDos.write(Base64Codec.encode(iData,key).getBytes(StandardCharsets.ISO_8859_1));
            // finish writes the remaining compressed output, and closing the stream in the finally
            // block also ends its default deflater.
            aDos.finish();
        } finally {
            if (aDos!=null) {
                try {
                    aDos.close();
                } catch(IOException e) {
                    throw e;
                }
            }
        }
        return aBaos.toByteArray();
    }

    public final void writeEmptyLine()
            throws IOException {
        write( new byte[]{} );
        write( NEWLINE );
    }

    /**
     * The header and the trailer are each two marker bytes and a newline, and they bracket the
     * label lines of every section.
     */
    public final void writeHeader()
            throws IOException {
        write( MARK_OPEN );
        write( MARK_OPEN );
        write( NEWLINE );
    }

    public final void writeEncoded( String iData )
            throws IOException {
        write(Base64Codec.encode(iData,key).getBytes(StandardCharsets.ISO_8859_1));
    }

    public final void writeTrailer()
            throws IOException {
        write( MARK_CLOSE );
        write( MARK_CLOSE );
        write( NEWLINE );
    }

    public final void newLine()
            throws IOException {
        write( NEWLINE );
    }

    public final void writeDeflated( String iData )
            throws IOException {
        // the deflater is ended, not closed: closing it would close this writer
        final Deflater aDeflater = new Deflater();
        try {
            // The compressed bytes go straight into this writer through the write override, so
            // they are counted. Their length is not written ahead of them.
            DeflaterOutputStream aDos = new DeflaterOutputStream(this, aDeflater);
            aDos.write(Base64Codec.encode(iData,key).getBytes(StandardCharsets.ISO_8859_1));
            aDos.finish();
        } finally {
            aDeflater.end();
        }
    }

    /**
     * This override counts one byte per call, and arrays are counted in the overload below.
     */
    @Override
    public synchronized void write( int iChar )
            throws IOException {
        super.write( iChar );
        count++;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Decodes the key by XORing each character with one of five keys, picked by index modulo 5, in
     * place, and then interning the result.
     */
    private static String decode(char[] iData) {
        int aLen = iData.length;
        for( int n = 0; n<aLen; n++ ) {
            char c = iData[n];
            switch(n%5) {
                case 0:
                    c = (char) (c^69);
                    break;
                case 1:
                    c = (char) (c^25);
                    break;
                case 2:
                    c = (char) (c^121);
                    break;
                case 3:
                    c = (char) (c^83);
                    break;
                default:
                    c = (char)(c^45);
            }
            iData[n] = c;
        }
        return new String(iData).intern();
    }

    private static char[] toDecodeChars( String iString ) {
        char[] aData = iString.toCharArray();
        if (aData.length<2) {
            aData[0] = (char) (aData[0]^45);
        }
        return aData;
    }

    /**
     * iLen is added only after the write returns, so a write that throws leaves count unchanged.
     */
    @Override
    public synchronized void write(byte[] iBuffer,
                                   int iOffset,
                                   int iLen)
            throws IOException {
        super.write(iBuffer,iOffset,iLen);
        count+=iLen;
    }
}
