package unnamed;

/**
 * Builds the flag client whose store DeviceBooleanSupplier3 reads under the "tiktok.directboot" namespace, as
 * RestoreFlagsProvider does for the app's own flags: a new client on every get(), over the owner
 * (an AppScope).
 */
public final class DirectBootProvider implements Provider {
    private final Provider2 owner;

    public DirectBootProvider(Provider2 owner) {
        this.owner = owner;
    }

    @Override
    public final RestoreFlagsClient get() {
        return new RestoreFlagsClient((AppScope) this.owner, (char[]) null);
    }
}
