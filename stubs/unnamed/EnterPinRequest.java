// Stand-in for the Play services Nearby Connections parcel that asks the app for a PIN (the code's
// name for it): the endpoint and the listener that gets the PIN.
package unnamed;

public final class EnterPinRequest {
  public String endpointId;
  public PinResultListener callback;
}
