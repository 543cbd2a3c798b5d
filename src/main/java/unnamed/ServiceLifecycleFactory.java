package unnamed;

import kotlinx.coroutines.SupervisorKt;

/**
 * The object graph's factory of a service's lifecycle, from the service: the job that the
 * service's scope lives under (ServiceComponent2's serviceScopeProvider, DualDependencyFactory id 4).
 */
public final class ServiceLifecycleFactory<T> implements Provider<T> {
    public ServiceLifecycleFactory(javax.inject.Provider<?> dependency1) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // guess: a supervisor job, so that one failed task of the service does not end the others
        return (T) SupervisorKt.SupervisorJob(null);
    }
}
