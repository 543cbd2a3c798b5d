package unnamed;

/** AppComponent's factory of its default client (cached there; the client wrapper wraps it). */
public final class DefaultClientFactory implements Provider<DefaultClient> {
    public static final DefaultClientFactory INSTANCE = new DefaultClientFactory();

    private DefaultClientFactory() {}

    @Override
    public DefaultClient get() {
        return new DefaultClient();
    }
}
