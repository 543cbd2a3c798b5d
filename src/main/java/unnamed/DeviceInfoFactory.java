package unnamed;

/**
 * The object graph's factory of the device information, from the context and the device helper. No
 * file shows what it builds, so get() throws IllegalStateException.
 */
public final class DeviceInfoFactory<T> implements Provider<T> {
    public DeviceInfoFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
