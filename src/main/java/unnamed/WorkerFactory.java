package unnamed;

/**
 * The app's worker factory binding (ProviderFactory2 kind 17), built from three graph slots that it
 * keeps unresolved. No file calls a member of it.
 */
public final class WorkerFactory {
    public final rpu firstProvider;
    public final rpu secondProvider;
    public final rpu thirdProvider;

    public WorkerFactory(rpu firstProvider, rpu secondProvider, rpu thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
