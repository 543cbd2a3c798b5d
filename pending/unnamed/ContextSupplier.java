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

    @Override
    public final MetricsEventWriter a() {
        Context context = ((AppContextProvider) contextHolder).a();
        return new MetricsEventWriter((Object) context, (char[]) null);
    }
}
