/*
 * Exposes the AppSummaryPeer that belongs to the implementing component.
 */
package unnamed;

public interface HasAppSummaryPeer {
    AppSummaryPeer getPeer();
}
