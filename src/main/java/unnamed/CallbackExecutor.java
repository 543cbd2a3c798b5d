package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Runs work on the main thread, after what is already queued there (the list differ's kind 1). */
public final class CallbackExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
