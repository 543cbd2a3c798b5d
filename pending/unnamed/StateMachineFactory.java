/*
 * Builds a new StateMachine on every get call. The context and API client are resolved from their
 * providers at that moment, while the manager and gac providers are passed in unresolved;
 * contextProvider must be a ContextSupplier or the cast fails.
 */
package unnamed;

import android.content.Context;

public final class StateMachineFactory implements Factory {
    private final Provider apiClientProvider;
    private final Provider contextProvider;
    private final Provider gacProvider;
    private final Provider managerProvider;

    public StateMachineFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.apiClientProvider = provider2;
        this.managerProvider = provider3;
        this.gacProvider = provider4;
    }

    @Override
    public final StateMachine get() {
        return new StateMachine(((ContextSupplier) this.contextProvider).get(), (ApiClient) this.apiClientProvider.get(), this.managerProvider, this.gacProvider);
    }
}
