/*
 * Abstract base for a byte-message connection: subclasses supply the streams, timeout and
 * connection state, and this class frames outgoing data and unframes incoming data. The mode field
 * picks the framing. Modes 0 and 2 append the terminator on send and read up to it on receive.
 * Mode 1 sends the length as a text line before the payload and reads that line back. Mode 3 sends
 * raw bytes and reads up to a requested size. Streams come from getInputStream/getOutputStream,
 * are cached in input/output, and are dropped by close and clearStreams. Any other mode value
 * makes send and receive throw SocketException.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.SocketException;

public abstract class AbstractConnection {
    /**
     * Chunk size for the read buffer and the initial capacity in readLengthPrefixed.
     */
    private static final int iBufferSize = 4096;
    private static final String[] texts = {decodeChars(prepareKey("")), decodeChars(prepareKey("")), decodeChars(prepareKey("")), decodeChars(prepareKey("")), decodeChars(prepareKey(""))};
    protected InputStream input = null;
    /**
     * Framing selector read by send and receive; it defaults to the length-prefixed mode 1.
     */
    protected int mode = 1;
    protected OutputStream output = null;
    /**
     * Terminator used by modes 0 and 2. setTerminator replaces it and clearStreams sets it to
     * null.
     */
    protected String terminator = texts[3];

    public abstract SocketConnection accept() throws IOException;

    public abstract String getHost();

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;

    public abstract int getPort();

    public abstract boolean isAlive() throws IOException;

    public abstract boolean isConnected() throws IOException;

    public abstract void setTimeout(int timeout) throws SocketException;

    public abstract boolean waitAvailable(int timeout) throws IOException;

    /**
     * Each close failure is swallowed so the second stream is still closed. Both fields are then
     * nulled, so the subclasses shown fetch fresh streams from their socket on the next call.
     */
    public synchronized void close() throws IOException {
        if (this.input != null) {
            try {
                this.input.close();
            } catch (IOException unused) {
            }
            this.input = null;
        }
        if (this.output != null) {
            try {
                this.output.close();
            } catch (IOException unused2) {
            }
            this.output = null;
        }
    }

    public void setTerminator(String terminator) {
        this.terminator = terminator;
    }

    /**
     * Drops the references without closing anything. Because the terminator becomes null, call
     * setTerminator again before using modes 0 or 2.
     */
    public void clearStreams() {
        this.terminator = null;
        this.input = null;
        this.output = null;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void sendTagged(byte[] data, String str, int i) throws IOException {
    }

    /**
     * Every outgoing message is written and then flushed. Modes 0 and 2 frame identically on send
     * and differ only on receive.
     */
    public void send(byte[] data) throws IOException {
        if (!isConnected()) {
            throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
        }
        OutputStream outputStream = getOutputStream();
        if (outputStream != null) {
            if (this.mode == 0) {
                outputStream.write(data);
                outputStream.write(WDConversion.versOctets(this.terminator));
                outputStream.flush();
            } else if (this.mode == 1) {
                // The length is written as text followed by a fixed suffix from the text table, so
                // 5 bytes of data go out as the text "5", the suffix, then the 5 bytes.
                outputStream.write(WDConversion.versOctets(data.length + texts[2]));
                outputStream.write(data);
                outputStream.flush();
            } else if (this.mode == 2) {
                outputStream.write(data);
                outputStream.write(WDConversion.versOctets(this.terminator));
                outputStream.flush();
            } else if (this.mode == 3) {
                outputStream.write(data);
                outputStream.flush();
            } else {
                throw new SocketException(texts[1]);
            }
        } else {
            throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
        }
    }

    public byte[] receive(int timeout, int size) throws IOException {
        // The timeout is applied before the connection check and before dispatch, so it governs
        // whichever read the mode selects.
        setTimeout(timeout);
        if (!isConnected()) {
            throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
        }
        if (this.mode == 0) {
            // Strict terminator reading reports an error when data follows the terminator in the
            // same chunk; mode 2 instead leaves that data for the next call.
            return readUntilTerminator(true);
        }
        if (this.mode == 1) {
            return readLengthPrefixed();
        }
        if (this.mode == 2) {
            return readUntilTerminator(false);
        }
        if (this.mode == 3) {
            return readFixed(size);
        }
        throw new SocketException(texts[1]);
    }

    // Reads until the terminator; terminator bytes matched at the end of a chunk are held back until the next chunk confirms or breaks the match
    private byte[] readUntilTerminator(boolean strict) throws IOException {
        ByteArrayOutputStream outputStream = null;
        byte[] result;
        try {
            InputStream inputStream = getInputStream();
            if (inputStream == null) {
                throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
            }
            BufferedInputStream bufferedInputStream;
            // In strict mode a new wrapper is made on each call and not kept. Otherwise the
            // buffered stream is stored in input, so bytes it has already read ahead stay
            // available to later receive calls.
            if (strict) {
                bufferedInputStream = new BufferedInputStream(inputStream);
            } else if (inputStream instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream) inputStream;
            } else {
                bufferedInputStream = new BufferedInputStream(inputStream);
                this.input = bufferedInputStream;
            }
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            byte[] terminatorBytes = WDConversion.versOctets(this.terminator);
            // expected is the next terminator byte to look for, and matched counts how many
            // terminator bytes in a row have been seen so far.
            byte expected = terminatorBytes[0];
            // The mark lets reset rewind to the start of the current chunk, so skip(pos + 1) lands
            // exactly after the terminator.
            bufferedInputStream.mark(4096);
            int matched = 0;
            byte[] pending = null;
            boolean found = false;
            while (true) {
                int read = bufferedInputStream.read(buffer, 0, 4096);
                // At end of stream the bytes written so far are returned, so an empty stream
                // yields an empty array.
                if (read < 0) {
                    break;
                }
                int pos = 0;
                while (pos < read) {
                    if (buffer[pos] == expected) {
                        matched++;
                        if (matched >= terminatorBytes.length) {
                            // When the terminator is the last byte of the chunk, nothing follows
                            // it and no rewind is needed.
                            if (pos < read - 1) {
                                if (strict) {
                                    byte[] chunk = new byte[read];
                                    System.arraycopy(buffer, 0, chunk, 0, read);
                                    WDErreurManager.raiseError(MessageFormatter.format(texts[4], WDConversion.depuisOctets(chunk)));
                                }
                                // Leaves the bytes following the terminator in the stream
                                bufferedInputStream.reset();
                                bufferedInputStream.skip(pos + 1);
                            }
                            found = true;
                            break;
                        }
                        expected = terminatorBytes[matched];
                    } else if (matched > 0) {
                        if (pending != null) {
                            outputStream.write(pending);
                            pending = null;
                        }
                        expected = terminatorBytes[0];
                        matched = 0;
                        // the byte may start the terminator again
                        continue;
                    }
                    pos++;
                }
                // Re-marking after every chunk keeps a later reset from rewinding into earlier
                // chunks.
                bufferedInputStream.mark(4096);
                if (found) {
                    // The terminator is excluded from the output. With terminator AB and chunk
                    // xABz, the match ends at pos 2, so 2-2+1 = 1 byte ("x") is written and z
                    // stays in the stream. If the chunk starts with the rest of a match held over
                    // from the previous chunk, the count is clamped to 0.
                    outputStream.write(buffer, 0, Math.max(0, (pos - matched) + 1));
                    break;
                }
                if (matched > 0) {
                    // A partial match at the end of the chunk is withheld from this write and kept
                    // in pending. With chunk xyA and terminator AB, only xy is written; if the
                    // next chunk starts with B, the A is never emitted.
                    pending = new byte[matched];
                    System.arraycopy(terminatorBytes, 0, pending, 0, matched);
                }
                outputStream.write(buffer, 0, Math.max(0, read - matched));
            }
            result = outputStream.toByteArray();
        } catch (Throwable th) {
            // The output buffer is closed on any failure before the exception propagates
            // unchanged.
            if (outputStream != null) {
                outputStream.close();
            }
            throw th;
        }
        outputStream.close();
        return result;
    }

    private byte[] readLengthPrefixed() throws IOException {
        InputStream inputStream = getInputStream();
        if (inputStream != null) {
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // The header is the first line of the stream. No line at all gives length 0 and an
            // empty result, and a negative value throws ProtocolException carrying the raw line.
            String readLine = dataInputStream.readLine();
            int length = readLine != null ? Base64Codec.convertName(readLine) : 0;
            if (length < 0) {
                throw new ProtocolException(readLine);
            }
            // Once the header has arrived, the timeout is cleared. For a socket this means the
            // payload reads block without a time limit.
            setTimeout(0);
            // The buffer grows with the bytes actually received rather than with the announced length
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.min(length, iBufferSize));
            byte[] buffer = new byte[iBufferSize];
            int remaining = length;
            // Reads at most the remaining count per pass. For a length of 10000 that is 4096, 4096
            // and then 1808 bytes, and an early end of stream throws EOFException.
            while (remaining > 0) {
                int read = dataInputStream.read(buffer, 0, Math.min(remaining, iBufferSize));
                if (read < 0) {
                    throw new EOFException();
                }
                outputStream.write(buffer, 0, read);
                remaining -= read;
            }
            return outputStream.toByteArray();
        }
        throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
    }

    private byte[] readFixed(int size) throws IOException {
        // A non-positive size returns null without touching the stream.
        if (size <= 0) {
            return null;
        }
        InputStream inputStream = getInputStream();
        if (inputStream != null) {
            byte[] data = new byte[size];
            // A single read call is made, so fewer bytes than requested may come back. For
            // example, with size 100 and only 40 bytes ready, a 40-byte copy is returned; end of
            // stream gives null.
            int read = inputStream.read(data, 0, size);
            if (read < 0) {
                return null;
            }
            if (read < size) {
                byte[] truncated = new byte[read];
                System.arraycopy(data, 0, truncated, 0, read);
                return truncated;
            }
            return data;
        }
        throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
    }

    /**
     * Each character is XORed with one of five fixed values picked by its index modulo 5, and the
     * resulting string is interned.
     */
    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int i2 = i % 5;
            chars[i] = (char) (c ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 4 : 26 : 79 : 71 : 53));
        }
        return new String(chars).intern();
    }

    /**
     * Strings shorter than two characters get their first character XORed with a fixed value;
     * longer ones are returned unchanged.
     */
    private static char[] prepareKey(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ 4);
        }
        return charArray;
    }
}
