package unnamed;

/**
 * The mapper from app lists to app summary rows that the app summary screen's peer (AppSummaryPeer) is built with; the peer only keeps it, and no
 * file shows its members.
 */
public interface SummaryMapper {
}
