// Stand-in for the Play services Nearby Connections client's listener registry (the code also names it joe):
// it keeps the keys of the listeners a client registered, by tag ("advertising", "discovery", an endpoint id).
// Nearby is not part of this host: a discovery that the stand-in client jte starts reports the peers that
// advertise on this machine, and an advertising that it starts is kept for the old phone's stand-in to find; any
// other registration's task fails with an ApiException (service missing)
// and its listener is dropped again.
package unnamed;

import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConnectionListenerRegistry {
    /** The registered listeners' keys, each with its tag. */
    private final Map<ListenerEntry, String> registered = new LinkedHashMap<>();

    /** Wraps listener in a holder tagged tag (notified on the main thread) and keeps its key. */
    public synchronized LooperListenerHolder a(GoogleApi client, Object listener, String tag) {
        LooperListenerHolder holder = new LooperListenerHolder(Looper.getMainLooper(), listener, tag);
        registered.put(holder.token, tag);
        return holder;
    }

    /** Registers the listener that registration holds; only jte's discovery and advertising are served here. */
    public synchronized Task g(GoogleApi client, RegistrationMethodsBuilder registration) {
        registration.a();
        if (client instanceof jte && registration.a instanceof StartDiscoveryCall && ((StartDiscoveryCall) registration.a).d instanceof ConnectionCallback2) {
            ((jte) client).startDiscovery((ConnectionCallback2) ((StartDiscoveryCall) registration.a).d);
            return TasksClientBuilder.w(null);
        }
        if (client instanceof jte && registration.a instanceof jsy) {
            ((jte) client).startAdvertising((jsy) registration.a);
            return TasksClientBuilder.w(null);
        }
        registered.remove(registration.c.token);
        return TasksClientBuilder.v(StartDiscoveryCall.serviceMissing());
    }

    /** The key of the listener registered under endpointId, or null when there is none. */
    public synchronized ListenerEntry keyFor(String endpointId) {
        for (Map.Entry<ListenerEntry, String> entry : registered.entrySet()) {
            if (entry.getValue().equals(endpointId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Drops the listener registered under key (none when key is null). */
    public synchronized void unregister(GoogleApi client, ListenerEntry key) {
        if (key != null) {
            registered.remove(key);
        }
    }

    /** Drops every listener registered under tag. */
    public synchronized void unregisterAll(GoogleApi client, String tag) {
        List<ListenerEntry> tagged = new ArrayList<>();
        for (Map.Entry<ListenerEntry, String> entry : registered.entrySet()) {
            if (entry.getValue().equals(tag)) {
                tagged.add(entry.getKey());
            }
        }
        for (ListenerEntry key : tagged) {
            registered.remove(key);
        }
    }
}
