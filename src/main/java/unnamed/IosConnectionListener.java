package unnamed;

/**
 * Told when the connection to the iOS device shuts down.
 */
public interface IosConnectionListener {
  void onShutdown();
}
