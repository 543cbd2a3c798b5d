/*
 * Exposes the UnsupportedSourceFragmentPeer to code holding only this interface.
 */
package unnamed;

public interface UnsupportedSourcePeerProvider {
    UnsupportedSourceFragmentPeer getUnsupportedSourceFragmentPeer();
}
