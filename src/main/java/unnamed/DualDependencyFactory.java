package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * The object graph's factory of the scopes of services and view models, from two dependencies (R8
 * merged them; the id and the typed null pick the overload). Id 4 is a service's scope: the scope
 * context (first dependency) under the service's lifecycle job (second). The view-model ids (3, 5)
 * are built by no component; no file shows what they build, so they throw IllegalStateException.
 */
public final class DualDependencyFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency1;
    private final javax.inject.Provider<?> dependency2;
    private final int id;

    public DualDependencyFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, int id, Object overload) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (id == 4) {
            return (T) CoroutineScopeKt.CoroutineScope(((CoroutineContext) dependency1.get()).plus((Job) dependency2.get()));
        }
        throw new IllegalStateException("unknown binding");
    }
}
