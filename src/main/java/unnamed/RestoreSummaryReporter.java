package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Reports a restore's summary through the backup clearcut logger, on the given executor, from
 * the restore summary manager (built by ServiceComponent2 and RestoreSummaryReporterFactory).
 */
public final class RestoreSummaryReporter {
    public static final Logger3 logger = Logger3.create("RestoreSummaryReporter");

    public final AndroidBackupClearcutLogger clearcutLogger;
    public final Context context;
    public final Executor executor;
    public final RestoreSummaryManager summaryManager;

    public RestoreSummaryReporter(AndroidBackupClearcutLogger clearcutLogger, Context context, Executor executor,
            RestoreSummaryManager summaryManager) {
        this.clearcutLogger = clearcutLogger;
        this.context = context;
        this.executor = executor;
        this.summaryManager = summaryManager;
    }
}
