package unnamed;

/**
 * The job coordinator binding of ProviderFactory2 kind 18: the restore flags client, the limits,
 * and two slots kept unresolved. No file calls a member of it.
 */
public final class JobCoordinator {
    public final RestoreFlagsClient flagsClient;
    public final LimitSource limits;
    public final Provider2 secondProvider;
    public final Provider2 firstProvider;

    public JobCoordinator(RestoreFlagsClient flagsClient, LimitSource limits, Provider2 secondProvider, Provider2 firstProvider) {
        this.flagsClient = flagsClient;
        this.limits = limits;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }
}
