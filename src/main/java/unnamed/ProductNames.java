package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Names this device's product for the setup screens' texts (AvoidDoubleSubscriptionsFragment formats its step texts
 * with it).
 */
public final class ProductNames {
    private ProductNames() {
    }

    /** guess: the device's product (model) name as the system reports it. */
    public static String getProductName(Context context) {
        return Build.MODEL;
    }
}
