package unnamed;

/** The USB link to the other device failed. */
public class UsbException extends RuntimeException {
  public UsbException(String message) {
    super(message);
  }

  public UsbException(String message, Throwable cause) {
    super(message, cause);
  }
}
