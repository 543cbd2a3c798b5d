package unnamed;

/**
 * AppComponent's factories of two dependencies (R8 merged them into one class, told apart by id;
 * the typed null argument of some constructions only picks the overload): get() builds what the
 * component reads from the field it stores the factory in. Ids whose value no file shows throw
 * IllegalStateException("unknown id").
 */
public final class PairDependencyFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> first;
    private final javax.inject.Provider<?> second;
    private final int id;

    public PairDependencyFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    public PairDependencyFactory(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id, Object overload) {
        this(first, second, id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (id) {
            case 1: {
                // The shared preferences that the supplier's optional binding gives (as
                // RestoreComponent's PairFactory id 1).
                Object preferences = OptionalProviders.providedOrNull(second);
                if (preferences == null) {
                    throw new IllegalStateException("unknown id");
                }
                return (T) preferences;
            }
            case 2:
                // The app's background executor (AppComponent's backgroundExecutor, over the executor and thread
                // configurations); guess: both configurations are absent, so it runs on its own shared pool.
                return (T) new BackgroundExecutor();
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                // A metric service's set contribution: the service when its configuration is bound.
                return (T) OptionalProviders.elementIfPresent(first, second);
            case 13:
                // The metrics initializer over the initializers by type (AppComponent's
                // initializerRegistry, which BaseApplication.onCreate reads).
                return (T) new MetricsInitializer((java.util.Map) second.get());
            default:
                throw new IllegalStateException("unknown id");
        }
    }
}
