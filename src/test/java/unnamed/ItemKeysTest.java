package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Keys and ids that items are matched by: a file item's key, and the bundle ids of apps. */
public class ItemKeysTest {
    @Test
    public void fileItemKeyNamesTypeNumberAndIndex() {
        assertEquals("xoem:3:7", new FileItemId(SystemAppItemType.SYSTEM_APP_API_ITEM_TYPE_ALARMS, 7).getKey());
    }

    @Test
    public void bundleIdsNeedTwoDottedSegments() {
        assertTrue(BundleIds.isValid("com.apple.mobilesafari"));
        assertTrue(BundleIds.isValid("net.whatsapp.WhatsApp-2"));
        assertFalse(BundleIds.isValid("mobilesafari"));
        assertFalse(BundleIds.isValid("_com.apple"));
        assertFalse(BundleIds.isValid("com..apple"));
    }
}
