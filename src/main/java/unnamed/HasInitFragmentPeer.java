/*
 * Exposes the InitFragmentPeer that an implementing object holds.
 */
package unnamed;

public interface HasInitFragmentPeer {

    InitFragmentPeer getPeer();

}
