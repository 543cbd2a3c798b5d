package unnamed;

/**
 * The object graph's factory of the RestoreManager, from the context, sync scheduler and restore
 * session. The manager uses only the context: no file shows what it does with the other two.
 */
public final class RestoreManagerFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> contextProvider;

    public RestoreManagerFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3) {
        this.contextProvider = dependency1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) new RestoreManager((android.content.Context) contextProvider.get());
    }
}
