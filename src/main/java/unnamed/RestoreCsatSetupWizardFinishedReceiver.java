/*
 * Handles an intent by logging it and returning a future. Only the setup wizard finished action
 * with a lifecycle extra equal to "default" starts SuspendTask2 (tag 4, holding this receiver) in
 * executor and returns its future; every other intent gets ImmediateFuture.a at once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

public final class RestoreCsatSetupWizardFinishedReceiver implements IntentHandler {
    private static final Logger3 logger = Logger3.i(
            "com/google/android/apps/restore/csat/RestoreCsatSetupWizardFinishedReceiver");
    public final RestoreCsatScheduler scheduler;
    private final CoroutineScope executor;

    public RestoreCsatSetupWizardFinishedReceiver(RestoreCsatScheduler scheduler,
                                                   CoroutineScope executor) {
        executor.getClass();
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final PendingResult3 onReceive(Intent intent) {
        // A null intent throws NullPointerException here, before anything is logged.
        intent.getClass();
        LogBuilder l = (LogBuilder) logger.c().l(
                "com/google/android/apps/restore/csat/RestoreCsatSetupWizardFinishedReceiver",
                "onReceive", 24, "RestoreCsatSetupWizardFinishedReceiver.kt");
        l.y("Received intent: %s", intent);

        // The action is checked first, so an intent with another action returns without its
        // lifecycle extra being read.
        if (!StringUtils2.b(intent.getAction(), "com.google.android.setupwizard.SETUP_WIZARD_FINISHED")) {
            return ImmediateFuture.a;
        }

        // lifecycle is null when the extra is absent, and any value that fails the "default" check
        // takes the skip path below.
        String lifecycle = intent.getStringExtra("lifecycle");
        if (StringUtils2.b(lifecycle, "default")) {
            LogBuilder suwLog = (LogBuilder) logger.c().l(
                    "com/google/android/apps/restore/csat/RestoreCsatSetupWizardFinishedReceiver",
                    "onReceive", 28, "RestoreCsatSetupWizardFinishedReceiver.kt");
            suwLog.v("SUW finished with default lifecycle. Scheduling CSAT notification.");
            // The task runs in executor, so onReceive returns the future without waiting for
            // scheduling to finish.
            return FutureAwaitKt.future(executor, new SuspendTask2(this, null, 4));
        }

        LogBuilder skipLog = (LogBuilder) logger.c().l(
                "com/google/android/apps/restore/csat/RestoreCsatSetupWizardFinishedReceiver",
                "onReceive", 31, "RestoreCsatSetupWizardFinishedReceiver.kt");
        skipLog.y("Not scheduling CSAT notification: lifecycle is %s", lifecycle);
        return ImmediateFuture.a;
    }
}
