/*
 * Exposes an ExportServicePeer instance through a single getter.
 */
package unnamed;

public interface ExportServicePeerHolder {

  ExportServicePeer getPeer4();
}
