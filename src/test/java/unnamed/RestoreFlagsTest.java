package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** Restore flags read by the first commit's suppliers through the registered flag defaults. */
@RunWith(RobolectricTestRunner.class)
public class RestoreFlagsTest {
    private static final String SETTING = "restore_android.device:45792987";

    /** The session object the suppliers reach their settings client through. */
    private static final class Session extends ClientHolder implements Provider<Object> {
        Session() {
            super(new DeviceSettingsClient(null, null));
        }

        @Override
        public Object get() {
            return this;
        }
    }

    @After
    public void clearSetting() {
        ShadowSystemProperties.override(SETTING, "");
    }

    @Test
    public void aBooleanFlagReadsItsDefaultUntilASettingOverridesIt() {
        RestoreFlagSupplier supplier = new RestoreFlagSupplier(new DeviceTaskProvider(new Session()), 0);
        assertEquals(Boolean.TRUE, supplier.get());
        ShadowSystemProperties.override(SETTING, "false");
        assertEquals(Boolean.FALSE, supplier.get());
    }

    @Test
    public void aMessageFlagWithNoEncodedDefaultReadsAsTheEmptyMessage() {
        assertSame(EmptyMessage2.defaultInstance,
                new RestoreEmptyMessageSupplier(new DeviceTaskProvider(new Session())).get());
    }
}
