/*
 * Supplies the account selector activity's peer through getPeer2.
 */
package unnamed;

public interface HeadStartAccountSelectorPeerProvider {
    HeadStartAccountSelectorPeer getPeer2();
}
