package unnamed;

/**
 * The extras that ClientBuilder.createExtrasBundle builds: the callbacks, whether they are enabled,
 * the connection listener, and a flag set after construction. (The first commit names it
 * ExtrasBundle, which is also the built Bundle parcelable that more files use; this one was renamed.)
 */
public final class ListenerExtras {
    public final CallbackRegistry callbacks;
    public final boolean enabled;
    public final ConnectionListener2 listener;
    public boolean extraFlag;

    public ListenerExtras(CallbackRegistry callbacks, boolean enabled, ConnectionListener2 listener) {
        this.callbacks = callbacks;
        this.enabled = enabled;
        this.listener = listener;
    }
}
