/*
 * Lets code that holds only this interface reach its SetupCompanionFragmentPeer.
 */
package unnamed;

public interface SetupCompanionPeerHolder {
  SetupCompanionFragmentPeer getPeer();
}
