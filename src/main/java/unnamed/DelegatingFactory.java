package unnamed;

/** The cycle-breaking provider under the name AppComponent gives it; see {@link DelegateProvider}. */
public final class DelegatingFactory<T> extends DelegateProvider<T> {
    public DelegatingFactory() {}
}
