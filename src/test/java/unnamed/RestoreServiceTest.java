package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.backup.BackupManager;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.cloudrestore.service.RestoreService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBackupManager;

/** The service that has the system restore the chosen backup's packages. */
@RunWith(RobolectricTestRunner.class)
public class RestoreServiceTest {
    private final List<Boolean> results = new ArrayList<>();

    private void start(long token, ArrayList<String> packages) {
        Application app = RuntimeEnvironment.getApplication();
        SettingsManager.getInstance().listener = new SetupListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onResult(boolean ok) {
                results.add(ok);
            }
        };
        Robolectric.buildService(RestoreService.class, RestoreService.createIntent(app, token, packages)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The packages of the backup that the token names are restored, and the restore reports success. */
    @Test
    public void restoresPackagesOfTheChosenBackup() {
        // The setup app holds the system's backup permission, as a privileged app on the phone does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BACKUP");
        ShadowBackupManager backup = shadowOf(new BackupManager(RuntimeEnvironment.getApplication()));
        backup.addAvailableRestoreSets(42L, Arrays.asList("com.example.notes", "com.example.maps"));

        start(42L, new ArrayList<>(Arrays.asList("com.example.notes")));

        assertEquals(Arrays.asList(true), results);
        assertEquals(42L, backup.getPackageRestoreToken("com.example.notes"));
        assertEquals(0L, backup.getPackageRestoreToken("com.example.maps"));
    }

    /** A token that names no available backup, or no permission to open a restore session, restores nothing and reports failure. */
    @Test
    public void unknownTokenOrNoPermissionFails() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBackupManager backup = shadowOf(new BackupManager(app));
        backup.addAvailableRestoreSets(42L, Arrays.asList("com.example.notes"));
        shadowOf(app).grantPermissions("android.permission.BACKUP");
        start(7L, null);
        shadowOf(app).denyPermissions("android.permission.BACKUP");
        start(42L, null);

        assertEquals(Arrays.asList(false, false), results);
        assertEquals(0L, backup.getPackageRestoreToken("com.example.notes"));
        assertTrue(SettingsManager.getInstance().locked);
    }
}
