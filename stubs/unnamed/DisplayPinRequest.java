// Stand-in for the Play services Nearby Connections parcel that asks the app to show a PIN (the
// code's name for it): the endpoint, its auth token and the listener to answer.
package unnamed;

public final class DisplayPinRequest {
  public String endpointId;
  public String authToken;
  public PinResultListener callback;
}
