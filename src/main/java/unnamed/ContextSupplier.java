package unnamed;

import android.content.Context;

/**
 * Builds a new MetricsEventWriter around the app Context on every call, with nothing cached.
 */
public final class ContextSupplier implements Provider {
    private final Provider2 contextHolder;

    public ContextSupplier(Provider2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    /** guess: the flags client's kind 11 (RestoreFlagsClient) gives the context itself, not its holder. */
    public ContextSupplier(Context context, int kind) {
        this(new AppContextProvider(new AppContextModule(context)));
    }

    @Override
    public final MetricsEventWriter a() {
        Context context = ((AppContextProvider) contextHolder).a();
        return new MetricsEventWriter((Object) context, (char[]) null);
    }

    /** The app Context itself (ErrorReporterProvider reads it). */
    // guess: the context the writer is built around, from the same holder
    public final Context getContext() {
        return ((AppContextProvider) contextHolder).a();
    }
}
