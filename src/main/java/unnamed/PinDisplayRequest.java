// guess: the nearby event asking the client to show a PIN for one endpoint, with an optional listener
// told whether it was shown (as ConnectionEventHandler2 and DisplayPinTask read it).
package unnamed;

public final class PinDisplayRequest {
  public String endpointId;
  public String pin;
  public PinResultListener resultListener;

  public PinDisplayRequest(String endpointId, String pin, PinResultListener resultListener) {
    this.endpointId = endpointId;
    this.pin = pin;
    this.resultListener = resultListener;
  }
}
