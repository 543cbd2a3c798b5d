/*
 * RestoreCsatScheduler holds scheduling settings that are all fixed at construction: a context, a
 * WorkManager, an enable flag, a delay in milliseconds and an AndroidBackupClearcutLogger.
 */
package unnamed;

import android.content.Context;
import androidx.work.WorkManager;

public final class RestoreCsatScheduler {
    public static final Logger3 logger = Logger3.i(
            "com/google/android/apps/restore/csat/RestoreCsatScheduler");
    public final Context context;
    public final WorkManager taskRunner;
    public final boolean isEnabled;
    public final long delayMillis;
    public final AndroidBackupClearcutLogger notificationFactory;

    public RestoreCsatScheduler(Context context, WorkManager taskRunner, boolean isEnabled,
                                long delayMillis, AndroidBackupClearcutLogger notificationFactory) {
        // getClass() throws NullPointerException for a null taskRunner or notificationFactory, so
        // both are required; context is stored without a check.
        taskRunner.getClass();
        notificationFactory.getClass();
        this.context = context;
        this.taskRunner = taskRunner;
        this.isEnabled = isEnabled;
        this.delayMillis = delayMillis;
        this.notificationFactory = notificationFactory;
    }
}
