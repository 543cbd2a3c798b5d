package unnamed;

/** The one default provider that WorkerNameProvider (kind 14) provides. */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
