/*
 * Lets an object hand out its StartRestoreFragmentPeer to code that needs it.
 */
package unnamed;

public interface StartRestorePeerProvider {
    StartRestoreFragmentPeer getPeer();
}
