package unnamed;

/**
 * A utility class to provide functionalities to check if usb switchover is enabled.
 */
public final class UsbSwitchoverConditionChecker {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker");
    private static final GoogleClassNameLogger LOGGER =
            GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/UsbSwitchoverConditionChecker");

    /**
     * Returns whether the usb duplexing option is enabled.
     *
     * @param state Most recent {@link D2dMigrateState}.
     * @return {@code true} if usb switchover is enabled for the given state.
     */
    public static boolean isUsbSwitchoverEnabled(D2dMigrateState state) {
        // A null state logs and returns false. Otherwise all three must hold: the flag is on,
        // isRestoreFlowFlag is false and isOtherWays is true.
        if (state == null) {
            LOGGER
                    .d()
                    .l("com/google/android/apps/pixelmigrate/util/UsbSwitchoverConditionChecker",
                            "isUsbSwitchoverEnabled", 20, "UsbSwitchoverConditionChecker.kt")
                    .v("State not initialized, can not check if duplexing is supported.");
        } else {
            return (MigrationFlagsHolder.isWifiToUsbSwitchoverEnabled()
                    && !state.isRestoreFlowFlag() && state.isOtherWays());
        }
        return false;
    }
}
