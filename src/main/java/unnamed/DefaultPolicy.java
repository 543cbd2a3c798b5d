package unnamed;

/** The policy of PackageType.DEVICE tasks (ProviderFactory3 kind 9). */
public final class DefaultPolicy {
    public static final DefaultPolicy POLICY = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
