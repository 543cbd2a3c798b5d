/*
 * Success handler for the contacts restore request. It builds a ContactsRestoreProto with status 2
 * and the attempt count as retryCount, puts it into a backup event and sends the event to clearcut
 * with code 24. Then it tells the restore session that contacts restore finished successfully.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

public final class RestoreContactsSuccessListener implements SuccessListener {
    private final IContactsRestoreCallbacks restoreSession;
    private final int attempt;
    private final CloudRestoreEventLogger restoreCallback;

    public RestoreContactsSuccessListener(IContactsRestoreCallbacks restoreSession, int attempt, CloudRestoreEventLogger restoreCallback) {
        ((LogBuilder) ((LogBuilder) CloudRestoreService.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService$OnRestoreContactsSuccessListener", "<init>", 225, "CloudRestoreService.java")).log("Restore device and SIM contacts succeeded.");
        this.restoreSession = restoreSession;
        this.attempt = attempt;
        // getClass() makes construction throw NullPointerException if restoreCallback is null.
        restoreCallback.getClass();
        this.restoreCallback = restoreCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void unused = (Void) obj;
        MessageBuilder event = Preconditions.newBackupEventBuilder();
        MessageBuilder builder = ContactsRestoreProto.DEFAULT_INSTANCE.newBuilder();
        // copyOnWrite comes before each write to instance, so the builder changes its own copy of
        // the message.
        builder.copyOnWrite();
        ContactsRestoreProto contactsRestoreProto = (ContactsRestoreProto) builder.instance;
        contactsRestoreProto.status = 2;
        // Each field write also sets its has-bit in bitField0_: bit 2 for status and bit 1 for
        // retryCount.
        contactsRestoreProto.bitField0_ |= 2;
        builder.copyOnWrite();
        ContactsRestoreProto contactsRestoreProto2 = (ContactsRestoreProto) builder.instance;
        contactsRestoreProto2.bitField0_ |= 1;
        contactsRestoreProto2.retryCount = this.attempt;
        event.copyOnWrite();
        BackupEvent2 backupEvent2 = (BackupEvent2) event.instance;
        ContactsRestoreProto contactsRestoreProto3 = (ContactsRestoreProto) builder.build();
        BackupEvent2 defaultEvent = BackupEvent2.DEFAULT_INSTANCE;
        contactsRestoreProto3.getClass();
        backupEvent2.contactsRestore = contactsRestoreProto3;
        // Marks the contactsRestore field as present in the event's bit field.
        backupEvent2.bitField0 |= 268435456;
        this.restoreCallback.logEventToClearcut(event, 24);
        // The session is notified only after the event is logged.
        CloudRestoreService.notifyContactsRestoreFinished(this.restoreSession, true);
    }
}
