package unnamed;

import android.os.Build;

/** Platform-level checks by SDK version. */
public final class SdkChecks {
    private SdkChecks() {
    }

    /** The hinge-angle sensor type exists from Android 11 (SDK 30) on. */
    public static boolean supportsHingeSensor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
