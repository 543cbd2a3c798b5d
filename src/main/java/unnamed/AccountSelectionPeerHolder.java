/*
 * Exposes an AccountSelectionFragmentPeer to code holding an implementer.
 */
package unnamed;

public interface AccountSelectionPeerHolder {
   AccountSelectionFragmentPeer getPeer();
}
