package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.apps.pixelmigrate.component.ResetFlowReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResetFlowReceiverTest {
    /** A reset moves the expected d2d version on, so the migration state stored under the old one no longer counts. */
    @Test
    public void resetForgetsMigrationState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsUtils.setMigrationState(app, 3);
        long version = SettingsUtils.getExpectedVersion(app);
        assertEquals(3, SettingsUtils.getMigrationState(app, 0));

        app.sendBroadcast(new Intent().setClass(app, ResetFlowReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(version + 1, Settings.Secure.getLong(app.getContentResolver(), "usb_migration_expected_version"));
        assertEquals(0, SettingsUtils.getMigrationState(app, 0));
    }
}
