package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app picker of the cloud restore, as the restore flow starts it for the user's account. */
@RunWith(RobolectricTestRunner.class)
public class AppPickerHostActivityTest {
    private final Account account = new Account("user@gmail.com", "com.google");

    @Before
    public void setUp() {
        // No Play services: the factory-reset-protection service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    private static Activity start(Intent intent) throws InterruptedException {
        // Nothing in the app starts it: its caller, another app, names it, so the manifest must export it.
        intent.setClassName(RuntimeEnvironment.getApplication(), AppPickerHostActivity.class.getName());
        assertTrue(intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), 0).exported);
        Activity activity = Robolectric.buildActivity(AppPickerHostActivity.class, intent).setup().get();
        // The picker's view model gets ready on the app's background scope.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    /** The picker shows its waiting screen; a phone with no restore set to pick apps from ends it with RESULT_OK. */
    @Test
    public void showsWaitingScreenAndQuitsWithoutRestoreSet() throws Exception {
        Activity activity = start(new Intent().putExtra("account", account));
        assertNotNull(find(activity.getWindow().getDecorView(), activity.getString(R.string.m2m_waiting_message)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A request from a phone without Google services is refused while its picker is off: result 0 with app_picker_error. */
    @Test
    public void nonGmsRequestRefusedWhilePickerIsOff() throws Exception {
        Activity activity = start(new Intent().putExtra("is_non_gms_request", true));
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("app_picker_error", false));
    }

    /** After the system restore from the store's backup 3001 the picker lists its apps and restores the ones left picked. */
    @Test
    public void restoresTheAppsPickedFromTheRestoredBackup() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.io.File store = CloudRestoreFlowActivityTest.storeWithTwoBackups();
        // The platform restored the phone from that backup (its ancestral set); reading it needs the backup permission.
        shadowOf(app).grantPermissions("android.permission.BACKUP");
        android.app.backup.BackupManager backupManager = new android.app.backup.BackupManager(app);
        shadowOf(backupManager).addAvailableRestoreSets(3001L, java.util.List.of("--"));
        backupManager.beginRestoreSession().restoreAll(3001L, new android.app.backup.RestoreObserver() { });
        shadowOf(Looper.getMainLooper()).idle();

        Activity activity = start(new Intent().putExtra("account", account));
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 150 && find(root, "com.example.chess") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(find(root, "com.example.notes"));
        assertNotNull(find(root, "com.example.maps"));
        ViewGroup chess = (ViewGroup) find(root, "com.example.chess").getParent().getParent();
        ((android.widget.CompoundButton) chess.findViewById(R.id.sud_items_custom_switch)).performClick();
        find(root, activity.getString(2132017881)).performClick();
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(java.util.Set.of("com.example.notes", "com.example.maps"), new java.util.HashSet<>(
                java.nio.file.Files.readAllLines(new java.io.File(store, "user@gmail.com/installs.txt").toPath())));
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
