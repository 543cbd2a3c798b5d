/*
 * Builds a new RestoreFlagsClient per get() from the owner cast to AppScope;
 * DeviceBooleanSupplier3 reads indices 2 to 5 through it.
 */
package unnamed;

public final class RestoreFlagsProvider implements Provider {
    private final Provider2 owner;

    public RestoreFlagsProvider(Provider2 provider) {
        this.owner = provider;
    }

    @Override
    public final RestoreFlagsClient get() {
        return new RestoreFlagsClient((AppScope)this.owner, (char[])null);
    }
}
