package unnamed;

import android.util.Log;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

/**
 * Watches work that nobody waits for: a tracked future is held until it completes, and a failed
 * one is logged under its log id with the caller's message (formatted with its arguments).
 */
public final class ErrorReporter2 {
    private static final String TAG = "ErrorReporter";

    private final Set<PendingResult3<?>> pending = ConcurrentHashMap.newKeySet();

    /** Holds future until it completes. */
    public final void track(PendingResult3<?> future) {
        pending.add(future);
        future.addListener(() -> pending.remove(future), DefaultFallback.INSTANCE);
    }

    /** Logs future's failure, if it fails, as "[logId] message". A cancellation is not a failure. */
    public static void logOnFailure(int logId, PendingResult3<?> future, String format, Object... args) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                Log.e(TAG, "[" + logId + "] " + String.format(Locale.ROOT, format, args), e.getCause());
            } catch (CancellationException e) {
                // Cancelled work did not fail.
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, DefaultFallback.INSTANCE);
    }

    public static void reportFailure(int logId, PendingResult3<?> future, String format, Object... args) {
        logOnFailure(logId, future, format, args);
    }

    /** Logs future's failure, if it fails, as "[logId] message" (the service's fire-and-forget state updates). */
    public static void report(int logId, PendingResult3<?> future, String message) {
        logOnFailure(logId, future, "%s", message);
    }
}
