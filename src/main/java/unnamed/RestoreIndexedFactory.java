package unnamed;

/**
 * RestoreComponent's factories of one dependency (R8 merged them into one class, told apart by
 * id; the constructor without an id is id 0). The first commit calls them IndexedFactory too, but
 * AppComponent's IndexedFactory is another merged class whose ids mean other things, so
 * RestoreComponent's take this name. get() builds what the component reads from the field it
 * stores the factory in: the sample decider (0), the package configuration (1), the filter set
 * (2), the metrics initializer (3) and the logging listener (4). Ids whose value no file shows
 * throw IllegalStateException("unknown id").
 */
public final class RestoreIndexedFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public RestoreIndexedFactory(javax.inject.Provider<?> dependency) {
        this(dependency, 0);
    }

    public RestoreIndexedFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 1) {
            // The package configuration: the optional's value (AppComponent's batch configuration
            // is built the same way).
            Object value = OptionalProviders.valueOrNull(dependency);
            if (value != null) {
                return (T) value;
            }
        }
        throw new IllegalStateException("unknown id");
    }
}
