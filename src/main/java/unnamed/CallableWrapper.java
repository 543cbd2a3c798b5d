package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Callable;

/**
 * Carries the trace across threads: work wrapped here runs inside a span named after the span
 * that was open where it was wrapped. It also starts activities and binds services for the code
 * that goes through it.
 */
public final class CallableWrapper {
    /** The name the propagated span takes: the open span's, or the wrapper's when none is open. */
    private static String propagatedName() {
        TraceSpan span = TraceSpan.current();
        return span == null ? "propagated" : span.getName();
    }

    public static Runnable wrap(Runnable runnable) {
        String name = propagatedName();
        return () -> {
            try (TraceSpan span = new TraceSpan(name)) {
                runnable.run();
            }
        };
    }

    public static <V> Callable<V> wrap(Callable<V> callable) {
        String name = propagatedName();
        return () -> {
            try (TraceSpan span = new TraceSpan(name)) {
                return callable.call();
            }
        };
    }

    /** A callback is handed on as it is: it runs on whatever thread completes the future. */
    public static <T> T wrap(T callback) {
        return callback;
    }

    public static <T> T wrapCallback(T callback) {
        return callback;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    /** Starts the activity; a missing activity is logged, not thrown. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            android.util.Log.w("CallableWrapper", "No activity for " + intent, e);
        }
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }

    /** The fetcher's config fetch as a task (its answer is the fetch's future), under the open trace. */
    public static Callable<Object> fromFetcher(ConfigFetcher fetcher) {
        return wrap((Callable<Object>) fetcher::fetch);
    }
}
