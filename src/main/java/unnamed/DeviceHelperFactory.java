package unnamed;

/**
 * The object graph's factory of the device helper, from the context. No file shows what it builds,
 * so get() throws IllegalStateException.
 */
public final class DeviceHelperFactory<T> implements Provider<T> {
    public DeviceHelperFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
