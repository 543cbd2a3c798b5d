/*
 * Each a() call builds a new RestoreFeatures from the provider's isEnabled value; the provider
 * must be a FlagProvider or the cast throws.
 */
package unnamed;

public final class BooleanResultSupplier implements DaggerFactory {
    private final Provider2 provider;

    public BooleanResultSupplier(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final RestoreFeatures a() {
        boolean enabled = ((FlagProvider) this.provider).isEnabled();
        return new RestoreFeatures(enabled);
    }
}
