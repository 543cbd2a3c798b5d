package unnamed;

public final class AvoidDoubleSubscriptionsPeer {
    public static final Logger3 logger = Logger3.forClass("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AvoidDoubleSubscriptionsFragmentPeer");
    public final MetricsEventWriter sessionManager;
    public final OsMigrationConfig navigator;
    /** The context that the fragment formats the step texts with (AvoidDoubleSubscriptionsFragment reads it). */
    public AppContextModule contextHolder;

    /**
     * accountInfo is only null-checked and not stored, so a null value throws NullPointerException
     * here.
     */
    public AvoidDoubleSubscriptionsPeer(AccountInfo accountInfo, MetricsEventWriter metricsEventWriter, OsMigrationConfig osMigrationConfig) {
        accountInfo.getClass();
        this.sessionManager = metricsEventWriter;
        this.navigator = osMigrationConfig;
    }

    /** guess: the peer also holds the fragment's context, which AvoidDoubleSubscriptionsFragment reads. */
    public AvoidDoubleSubscriptionsPeer(AppContextModule contextHolder, AccountInfo accountInfo, MetricsEventWriter metricsEventWriter, OsMigrationConfig osMigrationConfig) {
        this(accountInfo, metricsEventWriter, osMigrationConfig);
        this.contextHolder = contextHolder;
    }
}
