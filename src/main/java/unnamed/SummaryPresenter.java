package unnamed;

/**
 * The presenter of the app summary page states that the app summary screen's peer (AppSummaryPeer) is built with; the peer only keeps it, and no
 * file shows its members.
 */
public interface SummaryPresenter {
}
