package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The coded input stream: reads a message's wire bytes from an input
 * stream, and checks at the end that the message ended where it should.
 */
public final class CodedInputStream {
    private final InputStream in;
    private final int bufferSize;
    /** The last tag read; 0 once the stream has been read to its end. */
    private int lastTag;

    private CodedInputStream(InputStream in, int bufferSize) {
        this.in = in;
        this.bufferSize = bufferSize;
    }

    /** A stream over in, read bufferSize bytes at a time. */
    public static CodedInputStream K(InputStream in, int bufferSize) {
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize must be > 0");
        }
        return new CodedInputStream(in, bufferSize);
    }

    /** Reads all that is left of the stream: the bytes of one message. */
    public byte[] readRemaining() throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        lastTag = 0;
        return out.toByteArray();
    }

    /** Throws unless the last tag read was tag (0 after a message read to the stream's end). */
    public void A(int tag) throws IOException {
        if (lastTag != tag) {
            throw new IOException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
