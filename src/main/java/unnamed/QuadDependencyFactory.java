package unnamed;

/**
 * AppComponent's factories of four dependencies (R8 merged them into one class, told apart by id;
 * the typed null argument of some constructions only picks the overload): the activity callbacks
 * listener (4), the task dispatcher (3), the looper dispatcher (1), the dispatch metric services
 * (2) and the batch service group (0). No file shows what any of them builds, so each id throws
 * IllegalStateException("unknown id").
 */
public final class QuadDependencyFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?>[] dependencies;
    private final int id;

    public QuadDependencyFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, int id) {
        this.dependencies = new javax.inject.Provider<?>[] {first, second, third, fourth};
        this.id = id;
    }

    public QuadDependencyFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, int id, Object overload) {
        this(first, second, third, fourth, id);
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
