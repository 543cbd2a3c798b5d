package unnamed;

import android.content.Context;

/**
 * Restores the device and SIM contacts of a backup in this process, for when the restore service
 * is not used: the request goes to the contacts backup API, and the outcome goes to the listener.
 */
public final class ContactsRestoreManager {
    public static final BaseLogger LOG = new BaseLogger("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreContactsHelper");

    public final ContactsRestoreHost listener;
    /** Logs the restore's steps; the contacts restore is step 3. */
    public final CloudRestoreEventLogger restoreTracker;
    public final RomanescoApi client;

    public ContactsRestoreManager(Context context, ContactsRestoreHost listener, CloudRestoreEventLogger restoreTracker) {
        this.listener = listener;
        this.restoreTracker = restoreTracker;
        this.client = new RomanescoApi(context);
    }

    /** Nothing is sent when there are no contacts; the caller reports success at once. */
    public static void onNothingToRestore() {
        LOG.verbose("Contacts restore skipped: nothing to restore.");
    }
}
