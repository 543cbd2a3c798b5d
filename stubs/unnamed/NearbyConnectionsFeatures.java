// Stand-in for the Play services Nearby Connections feature list: the
// feature that the v3 (device-based) advertising and discovery registrations need the service to offer.
package unnamed;

public final class NearbyConnectionsFeatures {
    public static final Feature c = new Feature("nearby_connections_v3", -1, 1L, true);
}
