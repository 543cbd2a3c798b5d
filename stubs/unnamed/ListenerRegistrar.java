// Stand-in for com.google.android.gms.common.api.internal.RegisterListenerMethod, under the name the
// code gives it: registers the listener that a holder keeps; its key is null once the holder is cleared.
package unnamed;

public class ListenerRegistrar {
    private LooperListenerHolder holder;

    public ListenerRegistrar(LooperListenerHolder holder) {
        this.holder = holder;
    }

    /** The key of the listener to register, or null when the holder was released. */
    public ListenerEntry listenerKey() {
        return holder != null ? holder.token : null;
    }

    /** Releases the holder. */
    public void clearListener() {
        holder = null;
    }
}
