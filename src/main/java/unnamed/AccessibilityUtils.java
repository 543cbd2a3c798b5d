package unnamed;

import android.content.Context;

/** Setup-wizard style checks that decide how accessible widgets colour themselves. */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** The setup wizard's Material You style, as DeviceUtil reads it. */
    public static boolean isAlternateStyle(Context context) {
        return DeviceUtil.isAlternateStyle(context);
    }
}
