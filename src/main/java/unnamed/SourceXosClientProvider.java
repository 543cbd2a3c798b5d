/*
 * Provider that builds a new SourceXosClient on every get call, using the context from the wrapped
 * provider. The wrapped provider must be a ContextProvider, or the cast throws ClassCastException.
 */
package unnamed;

public final class SourceXosClientProvider implements Provider {

    private final Provider2 provider;

    public SourceXosClientProvider(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final SourceXosClient get() {
        return new SourceXosClient(((ContextProvider) this.provider).getContext());
    }
}
