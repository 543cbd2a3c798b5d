package unnamed;

/**
 * The object graph's factory of the battery statistics, from the battery store. No file shows what
 * it builds, so get() throws IllegalStateException.
 */
public final class BatteryStatsFactory<T> implements Provider<T> {
    public BatteryStatsFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
