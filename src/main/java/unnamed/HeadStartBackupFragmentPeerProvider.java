/*
 * Exposes one accessor that returns the HeadStartBackupFragmentPeer.
 */
package unnamed;

public interface HeadStartBackupFragmentPeerProvider {
    HeadStartBackupFragmentPeer getPeer();
}
