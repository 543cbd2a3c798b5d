/*
 * Declares one method that supplies an AvoidDoubleSubscriptionsPeer.
 */
package unnamed;

public interface AvoidDoubleSubscriptionsPeerProvider {
    AvoidDoubleSubscriptionsPeer providePeer();
}
