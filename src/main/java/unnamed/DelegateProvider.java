package unnamed;

/**
 * A provider that hands on to another one, set after it is made: the graph passes it to the
 * factories of a cycle first and gives it its delegate once the real provider exists (it may be
 * given one only once; the components check that).
 */
public class DelegateProvider<T> implements Provider<T> {
    public javax.inject.Provider<T> delegate;

    public DelegateProvider() {}

    public DelegateProvider(javax.inject.Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("delegate not set");
        }
        return delegate.get();
    }
}
