/*
 * Produces the SkipDialogPeer that SkipDialogFragment.h creates once per fragment.
 */
package unnamed;

public interface SkipDialogPeerComponent {
   SkipDialogPeer createPeer();
}
