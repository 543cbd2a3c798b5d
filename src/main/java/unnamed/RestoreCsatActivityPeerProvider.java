/*
 * Exposes one accessor that returns the RestoreCsatActivityPeer.
 */
package unnamed;

public interface RestoreCsatActivityPeerProvider {
    RestoreCsatActivityPeer getPeer3();
}
