/*
 * Turns the callback-based BackupManagerWrapper.selectBackupTransport into a suspending call. The
 * caller's continuation is wrapped in a cancellable one and handed to a SelectTransportCallback.
 * The caller stays suspended until that callback resumes it with a result code.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import android.content.ComponentName;

public final class BackupTransportsKt {
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/data/appdata/common/BackupTransportsKt");

    public static final Object selectBackupTransport(BackupManagerWrapper backupManager, ComponentName component, Continuation continuation) {
        ((LogBuilder) LOGGER.atInfo()
                .withLogSite("com/google/android/apps/restore/osmigration/data/appdata/common/BackupTransportsKt",
                        "selectBackupTransport", 31, "BackupTransports.kt"))
                .log("Selecting transport %s (current transport = %s)", component, backupManager.getCurrentTransport());
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(EnumUtil.intercepted(continuation), 1);
        // initCancellability runs before the callback is registered, so the continuation is linked
        // to the caller's job before any result can arrive.
        cancellable.initCancellability();
        SelectTransportCallback callback = new SelectTransportCallback(cancellable);
        backupManager.selectBackupTransport(component, callback);
        // Returns the suspension marker while the callback has not fired, or the resumed value
        // directly if it has already fired.
        return cancellable.getResult();
    }
}
