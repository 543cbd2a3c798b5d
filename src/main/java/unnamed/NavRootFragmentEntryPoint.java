/*
 * Declares one accessor that returns the NavRootFragmentPeer.
 */
package unnamed;

public interface NavRootFragmentEntryPoint {
    NavRootFragmentPeer getFragmentPeer();
}
