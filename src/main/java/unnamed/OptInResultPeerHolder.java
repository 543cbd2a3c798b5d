/*
 * Exposes an OptInResultFragmentPeer to whoever holds the implementer.
 */
package unnamed;

public interface OptInResultPeerHolder {
    OptInResultFragmentPeer getPeer();
}
