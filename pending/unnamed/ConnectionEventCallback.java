package unnamed;

/**
 * guess: the Nearby Connections connection-event listener under the names ConnectionEventHandler2
 * overrides (NearbyCallbackBase holds the same ten events under other names); one method per event.
 */
public abstract class ConnectionEventCallback {
  public abstract void onAcceptResult(EndpointInfoRequest event);

  public abstract void onConnectionInitiated(ConnectionRequest event);

  public abstract void onConnectionResponse(EndpointRequest event);

  public abstract void onPayloadReceived(PayloadReceivedEvent event);

  public abstract void onConnectionCancelled(DisconnectRequest event);

  public abstract void onPinDisplay(DisplayPinRequest request);

  public abstract void onEndpointFound(NameRequest request);

  public abstract void onEndpointLost(RotationRequest request);

  public abstract void onEnterPin(EnterPinRequest request);

  public abstract void onPayloadProgress(RequestParams progress);
}
