package unnamed;

import android.content.Context;

/**
 * The migration's progress as the device keeps it across restarts, under the names the flows
 * call; the values live where {@link SettingsUtils} keeps them.
 */
public final class RestoreProgressReporter {
    private RestoreProgressReporter() {}

    /** Records the migration state (1/2 a smart-device session starts/ends, 4/5 an iOS Wi-Fi one, 6 a cloud restore). */
    public static void report(Context context, int state) {
        SettingsUtils.setMigrationState(context, state);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return SettingsUtils.getVersionedInt(context, key, defaultValue);
    }

    public static boolean isMigrationInProgress(Context context) {
        return SettingsUtils.isMigrationInProgress(context);
    }

    /** Whether a recorded migration state says a transfer is under way. */
    public static boolean isInProgress(Context context) {
        return SettingsUtils.isMigrationInProgress(context);
    }

    public static boolean isFlowActive(Context context) {
        return SettingsUtils.isMigrationInProgress(context);
    }

    public static boolean isProvisioned(Context context) {
        return CollectionUtils.isDeviceProvisioned(context);
    }

    /** How often the migration activity was started again in this setup. */
    public static int getRestartCount(Context context) {
        return SettingsUtils.getVersionedInt(context, "restart_count", 0);
    }

    public static void setRestartCount(Context context, int count) {
        SettingsUtils.putVersionedIntSync(context, "restart_count", count);
    }

    /** Whether the sub-screens show the transfer summary (SubUi), else the final screen. */
    // guess: no file shows the rule; the summary belongs to setup, so it shows while the device is not yet provisioned
    public static boolean shouldShowSummary(Context context) {
        return !isProvisioned(context);
    }

    // guess: a flow activity's end, recorded under the preference name that FlowUtils.fromKey gives
    // with the flow that ended (1 the USB flow, 2 the Wi-Fi flow)
    public static void reportFinished(Context context, String preferenceName, int flow) {
        SettingsUtils.putVersionedIntSync(context, preferenceName, flow);
    }
}
