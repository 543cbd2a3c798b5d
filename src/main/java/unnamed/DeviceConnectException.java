package unnamed;

/** Thrown when a plugged-in device cannot be connected to or read; the message tells the user what to do. */
public class DeviceConnectException extends Exception {
  public DeviceConnectException(String message) {
    super(message);
  }

  public DeviceConnectException(String message, Throwable cause) {
    super(message, cause);
  }
}
