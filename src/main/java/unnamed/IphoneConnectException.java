package unnamed;

/**
 * Connecting to an iPhone over USB failed: no usable endpoint, or a handshake or mux failure that
 * asks the user to replug the device.
 */
public final class IphoneConnectException extends DeviceConnectException { // guess: a kind of it, as SmartDeviceController catches that around UsbSocket.create
  public IphoneConnectException(String message) {
    super(message);
  }

  public IphoneConnectException(String message, Throwable cause) {
    super(message, cause);
  }
}
