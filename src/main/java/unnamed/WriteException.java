package unnamed;

/** Writing restored data failed. */
public class WriteException extends RuntimeException {
  public WriteException(String message) {
    super(message);
  }

  public WriteException(Throwable cause) {
    super(cause);
  }

  public WriteException(String message, Throwable cause) {
    super(message, cause);
  }
}
