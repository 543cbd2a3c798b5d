/*
 * Lets callers get the LandingPeer from whatever implements this interface.
 */
package unnamed;

public interface LandingPeerHolder {
  LandingPeer getPeer();
}
