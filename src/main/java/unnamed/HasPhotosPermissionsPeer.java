/*
 * Lets a holder hand out its PhotosPermissionsFragmentPeer through getPeer.
 */
package unnamed;

public interface HasPhotosPermissionsPeer {
    PhotosPermissionsFragmentPeer getPeer();
}
