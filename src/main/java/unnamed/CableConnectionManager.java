package unnamed;

import android.content.Context;
import java.util.WeakHashMap;

/**
 * One cable-connection manager per activity (getInstance), holding the listener that the USB
 * summary screens clear when they go (CableConnectedFragment, ListenerResetFragment).
 */
public final class CableConnectionManager {
    private static final WeakHashMap<Context, CableConnectionManager> INSTANCES = new WeakHashMap<>();
    private Object listener;

    private CableConnectionManager() {
    }

    /** The manager for this activity (or context), made on first request. */
    public static synchronized CableConnectionManager getInstance(Context context) {
        CableConnectionManager manager = INSTANCES.get(context);
        if (manager == null) {
            manager = new CableConnectionManager();
            INSTANCES.put(context, manager);
        }
        return manager;
    }

    public final synchronized void setListener(Object listener) {
        this.listener = listener;
    }
}
