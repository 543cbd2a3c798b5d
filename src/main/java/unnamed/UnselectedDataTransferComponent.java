/*
 * Component contract that exposes the UnselectedDataTransferPeer.
 */
package unnamed;

public interface UnselectedDataTransferComponent {
  UnselectedDataTransferPeer getPeer();
}
