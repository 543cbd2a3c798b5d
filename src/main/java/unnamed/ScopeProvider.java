package unnamed;

/**
 * Factory of the coroutine scopes of the activity graphs over the app graph's navigation binding
 * (ProactiveAssistantComponent's task scope, SharedComponent's, id 20; the one ActivityComponent2 is
 * handed). Id 20 hands on the app graph's UI context (navProvider), from which ProviderCombiner
 * builds the activity scopes; no file shows what the other ids build, so they throw
 * IllegalStateException.
 */
public final class ScopeProvider<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public ScopeProvider(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public T get() {
        // guess: id 20 is the activity graphs' lazy of the app's UI coroutine context.
        if (this.id == 20) {
            return (T) this.dependency.get();
        }
        throw new IllegalStateException("unknown binding");
    }
}
