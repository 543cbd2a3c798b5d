/*
 * Each getValue call builds a new OsMigrationConfig from the held context, passing null as second
 * argument.
 */
package unnamed;

public final class SessionProviderD implements Provider {

    private final Provider2 context;

    public SessionProviderD(Provider2 context) {
        this.context = context;
    }

    @Override
    public final OsMigrationConfig getValue() {
        return new OsMigrationConfig(context, null);
    }
}
