package unnamed;

/**
 * Holds the Google One settings service's GetBackupAndRestoreEligibility method descriptor, built
 * once on first use.
 */
public final class SettingsServiceGrpc {
    public static volatile MethodDescriptor getEligibilityMethod;

    private SettingsServiceGrpc() {
    }
}
