/*
 * Supplies the BackupDialogPeer that BackupDialogFragment creates once, on its first attach.
 */
package unnamed;

public interface DialogPeerFactory {
    BackupDialogPeer createDialogPeer();
}
