package unnamed;

/** A read or write on the cable connection to an iPhone failed (MuxClient wraps it in a MuxException). */
public class ConnectionException extends Exception {
  public ConnectionException(String message) {
    super(message);
  }

  public ConnectionException(String message, Throwable cause) {
    super(message, cause);
  }
}
