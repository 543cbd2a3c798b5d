/*
 * Runs a deferred logging job for calendar attachments as a background work delegate. startWork
 * starts a StartWorkContinuation in a coroutine scope built from the injected context and returns
 * its result as a future. That continuation reads the public repository and reporter fields and
 * the shared LOG logger. Foreground execution is not offered, and progress updates and stop
 * signals are ignored.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

import androidx.work.WorkerParameters;

import java.util.function.Supplier;

public final class CalendarAttachmentsDeferredLoggingWorker implements WorkerDelegate {
    public static final GoogleClassNameLogger LOG = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/common/logging/CalendarAttachmentsDeferredLoggingWorker");
    public final BackupConsentManager repository;
    public final EventLogger3 reporter;
    private final CoroutineContext coroutineContext;

    public CalendarAttachmentsDeferredLoggingWorker(BackupConsentManager repository, EventLogger3 reporter, CoroutineContext coroutineContext) {
        // Fails fast on a null reporter or context; repository is not checked.
        reporter.getClass();
        coroutineContext.getClass();
        this.repository = repository;
        this.reporter = reporter;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ListenableFuture getForegroundInfo(WorkerParameters workerParams) {
        return ProtoHelpers.createUnsupportedForeground();
    }

    @Override
    public final ListenableFuture startWork(WorkerParameters workerParams) {
        workerParams.getClass();
        // The future completes with the continuation's result; workerParams is only null-checked
        // here.
        return FutureAwaitKt.future(CoroutineScopeKt.CoroutineScope(this.coroutineContext), new StartWorkContinuation(this, null));
    }

    @Override
    public final void setProgress(Supplier supplier) {
    }

    @Override
    public final void onStopped() {
    }
}
