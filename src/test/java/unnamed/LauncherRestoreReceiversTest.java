package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.component.LauncherRestoreStartReceiver;
import com.google.android.apps.pixelmigrate.component.StubLauncherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** While the launcher restores, the stub home screen is switched on by the start broadcast and off by the finish one. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRestoreReceiversTest {
    private static final String START = "com.google.android.apps.restore.BROADCAST_LAUCHER_RESTORE_START";
    private static final String FINISH = "com.google.android.apps.restore.BROADCAST_LAUCHER_RESTORE_FINISH";
    private final Application app = RuntimeEnvironment.getApplication();

    private int state(Class<?> component) {
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, component));
    }

    /** Sends the broadcast to the app's receivers, as the launcher's restore does. */
    private void send(Intent broadcast) {
        app.sendBroadcast(broadcast.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startEnablesTheStubAndSwitchesItselfOffAndFinishDisablesTheStub() {
        ShadowSystemProperties.override("launcher_restore_start_enabled", "true");

        send(new Intent(START));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(StubLauncherActivity.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(LauncherRestoreStartReceiver.class));

        send(new Intent(FINISH));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(StubLauncherActivity.class));
    }

    @Test
    public void startIsIgnoredWhileBothLauncherFlagsAreOffOrForAnotherAction() {
        send(new Intent(START));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(StubLauncherActivity.class));

        ShadowSystemProperties.override("launcher_restore_start_fallback", "true");
        new LauncherRestoreStartReceiver().onReceive(app, new Intent(FINISH));
        new LauncherRestoreStartReceiver().onReceive(app, new Intent());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(StubLauncherActivity.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(LauncherRestoreStartReceiver.class));
    }
}
