package unnamed;

/**
 * Gives access to the peer of the icloud photos fragment.
 */
public interface HasIcloudPhotosFragmentPeer {
    /**
     * Returns the peer that holds the icloud photos flow collaborators.
     */
    IcloudPhotosFragmentPeer getIcloudPhotosFragmentPeer();
}
