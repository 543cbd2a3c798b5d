package unnamed;

/** The default entry that WorkerNameProvider (kind 10) provides; the marker only picks the constructor. */
public final class DefaultEntry {
    public DefaultEntry(char[] marker) {
    }
}
