/*
 * Supplies the FragmentPeer that PeerFragment creates once, on its first attach.
 */
package unnamed;

public interface PeerFactory2 {
    FragmentPeer createPeer();
}
