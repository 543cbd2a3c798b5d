/*
 * Takes one argument, which it ignores. It logs success, saves a Notice with state 2 through the
 * owner's syncStateStore, and records the elapsed time under PIXELMIGRATE with outcome code 3 and
 * no status code.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.SystemClock;

public final class SyncSuccessHandler implements Function1 {
    public final PhenotypeSyncImpl owner;
    public final long startTimeMillis;

    public SyncSuccessHandler(PhenotypeSyncImpl owner, long startTimeMillis) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final Object invoke(Object object) {
        PhenotypeSyncImpl.logger.c().l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync$<anonymous>", 103, "PhenotypeSyncImpl.kt")
                .v("Synced & committed successfully");
        qpn builder = Notice.a.p();
        NoticeKt.setState(2, builder);
        owner.syncStateStore.save(NoticeKt.build(builder));
        PhenotypeFlagSet clientType = PhenotypeFlagSet.PIXELMIGRATE;
        long startTimeMillis = this.startTimeMillis;
        // Example: a sync started at 5,000 ms that succeeds at 7,250 ms gives a duration of 2,250
        // ms.
        long syncDuration = SystemClock.elapsedRealtime() - startTimeMillis;
        owner.metricsLogger.logTiming(clientType, 3, syncDuration, null, Boolean.valueOf(CollectionUtils.isEnabled(owner.context)), Boolean.valueOf(RestoreConfigHolder.isSynced()));
        return Unit.INSTANCE;
    }
}
