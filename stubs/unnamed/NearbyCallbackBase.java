// Stand-in for the Play services Nearby Connections connection-event listener (the code's name for
// it): the events the connections service reports for the app's endpoints, one method each.
package unnamed;

public abstract class NearbyCallbackBase {
  public abstract void onEndpointInfo(EndpointInfoRequest request);

  public abstract void onConnectionRequest(ConnectionRequest request);

  public abstract void onEndpointRequest(EndpointRequest request);

  public abstract void onEndpointAck(EndpointAck endpointAck);

  public abstract void onDisconnectRequest(DisconnectRequest request);

  public abstract void onDisplayPin(DisplayPinRequest request);

  public abstract void onNameRequest(NameRequest request);

  public abstract void onRotationRequest(RotationRequest request);

  public abstract void onEnterPin(EnterPinRequest request);

  public abstract void onRequestParams(RequestParams requestParams);
}
