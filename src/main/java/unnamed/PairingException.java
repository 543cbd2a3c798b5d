package unnamed;

/**
 * An exception thrown when pairing with the iOS device fails.
 */
public final class PairingException extends MuxException {

  /**
   * errorCode tells apart throw sites sharing one message, such as 36 to 38.
   */
  public PairingException(String message, int errorCode) {
    super(message, errorCode);
  }

  public PairingException(String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
  }

  public PairingException(Throwable cause) {
    super(cause);
  }
}
