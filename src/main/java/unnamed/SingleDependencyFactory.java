package unnamed;

/**
 * AppComponent's other factories of one dependency (R8 merged them into one class, told apart by
 * id): the monitor hooks (0), the random sampler (1), the logging initializer (2) and
 * ServiceComponent2's scope dependency (20). No file shows what any of them builds, so each id
 * throws IllegalStateException("unknown id").
 */
public final class SingleDependencyFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public SingleDependencyFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
