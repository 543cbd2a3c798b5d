/*
 * Supplies the resume-restore fragment peer to code that needs it.
 */
package unnamed;

public interface ResumeRestorePeerProvider {
    ResumeRestoreFragmentPeer getPeer();
}
