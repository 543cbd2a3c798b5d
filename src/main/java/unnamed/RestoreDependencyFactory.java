package unnamed;

/**
 * The object graph's factory of the sync task scheduler (id 0, from the context) and the restore
 * session (id 1, from the restore client); R8 merged them. No file shows what it builds, so get()
 * throws IllegalStateException.
 */
public final class RestoreDependencyFactory<T> implements Provider<T> {
    public RestoreDependencyFactory(javax.inject.Provider<?> dependency1) {
    }

    public RestoreDependencyFactory(javax.inject.Provider<?> dependency1, int id) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
