package unnamed;

/** A file of an iOS backup could not be parsed. */
public class BackupParseException extends RuntimeException {
  public BackupParseException(String message) {
    super(message);
  }

  public BackupParseException(Throwable cause) {
    super(cause);
  }

  public BackupParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
