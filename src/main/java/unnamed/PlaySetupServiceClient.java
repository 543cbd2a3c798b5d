/*
 * Declares a client for a setup service, with suspend calls that take a Continuation and
 * future-returning calls. They cover backups, documents, restore data, pausing app updates and a
 * final hold. Its two constants hold the Intent used to bind the service and a default retry
 * policy.
 */
package unnamed;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlin.coroutines.Continuation;

import android.content.Intent;
import android.os.Bundle;

import java.time.Duration;

public interface PlaySetupServiceClient {
    static RestoreRequest4 createRetryPolicy() {
        long initialDelay = DurationKt.toDuration(1, DurationUnit.SECONDS);
        // The one-second Kotlin duration is rebuilt as a java.time.Duration from its whole seconds
        // and nanosecond part, which gives ofSeconds(1, 0).
        Duration duration = Duration.ofSeconds(Durations.wholeSeconds(initialDelay), Durations.nanosComponent(initialDelay));
        // The 2.0 and the 6 are handed to createPolicy as they stand, along with the one-second
        // duration.
        return RestoreRequest4.createPolicy(duration, 2.0, 6);
    }

    static Intent createBindIntent() {
        Intent intent = new Intent();
        // Setting a package and an action makes this an explicit intent, which Android requires
        // when binding to a service.
        intent.setPackage("com.android.vending");
        intent.setAction("com.android.vending.setup.IPlaySetupServiceV2.BIND");
        return intent;
    }

    Object collectBackups(RestoreRequest4 restoreRequest4, Continuation continuation);

    Object fetchDocuments(String str, String[] strArr, RestoreRequest4 restoreRequest4, Continuation continuation);

    PendingResult3 getDocuments(String str, String[] strArr);

    PendingResult3 getDocumentsWithPolicy(String str, String[] strArr, RestoreRequest4 restoreRequest4);

    PendingResult3 getRestoreData(String str, long j);

    PendingResult3 listBackups(RestoreRequest4 restoreRequest4);

    Object pauseAppUpdates(Continuation continuation);

    Object runFinalHold(Continuation continuation);

    Object startRestoreSuspend(Bundle bundle, RestoreRequest4 restoreRequest4, Continuation continuation);

    PendingResult3 startRestore(Bundle bundle, RestoreRequest4 restoreRequest4);

    /**
     * Interface fields are implicitly public static final. Both values are built once, when the
     * interface initializes, and every user shares them, so changing the mutable Intent changes it
     * for all callers.
     */
    Intent bindIntent = createBindIntent();

    RestoreRequest4 retryPolicy = createRetryPolicy();
}
