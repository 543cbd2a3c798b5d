package unnamed;

/**
 * The cache of app summary results that the app summary screen's peer (AppSummaryPeer) is built with; the peer only keeps it, and no
 * file shows its members.
 */
public interface SummaryCache {
}
