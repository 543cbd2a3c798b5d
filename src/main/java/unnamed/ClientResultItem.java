package unnamed;

/**
 * guess: one client result that BundleQueryMapper delivers; its key names it to the
 * ClientResultSink. No file shows where items are made.
 */
public final class ClientResultItem {
    public final Object key;

    public ClientResultItem(Object key) {
        this.key = key;
    }
}
