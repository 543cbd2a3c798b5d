/*
 * Marker for app-content requests; ImportNearbyHandler.onlyHasAppContentRequests tests pending
 * requests against it.
 */
package unnamed;

public interface AppContentRequest extends ResourceRequest {
}
