/*
 * Interface exposing the peer for the iOS data-copied fragment.
 */
package unnamed;

public interface IosDataCopiedFragmentComponent {
    IosDataCopiedFragmentPeer getIosDataCopiedPeer();
}
