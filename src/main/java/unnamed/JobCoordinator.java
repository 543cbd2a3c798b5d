package unnamed;

/**
 * The job coordinator binding of ProviderFactory2 kind 18: the restore flags client, the limits,
 * and two slots kept unresolved. No file calls a member of it.
 */
public final class JobCoordinator {
    public final RestoreFlagsClient flagsClient;
    public final LimitSource limits;
    public final rpu secondProvider;
    public final rpu firstProvider;

    public JobCoordinator(RestoreFlagsClient flagsClient, LimitSource limits, rpu secondProvider, rpu firstProvider) {
        this.flagsClient = flagsClient;
        this.limits = limits;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }
}
