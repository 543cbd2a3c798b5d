/*
 * Gives access to the LandingPeer held by its implementor.
 */
package unnamed;

public interface PeerProvider5 {
    LandingPeer getPeer();
}
