package unnamed;

/** The policy of PackageType.UI_DEVICE tasks (ProviderFactory3 kind 10). */
public final class UiPolicy {
    public static final UiPolicy POLICY = new UiPolicy();

    private UiPolicy() {
    }
}
