package unnamed;

/**
 * RestoreComponent's factories of three dependencies (R8 merged them into one class, told apart
 * by id; the constructor without an id is id 0, and the typed null argument of some
 * constructions only picks the overload): get() builds what the component reads from the field
 * it stores the factory in. Ids whose value no file shows throw IllegalStateException("unknown id").
 */
public final class TripleFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> first;
    private final javax.inject.Provider<?> second;
    private final javax.inject.Provider<?> third;
    private final int id;

    public TripleFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third) {
        this(first, second, third, 0);
    }

    public TripleFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    public TripleFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, javax.inject.Provider<?> third, int id, Object overload) {
        this(first, second, third, id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 3) {
            // The trace service's set contribution: the service when the trace configuration is bound.
            return (T) OptionalProviders.elementIfPresent(first, third);
        }
        throw new IllegalStateException("unknown id");
    }
}
