/*
 * Single-method contract through which NearbyCallbackImpl notifies about and drops all its tracked
 * endpoints.
 */
package unnamed;

interface EndpointClearer
{
    public abstract void clearAllEndpoints();
}
