/*
 * RestoreCsatWorker is a worker delegate whose startWork launches SuspendTask2 (tag 5, holding
 * this worker) in executor and returns its future. Foreground info comes from ProtoHelpers, and
 * the stop and progress hooks do nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class RestoreCsatWorker implements WorkerDelegate {
    public static final Logger3 logger = Logger3.i(
            "com/google/android/apps/restore/csat/RestoreCsatWorker");
    public final Context context;
    private final CoroutineScope executor;

    public RestoreCsatWorker(Context context, CoroutineScope executor) {
        // A null executor throws NullPointerException here, while context is stored without a
        // check.
        executor.getClass();
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture getForegroundInfo(WorkerParameters params) {
        return ProtoHelpers.createUnsupportedForeground();
    }

    @Override
    public final ListenableFuture startWork(WorkerParameters params) {
        return FutureAwaitKt.future(executor, new SuspendTask2(this, null, 5));
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void setProgress(Supplier traceProvider) {
    }
}
