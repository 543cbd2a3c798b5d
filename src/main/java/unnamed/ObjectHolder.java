package unnamed;

/**
 * A mutable holder of one value that a runnable reads when it runs (DispatchRunnable kind 14 reads
 * a list of item sizes from it: their count and their sum go to MigrationManager.onTransferProgress).
 * guess: no file holds the class or creates one; only value is read.
 */
public final class ObjectHolder {
    public volatile Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
