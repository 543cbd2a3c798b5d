/*
 * Declares one accessor through which a component hands out its BackupResultFragmentPeer.
 */
package unnamed;

public interface PeerProvider2 {
    BackupResultFragmentPeer getPeer();
}
