package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.apps.pixelmigrate.cloudrestore.service.RestoreService;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The cloud restore flow as the setup wizard starts it, on a phone without Google Play services. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreFlowActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Account account = new Account("user@gmail.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        // The account manager hands out the account's token; the cloud backup server is out of reach.
        AccountManager.get(app).setAuthToken(account, "android", "token-1");
        // No Play services: the factory-reset-protection service can't be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    /** When the account's backups can't be listed the picker says no device is available; Skip ends the flow. */
    @Test
    public void noBackupsShowsNoDeviceScreenAndSkipEndsFlow() throws Exception {
        Activity activity = Robolectric.buildActivity(CloudRestoreFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW").setClassName(app,
                        CloudRestoreFlowActivity.class.getName())).setup().get();
        View root = activity.getWindow().getDecorView();
        String noDevice = activity.getString(R.string.cloud_restore_no_device_available_title);
        // The backups are listed on the flow's background executor.
        for (int i = 0; i < 100 && find(root, noDevice) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(find(root, noDevice));
        View skip = find(root, activity.getString(R.string.skip_button_label));
        assertNotNull(skip);

        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    /** A work profile's restore with no backed-up devices can't go on: the flow ends with result 3 and no picker. */
    @Test
    public void workProfileWithoutDevicesQuits() throws Exception {
        Activity activity = Robolectric.buildActivity(CloudRestoreFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW").setClassName(app,
                        CloudRestoreFlowActivity.class.getName()).putExtra("is_work_profile", true)).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
    }

    /** Puts two backups of the account in a store of the backup server's stand-in and points its URL flag there. */
    static java.io.File storeWithTwoBackups() throws java.io.IOException {
        java.io.File store = java.nio.file.Files.createTempDirectory("backups").toFile();
        java.io.File account = new java.io.File(store, "user@gmail.com");
        account.mkdirs();
        java.nio.file.Files.writeString(new java.io.File(account, "pixel.properties").toPath(),
                "android_id=3001\nname=Pixel 7\napps=com.example.notes,com.example.maps,com.example.chess\ncontacts=12\n");
        java.nio.file.Files.writeString(new java.io.File(account, "tablet.properties").toPath(), "android_id=3002\nname=Tablet\n");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_server_url", store.toURI().toString());
        return store;
    }

    private void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * With two backups in the store the picker lists both by name; picking one shows its restore choices with the
     * storage bar and its apps, and continuing starts the restore with that backup's token and its apps' installs.
     */
    @Test
    public void restoresTheChosenBackupOfTheStore() throws Exception {
        java.io.File store = storeWithTwoBackups();
        ShadowSystemProperties.override("launcher_restore_start_enabled", "true");
        // The flow binds the app's own contacts restore service.
        CloudRestoreService contacts = Robolectric.buildService(CloudRestoreService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, CloudRestoreService.class),
                new android.content.ComponentName(app, CloudRestoreService.class), contacts.onBind(new Intent(app, CloudRestoreService.class)));
        Activity activity = Robolectric.buildActivity(CloudRestoreFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW").setClassName(app,
                        CloudRestoreFlowActivity.class.getName()).putExtra("should_call_system_restore", true)
                        .putExtra("deferredSetup", true)).setup().get();
        View root = activity.getWindow().getDecorView();
        String pixel = activity.getString(R.string.backup_restore_device_and_timestamp, "Pixel 7");
        for (int i = 0; i < 250 && find(root, pixel) == null; i++) {
            idle(1);
        }
        assertNotNull(find(root, activity.getString(R.string.backup_restore_device_and_timestamp, "Tablet")));
        ((View) find(root, pixel).getParent().getParent()).performClick();
        // The backup's apps, stats and contacts are fetched on the flow's executor before its restore choices show.
        for (int i = 0; i < 250 && listView(root) == null; i++) {
            idle(1);
        }

        ProgressBar storageBar = activity.findViewById(R.id.storage_usage_bar);
        assertNotNull(storageBar.getProgressDrawable());
        ListAdapter choices = listView(root).getAdapter();
        // The apps row (type 1) counts the backup's apps, the contacts row (type 3) its contacts backup's contacts.
        java.util.Map<Integer, String> summaries = new java.util.HashMap<>();
        for (int i = 0; i < choices.getCount(); i++) {
            if (choices.getItem(i) instanceof CloudRestoreChoice) {
                summaries.put(((CloudRestoreChoice) choices.getItem(i)).type, String.valueOf(((CloudRestoreChoice) choices.getItem(i)).summary));
            }
        }
        assertEquals(activity.getResources().getQuantityString(R.plurals.apps_packages_selected, 3, 3), summaries.get(1));
        assertTrue(summaries.get(1), summaries.get(1).endsWith(" 3"));
        assertEquals("12", summaries.get(3));

        find(root, activity.getString(2131755089)).performClick();
        // The restore starts on the flow's executor.
        Intent restore = null;
        for (int i = 0; i < 250 && restore == null; i++) {
            idle(1);
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                restore = started.getComponent() != null && started.getComponent().getClassName().equals(RestoreService.class.getName()) ? started : restore;
            }
        }
        assertEquals(3001L, restore.getLongExtra("restoreToken", 0));
        // A deferred restore switches the launcher-restore start receiver on for the launcher's restore that follows.
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(
                new android.content.ComponentName(app, com.google.android.apps.pixelmigrate.component.LauncherRestoreStartReceiver.class)));
        assertEquals(java.util.Set.of("com.example.notes", "com.example.maps", "com.example.chess"), new java.util.HashSet<>(
                java.nio.file.Files.readAllLines(new java.io.File(store, "user@gmail.com/installs.txt").toPath())));
    }

    private static ListView listView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
