package unnamed;

import android.os.Build;

/** Facts about the device build that change how data is imported. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
