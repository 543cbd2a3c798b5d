package unnamed;

public final class AvoidDoubleSubscriptionsPeer {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AvoidDoubleSubscriptionsFragmentPeer");
    public final MetricsEventWriter sessionManager;
    public final OsMigrationConfig navigator;

    /**
     * accountInfo is only null-checked and not stored, so a null value throws NullPointerException
     * here.
     */
    public AvoidDoubleSubscriptionsPeer(AccountInfo accountInfo, MetricsEventWriter metricsEventWriter, OsMigrationConfig osMigrationConfig) {
        accountInfo.getClass();
        this.sessionManager = metricsEventWriter;
        this.navigator = osMigrationConfig;
    }
}
