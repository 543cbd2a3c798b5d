package unnamed;

import android.net.wifi.WifiConfiguration;

/**
 * R8's outline of a WifiConfiguration call that the Wi-Fi import step makes with the credential's
 * autojoin flag (CustomD2DProtos describes that flag as autojoin).
 */
// guess: the outlined call sets whether the network may be auto-joined; the platform keeps that in allowAutojoin
public final class WifiConfigurationAutojoin {
    private WifiConfigurationAutojoin() {
    }

    public static void m(WifiConfiguration config, boolean autojoin) {
        config.allowAutojoin = autojoin;
    }
}
