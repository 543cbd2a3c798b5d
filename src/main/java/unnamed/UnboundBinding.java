package unnamed;

/**
 * A binding of the app graph (AppComponent) that its readers name but that no file shows how to
 * build: get() throws IllegalStateException naming the binding, so a reader fails at the first use.
 */
public final class UnboundBinding<T> implements Provider<T> {
    private final String name;

    public UnboundBinding(String name) {
        this.name = name;
    }

    @Override
    public T get() {
        throw new IllegalStateException("no file shows how the app graph builds " + name);
    }
}
