package unnamed;

// guess: the callback that TriggerScanContinuation kind 1 (which no file creates) hands to
// ExecutorTasks.runDefault as kind 13; what its kinds do is in no file.
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
