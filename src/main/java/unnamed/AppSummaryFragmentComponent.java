package unnamed;

/** Entry point of the app summary screen's component. */
public interface AppSummaryFragmentComponent {

  /**
   * Returns the peer. The fragment calls this on its first attach.
   */
  AppSummaryViewModel createPeer();
}
