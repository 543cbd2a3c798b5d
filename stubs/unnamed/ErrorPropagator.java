// Stand-in for the tiktok concurrency library's ErrorPropagator: wraps a Callable so that a
// failure in it is also thrown on the main thread (so it is not lost inside a future).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;

public final class ErrorPropagator {
    /** Read by the callers before each call (a class-initialization read of the shrunk code). */
    public static final int MODE = 0;

    public <T> Callable<T> asErrorPropagatingCallable(Callable<T> callable) {
        return () -> {
            try {
                return callable.call();
            } catch (RuntimeException | Error e) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    throw e;
                });
                throw e;
            }
        };
    }
}
