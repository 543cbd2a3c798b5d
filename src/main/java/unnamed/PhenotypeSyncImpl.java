/*
 * Starts one flag sync for the app's package and reports its outcome through a separate result
 * task. sync reads the app's version code, passes it with four names to the client, and chains
 * SyncCommitCallback after that call. It then hooks syncResultTask to the commit chain through two
 * forwarders and attaches SyncSuccessHandler, SyncFailureHandler and SyncCancelHandler to that
 * result task. The task is kept in pendingSync, which SyncCommitCallback reads and which makes
 * repeated calls return the same task. A SyncWithTimeoutJob launched in scope holds the same
 * result task and can fail it.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

public final class PhenotypeSyncImpl {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl");
    public final Context context;
    public final PhenotypeSyncClient syncClient;
    private final CoroutineScope scope;
    public final ActivityLauncher syncStateStore;
    public final MetricsEventWriter metricsLogger;
    public Task pendingSync;

    public PhenotypeSyncImpl(Context context, PhenotypeSyncClient syncClient, CoroutineScope scope, ActivityLauncher syncStateStore, MetricsEventWriter metricsLogger, CollectionUtils collectionUtils) {
        // getClass() throws NullPointerException for a null argument, so scope, syncStateStore and
        // collectionUtils fail fast here; context, syncClient and metricsLogger are not checked.
        scope.getClass();
        syncStateStore.getClass();
        collectionUtils.getClass();
        this.context = context;
        this.syncClient = syncClient;
        this.scope = scope;
        this.syncStateStore = syncStateStore;
        this.metricsLogger = metricsLogger;
    }

    /** Syncs the flags of one config package (the device-testing namespace's). */
    public final Task syncFrom(String configPackage) {
        return syncClient.sync(configPackage);
    }

    /**
     * synchronized so two callers cannot both see pendingSync as null and start two syncs.
     */
    public final synchronized Task sync() {
        Task syncInProgress;

        if (pendingSync != null) {
            logger.c().l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync", 50, "PhenotypeSyncImpl.kt")
                    .v("Sync already requested, ignoring");
            // While pendingSync is set, callers get that task back instead of a new sync.
            return this.pendingSync;
        }

        logger.c().l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync", 53, "PhenotypeSyncImpl.kt").v("Start Sync");
        // elapsedRealtime is monotonic, so the durations the handlers compute from this start time
        // are unaffected by wall-clock changes.
        long startTimeMs = SystemClock.elapsedRealtime();
        Object caught;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // caught holds either the boxed long version code or a failure wrapper built from any
            // throwable, such as NameNotFoundException.
            caught = packageInfo.getLongVersionCode();
        } catch (Throwable th) {
            caught = ResultKt.createFailure(th);
        }

        Throwable failure = Failures.exceptionOrNull(caught);
        if (failure != null) {
            logger.e().k(failure).l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync$<anonymous>", 60, "PhenotypeSyncImpl.kt")
                    .v("Failed to get versionCode");
        }

        PhenotypeSyncClient syncClient = this.syncClient;
        // Falls back to version 0 when the version code could not be read.
        Object versionCode = true == (caught instanceof kotlin.Result.Failure) ? 0L : caught;

        // The long version code is narrowed to int, so only its low 32 bits reach the client.
        syncInProgress = syncClient.s(
                "com.google.android.apps.pixelmigrate",
                (int) ((Number) versionCode).longValue(),
                new String[]{"ANDROID_BACKUP", "ANDROID_MIGRATE", "PIXEL_MIGRATE_ANDROID_PRIMES", "RESTORE_ANDROID_PRIMES"},
                null);

        SyncCommitCallback commitCallback = new SyncCommitCallback(this);
        // commitFuture is built by d from syncInProgress and SyncCommitCallback, which either
        // commits or returns an already-successful task.
        Task commitFuture = syncInProgress.d(TaskExecutors.a, commitCallback);

        // The outcome is relayed through a separate task so the timeout job can fail it.
        MetricsEventWriter cancellationSource = new MetricsEventWriter((byte[]) null);
        Object token = cancellationSource.writer;
        MetricsEventWriter syncResultTask = new MetricsEventWriter((MetricsEventWriter) token, (byte[]) null);
        TaskResultForwarder resultForwarder = new TaskResultForwarder(syncResultTask, 6);
        // commitFuture is hooked to syncResultTask through the two forwarders, and to
        // cancellationSource through setEmptyResult.
        commitFuture.q(new ConnectionCallback(resultForwarder, 4));
        commitFuture.p(new TaskFailureForwarder(syncResultTask, 3));
        commitFuture.a(cancellationSource::setEmptyResult);

        // The handlers go on syncResultTask's writer rather than on commitFuture, so they also see
        // a failure that SyncWithTimeoutJob sets on syncResultTask.
        Object resultTask = syncResultTask.writer;
        SyncSuccessHandler successHandler = new SyncSuccessHandler(this, startTimeMs);
        ConnectionCallback successCallback = new ConnectionCallback(successHandler, 5);
        ((Task) resultTask).q(successCallback);
        SyncFailureHandler onFailureListener = new SyncFailureHandler(this, startTimeMs);
        ((Task) resultTask).p(onFailureListener);
        SyncCancelHandler onCancelListener = new SyncCancelHandler();
        ((Task) resultTask).a(onCancelListener);

        // Set before the timeout job launches. SyncCommitCallback reads it, and a null value there
        // skips its check and commits.
        this.pendingSync = (Task) resultTask;

        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SyncWithTimeoutJob(this, syncResultTask, null));

        return this.pendingSync;
    }
}
