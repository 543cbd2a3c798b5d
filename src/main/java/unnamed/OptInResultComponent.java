package unnamed;

/** Entry point of the opt-in result screen's component. */
public interface OptInResultComponent {

  /**
   * Returns the peer. The fragment calls this on its first attach.
   */
  OptInResultFragmentPeer createPeer();
}
