package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connection to an iPhone that a migration is made over (the mux protocol runs on it). Listeners
 * hear when it shuts down; cancel aborts a connection that is still being set up.
 */
public abstract class ConnectCallback {
    private final List<IosConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(IosConnectionListener listener) {
        listeners.add(listener);
    }

    /** Tells every listener that the connection has shut down. */
    protected final void notifyShutdown() {
        for (IosConnectionListener listener : listeners) {
            listener.onShutdown();
        }
    }

    public abstract void cancel();

    /** Closes the connection; listeners hear of it through notifyShutdown. */
    public abstract void shutdown();

    /** Writes the buffer's remaining bytes. */
    public abstract void write(ByteBuffer buffer) throws ConnectionException;

    /** Reads exactly length bytes; the buffer returned is ready to be read from. */
    public abstract ByteBuffer read(int length) throws ConnectionException;
}
