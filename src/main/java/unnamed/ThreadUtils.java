package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Thread helpers: post runs a task on the main thread. */
// guess: written from its one caller (LooperThread), which posts to it once its own loop has ended
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
