package unnamed;

/** Failure on a USB device link (a short read, a closed connection), with a numeric code. */
public class TlsException extends MuxException {
  public TlsException(String message, int errorCode) {
    super(message, errorCode);
  }
}
