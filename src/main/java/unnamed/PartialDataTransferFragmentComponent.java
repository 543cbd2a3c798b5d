/*
 * Interface exposing the peer for the partial-transfer fragment.
 */
package unnamed;

public interface PartialDataTransferFragmentComponent {
    DataSummaryPartialDataTransferFragmentPeer getPartialDataTransferPeer();
}
