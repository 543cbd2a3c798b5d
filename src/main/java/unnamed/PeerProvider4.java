/*
 * Exposes the DataSummaryAndroidDataCopiedPeer owned by the implementer.
 */
package unnamed;

public interface PeerProvider4 {
    DataSummaryAndroidDataCopiedPeer getPeer();
}
