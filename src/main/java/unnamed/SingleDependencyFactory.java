package unnamed;

/**
 * AppComponent's other factories of one dependency (R8 merged them into one class, told apart by
 * id): the monitor hooks (0), the random sampler (1), the logging initializer (2) and
 * ServiceComponent2's scope dependency (20: the coroutine context that a service's scope runs in, which
 * is its dependency's value). No file shows what the others build, so those ids throw
 * IllegalStateException("unknown id").
 */
public final class SingleDependencyFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public SingleDependencyFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 20) {
            return (T) dependency.get();
        }
        throw new IllegalStateException("unknown id");
    }
}
