package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;

/**
 * Factories of one dependency or none (R8 merged them into one class, told apart by id): get()
 * builds what AppComponent reads from the field it stores the factory in. The
 * RestoreConstantHolder classes use the name for ids 14 to 20 without a dependency; no file shows
 * what those build. RestoreComponent's factories of the same name are another merged class, with
 * other ids: {@link RestoreIndexedFactory}. Ids whose value no file shows throw
 * IllegalStateException("unknown id").
 */
public final class IndexedFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public IndexedFactory(int id) {
        this(null, id);
    }

    public IndexedFactory(javax.inject.Provider<?> dependency) {
        this(dependency, 0);
    }

    public IndexedFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (id) {
            case 17:
                // One metric service as a set contribution.
                return (T) Collections.singleton(dependency.get());
            case 18:
                // A handler on the looper that the optional binding holds.
                return (T) new Handler((Looper) known(OptionalProviders.valueOrNull(dependency)));
            case 20:
                // The batch metric configuration: the optional's value.
                return (T) known(OptionalProviders.valueOrNull(dependency));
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
