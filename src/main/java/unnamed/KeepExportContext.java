/*
 * Gathers the state a notes export shares: an Android context, a new client, a status reporter,
 * two scheduled executors and an atomic counter starting at zero. reportStatus files each code
 * under the notes category with a value of 0.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeepExportContext {
    public static final GoogleClassNameLogger LOGGER;
    public final Context context;
    public final KeepClient keepClient;
    private final TargetSideLogger statsReporter;

    public final ScheduledExecutorService scheduledExecutor = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
    /**
     * NotesExportScheduler runs export tasks on scheduledExecutor and hands this executor to the
     * timeout wrapper.
     */
    public final ScheduledExecutorService retryExecutor = ScheduledExecutorFactory.newScheduledExecutor(1, 9);
    final AtomicInteger rateLimitCount = new AtomicInteger();

    static {
        LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter");
    }

    public KeepExportContext(Context ctx, TargetSideLogger reporter) {
        KeepClient client = new KeepClient();
        this.context = ctx;
        this.statsReporter = reporter;
        this.keepClient = client;
    }

    public final void reportStatus(int code) {
        statsReporter.logTransferError("notes", code, 0L);
    }
}
