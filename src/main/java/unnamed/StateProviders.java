package unnamed;

/**
 * The object graph's factory of the device capabilities that the proactive assistance peer takes,
 * from seven state, store and cache providers (ActivityComponent2). No file shows what it builds,
 * so get() throws IllegalStateException.
 */
public final class StateProviders implements Provider<DeviceCapabilities> {
    public StateProviders(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7) {
    }

    @Override
    public DeviceCapabilities get() {
        throw new IllegalStateException("unknown binding");
    }
}
