/*
 * Supplies the SystemRestorePeer instance that callers work with.
 */
package unnamed;

public interface RestorePeerProvider {
    SystemRestorePeer getPeer();
}
