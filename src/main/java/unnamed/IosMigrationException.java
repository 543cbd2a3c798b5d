package unnamed;

/** An iOS migration step failed; errorCode says which failure it was. */
public class IosMigrationException extends RuntimeException {
  public final int errorCode;

  public IosMigrationException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public IosMigrationException(String message, Throwable cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
