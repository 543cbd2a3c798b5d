package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The device's SDK extension level (the scale that some search features are gated on, apart from
 * the platform level): the S extension version on Android 11 and later, else 0.
 */
public final class AndroidVersion {
    public static final int sdk = extensionLevel();

    private AndroidVersion() {}

    private static int extensionLevel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return 0;
        }
        try {
            return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
