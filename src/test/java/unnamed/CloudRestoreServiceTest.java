package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bound service that restores the device and SIM contacts of a cloud backup for the restore flow. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreServiceTest {
    /** The flow's callbacks, as its activity hands them over the binder. */
    static final class Callbacks extends Binder implements IContactsRestoreCallbacks {
        final List<Boolean> results = new ArrayList<>();

        Callbacks() {
            attachInterface(this, "com.google.android.apps.pixelmigrate.cloudrestore.service.IContactsRestoreCallbacks");
        }

        @Override
        public void onContactsRestoreFinished(boolean success) {
            results.add(success);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private final CloudRestoreService service = Robolectric.buildService(CloudRestoreService.class).create().get();
    private final Callbacks callbacks = new Callbacks();

    private void startContactsRestore(String... simAccounts) {
        restoreContactsOf("token-7", simAccounts);
    }

    private void restoreContactsOf(String backupId, String... simAccounts) {
        IBinder binder = service.onBind(new Intent(service, CloudRestoreService.class));
        new CloudRestoreServiceProxy(binder).startContactsRestore(new Account("user@gmail.com", "com.google"), backupId,
                "Pixel", simAccounts, callbacks);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With no device or SIM contacts to restore the flow hears success at once and the service may stop. */
    @Test
    public void nothingToRestoreSucceedsAtOnce() {
        startContactsRestore();
        assertEquals(Arrays.asList(true), callbacks.results);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The contacts backup of a backup in the store (the id the flow derives from account and device) restores. */
    @Test
    public void contactsOfTheStoresBackupRestore() throws Exception {
        CloudRestoreFlowActivityTest.storeWithTwoBackups();
        restoreContactsOf(ClientInstanceIdCalculator.generate("user@gmail.com", "3001"), "sim1");
        assertEquals(Arrays.asList(true), callbacks.results);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Without Play services' contacts backup the restore fails after its retries, and the flow hears it once. */
    @Test
    public void contactsRestoreWithoutBackupServiceFails() {
        startContactsRestore("sim1");
        assertEquals(Arrays.asList(false), callbacks.results);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
