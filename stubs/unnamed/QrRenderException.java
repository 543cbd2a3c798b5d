// Stand-in for the QR code renderer library (the app's renamed copy): a QR code that could not be
// drawn, for example text too long to encode.
package unnamed;

public final class QrRenderException extends Exception {
  public QrRenderException(Throwable cause) {
    super(cause);
  }
}
