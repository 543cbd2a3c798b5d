// Stand-in for the Google services settings lookup of the device's id, under the name the code gives
// it: that store belongs to Play services, which is not here, so the id comes from the platform's
// own ANDROID_ID setting (hex digits, read as an unsigned number; 0 when it is unset).
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

public final class DeviceIdReader {
    private DeviceIdReader() {
    }

    public static long readId(ContentResolver resolver) {
        String id = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseUnsignedLong(id, 16);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
