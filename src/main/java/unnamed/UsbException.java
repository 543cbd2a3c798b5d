package unnamed;

/**
 * The USB link to the other device failed. errorCode says how (120: a read that was cancelled);
 * it is 0 when the thrower gives none.
 */
public class UsbException extends RuntimeException {
  public final int errorCode;

  public UsbException(String message) {
    super(message);
    this.errorCode = 0;
  }

  public UsbException(String message, Throwable cause) {
    super(message, cause);
    this.errorCode = 0;
  }

  public UsbException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
