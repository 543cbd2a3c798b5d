/*
 * Builds a new ContextClient around the Context held as the source of a SwitchSupplier;
 * KeepAliveManager wraps it in a LazyValue and casts its value to FeatureFlags. Any other supplier
 * type fails the cast.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.function.Supplier;

public final class ContextClientProvider implements Supplier3 {
    public final Supplier supplier;

    public ContextClientProvider(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object provide() {
        // Touches KeepAliveManager so its static state is initialized.
        Set requests = KeepAliveManager.pendingRequests;
        Object source = ((SwitchSupplier) this.supplier).source;
        ContextClient client = new ContextClient((Context) source);
        return client;
    }
}
