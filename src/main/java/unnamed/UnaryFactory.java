package unnamed;

import java.util.Random;

/**
 * RestoreComponent's factories of one dependency (R8 merged them into one class, told apart by
 * id; the constructor without an id is id 0): get() builds what the component reads from the
 * field it stores the factory in. Ids whose value no file shows throw
 * IllegalStateException("unknown id"). AppComponent's graph gives the same ids to
 * {@link ContextualFactory}.
 */
public final class UnaryFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public UnaryFactory(javax.inject.Provider<?> dependency) {
        this(dependency, 0);
    }

    public UnaryFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (id) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                // A metric's configuration (memory, CPU, crash, jank, storage, trace sampling,
                // timer, trace): what the provider in its optional binding gives.
                return (T) known(OptionalProviders.providedOrNull(dependency));
            case 6:
            case 12:
                // The thread configuration and the effective sampling policy: the optional's value.
                return (T) known(OptionalProviders.valueOrNull(dependency));
            case 11:
                return (T) new Random();
            default:
                throw new IllegalStateException("unknown id");
        }
    }

    /** No file shows what an absent binding defaults to. */
    private static Object known(Object value) {
        if (value == null) {
            throw new IllegalStateException("unknown id");
        }
        return value;
    }
}
