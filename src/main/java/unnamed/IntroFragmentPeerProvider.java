package unnamed;

/** Entry point of a fragment's component that builds the restore-anytime intro fragment's peer. */
public interface IntroFragmentPeerProvider {
    IntroFragmentPeer getIntroFragmentPeer();
}
