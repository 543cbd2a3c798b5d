package unnamed;

import android.content.Context;

/**
 * The configuration source that DeferredSupplier2's last kind makes for a context (the case's
 * ConfigProvider, a name that the built ConfigProvider interface does not fit; ContextConfigProvider is taken too). guess: nothing
 * constructs that kind; it keeps what it is given.
 */
public final class ContextConfigSource {
    public final Context context;
    public final Object source;

    public ContextConfigSource(Context context, Object source) {
        this.context = context;
        this.source = source;
    }
}
