// Stand-in for the QR code library's encoding failure (ZXing's WriterException under the app's
// renamed name).
package unnamed;

public final class EncodeException extends Exception {
  public EncodeException(String message) {
    super(message);
  }
}
