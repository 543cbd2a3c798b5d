/*
 * StringProviderDialogFragment obtains this entry point from its context to create its
 * AutoRemovingStableEnvironmentManager peer when it first attaches.
 */
package unnamed;

public interface PeerProvider {
    AutoRemovingStableEnvironmentManager createPeer();
}
