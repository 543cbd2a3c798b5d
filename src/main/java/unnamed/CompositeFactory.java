package unnamed;

/**
 * RestoreComponent's factories of four dependencies (R8 merged them into one class, told apart by
 * id; the constructor without an id is id 0): the package service bundle (0), the frame tracker
 * (1), the timer services (2) and the lifecycle callbacks collector (3). No file shows what any of
 * them builds, so each id throws IllegalStateException("unknown id").
 */
public final class CompositeFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?>[] dependencies;
    private final int id;

    public CompositeFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth) {
        this(first, second, third, fourth, 0);
    }

    public CompositeFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, int id) {
        this.dependencies = new javax.inject.Provider<?>[] {first, second, third, fourth};
        this.id = id;
    }

    public CompositeFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, javax.inject.Provider<?> fourth, int id, Object overload) {
        this(first, second, third, fourth, id);
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown id");
    }
}
