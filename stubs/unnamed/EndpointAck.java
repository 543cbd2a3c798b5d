// Stand-in for the Play services Nearby Connections parcel that acknowledges an endpoint event (the
// code's name for it); the app ignores its contents.
package unnamed;

public final class EndpointAck {
}
