package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Sets the stable environment again for a reason, off the main thread (callers run refresh on
 * executor), through the auto-removing manager, which also schedules its removal.
 */
public final class StableEnvironmentRefresh {
    public final Context context;
    public final DebugSettings settings;
    public final AutoRemovingStableEnvironmentManager manager;
    public final CoroutineDispatcher executor = Dispatchers.getIO();

    public StableEnvironmentRefresh(Context context, DebugSettings settings, AutoRemovingStableEnvironmentManager manager) {
        this.context = context;
        this.settings = settings;
        this.manager = manager;
    }

    /** Suspends: returns the manager's result, or the coroutine marker while it waits. */
    public final Object refresh(String reason, Continuation<? super StableEnvironmentResult> continuation) {
        return manager.setStableEnvironment(reason, continuation);
    }
}
