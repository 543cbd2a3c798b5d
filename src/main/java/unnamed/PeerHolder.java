/*
 * Gives access to the ExportActivityPeer held by its implementer.
 */
package unnamed;

public interface PeerHolder {
    ExportActivityPeer getPeer();
}
