package unnamed;

/**
 * Supplies the peer. DataProtectionDialogFragment.h calls it only while its peer is null.
 */
public interface PeerFactory {
   PropertyService getPeer();
}
