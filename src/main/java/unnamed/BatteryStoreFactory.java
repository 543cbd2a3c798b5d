package unnamed;

/**
 * The object graph's factory of the battery store, from the context and the preferences. No file
 * shows what it builds, so get() throws IllegalStateException.
 */
public final class BatteryStoreFactory<T> implements Provider<T> {
    public BatteryStoreFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
