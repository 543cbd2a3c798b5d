/*
 * Exposes a WhatsappImportFragmentPeer to callers through the single getter getPeer.
 */
package unnamed;

public interface PeerProvider7 {
  WhatsappImportFragmentPeer getPeer();
}
