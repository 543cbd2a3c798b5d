package unnamed;

/**
 * Supplies the peer. DataProtectionDialogFragment.onAttach calls it only while its peer is null.
 */
public interface PeerFactory {
   PropertyService getPeer();
}
