/*
 * Declares one accessor that returns the NavRootActivityPeer.
 */
package unnamed;

public interface NavRootActivityEntryPoint {
    NavRootActivityPeer getActivityPeer();
}
