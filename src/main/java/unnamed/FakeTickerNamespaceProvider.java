package unnamed;

/** The namespace provider that WorkerNameProvider (kind 13) provides, with its kind. */
public final class FakeTickerNamespaceProvider {
    public final int kind;

    public FakeTickerNamespaceProvider(int kind) {
        this.kind = kind;
    }
}
