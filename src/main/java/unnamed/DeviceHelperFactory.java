package unnamed;

/** The object graph's factory of the device helper, from the context (as AppComponent.getDeviceHelper builds it). */
public final class DeviceHelperFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> contextProvider;

    public DeviceHelperFactory(javax.inject.Provider<?> dependency1) {
        this.contextProvider = dependency1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return (T) HelperFactories.createDeviceHelper((android.content.Context) contextProvider.get());
    }
}
