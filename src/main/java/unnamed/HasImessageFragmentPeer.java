package unnamed;

/**
 * Gives access to the peer of the iMessage fragment.
 */
public interface HasImessageFragmentPeer {
    /**
     * Returns the peer that holds the iMessage view model.
     */
    ImessageFragmentPeer getImessageFragmentPeer();
}
