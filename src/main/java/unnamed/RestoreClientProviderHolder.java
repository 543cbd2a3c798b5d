package unnamed;

/**
 * The restore client binding of the object graphs' restore chain (AppComponent, RestoreComponent).
 * No file shows how the graph builds that client without a context, so it stays an UnboundBinding;
 * the RestoreManager that the app start takes does not ask for it.
 */
public final class RestoreClientProviderHolder {
    @SuppressWarnings("rawtypes")
    public static final Provider restoreClientProvider = new UnboundBinding<>("restoreClient");

    private RestoreClientProviderHolder() {}
}
