package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.google.android.apps.restore.restoreanytime.availability.SettingEntryUpdateReceiver_Receiver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The restore-anytime setting entry's update: the broadcast hides the entry (its Trampoline) once restore anytime is off. */
@RunWith(RobolectricTestRunner.class)
public class SettingEntryUpdateReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentName entry = new ComponentName(context, "com.google.android.apps.restore.restoreanytime.trampoline.Trampoline");

    @After
    public void clearProperties() {
        ShadowSystemProperties.reset();
    }

    private int updateAndReadEntry() {
        context.sendBroadcast(new Intent().setComponent(new ComponentName(context, SettingEntryUpdateReceiver_Receiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
        return context.getPackageManager().getComponentEnabledSetting(entry);
    }

    @Test
    public void theEntryStaysWhileRestoreAnytimeIsOn() {
        ShadowSystemProperties.override("setupwizard.feature.enable_restore_anytime", "true");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, updateAndReadEntry());
    }

    /** Off, the entry is disabled; a second update (sent again by mistake) leaves it disabled. */
    @Test
    public void theEntryIsHiddenOnceRestoreAnytimeIsOff() {
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, updateAndReadEntry());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, updateAndReadEntry());
    }
}
