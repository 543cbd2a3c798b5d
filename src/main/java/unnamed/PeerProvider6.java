/*
 * Supplies RestoreProgressServicePeer instances through a single factory method.
 */
package unnamed;

public interface PeerProvider6 {
   RestoreProgressServicePeer createRestoreProgressPeer();
}
