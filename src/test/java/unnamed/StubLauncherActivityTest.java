package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.component.StubLauncherActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The placeholder home screen that stands in while the launcher's layout is restored. */
@RunWith(RobolectricTestRunner.class)
public class StubLauncherActivityTest {
    /** With a delay set, the placeholder takes itself off the home screens after it and closes. */
    @Test
    public void afterTheDelayStubDisablesItselfAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName stub = new ComponentName(app, StubLauncherActivity.class);
        app.getPackageManager().setComponentEnabledSetting(stub, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        ShadowSystemProperties.override("launcher_restore_stub_delay_ms", "500");

        Activity activity = Robolectric.buildActivity(StubLauncherActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(stub));
    }

    /** Without the delay flag (its default) the placeholder stays until the launcher restore ends it. */
    @Test
    public void withoutDelayStubStays() {
        Activity activity = Robolectric.buildActivity(StubLauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertFalse(activity.isFinishing());
    }
}
