// guess: the base of the nearby endpoint managers (EndpointManager tracks and posts, NoopEndpointManager
// fails every call); the members are the ones both override.
package unnamed;

public abstract class EndpointManagerBase {
  public abstract void onResolve(ResolveRequest request);

  public abstract void onBluetoothEndpoint(BluetoothEndpointInfo bluetoothEvent);

  public abstract void onDisconnectEndpoint(DisconnectEndpointRequest request);

  public abstract void shutdown();
}
