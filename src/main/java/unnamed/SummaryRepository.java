package unnamed;

/**
 * The repository of the app summary that the app summary screen's peer (AppSummaryPeer) is built with; the peer only keeps it, and no
 * file shows its members.
 */
public interface SummaryRepository {
}
