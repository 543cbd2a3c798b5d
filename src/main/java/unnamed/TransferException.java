package unnamed;

/** A transferred item could not be written or placed: its file name is missing or invalid, or its file failed. */
public class TransferException extends RuntimeException {
  public TransferException(String message) {
    super(message);
  }

  public TransferException(String message, Throwable cause) {
    super(message, cause);
  }
}
