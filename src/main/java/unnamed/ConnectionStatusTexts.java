package unnamed;

import android.content.Context;

/**
 * The connection status line of the transfer screens (CheckOtherDeviceFragment.buildStatusText,
 * DataRestoreBaseFragment.getConnectionStatusText): over Wi-Fi only the devices must stay close and on
 * Wi-Fi, otherwise the cable must stay connected.
 */
// guess: the first commit's wording of the two lines is in no file
public final class ConnectionStatusTexts {
    private ConnectionStatusTexts() {}

    public static CharSequence forMedium(Context context, boolean wifiOnly) {
        return context.getString(wifiOnly ? R.string.connection_status_keep_close_wifi : R.string.connection_status_keep_cable);
    }
}
