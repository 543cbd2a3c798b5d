package unnamed;

import java.util.Collections;

/**
 * RestoreComponent's factories of one dependency (R8 merged them into one class, told apart by
 * id; the constructor without an id is id 0): get() builds what the component reads from the
 * field it stores the factory in. Ids whose value no file shows throw
 * IllegalStateException("unknown id").
 */
public final class SimpleFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency;
    private final int id;

    public SimpleFactory(javax.inject.Provider<?> dependency) {
        this(dependency, 0);
    }

    public SimpleFactory(javax.inject.Provider<?> dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 19) {
            // The memory service as a set contribution.
            return (T) Collections.singleton(dependency.get());
        }
        throw new IllegalStateException("unknown id");
    }
}
