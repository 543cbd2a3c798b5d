package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Merged helpers around the restore choice rows and the D2D flow's network checks. As a type it is
 * the state of a CloudRestoreChoiceItemHierarchy entry: read-only (FixedState) or selectable
 * (SelectableState), switched by the header markers in the list.
 */
public abstract class RestoreChoiceText {
    protected RestoreChoiceText() {
    }

    /**
     * guess: whether an OS migration shows its post-add-account step (the restore choices, final
     * hold 23) after an add-account attempt in final hold: once the flow has an account. The device
     * snapshot must be there.
     */
    public static boolean isPostAddAccountStepNeeded(DeviceInfo deviceSnapshot, D2dMigrateState state) {
        deviceSnapshot.getClass();
        return state.hasAccount();
    }

    /** A cloud restore row takes clicks when its entry can be chosen and is not locked. */
    public static boolean isSelectable(RestorableItem item) {
        return item.selectable && !item.locked;
    }

    /** The tint kept with each cloud restore row: the theme's control colour, as in CloudAppAdapter. */
    public static Integer forContext(Context context) {
        return ChoiceRowHelper.getIconTint(context);
    }

    /** Whether this device has a Wi-Fi settings screen to send the user to. */
    public static boolean supportsWifiSettingsPrompt(Context context) {
        return new Intent("android.settings.WIFI_SETTINGS").resolveActivity(context.getPackageManager()) != null;
    }

    /** Whether the active network goes over Wi-Fi. */
    public static boolean isWifiConnected(Context context) {
        return Preconditions.hasWifiTransport(context);
    }

    /** Whether the active network goes over Ethernet. */
    public static boolean isEthernetConnected(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    /** The iMessage deregistration screen needs a phone number, so only phones with telephony show it. */
    public static boolean isImessageFlowEnabled(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * The migration manager types of MultiTransportD2dMigrateServiceV2: 1 none built yet, 2 and 3
     * the default (no state, or not started), 4 Wi-Fi, 5 USB, 6 OS migration.
     */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "DEFAULT";
            case 3:
                return "DEFAULT_NOT_STARTED";
            case 4:
                return "WIFI";
            case 5:
                return "USB";
            case 6:
                return "OS_MIGRATION";
            default:
                return "null";
        }
    }

    /** The USB migration services between their start of USB monitoring and their cleanup. */
    private static final java.util.Set<android.app.Service> REGISTERED =
            java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());

    // guess: the USB service's registrar (MultiTransportD2dMigrateServiceV2 pairs register in
    // startUsbMonitoring with unregister in performCleanups); no file shows more than the pairing,
    // so it keeps the running services.
    public static void register(android.app.Service service) {
        REGISTERED.add(service);
    }

    public static void unregister(android.app.Service service) {
        REGISTERED.remove(service);
    }
}
