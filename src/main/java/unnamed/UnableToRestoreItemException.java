package unnamed;

/** One transferred item cannot be restored on this device; the transfer skips it and goes on. */
public class UnableToRestoreItemException extends RuntimeException {
  public UnableToRestoreItemException(String message) {
    super(message);
  }

  public UnableToRestoreItemException(String message, Throwable cause) {
    super(message, cause);
  }
}
