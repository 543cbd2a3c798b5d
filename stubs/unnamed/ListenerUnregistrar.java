// Stand-in for com.google.android.gms.common.api.internal.UnregisterListenerMethod, under the name the
// code gives it: unregisters the listener registered under its key.
package unnamed;

public class ListenerUnregistrar {
    public final ListenerEntry key;

    public ListenerUnregistrar(ListenerEntry key) {
        this.key = key;
    }
}
