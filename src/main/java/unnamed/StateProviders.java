package unnamed;

/**
 * The object graph's factory of the device capabilities that the proactive assistance peer takes,
 * from seven state, store and cache providers (ActivityComponent2). The peer reads them as the
 * dynamic consent UI's switches ("dynamic consent UI is disabled" when isSupported is false).
 */
public final class StateProviders implements Provider<DeviceCapabilities> {
    public StateProviders(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7) {
    }

    @Override
    public DeviceCapabilities get() {
        // guess: no file shows how the seven bindings make the capabilities or names their flags;
        // invented flags are off, so the device offers none of the consent UI (the default message).
        return DeviceCapabilities.DEFAULT_INSTANCE;
    }
}
