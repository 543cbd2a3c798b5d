package com.google.android.apps.pixelmigrate.component;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The launcher-restore receivers switch the stub launcher on at the start and off at the end. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRestoreReceiversTest {
    private static final String PREFIX = "com.google.android.apps.restore.";
    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager pm = context.getPackageManager();

    private int state(Class<?> component) {
        return pm.getComponentEnabledSetting(new ComponentName(context, component));
    }

    @After
    public void clearFlag() {
        ShadowSystemProperties.reset();
    }

    @Test
    public void startEnablesStubAndStopsListeningThenFinishDisablesStub() {
        ShadowSystemProperties.override("launcher_restore_start_enabled", "true");
        new LauncherRestoreStartReceiver()
                .onReceive(context, new Intent(PREFIX + "BROADCAST_LAUCHER_RESTORE_START"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(StubLauncherActivity.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                state(LauncherRestoreStartReceiver.class));

        new LauncherRestoreFinishReceiver()
                .onReceive(context, new Intent(PREFIX + "BROADCAST_LAUCHER_RESTORE_FINISH"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(StubLauncherActivity.class));

        LauncherRestoreStartReceiver.enableStub(context);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                state(LauncherRestoreStartReceiver.class));
    }

    @Test
    public void startDoesNothingWhileBothLauncherFlagsAreOff() {
        new LauncherRestoreStartReceiver()
                .onReceive(context, new Intent(PREFIX + "BROADCAST_LAUCHER_RESTORE_START"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(StubLauncherActivity.class));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                state(LauncherRestoreStartReceiver.class));
    }
}
