/*
 * Every getValue call returns a freshly built OsMigrationConfig over the stored context and null.
 */
package unnamed;

public final class SessionProviderE implements Provider {

    private final Provider2 context;

    public SessionProviderE(Provider2 context) {
        this.context = context;
    }

    @Override
    public final OsMigrationConfig getValue() {
        return new OsMigrationConfig(context, null);
    }
}
