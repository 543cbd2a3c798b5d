/*
 * Future callback for switching the backup transport at the start of cloud restore. Success only
 * logs a message. Failure logs the throwable, builds a CountRecord with index 1, stores it as the
 * event's transportSwitch field and sends the event to clearcut with code 26.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class TransportSwitchCallback implements FutureCallback {
    private final CloudRestoreEventLogger restoreCallback;

    public TransportSwitchCallback(CloudRestoreEventLogger restoreCallback) {
        this.restoreCallback = restoreCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
        ErrorReporter.logException(CloudRestoreService.logger.atSevere(), "Failed to switch to GMS transport at start of cloud restore.", "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$SwitchLoggingCallback", "onFailure", 'Z', "CloudRestoreService.java", th);
        MessageBuilder event = Preconditions.newBackupEventBuilder();
        MessageBuilder builder = CountRecord.DEFAULT_INSTANCE.newBuilder();
        builder.copyOnWrite();
        CountRecord countRecord = (CountRecord) builder.instance;
        countRecord.index = 1;
        // Sets bit 1 of count without clearing its other bits: a count of 0 becomes 1, and a count
        // of 2 becomes 3.
        int i = countRecord.count | 1;
        countRecord.count = i;
        event.copyOnWrite();
        BackupEvent2 backupEvent2 = (BackupEvent2) event.instance;
        CountRecord countRecord2 = (CountRecord) builder.build();
        BackupEvent2 defaultEvent = BackupEvent2.DEFAULT_INSTANCE;
        countRecord2.getClass();
        backupEvent2.transportSwitch = countRecord2;
        // Marks transportSwitch as present in the event's bit field before the event is logged.
        backupEvent2.bitField0 |= 1073741824;
        this.restoreCallback.logEventToClearcut(event, 26);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result carries nothing; the cast only checks that it is a Void.
        Void unused = (Void) obj;
        ((LogBuilder) ((LogBuilder) CloudRestoreService.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$SwitchLoggingCallback", "onSuccess", 84, "CloudRestoreService.java")).log("Successfully switched to GMS transport (or was already) at start of cloud restore.");
    }
}
