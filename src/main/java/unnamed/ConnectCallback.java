package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connection to an iPhone that a migration is made over. Listeners hear when it shuts down;
 * cancel aborts a connection that is still being set up.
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
}
