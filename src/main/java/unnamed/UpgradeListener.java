package unnamed;

import java.io.InputStream;

/**
 * The transport a protocol sends over (USB, Wi-Fi or both): packets go as byte arrays, larger data
 * as streams whose progress and failure reach the callback.
 */
public interface UpgradeListener {
    void send(byte[] bytes);

    void sendStream(InputStream stream, PayloadCallback callback);

    /** Drops what the transport holds of the current exchange, keeping the connection. */
    void reset();

    void shutdown();
}
