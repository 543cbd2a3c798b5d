package unnamed;

/**
 * The factory of the app summary lists' content adapter that the app summary screen's peer (AppSummaryPeer) is built with; the peer only keeps it, and no
 * file shows its members.
 */
public interface AdapterFactory {
}
