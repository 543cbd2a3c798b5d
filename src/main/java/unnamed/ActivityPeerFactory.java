package unnamed;

import android.app.Activity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The object graph's factory of an activity component's controller, from fifteen providers (R8
 * merged such factories; the id picks one). Id 0 (ActivityComponent2's controller) builds the
 * activity's helper; no file shows what other ids build, so get() throws IllegalStateException.
 */
public final class ActivityPeerFactory<T> implements Provider<T> {
    private final javax.inject.Provider<?> dependency1;
    private final javax.inject.Provider<?> dependency2;
    private final int id;

    public ActivityPeerFactory(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7, javax.inject.Provider<?> dependency8, javax.inject.Provider<?> dependency9, javax.inject.Provider<?> dependency10, javax.inject.Provider<?> dependency11, javax.inject.Provider<?> dependency12, javax.inject.Provider<?> dependency13, javax.inject.Provider<?> dependency14, javax.inject.Provider<?> dependency15, int id) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.id = id;
    }

    @Override
    public T get() {
        // guess: id 0 builds the helper as ProactiveAssistanceBindings.createActivityHelper does (the trace
        // manager, a reference to the activity, the activity's session); the activity comes from the
        // second provider (the activity module's main binding) and the session's scope runs on the UI
        // context of the first, as the activity graphs' task scopes do (ProviderCombiner 18).
        if (this.id == 0) {
            Activity activity = (Activity) this.dependency2.get();
            // The first provider holds the component's scope factory (ScopeProvider id 20), which gives the UI context.
            CoroutineContext uiContext = (CoroutineContext) ((javax.inject.Provider<?>) this.dependency1.get()).get();
            SessionHolder session = new SessionHolder(CoroutineScopeKt.CoroutineScope(uiContext.plus(SupervisorKt.SupervisorJob(null))));
            return (T) new ActivityHelper(new TraceManager(), ActivityRef.of(activity), session);
        }
        throw new IllegalStateException("unknown binding");
    }
}
