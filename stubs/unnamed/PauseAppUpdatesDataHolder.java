// Stand-in for the onboarding library's Play controller that pauses and resumes app updates through
// the Play Store's setup service: the store is not on this device, so the service is never bound
// and every pause or resume ends with CANNOT_BIND.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class PauseAppUpdatesDataHolder {
    public final Context context;
    /** The caller id sent with each request: the app's package. */
    public final AtomicReference<String> callerId;
    /** The last pause state the store reported. */
    public final AtomicReference<Object> pauseState = new AtomicReference<>();
    /** The store's setup service once bound; it never is here. */
    public final AtomicReference<Object> playService = new AtomicReference<>();

    public PauseAppUpdatesDataHolder(Context context) {
        this.context = context;
        this.callerId = new AtomicReference<>(context.getPackageName());
    }

    /** Pauses app updates under key until they are resumed with the same key. */
    public static PauseResult pauseUpdates(PauseAppUpdatesDataHolder holder, String key) {
        return PauseResult.CANNOT_BIND;
    }

    /** pauseUpdates as a suspending call's frame makes it (the result is ready at once). */
    public static Object pauseUpdates(PauseAppUpdatesDataHolder holder, String key, kotlin.coroutines.Continuation<?> continuation) {
        return pauseUpdates(holder, key);
    }

    /** Resumes the app updates paused under key. */
    public static ResumeResult resumeUpdates(PauseAppUpdatesDataHolder holder, String key) {
        return ResumeResult.CANNOT_BIND;
    }
}
