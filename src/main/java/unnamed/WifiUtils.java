package unnamed;

import android.content.Context;

/**
 * Whether the iPhone hotspot screen sends the user to the Wi-Fi settings.
 * guess: written from its one caller (WifiD2dUiState, hotspot ready): as the multi-transport flow
 * prompts for Wi-Fi settings only while no Wi-Fi is connected, the settings open while this phone
 * is not on Wi-Fi (the iPhone's hotspot not yet joined).
 */
public final class WifiUtils {
    private WifiUtils() {
    }

    public static boolean shouldOpenWifiSettings(Context context) {
        return !RestoreChoiceText.isWifiConnected(context);
    }
}
