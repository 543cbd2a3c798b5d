package unnamed;

import android.content.Context;
import android.os.UserManager;

/**
 * Whether the app leaves the device's Wi-Fi alone during the iPhone hotspot connection.
 * guess: written from its one caller, IosDirectHotspotManager (disconnect before and reconnect
 * after the hotspot): the handling is skipped where the user may not change Wi-Fi settings.
 */
public final class WifiChecks {
    private WifiChecks() {
    }

    public static boolean shouldSkipWifiHandling(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager != null && userManager.hasUserRestriction(UserManager.DISALLOW_CONFIG_WIFI);
    }
}
