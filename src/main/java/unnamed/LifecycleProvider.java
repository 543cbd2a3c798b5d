package unnamed;

/**
 * The object graph's factory of an activity component's repository, from its executor and two
 * activity-module providers. No file shows what it builds, so get() throws IllegalStateException.
 */
public final class LifecycleProvider<T> implements Provider<T> {
    public LifecycleProvider(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
