package unnamed;

/**
 * The app's worker factory binding (ProviderFactory2 kind 17), built from three graph slots that it
 * keeps unresolved. No file calls a member of it.
 */
public final class WorkerFactory {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public WorkerFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
