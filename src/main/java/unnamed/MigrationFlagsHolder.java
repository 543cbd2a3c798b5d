package unnamed;

/**
 * Every static method forwards to exactly one getter of the shared flags; the delegated getter
 * defines what is returned.
 */
public final class MigrationFlagsHolder implements ConfigHolder3<MigrationFlags> {
    public static final MigrationFlagsHolder INSTANCE = new MigrationFlagsHolder();
    private final ConfigHolder<MigrationFlags> provider;

    public MigrationFlagsHolder() {
        // The implementation built here is WifiD2dFlags, and getFlags casts the wrapped object
        // back to MigrationFlags.
        WifiD2dFlags implementation = new WifiD2dFlags();
        this.provider = new ConfigWrapper(implementation);
    }

    public static long getTransferTimeoutMs() {
        return INSTANCE.getFlags().getWifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion();
    }

    public static AppContext getMigrationStorageInfo() {
        return INSTANCE.getFlags().getWifiD2dDenylistedSourceDevicesRegexes();
    }

    public static boolean isContinuousStreamingEnabled() {
        return INSTANCE.getFlags().getEnableContinuousStreaming();
    }

    public static boolean isRefactoringForConnectingStateEnabled() {
        return INSTANCE.getFlags().getEnableRefactoringForConnectingState();
    }

    public static boolean isWifiRestoreChoiceScreenEnabled() {
        return INSTANCE.getFlags().getEnableWifiRestoreChoiceScreen();
    }

    public static boolean isWifiToUsbSwitchoverEnabled() {
        return INSTANCE.getFlags().getEnableWifiToUsbSwitchover();
    }

    // Whether the migration "option D" variant is on (invented key, off by default).
    private static final Flag<Boolean> migrationOptionD = new Flag<>("migration_option_d_enabled", false);

    public static boolean isMigrationOptionD() {
        return migrationOptionD.get();
    }

    // Whether the migration "option G" variant is on (invented key, off by default).
    private static final Flag<Boolean> migrationOptionG = new Flag<>("migration_option_g_enabled", false);

    public static boolean isMigrationOptionG() {
        return migrationOptionG.get();
    }

    // Whether the migration "option H" variant is on (invented key, off by default).
    private static final Flag<Boolean> migrationOptionH = new Flag<>("migration_option_h_enabled", false);

    public static boolean isMigrationOptionH() {
        return migrationOptionH.get();
    }

    // Whether indexing counts as pending only while a cancellation is requested (invented key, off by default).
    private static final Flag<Boolean> cancellationCheck = new Flag<>("migration_cancellation_check_enabled", false);

    public static boolean isCancellationCheckEnabled() {
        return cancellationCheck.get();
    }

    public static boolean isRunUpgradeAndHandshakeInParallel() {
        return INSTANCE.getFlags().getRunUpgradeAndHandshakeInParallel();
    }

    /**
     * The cast holds because provider is the ConfigWrapper created in the constructor.
     */
    @Override
    public final MigrationFlags getFlags() {
        return (MigrationFlags) ((ConfigWrapper) this.provider).flags;
    }
}
