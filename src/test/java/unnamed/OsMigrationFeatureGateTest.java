package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** Restore anytime for OS migration needs both the injected flag and the setup wizard property. */
@RunWith(RobolectricTestRunner.class)
public class OsMigrationFeatureGateTest {
    private static OsMigrationFeatureGate gate(boolean flag) {
        return new OsMigrationFeatureGate(new AppScope<Boolean>() {
            @Override
            public Boolean get() {
                return flag;
            }
        });
    }

    @Test
    public void enabledOnlyWithFlagAndSystemProperty() {
        assertFalse(gate(true).isOsMigrationRestoreAnytimeEnabled());
        ShadowSystemProperties.override("setupwizard.feature.osmigration", "true");
        assertTrue(gate(true).isOsMigrationRestoreAnytimeEnabled());
        assertFalse(gate(false).isOsMigrationRestoreAnytimeEnabled());
    }
}
