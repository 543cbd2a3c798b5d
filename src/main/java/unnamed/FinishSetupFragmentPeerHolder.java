/*
 * Gives access to a FinishSetupFragmentPeer held by the implementing object.
 */
package unnamed;

public interface FinishSetupFragmentPeerHolder {
    FinishSetupFragmentPeer getPeer();
}
