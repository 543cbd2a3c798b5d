package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** The first commit's device flags, read through DeviceFlagsHolder: defaults, and a setting that overrides one. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFlagsTest {
    private static final String ALARM_DURATION =
            "com.google.android.apps.pixelmigrate:Eu8__backup_ios_alarm_restore_duration_ms_per_item";

    @After
    public void clearSetting() {
        ShadowSystemProperties.override(ALARM_DURATION, "");
    }

    @Test
    public void defaultsComeFromTheFlagDefinitions() {
        DeviceFlags flags = DeviceFlagsHolder.INSTANCE.getConfig();
        assertEquals(500L, DeviceFlagsHolder.getIosAlarmRestoreDurationMsPerItem());
        assertEquals(2L, flags.getIosInsertNotesToKeepMaxRetries());
        assertEquals(".mov,.m4v,.mp4,.avi,.3gp,.3gpp", flags.getIosVideoFileExtensionsCsv());
        assertTrue(flags.isIosTransferAlarms());
    }

    @Test
    public void aSettingOverridesTheDefaultUnlessItIsUnreadable() {
        ShadowSystemProperties.override(ALARM_DURATION, "800");
        assertEquals(800L, DeviceFlagsHolder.getIosAlarmRestoreDurationMsPerItem());
        ShadowSystemProperties.override(ALARM_DURATION, "soon");
        assertEquals(500L, DeviceFlagsHolder.getIosAlarmRestoreDurationMsPerItem());
    }
}
