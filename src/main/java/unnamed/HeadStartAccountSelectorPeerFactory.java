/*
 * Builds the peer that the account selector fragment requests on its first attach.
 */
package unnamed;

public interface HeadStartAccountSelectorPeerFactory {
    AutoRemovingStableEnvironmentManager createPeer();
}
