/*
 * Handles a failed sync. It logs the exception and saves a Notice with state 3 through the owner's
 * syncStateStore, adding the status code when the failure is an ApiException. It then records the
 * elapsed time under PIXELMIGRATE, with outcome code 5 for a timeout and 4 for any other failure.
 */
package unnamed;
import com.google.android.gms.common.api.ApiException;
import kotlinx.coroutines.TimeoutCancellationException;

import android.os.SystemClock;

public final class SyncFailureHandler implements OnFailureListener {
    public final PhenotypeSyncImpl owner;
    public final long startTimeMillis;

    public SyncFailureHandler(PhenotypeSyncImpl owner, long startTimeMillis) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void d(Exception exception) {
        PhenotypeSyncImpl.logger.e().k(exception).l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync$<anonymous>$<anonymous>", 115, "PhenotypeSyncImpl.kt")
                .v("Sync failed");
        qpn builder = Notice.a.p();
        NoticeKt.setState(3, builder);
        // Only an ApiException supplies a status code; for any other exception the Notice is saved
        // without one.
        if (exception instanceof ApiException) {
            int statusCode = ((ApiException)exception).getStatusCode();
            builder.s();
            Notice instance = (Notice) builder.b;
            // Marks the error code field as present.
            instance.b |= 2;
            instance.d = statusCode;
        }
        PhenotypeSyncImpl phenotypeSyncImpl = owner;
        long startTimeMillis = this.startTimeMillis;
        ActivityLauncher activityLauncher = phenotypeSyncImpl.syncStateStore;
        Notice notice = NoticeKt.build(builder);
        activityLauncher.save(notice);
        // TimeoutCancellationException arises from the 60,000 ms withTimeout in
        // SyncWithTimeoutJob.
        if (exception instanceof TimeoutCancellationException) {
            boolean eligible = CollectionUtils.isEnabled(phenotypeSyncImpl.context);
            boolean synced = RestoreConfigHolder.isSynced();
            // Duration runs from the start time captured in sync: a sync started at 10,000 ms and
            // failing at 70,000 ms logs 60,000.
            phenotypeSyncImpl.metricsLogger.logTiming(PhenotypeFlagSet.PIXELMIGRATE, 5, SystemClock.elapsedRealtime() - startTimeMillis, null, Boolean.valueOf(eligible), Boolean.valueOf(synced));
        } else {
            // CollectionUtils.isEnabled and RestoreConfigHolder.isSynced are read at failure time,
            // not when the sync started.
            boolean eligible = CollectionUtils.isEnabled(phenotypeSyncImpl.context);
            boolean synced = RestoreConfigHolder.isSynced();
            // A status code is attached only for ApiException failures (guess: jal is ApiException); otherwise the code is null.
            phenotypeSyncImpl.metricsLogger.logTiming(PhenotypeFlagSet.PIXELMIGRATE, 4, SystemClock.elapsedRealtime() - startTimeMillis, exception instanceof ApiException ? Integer.valueOf(((ApiException)exception).getStatusCode()) : null, Boolean.valueOf(eligible), Boolean.valueOf(synced));
        }
    }
}
