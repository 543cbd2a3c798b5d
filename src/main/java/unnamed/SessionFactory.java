/*
 * Builds a new OsMigrationConfig from the stored Provider2 and a null second argument on every
 * get() call.
 */
package unnamed;

public final class SessionFactory implements Provider {
    private final Provider2 provider;

    public SessionFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final OsMigrationConfig get() {
        return new OsMigrationConfig(this.provider, null);
    }
}
