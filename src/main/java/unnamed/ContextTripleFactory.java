package unnamed;

/**
 * AppComponent's factories of the context and two more dependencies (R8 merged them into one
 * class, told apart by id): the local store service (0) and the service bundle (1). No file shows
 * what either builds, so each id throws IllegalStateException("unknown id").
 */
public final class ContextTripleFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?>[] dependencies;
    private final int id;

    public ContextTripleFactory(javax.inject.Provider<?> context, javax.inject.Provider<?> second, javax.inject.Provider<?> third, int id) {
        this.dependencies = new javax.inject.Provider<?>[] {context, second, third};
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
