/*
 * Gives access to a FinishRestoreFragmentPeer held by the implementing object.
 */
package unnamed;

public interface FinishRestoreFragmentPeerHolder {
  FinishRestoreFragmentPeer getPeer();
}
