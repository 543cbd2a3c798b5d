package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The first commit's iOS version order: major, then minor, then patch. */
public class IosDeviceVersionTest {

    @Test
    public void comparesMajorThenMinorThenPatch() {
        assertTrue(new IosDeviceVersion(15, 0, 0).compareTo(new IosDeviceVersion(14, 9, 9)) > 0);
        assertTrue(new IosDeviceVersion(16, 1, 0).compareTo(new IosDeviceVersion(16, 2, 0)) < 0);
        assertTrue(new IosDeviceVersion(16, 2, 3).compareTo(new IosDeviceVersion(16, 2, 1)) > 0);
        assertEquals(0, new IosDeviceVersion(17, 4, 1).compareTo(new IosDeviceVersion(17, 4, 1)));
    }
}
