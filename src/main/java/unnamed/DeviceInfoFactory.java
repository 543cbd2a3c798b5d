package unnamed;

/**
 * The object graph's factory of the device information, from the context and the device helper.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class DeviceInfoFactory implements Provider<DeviceInfo> {
    public DeviceInfoFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2) {
    }

    @Override
    public DeviceInfo get() {
        throw new IllegalStateException("unknown binding");
    }
}
