/*
 * Each get call builds a new OsMigrationFeatureGate around the same flag provider.
 */
package unnamed;

public final class OsMigrationFeatureGateFactory implements InstanceFactory {
    private final Provider2 flagsProvider;

    public OsMigrationFeatureGateFactory(Provider2 flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final OsMigrationFeatureGate get() {
        return new OsMigrationFeatureGate(flagsProvider);
    }
}
