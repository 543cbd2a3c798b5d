/*
 * Gives callers access to the StartRestoreFragmentPeer of a start-restore screen.
 */
package unnamed;

public interface StartRestoreFragmentPeerProvider {

  /** Returns the start-restore fragment peer. */
  StartRestoreFragmentPeer getStartRestorePeer();
}
