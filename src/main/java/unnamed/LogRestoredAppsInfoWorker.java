/*
 * Work delegate that, when started, runs a LogRestoredAppsInfoTask on the injected coroutine scope
 * and returns it as a future; the task reads packageManager and logs through clearcutLogger.
 * Foreground info is reported as unsupported, and progress updates and stop requests are ignored.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.pm.PackageManager;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class LogRestoredAppsInfoWorker implements WorkerDelegate {
    private final CoroutineScope appScope;
    public final MetricsEventWriter clearcutLogger;
    public final PackageManager packageManager;
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/pixelmigrate/clearcut/LogRestoredAppsInfoWorker");

    public LogRestoredAppsInfoWorker(CoroutineScope coroutineScope, MetricsEventWriter metricsEventWriter, PackageManager packageManager) {
        this.appScope = coroutineScope;
        this.clearcutLogger = metricsEventWriter;
        this.packageManager = packageManager;
    }

    @Override
    public final ListenableFuture getForegroundInfo(WorkerParameters workerParameters) {
        return ProtoHelpers.createUnsupportedForeground();
    }

    @Override
    public final void setProgress(Supplier supplier) {
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final ListenableFuture startWork(WorkerParameters workerParameters) {
        // Only null-checks the parameters; nothing else from them is used.
        workerParameters.getClass();
        CoroutineScope coroutineScope = this.appScope;
        // Built with a null continuation; create and invoke each make a new task bound to a given
        // continuation.
        return FutureAwaitKt.future(coroutineScope, new LogRestoredAppsInfoTask(this, (Continuation) null));
    }
}
