package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The device's build facts as the consent session keeps them (AcePrecalculationTask writes them to the
 * session once the consent page may show). In no file; written from its one caller.
 */
public final class BuildConfig {
    private BuildConfig() {
    }

    // guess: manufacturer, model and SDK level of this device, one line; the context is not read
    public static String deviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (SDK " + Build.VERSION.SDK_INT + ")";
    }
}
