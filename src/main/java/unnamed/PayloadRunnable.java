/*
 * Runs one of three actions, chosen by the int tag, that each consume a single long value. Tag 0
 * treats the value as a setup session id. It records the id on the controller's listener, then
 * starts the prefetched-app-details restore coroutine only if the restore repository is
 * accessible. Tag 1 treats the value as an ancestral serial number and gives it to the backup
 * manager when backup permission is present. Every other tag treats it as a payload id, checks the
 * transport executor, logs the error and reports it to the Wi-Fi transport's listener.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PayloadRunnable implements Runnable {
    private final int classId;
    public final Object target;
    /**
     * Session id for tag 0, serial number for tag 1, payload id otherwise.
     */
    public final long value;

    public PayloadRunnable(Object target, long value, int i) {
        this.classId = i;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object target = this.target;
        switch (i) {
            case 0:
                MigrationManager migrationManager = ((MigrationBinder) target).service.migrateController;
                DeviceRegistry deviceRegistry = migrationManager.listener;
                long sessionId = this.value;
                // A missing listener skips only the recording; the restore check below still runs.
                if (deviceRegistry != null) {
                    deviceRegistry.setSessionId(sessionId);
                }
                // When inaccessible, the call is logged and no coroutine is launched.
                if (!migrationManager.restoreRepository.isAccessible()) {
                    ((LogBuilder) MigrationManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "restorePrefetchedAppDetails", 2246, "MigrationManager.kt")).log("restorePrefetchedAppDetails is called, but inaccessible");
                    return;
                } else {
                    ((LogBuilder) MigrationManager.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "restorePrefetchedAppDetails", 2249, "MigrationManager.kt")).log("restorePrefetchedAppDetails called for suw_session_id = %s", sessionId);
                    // launch returns at once, and the delayed step then runs in the controller's
                    // own scope with the same session id.
                    BuildersKt.launch(migrationManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStepContinuation(migrationManager, sessionId, null));
                    return;
                }
            case 1:
                BackupManagerWrapper backupManagerWrapper = ((CloudRestoreFlowActivity) target).component.backupManagerWrapper;
                // Without permission the serial number is dropped with no log.
                if (backupManagerWrapper.checkBackupPermission()) {
                    backupManagerWrapper.backupManager.setAncestralSerialNumber(this.value);
                    return;
                }
                return;
            default:
                // For default tags the target is a StreamReader whose socket's transport must be a
                // WifiTransportV2.
                WifiTransportV2 wifiTransportV2 = ((WifiTransportV2) ((StreamReader) target).socket.transport);
                ExecutorService executorService = wifiTransportV2.transportExecutor;
                // Boxed once and used for both the log argument and the listener call.
                Long payloadId = Long.valueOf(this.value);
                ThreadChecks.checkExecutor(executorService);
                ((LogBuilder) ((LogBuilder) ((LogBuilder) WifiTransportV2.logger.atInfo()).atMostEvery(30, TimeUnit.SECONDS)).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTransportImplV2", "onBatchError", 213, "WifiTransportImplV2.java")).log("onBatchError with payloadId: %d", payloadId);
                wifiTransportV2.listener.onBatchError(payloadId);
                return;
        }
    }
}
