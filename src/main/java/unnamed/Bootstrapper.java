package unnamed;

/**
 * The first provider that ImporterComponentsProvider asks before it builds the importers (it keeps no value of it):
 * it hands on to the provider it is made over.
 */
public final class Bootstrapper implements Provider {
    private final Provider2 delegate;

    public Bootstrapper(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
