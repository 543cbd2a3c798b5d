package unnamed;

/**
 * Factories of two dependencies in the activity-level graphs of ProactiveAssistantComponent (ids 1, 6, 18), SharedComponent (19) and ProactiveAssistanceBindings (13, 14, 15) (R8 merged them into one
 * class, told apart by id; a trailing null argument only picks the overload). Those components
 * keep them under raw provider types. Ids 18 (ProactiveAssistantComponent's task scope) and 19
 * (SharedComponent's) build an activity graph's coroutine scope on the UI context that the first
 * provider gives (ScopeProvider id 20); no file shows what the other ids build, so get() throws
 * IllegalStateException("unknown id").
 */
public final class ProviderCombiner<T> implements Provider<T> {
    private final javax.inject.Provider<?> first;
    private final javax.inject.Provider<?> second;
    private final int id;

    public ProviderCombiner(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    public ProviderCombiner(javax.inject.Provider<?> first, javax.inject.Provider<?> second, int id, Object overload) {
        this(first, second, id);
    }

    @Override
    public T get() {
        // guess: the task scope is a supervisor scope on the UI context; the second provider (the
        // activity's source, the retained value adapter) is not read, so no file shows what ends
        // the scope and it is not cancelled with the activity.
        if (this.id == 18 || this.id == 19) {
            return (T) kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(((kotlin.coroutines.CoroutineContext) this.first.get()).plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        throw new IllegalStateException("unknown id");
    }
}
