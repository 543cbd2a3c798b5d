/*
 * Runs each task later on the main thread by posting it to a new Handler on the main looper, even
 * when called from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        GoogleClassNameLogger logger = FrpHelper.logger;
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
