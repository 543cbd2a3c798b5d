/*
 * Exposes the AppSummaryViewModel (the app summary screen's peer) that belongs to the implementing component.
 */
package unnamed;

public interface HasAppSummaryPeer {
    AppSummaryViewModel getPeer();
}
