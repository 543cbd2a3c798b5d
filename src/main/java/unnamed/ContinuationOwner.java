package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding task manager's owner of its tasks' stored state (TracedTaskScheduler): the
 * application context, the task data store and the scope it works in.
 */
public final class ContinuationOwner {
    public static final Companion Companion = new Companion();

    public final Context context;
    public final RestoreChoicesBuilder choicesBuilder;
    public final ContextClient client;
    public final CoroutineScope scope;
    public final ApiClient dataStore;

    public ContinuationOwner(Context context, RestoreChoicesBuilder choicesBuilder, ContextClient client, CoroutineScope scope, ApiClient dataStore) {
        this.context = context;
        this.choicesBuilder = choicesBuilder;
        this.client = client;
        this.scope = scope;
        this.dataStore = dataStore;
    }

    /** guess: the Kotlin companion, which the scheduler touches so the class is initialized. */
    public static final class Companion {
        private Companion() {
        }
    }

    /** The task step that its resume frame ContinuationValue calls again with itself. */
    // guess: the step's body (the code that creates ContinuationValue) is not in this code
    public Object execute(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ContinuationOwner.execute is not in this code");
    }
}
