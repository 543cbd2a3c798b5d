// Stand-in for a callback kept in a list to run later (androidx internals, shrunk name).
package unnamed;

/** A callback that ProxyHolder.runAllCallbacks runs. */
public interface PendingCallback {
    void run();
}
