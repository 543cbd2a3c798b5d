/*
 * Exposes a ConsentFragmentPeer from whatever implements it.
 */
package unnamed;

public interface PeerProvider3 {
    ConsentFragmentPeer getPeer();
}
