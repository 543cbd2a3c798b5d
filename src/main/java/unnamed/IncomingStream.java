package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A payload being received over the Wi-Fi socket: its bytes are read from inputStream as the
 * transfer updates say they arrived, and copied to the expectation's outputStream.
 */
public final class IncomingStream {
    public final InputStream inputStream;
    public final OutputStream outputStream;
    /** Bytes of the payload consumed so far (a header byte included). */
    public long bytesRead;

    public IncomingStream(InputStream inputStream, OutputStream outputStream) {
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }
}
