package unnamed;

import android.os.SystemProperties;

/** Reads device system properties; a property that is unset or not a boolean reads as false. */
public final class SystemProperties2 {
    private SystemProperties2() {
    }

    public static boolean getBoolean(String key) {
        return SystemProperties.getBoolean(key, false);
    }

    /** The property's value, or {@code def} when it is unset. */
    public static String getString(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
