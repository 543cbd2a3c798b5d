/*
 * Lets callers holding this interface obtain the WorkProfileSetupFragmentPeer.
 */
package unnamed;

public interface WorkProfileSetupPeerProvider {
    WorkProfileSetupFragmentPeer getWorkProfileSetupFragmentPeer();
}
