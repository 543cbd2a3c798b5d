package unnamed;

/**
 * Creates the peer of the icloud photos half sheet fragment.
 */
public interface FragmentPeerFactory {
    /**
     * Returns a new peer for the half sheet fragment; it is called once per fragment instance.
     */
    SetupCompanionController createPeer();
}
