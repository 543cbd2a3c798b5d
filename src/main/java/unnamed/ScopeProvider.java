package unnamed;

/**
 * Factory of the coroutine scopes of the activity graphs over the app graph's navigation binding
 * (ProactiveAssistantComponent's task scope, SharedComponent's, id 20; the one ActivityComponent2 is
 * handed). No file shows what it builds, so get() throws IllegalStateException.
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
        throw new IllegalStateException("unknown binding");
    }
}
