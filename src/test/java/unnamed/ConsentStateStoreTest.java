package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's ConsentStateStoreImpl: setup's restore state, kept across store instances. */
@RunWith(RobolectricTestRunner.class)
public class ConsentStateStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesWrittenByOneStoreAreReadByTheNext() {
        ConsentStateStoreImpl first = new ConsentStateStoreImpl(context);
        first.setSetupMode("restore");
        first.setRestoreAttemptsCount(3);
        first.setSourceDeviceHadWorkProfile();
        first.setSourceDeviceName("Old phone");

        ConsentStateStoreImpl second = new ConsentStateStoreImpl(context);
        assertEquals("restore", second.getSetupMode());
        assertEquals(3, second.getRestoreAttemptsCount());
        assertTrue(second.getSourceDeviceHadWorkProfile());
        assertEquals("Old phone", second.getSourceDeviceName());
    }

    @Test
    public void unsetValuesGiveTheirDefaults() {
        ConsentStateStoreImpl store = new ConsentStateStoreImpl(context);
        assertEquals("new", store.getSetupMode());
        assertEquals("restore_mode_unspecified", store.getRestoreMode());
        assertEquals(0, store.getRestoreAttemptsCount());
        assertFalse(store.getSourceDeviceHadWorkProfile());
        store.setRestoreType("cloud");
        store.resetRestoreMode();
        assertEquals("restore_mode_unspecified", store.getRestoreMode());
    }
}
