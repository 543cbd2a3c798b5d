/*
 * Entry point that creates the peer for SuggestedActionsFragment's onAttach.
 */
package unnamed;

public interface PeerComponent2 {

    OsMigrationConfig createPeer();
}
