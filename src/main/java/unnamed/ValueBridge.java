package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands on the coroutine scope of an activity's retained graph (SharedComponent's combined scope
 * binding) to the factories that take a scope (ProviderFactory3's landing survey manager).
 */
public final class ValueBridge implements Provider<CoroutineScope> {
    private final Provider2 scopeProvider;

    public ValueBridge(Provider2 scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    @Override
    public CoroutineScope get() {
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        scope.getClass();
        return scope;
    }
}
