package unnamed;

/**
 * RestoreComponent's factories of two dependencies (R8 merged them into one class, told apart by
 * id; the constructor without an id is id 0, and the typed null argument of some constructions
 * only picks the overload): get() builds what the component reads from the field it stores the
 * factory in. Ids whose value no file shows throw IllegalStateException("unknown id").
 */
public final class PairFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> first;
    private final javax.inject.Provider<?> second;
    private final int id;

    public PairFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second) {
        this(first, second, 0);
    }

    public PairFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    public PairFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id, Object overload) {
        this(first, second, id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (id) {
            case 1: {
                // The shared preferences that the supplier's optional binding gives.
                Object preferences = OptionalProviders.providedOrNull(second);
                if (preferences == null) {
                    throw new IllegalStateException("unknown id");
                }
                return (T) preferences;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                // A metric service's set contribution (battery, CPU, crash, jank, network,
                // storage): the service when its configuration is bound.
                return (T) OptionalProviders.elementIfPresent(first, second);
            default:
                throw new IllegalStateException("unknown id");
        }
    }
}
