/*
 * Exposes the AvoidDoubleSubscriptionsPeer that belongs to the implementing fragment (as HasAppSummaryPeer does for
 * the app summary screen).
 */
package unnamed;

public interface HasAvoidDoubleSubscriptionsPeer {
    AvoidDoubleSubscriptionsPeer getPeer();
}
