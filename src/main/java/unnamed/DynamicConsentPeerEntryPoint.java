package unnamed;

/** Entry point of the dynamic consent screen's component. */
public interface DynamicConsentPeerEntryPoint {

  /**
   * Returns the peer. The fragment calls this on its first attach.
   */
  ConsentFragmentPeer createPeer();
}
