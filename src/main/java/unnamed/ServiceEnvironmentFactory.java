package unnamed;

/**
 * The object graph's factory of a service's environment, from the service, a scheduled executor,
 * the service configuration and a service dependency. No file shows what it builds, so a()
 * throws IllegalStateException.
 */
public final class ServiceEnvironmentFactory implements Provider<ServiceEnvironment> {
    public ServiceEnvironmentFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4) {
    }

    @Override
    public ServiceEnvironment a() {
        throw new IllegalStateException("unknown binding");
    }
}
